// Stand-in for React Native's ReactInstanceManager: registers the packages' native modules by name
// and logs the component it runs; no JS engine runs on the JVM.
package com.facebook.react;

import android.app.Application;
import android.util.Log;

import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactInstanceManager {
    private final Application mApplication;
    private final List<ReactPackage> mPackages;
    /**
     * Stored but never read here, whereas React Native installs the JSI modules from this package
     * and uses the developer-support flag for its dev tools.
     */
    private final JSIModulePackage mJSIModulePackage;
    private final String mJSMainModuleName;
    private final boolean mUseDeveloperSupport;
    private final Map<String, NativeModule> mNativeModules = new LinkedHashMap<>();
    private ReactApplicationContext mReactContext;

    ReactInstanceManager(Application application, List<ReactPackage> packages,
            JSIModulePackage jsiModulePackage, String jsMainModuleName, boolean useDeveloperSupport) {
        mApplication = application;
        mPackages = packages;
        mJSIModulePackage = jsiModulePackage;
        mJSMainModuleName = jsMainModuleName;
        mUseDeveloperSupport = useDeveloperSupport;
    }

    public void runApplication(String componentName) {
        if (mReactContext == null) {
            mReactContext = new ReactApplicationContext(mApplication);
            for (ReactPackage reactPackage : mPackages) {
                for (NativeModule module : reactPackage.createNativeModules(mReactContext)) {
                    mNativeModules.put(module.getName(), module);
                }
            }
        }
        Log.i("ReactNative", "Running \"" + componentName + "\" from JS module \""
                + mJSMainModuleName + "\" with native modules " + mNativeModules.keySet());
    }

    public NativeModule getNativeModule(String name) {
        return mNativeModules.get(name);
    }
}
