/*
 * Checks how MainApplication's onCreate reads two stored preferences, an enable switch and an ad
 * type, and then changes which resource id R.string.admob_app_id holds, logging under the CurrConv
 * tag. startWith writes both preferences and then calls onCreate a second time on the Robolectric
 * application, which already ran onCreate once at startup with nothing stored. The swap rewrites
 * R's static fields, so each test instance captures the original ids and restoreR puts them back
 * after every test.
 */
package com.taltezo.currencyconverter.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    /**
     * The string admob_app_id gives when no swap has happened; the startup log and the unchanged
     * cases compare against it.
     */
    private static final String MANIFEST_AD_APP_ID = "ca-app-pub-1111111111111111~1111111111";
    /**
     * JUnit builds a fresh instance for each test, so these initializers capture R before that
     * test's body can rewrite it.
     */
    private final int admobAppId = R.string.admob_app_id;
    private final int prefAdmobType = R.string.pref_admob_type;

    @After
    public void restoreR() {
        R.string.admob_app_id = admobAppId;
        R.string.pref_admob_type = prefAdmobType;
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CurrConv")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    private static MainApplication startWith(String enable, String type) {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both values are stored before onCreate reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_enable_admob_change), enable)
                .putString(app.getString(R.string.pref_admob_type), type)
                .commit();
        app.onCreate();
        return app;
    }

    @Test
    public void startLogsManifestAdAppIdWithSwitchOffWhenNothingStored() {
        assertTrue(logged("admob app id (meta, before): " + MANIFEST_AD_APP_ID));
        assertTrue(logged("admob app id set: NO"));
    }

    @Test
    public void switchToYaRedefinesAdAppIdAndSetsRussianLocale() {
        MainApplication app = startWith("1", "ya");
        assertEquals(R.string.admob_app_id_ya, R.string.admob_app_id);
        assertEquals(app.getString(R.string.admob_app_id_ya), app.getString(R.string.admob_app_id));
        assertEquals(new Locale("ru", "RU"), app.getResources().getConfiguration().getLocales().get(0));
        assertTrue(logged("admob app id set: YES"));
    }

    @Test
    public void switchToMyRedefinesAdAppId() {
        MainApplication app = startWith("1", "my");
        assertEquals(R.string.admob_app_id_my, R.string.admob_app_id);
        assertEquals(app.getString(R.string.admob_app_id_my), app.getString(R.string.admob_app_id));
    }

    @Test
    public void switchOffOrUnknownTypeChangesNothing() {
        // Both cases share one test, so their logs pile up; the final assertFalse on YES covers
        // both runs together.
        for (String[] stored : new String[][] {{"0", "ya"}, {"1", "other"}}) {
            MainApplication app = startWith(stored[0], stored[1]);
            assertEquals(admobAppId, R.string.admob_app_id);
            assertEquals(MANIFEST_AD_APP_ID, app.getString(R.string.admob_app_id));
            assertFalse(logged("admob app id set: YES"));
        }
    }

    @Test
    public void runtimeHelperSetsOnlyExistingStaticFields() {
        // restoreR puts back the 7 written into pref_admob_type after this test.
        assertTrue(RuntimeHelper.setRString(R.class, "pref_admob_type", 7));
        assertEquals(7, R.string.pref_admob_type);
        assertFalse(RuntimeHelper.setRColor(R.class, "admob_app_id", 7));
        assertFalse(RuntimeHelper.setStatic(R.string.class, "missing", 7));
    }
}
