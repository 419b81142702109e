// Stand-in for the maker's resource-server client (not served): serves a small data set shipped in
// stubs/resources/stk_res/ (read once, parsed with Gson) and calls back on the main thread.
package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkAnswerBookAnswerList;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTarotCardList;

public final class StkResApi {
    private static final String DIR = "stk_res/";
    /** Tag (the request url's last path segment) -> data file of that tag's resources. */
    private static final Map<String, String> TAG_FILES = Collections.singletonMap("ma6oYLML0d2", "quotes.json");
    private static final Map<String, Object> LOADED = new HashMap<>();

    private StkResApi() {
    }

    public static void getTarotCardList(LifecycleOwner owner, ResultCallback<StkTarotCardList> callback) {
        StkTarotCardList deck = load("tarot_cards.json", StkTarotCardList.class);
        post(owner, callback, deck != null, deck != null ? "success" : "no tarot card data", deck);
    }

    public static void getAnswerBookAnswerList(LifecycleOwner owner, ResultCallback<StkAnswerBookAnswerList> callback) {
        StkAnswerBookAnswerList answers = load("answers.json", StkAnswerBookAnswerList.class);
        post(owner, callback, answers != null, answers != null ? "success" : "no answer data", answers);
    }

    /** Paging parameters for getTagResourceList; page starts at 1. */
    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /**
     * Answers one page of the resources under the url's tag (its last path segment). The data is
     * local, so cache changes nothing. An unknown tag answers success=false with a message.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          boolean cache, ResultCallback<List<StkResBean>> callback) {
        String tag = url == null ? null : Uri.parse(url).getLastPathSegment();
        String file = tag == null ? null : TAG_FILES.get(tag);
        if (file == null) {
            post(owner, callback, false, "unknown tag: " + tag, null);
            return;
        }
        List<StkResBean> all = load(file, new TypeToken<List<StkResBean>>() {
        }.getType());
        if (all == null) {
            post(owner, callback, false, "no data for tag: " + tag, null);
            return;
        }
        int page = Math.max(1, intParam(params, "page", 1));
        int pageSize = Math.max(1, intParam(params, "pageSize", Math.max(1, all.size())));
        long from = (long) (page - 1) * pageSize;
        List<StkResBean> result = new ArrayList<>();
        if (from < all.size()) {
            result.addAll(all.subList((int) from, (int) Math.min(all.size(), from + pageSize)));
        }
        post(owner, callback, true, "success", result);
    }

    private static int intParam(Map<String, String> params, String key, int def) {
        String value = params == null ? null : params.get(key);
        return value == null ? def : Integer.parseInt(value);
    }

    /** Reads and parses a data file once; null when it is missing or unreadable. */
    @SuppressWarnings("unchecked")
    private static synchronized <T> T load(String file, Type type) {
        if (LOADED.containsKey(file)) {
            return (T) LOADED.get(file);
        }
        T data = null;
        try (InputStream in = StkResApi.class.getClassLoader().getResourceAsStream(DIR + file)) {
            if (in != null) {
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
                data = new Gson().fromJson(reader, type);
            }
        } catch (Exception e) {
            data = null;
        }
        LOADED.put(file, data);
        return data;
    }

    /** Delivers on the main thread, unless the owner has been destroyed by then. */
    private static <T> void post(LifecycleOwner owner, ResultCallback<T> callback, boolean success, String msg, T data) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            callback.onResult(success, msg, data);
        });
    }
}
