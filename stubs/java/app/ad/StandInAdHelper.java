// Stand-in for the ad network SDK's helper (not served): banners and express ads are a plain "广告"
// placeholder view; interstitial and video ads show nothing and release their callback at once.
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import stark.common.core.appconfig.AppConfigManager;

public class StandInAdHelper extends BaseAdHelper {

    @Override
    public void initAd(Context context, AppConfigManager.ADConfig adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public void loadBanner(Activity activity, String codeId, ViewGroup container, float width, float bannerHeight) {
        showPlaceholder(activity, container, width, bannerHeight);
    }

    @Override
    public void loadExpress(Activity activity, String codeId, ViewGroup container, float width, float bannerHeight,
                            IStatEventCallback callback) {
        showPlaceholder(activity, container, width, bannerHeight);
        if (callback != null) {
            callback.onStatOKCb();
        }
    }

    @Override
    public void loadFullVideo(Activity activity, String codeId, IStatEventCallback callback) {
        release(callback);
    }

    @Override
    public void loadInterstitial(Activity activity, String codeId, IStatEventCallback callback) {
        release(callback);
    }

    @Override
    public void loadRewardVideo(Activity activity, String codeId, IStatEventCallback callback) {
        release(callback);
    }

    /** Empties the container and puts one grey "广告" view in it, width x height when each is > 0. */
    private void showPlaceholder(Activity activity, ViewGroup container, float width, float height) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        int w = width > 0 ? (int) width : ViewGroup.LayoutParams.MATCH_PARENT;
        int h = height > 0 ? (int) height : ViewGroup.LayoutParams.WRAP_CONTENT;
        container.addView(ad, new ViewGroup.LayoutParams(w, h));
    }

    private void release(IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOKCb();
        }
    }
}
