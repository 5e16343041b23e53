/*
 * Starts MainActivity under Robolectric and checks what the React stubs record. The first
 * ReactNative log line must name the component and the JS module. The module registered as
 * AndroidMetaData must give the admob_app_id string for the AdMob application id key and null for
 * an unknown key.
 */
package com.taltezo.currencyconverter.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactApplication;
import com.renvirio.AndroidMetaDataModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void runsItsComponentFromIndex() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // startsWith, because the stub's log line goes on to list the registered native module
        // names.
        assertTrue(ShadowLog.getLogsForTag("ReactNative").get(0).msg
                .startsWith("Running \"CurrencyConverterApp\" from JS module \"index\""));
    }

    @Test
    public void androidMetaDataModuleResolvesManifestMetaData() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AndroidMetaDataModule module = (AndroidMetaDataModule) ((ReactApplication) activity.getApplication())
                .getReactNativeHost().getReactInstanceManager().getNativeModule("AndroidMetaData");
        List<Object> resolved = new ArrayList<>();
        // The callback appends each result, so the list order follows the call order.
        module.getKey("com.google.android.gms.ads.APPLICATION_ID", resolved::add);
        module.getKey("com.example.MISSING", resolved::add);
        assertEquals(Arrays.asList(activity.getString(R.string.admob_app_id), null), resolved);
    }
}
