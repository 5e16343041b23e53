package com.facebook.react;

import com.renvirio.AndroidMetaDataPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's packages, as React Native's CLI lists them from the app's dependencies.
 */
public class PackageList {
    /**
     * The host argument is not kept; the list depends on nothing but this class.
     */
    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public List<ReactPackage> getPackages() {
        // A fresh mutable list on each call, so a caller can add packages without changing later
        // results.
        return new ArrayList<>(Arrays.<ReactPackage>asList(new AndroidMetaDataPackage()));
    }
}
