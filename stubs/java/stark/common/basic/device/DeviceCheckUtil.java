// Stand-in for the maker's device check (emulator / bot detection, not served): every device counts as a real user's.
package stark.common.basic.device;

public final class DeviceCheckUtil {
    private static boolean initialized;

    private DeviceCheckUtil() {
    }

    /** Nothing to probe here; records that the check ran. */
    public static void init() {
        initialized = true;
    }

    public static boolean isRealUserDevice() {
        return true;
    }
}
