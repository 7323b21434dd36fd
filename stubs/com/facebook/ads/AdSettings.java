// Stand-in for Facebook Audience Network's AdSettings: keeps the data processing options.
package com.facebook.ads;

public final class AdSettings {
    private static String[] dataProcessingOptions = new String[0];

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
