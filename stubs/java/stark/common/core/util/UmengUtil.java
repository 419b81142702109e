// Stand-in for the maker's Umeng analytics wrapper (not served): events are only logged.
package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class UmengUtil {
    private UmengUtil() {
    }

    public static void umEvent(Context context, String eventId, Map<String, String> params) {
        Log.d("UmengUtil", "event " + eventId + " " + params);
    }
}
