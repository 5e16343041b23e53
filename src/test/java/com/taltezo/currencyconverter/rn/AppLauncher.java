package com.taltezo.currencyconverter.rn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does, MainApplication and then MainActivity, and prints its log.
 * Run with: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        // setup() runs the activity through create, start and resume, so the component starts
        // before the log is read.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Robolectric keeps android.util.Log calls in ShadowLog; this prints them to the console.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
