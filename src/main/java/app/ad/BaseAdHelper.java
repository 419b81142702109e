/*
 * Abstract base for an ad provider that implements the IEventStat hooks. Each public entry point
 * checks review mode, the disabled/VIP switch, whether adConfig is set and whether the device
 * passes DeviceCheckUtil, and only then passes the matching ad unit id from adConfig to one of the
 * abstract load methods a subclass implements. Banner and express requests record their containers
 * in a shared list tied to the first activity seen, so statDisable and the VIP check can later
 * empty them through clearBanners. initAndCheck prepares the device check and, outside review
 * mode, the subclass SDK through initAd.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.common.api.R;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.UmengUtil;

/**
 * Description: baseAd
 */
public abstract class BaseAdHelper implements IEventStat {
    
    /**
     * First activity that asked for a banner or express ad; only containers coming from this same
     * activity are recorded in containers.
     */
    public Activity activity;              
    /**
     * Supplies every ad unit id; while it is null the guarded entry points return before any load
     * method is called.
     */
    public AppConfigManager.ADConfig adConfig;     
    public boolean debugEnabled = false;         
    /**
     * Set through statDisable; together with the user's VIP status it makes shouldSkipAd return
     * true.
     */
    public boolean disabled = false;              
    /**
     * Containers recorded by statEvent1 and statEvent5 for the tracked activity; clearBanners
     * empties their views and then clears this list.
     */
    public List<ViewGroup> containers = new ArrayList<>();

    
    /**
     * When any guard fails the callback still gets onStatOKCb, so the caller carries on as if the
     * reward video had finished.
     */
    public final void showRewardVideo(Activity activity, IStatEventCallback callback) {
        if (AppConfigManager.getInstance().isReviewing(activity) || shouldSkipAd() || adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            if (callback != null) {
                callback.onStatOKCb();
            }
            return;
        }
        loadRewardVideo(activity, adConfig.idRewardVideo(), callback);
    }
    
    public final void clearBanners(ViewGroup homeContainer) {
        // With nothing recorded it returns at once, so homeContainer is left untouched in that
        // case too.
        if (containers.isEmpty()) {
            return;
        }
        for (ViewGroup viewGroup : containers) {
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
        }
        if (homeContainer != null) {
            homeContainer.removeAllViews();
        }
        containers.clear();
    }

    // 1 interstitial, 2 full-screen video, 3 reward video, 4 picks one of them at random
    public void showAdByType(Activity activity, int adType, IStatEventCallback callback) {
        switch (adType) {
            case 1:
                loadInterstitial(activity, adConfig.idInterstitial(), callback);
                break;
            case 2:
                loadFullVideo(activity, adConfig.idFullVideo(), callback);
                break;
            case 3:
                loadRewardVideo(activity, adConfig.idRewardVideo(), callback);
                break;
            case 4:
                // The chosen type is handled by calling this method again, so it takes the same
                // branch as a direct request for that type.
                int randomInt = MathUtil.randomInt(1, 3);
                showAdByType(activity, randomInt, callback);
                break;
            default:
                // An unknown type shows nothing but still calls back, so callers waiting on the
                // callback are not left hanging.
                if (callback != null) {
                    callback.onStatOKCb();
                }
                break;
        }
    }
    
