package app.ad;

import android.app.Activity;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.DialogUtil;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The page-ad confirm dialog's answer: yes shows the page's ad and restarts its count; no shows
 * nothing and leaves the callback unreleased.
 */
public class PageAdConfirmListener implements DialogUtil.IYNCListener {
    private final BaseAdHelper helper;
    private final Activity activity;
    private final AppConfigManager.PageFFTConfig pageFft;
    private final IEventStat.IStatEventCallback callback;

    /**
     * All four values are kept as given. The callback reaches the helper only on the yes path.
     */
    public PageAdConfirmListener(BaseAdHelper helper, Activity activity, AppConfigManager.PageFFTConfig pageFft,
                                 IEventStat.IStatEventCallback callback) {
        this.helper = helper;
        this.activity = activity;
        this.pageFft = pageFft;
        this.callback = callback;
    }

    @Override
    public void onYes() {
        // The ad type is read from pageFft before the reset below runs.
        helper.showAdByType(activity, pageFft.getADType(), callback);
        // The reset runs right after the show call, whether or not the ad ends up showing.
        pageFft.resetState();
    }

    @Override
    public void onNo() {
        // Declined: no ad is shown and the caller's callback is deliberately not released.
    }
}
