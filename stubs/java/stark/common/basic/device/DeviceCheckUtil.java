// Stand-in for the maker's device check (emulator / bot detection, not served): every device counts as a real user's.
package stark.common.basic.device;

public final class DeviceCheckUtil {
    private DeviceCheckUtil() {
    }

    /** Nothing to probe here. */
    public static void init() {
    }

    public static boolean isRealUserDevice() {
        return true;
    }
}
