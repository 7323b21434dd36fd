package util;

/**
 * Builds store ids from a prefix and an item id.
 */
public final class Ids {
    private Ids() {
    }

    public static String withPrefix(String prefix, String id) {
        return prefix + id;
    }
}
