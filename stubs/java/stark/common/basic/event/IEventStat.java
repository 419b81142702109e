// Stand-in for the maker's ad / event statistics interface (not served): the members app.ad.BaseAdHelper implements.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {
    boolean isReviewing();

    void statDisable(boolean disabled);

    void statEvent1(Activity activity, ViewGroup container);

    void statEvent1(Activity activity, ViewGroup container, boolean ignoreVip);

    void statEvent1(Activity activity, ViewGroup container, float width, float bannerHeight);

    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventRewardCallback callback);

    void statEvent5(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container, float width, float bannerHeight);

    void statEvent5(Activity activity, ViewGroup container, float width, float bannerHeight, IStatEventCallback callback);

    void statLaunch(Activity activity);

    void statPage(Activity activity, int pageId, IStatEventCallback callback);

    void enableDebug(boolean enable);

    interface IStatEventCallback {
        void onStatOKCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
    }
}
