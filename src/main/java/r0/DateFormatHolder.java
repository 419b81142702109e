package r0;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Per-thread date formats, keyed by pattern.
 */
public class DateFormatHolder {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> dateFormats = ThreadLocal.withInitial(HashMap::new);
}