    @Override
    public boolean isReviewing() {
        // Uses the application context, so the check works without an activity.
        return AppConfigManager.getInstance().isReviewing(Utils.getApp());
    }

    
    @Override
    public void statDisable(boolean disabled) {
        this.disabled = disabled;
        // Disabling removes recorded banners at once; enabling again does not reload them.
        if (this.disabled) {
            clearBanners(null);
        }
    }

    
    @Override
    public void statEvent1(final Activity activity, final ViewGroup container) {
        // The default banner height is 15% of the screen width, e.g. a 1080 px wide screen gives
        // 162.
        statEvent1(activity, container, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
    }

    @Override
    public void statEvent1(final Activity activity, final ViewGroup container, boolean ignoreVip) {
        // Uses the same full-width, 15% height defaults as the two-argument overload.
        statEvent1(activity, container, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
    }

    @Override
    public void statEvent1(final Activity activity, final ViewGroup container, float width, float bannerHeight) {
        if (container == null) {
            return;
        }
        AppConfigManager configManager = AppConfigManager.getInstance();
        // AFT config slot 1 controls banners; when it is off the container is neither recorded nor
        // cleared.
        if (configManager.isReviewing(activity) || !configManager.getAFTConfig(1).isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        // For VIP or disabled users, existing banner views are removed, not just skipped.
        if (shouldSkipAd()) {
            clearBanners(container);
            return;
        }
        // The first caller becomes the owner activity; containers from other activities are not
        // recorded, so clearBanners will not empty them.
        if (this.activity == null) {
            this.activity = activity;
        }
        if (this.activity == activity) {
            containers.add(container);
        }
        // The container is recorded before this check, so it is cleared later even if no banner
        // was ever loaded into it.
        if (adConfig == null) {
            return;
        }
        loadBanner(activity, adConfig.idBanner(), container, width, bannerHeight);
    }

    
    @Override
    public void statEvent2(final Activity activity) {
        if (AppConfigManager.getInstance().isReviewing(activity) || shouldSkipAd() || adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        // Interstitials shown this way have no callback to notify.
        loadInterstitial(activity, adConfig.idInterstitial(), null);
    }

    @Override
    public void statEvent3(Activity activity, IStatEventCallback callback) {
    }

    @Override
    public void statEvent4(Activity activity, IStatEventCallback callback) {
        showRewardVideo(activity, callback);
    }

    @Override
    public void statEvent4(Activity activity, IStatEventRewardCallback callback) {
        // The reward callback is accepted where an IStatEventCallback is expected, so both
        // overloads share the showRewardVideo path.
        showRewardVideo(activity, callback);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup container) {
        // A height of 0 is passed on to loadExpress as is; the subclass decides what it means.
        statEvent5(activity, container, ScreenUtils.getScreenWidth(), 0, null);
    }

    
    @Override
    public void statEvent5(Activity activity, ViewGroup container, float width, float bannerHeight) {
        statEvent5(activity, container, width, bannerHeight, null);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup container, float width, float bannerHeight, IStatEventCallback callback) {
        AppConfigManager configManager = AppConfigManager.getInstance();
        // AFT config slot 2 controls express ads. Unlike statEvent1, a null container does not
        // stop the call: it is simply not recorded and is still passed to loadExpress.
        if (configManager.isReviewing(activity) || !configManager.getAFTConfig(2).isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        if (shouldSkipAd()) {
            clearBanners(container);
            return;
        }
        if (this.activity == null) {
            this.activity = activity;
        }
        if (this.activity == activity && container != null) {
            containers.add(container);
        }
        if (adConfig == null) {
            return;
        }
        loadExpress(activity, adConfig.idExpress(), container, width, bannerHeight, callback);
    }

    
    @Override
    public void statLaunch(Activity activity) {
        AppConfigManager configManager = AppConfigManager.getInstance();
        // Config is loaded before the checks below read it.
        configManager.loadConfig(activity);
        if (configManager.isReviewing(activity) || shouldSkipAd() || adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        // AFT config slot 3 controls the launch ad, and its ad type picks interstitial, full
        // video, reward video or a random one.
        AppConfigManager.AFTConfig cfg = configManager.getAFTConfig(3);
        if (!cfg.isADEnable()) {
            return;
        }
        showAdByType(activity, cfg.getADType(), null);
    }
    
    @Override
    public void statPage(final Activity activity, int pageId, IStatEventCallback callback) {
        AppConfigManager configManager = AppConfigManager.getInstance();
        if (configManager.isReviewing(activity) || shouldSkipAd() || adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            // Every early return here and below still calls onStatOKCb, so page flows continue
            // when no ad is shown.
            if (callback != null) {
                callback.onStatOKCb();
            }
            return;
        }
        AppConfigManager.PageFFTConfig pageFft = configManager.getPageFFTConfig(pageId);
        LogUtils.d(pageFft);
        if (pageFft == null) {
            if (callback != null) {
                callback.onStatOKCb();
            }
            return;
        }
        // The page config decides whether this visit should show an ad; resetState runs only after
        // an ad was requested on the direct path.
        if (!pageFft.checkADState()) {
            if (callback != null) {
                callback.onStatOKCb();
            }
            return;
        }
        AppConfigManager.CFMConfig dialogCfg = configManager.getCFMConfig();
        // Page 0, or a config with the dialog turned off, shows the ad straight away without
        // asking.
        if (!dialogCfg.isShowDlg() || pageId == 0) {
            
            showAdByType(activity, pageFft.getADType(), callback);
            pageFft.resetState();
            return;
        }
        
        // ask the user first through a confirm dialog
        AppConfigManager.CFMTextConfig cfmCfg = configManager.getCFMTextConfig();
        // An empty VIP text is passed when the VIP button is turned off.
        String vipText = dialogCfg.isShowVIPBtn() ? cfmCfg.getVipText() : "";
        // On this path the callback is not called here; it is handed to the confirm listener
        // together with the page config.
        FrameLayout confirmDlg = DialogUtil.asYNCConfirm(activity, "", cfmCfg.getContent(),
                cfmCfg.getCancelText(), cfmCfg.getSureText(), vipText,
                new PageAdConfirmListener(this, activity, pageFft, callback),
                new PageAdVipListener(this, activity));
        // The header height is 4/5 of the screen width, e.g. 1080 gives 864.
        RelativeLayout.LayoutParams headLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenWidth() * 4 / 5);
        ImageView ivHead = confirmDlg.findViewById(R.id.iv_header);
        ivHead.setLayoutParams(headLP);

        
        RelativeLayout rlContainer = confirmDlg.findViewById(R.id.rl_container);
        if (dialogCfg.isShowDlgAd()) {
            // The express ad area is 4/5 of the screen width less 20 px, e.g. 1080 gives 844 px,
            // converted to dp (about 281 dp at density 3) and used for both width and height.
            int exSize = ScreenUtils.getScreenWidth() * 4 / 5 - 20;
            int trSize = SizeUtils.px2dp(exSize);
            // The request goes through the proxy's statEvent5, so it passes the slot 2 and VIP
            // checks again.
            EventStatProxy.getInstance().statEvent5(activity, rlContainer, trSize, trSize);
        }
    }

    
    /**
     * splashFinishCallback must not be null; it is always called with true, including in review
     * mode when initAd is skipped.
     */
    public void initAndCheck(Context context, AppConfigManager.ADConfig adConfig, SplashFinishCallback splashFinishCallback) {
        DeviceCheckUtil.init();
        if (!isReviewing()) {
            initAd(context, adConfig);
        }
        splashFinishCallback.onInitDone(true);
    }

    
    public abstract void initAd(Context context, AppConfigManager.ADConfig adConfig);

    
    public abstract void loadBanner(Activity activity, String codeId, ViewGroup container,
                                    float width, float bannerHeight);

    
    public abstract void loadExpress(Activity activity, String codeId, ViewGroup container,
                                     float width, float bannerHeight, IStatEventCallback callback);

    
    public abstract void loadFullVideo(Activity activity, String codeId,
                                       IStatEventCallback callback);

    
    public abstract void loadInterstitial(Activity activity, String codeId,
                                          IStatEventCallback callback);

    
    public abstract void loadRewardVideo(Activity activity, String codeId,
                                         IStatEventCallback callback);

    
    /**
     * Sends the event with a single "state" parameter.
     */
    public void reportUmengEvent(Context context, String eventId, String state) {
        HashMap<String, String> params = new HashMap<>();
        params.put("state", state);
        UmengUtil.umEvent(context, eventId, params);
    }

    
    /**
     * True for disabled helpers and for VIP users, whatever the config says.
     */
    public boolean shouldSkipAd() {
        return disabled || UserSysEventProxy.getInstance().isVip();
    }

    @Override
    public void enableDebug(boolean enable) {
        this.debugEnabled = enable;
    }

    /**
     * Told when initAndCheck has finished; the flag passed is always true.
     */
    public interface SplashFinishCallback {
        void onInitDone(boolean success);
    }
}
