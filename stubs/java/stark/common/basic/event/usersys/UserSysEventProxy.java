// Stand-in for the maker's VIP / billing proxy (not served): free uses are counted per key in the app's
// SharedPreferences; once they are used up, billing answers unpaid.
package stark.common.basic.event.usersys;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.stark.usersys.lib.UserModule;

import stark.common.basic.utils.SPUtil;

public final class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    private UserSysEventProxy() {
    }

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public interface IPayEventCallback {
        void onPayResult(boolean isSucc);
    }

    /** Signed in and the user is VIP. */
    public boolean isVip() {
        UserModule.UserManager manager = UserModule.userManager();
        return manager.isLogin() && manager.getUser().isVip();
    }

    /**
     * A VIP passes without counting. Otherwise each call while fewer than freeTimes uses are counted
     * for key counts one more and passes; after that it answers unpaid (false).
     */
    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeTimes, IPayEventCallback callback) {
        boolean paid;
        if (isVip()) {
            paid = true;
        } else {
            String spKey = "stk_free_uses_" + key;
            int used = parseInt(SPUtil.getString(Utils.getApp(), spKey, "0"));
            paid = used < freeTimes;
            if (paid) {
                SPUtil.putString(Utils.getApp(), spKey, String.valueOf(used + 1));
            }
        }
        if (callback != null) {
            callback.onPayResult(paid);
        }
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
