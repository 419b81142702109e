// Stand-in for the maker's math helper (not served): a random int with both ends included.
package stark.common.basic.utils;

import java.util.Random;

public final class MathUtil {
    private static final Random RANDOM = new Random();

    private MathUtil() {
    }

    /** A random int in [min, max], both ends included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
