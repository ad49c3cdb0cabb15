package app.enums;

/**
 * Helpers for enum values stored as ints: 0 is no value, n is the n-th value.
 */
public final class FlagCodes {
    /**
     * Whether two stored values are the same enum value.
     */
    public static boolean matches(int first, int second) {
        return first == second;
    }

    /**
     * The int a value is saved as (its own number).
     */
    public static int toInt(int value) {
        return value;
    }

    /**
     * The values of an enum of count values: 1..count.
     */
    public static int[] codesOf(int count) {
        // Codes start at 1 because 0 means no value: count 3 gives {1, 2, 3}, count 0 gives an
        // empty array, and a negative count throws.
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
