// Stand-in for the maker's user-system module (sign-in and VIP, not served): state kept in the app's
// SharedPreferences through SPUtil, so it starts clean with the app's data.
package com.stark.usersys.lib;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.utils.SPUtil;

public final class UserModule {
    static final String KEY_LOGIN = "stk_user_login";
    static final String KEY_VIP = "stk_user_vip";
    private static final UserManager MANAGER = new UserManager();

    private UserModule() {
    }

    public static UserManager userManager() {
        return MANAGER;
    }

    public static final class UserManager {
        private UserManager() {
        }

        public boolean isLogin() {
            return "1".equals(SPUtil.getString(Utils.getApp(), KEY_LOGIN, ""));
        }

        /** The signed-in user, or null when nobody is signed in. */
        public User getUser() {
            return isLogin() ? new User() : null;
        }

        /** Signs in a plain non-VIP user (the stand-in sign-in page calls this). */
        public void signInPlainUser() {
            SPUtil.putString(Utils.getApp(), KEY_LOGIN, "1");
            SPUtil.putString(Utils.getApp(), KEY_VIP, "0");
        }
    }

    public static final class User {
        private User() {
        }

        public boolean isVip() {
            return "1".equals(SPUtil.getString(Utils.getApp(), KEY_VIP, ""));
        }

        /** Only tests call this; nothing in the app makes a user VIP. */
        public void setVip(boolean vip) {
            SPUtil.putString(Utils.getApp(), KEY_VIP, vip ? "1" : "0");
        }
    }
}
