// Stand-in for React Native's SoLoader: the JVM has no native libraries to load.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    /**
     * Does nothing here; React Native's SoLoader.init sets up native library loading.
     */
    public static void init(Context context, boolean nativeExopackage) {
    }
}
