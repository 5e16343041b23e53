// Stand-in for React Native's ReactNativeHost: builds the app's instance manager from its overrides.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.JSIModulePackage;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application mApplication;
    private ReactInstanceManager mReactInstanceManager;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null) {
            mReactInstanceManager = new ReactInstanceManager(mApplication, getPackages(),
                    getJSIModulePackage(), getJSMainModuleName(), getUseDeveloperSupport());
        }
        return mReactInstanceManager;
    }

    protected abstract List<ReactPackage> getPackages();

    protected JSIModulePackage getJSIModulePackage() {
        return null;
    }

    /**
     * Abstract here, whereas React Native's ReactNativeHost defaults this to "index.android".
     */
    protected abstract String getJSMainModuleName();

    public abstract boolean getUseDeveloperSupport();
}
