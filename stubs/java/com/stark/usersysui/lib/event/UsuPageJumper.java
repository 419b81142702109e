// Stand-in for the maker's user-system pages (sign-in screen, not served): signs in a plain non-VIP user at once.
package com.stark.usersysui.lib.event;

import androidx.fragment.app.Fragment;

import com.stark.usersys.lib.UserModule;

public final class UsuPageJumper {
    private UsuPageJumper() {
    }

    public static void goLogin(Fragment fragment, Object extra) {
        UserModule.userManager().signInPlainUser();
    }
}
