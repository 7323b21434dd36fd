package b.h.b;

/**
 * Helpers for int-coded enums whose values run from 1 (0 means unset).
 */
public class d_2 {

    /** The 0-based index of a 1-based enum value; 0 is no value and throws. */
    public static int b(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /** The activity request code of a sign-in request type 1 to 4: 9001 to 9004. */
    public static int g(int requestType) {
        if (requestType == 0) {
            throw null;
        }
        return 9000 + requestType;
    }
}
