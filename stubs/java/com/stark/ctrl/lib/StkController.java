// Stand-in for the maker's app-store rating prompt (not served): the prompt is not rebuilt, so it goes on at once.
package com.stark.ctrl.lib;

import android.app.Activity;

public final class StkController {
    private StkController() {
    }

    public interface ICommentCallback {
        void onGoOn();
    }

    public static void onGoodCommentEvent(Activity activity, ICommentCallback callback) {
        if (callback != null) {
            callback.onGoOn();
        }
    }
}
