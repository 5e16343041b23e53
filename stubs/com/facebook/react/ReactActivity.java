// Stand-in for React Native's ReactActivity: runs the named component in the app's instance manager.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class ReactActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager()
                .runApplication(getMainComponentName());
    }

    protected abstract String getMainComponentName();
}
