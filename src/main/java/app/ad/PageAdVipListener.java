package app.ad;

import android.app.Activity;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;

/**
 * The page-ad confirm dialog's VIP button: goes through billing with no free uses, and once paid
 * removes the banners already shown.
 */
public class PageAdVipListener implements DialogUtil.IVipListener {
    private final BaseAdHelper helper;
    private final Activity activity;

    public PageAdVipListener(BaseAdHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onVip() {
        // Passing 0 free uses means billing runs on every tap.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(activity, "Vip", 0, isSucc -> {
            if (isSucc) {
                // Only a successful payment clears banners. A failed one changes nothing here.
                helper.clearBanners(null);
            }
        });
    }
}
