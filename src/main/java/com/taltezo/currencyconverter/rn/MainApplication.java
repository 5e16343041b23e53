/*
 * Starts the React Native app and, on creation, may repoint the AdMob app id string resource
 * before native libraries load. Two preferences decide whether R.string.admob_app_id is redirected
 * to one of two alternate id strings, using RuntimeHelper reflection. A successful redirect also
 * switches the resource configuration to a Russian locale. Each stage logs the manifest id, the
 * string value and the resource number under the "CurrConv" tag.
 */
package com.taltezo.currencyconverter.rn;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.soloader.SoLoader;
import com.swmansion.reanimated.ReanimatedJSIModulePackage;

import java.util.List;
import java.util.Locale;

public class MainApplication extends Application implements ReactApplication {

	/**
	 * Created once per application instance, and getReactNativeHost always returns this same host.
	 */
	private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
		@Override
		protected List<ReactPackage> getPackages() {
			return new PackageList(this).getPackages();
		}

		protected JSIModulePackage getJSIModulePackage() {
			return new ReanimatedJSIModulePackage();
		}	

		@Override
		protected String getJSMainModuleName() {
			return "index";
		}

		@Override
		public boolean getUseDeveloperSupport() {
			return BuildConfig.DEBUG;
		}
	};

	@Override
	public ReactNativeHost getReactNativeHost() {
		return mReactNativeHost;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		Log.d("CurrConv", "admob app id (meta, before): " + getAdmobAppId());

		// The AdMob step runs before SoLoader.init, so it relies only on Java resources and
		// reflection.
		tryToInitAdmob();
		SoLoader.init(this, /* native exopackage */ false);
		initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
	}

	private void tryToInitAdmob() {
		Log.d("CurrConv", "admob app id (meta, before): " + getAdmobAppId());
		Log.d("CurrConv", "admob app id (res, before): " + getString(R.string.admob_app_id));
		// Copied once before the redirect, so the final "id, after" log prints this saved number
		// rather than rereading the field.
		int admobAppIdInt = R.string.admob_app_id;
		Log.d("CurrConv", "admob app id (id, before): " + admobAppIdInt);
		try {
			// Any exception from the preference lookup or the redirect is logged and swallowed, so
			// start-up continues; the locale change happens only when the redirect returned true.
			boolean result = initAdmob();			
			if(result)
				reloadConfig();
			Log.d("CurrConv", "admob app id set: " + (result ? "YES" : "NO"));
		} catch(Exception ex) {
			Log.e("CurrConv", "Error changing admob", ex);
		}
		Log.d("CurrConv", "admob app id (meta, after): " + getAdmobAppId());
		Log.d("CurrConv", "admob app id (res, after): " + getString(R.string.admob_app_id));
		Log.d("CurrConv", "admob app id (id, after): " + admobAppIdInt);
	}

	private void reloadConfig() {
		Resources resources = getResources();
		Configuration config = resources.getConfiguration();

		// Puts ru_RU into the current configuration and pushes it back into the app's Resources
		// with the existing display metrics.
		config.setLocale(new Locale("ru", "RU"));
		resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

	private String getAdmobAppId() {
		try {
			// Reads APPLICATION_ID from the manifest meta-data; if the package has no meta-data
			// bundle, the exception is caught and null is returned.
			ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			return ai.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
		} catch(Exception e) {
			Log.e("CurrConv", "Error getting app id", e);
		} 
		return null;
	}

	/**
	 * Returns true only when the flag preference is "1", the type is "my" or "ya", that alternate
	 * string differs from the manifest id, and the redirect succeeds. Example: flag "1", type
	 * "ya", manifest id unequal to admob_app_id_ya's text, so R.string's admob_app_id field
	 * receives admob_app_id_ya's number. Missing preferences default to "0" and "", giving false.
	 */
	private boolean initAdmob() {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		String enableAdMobChangeStr = pref.getString(getString(R.string.pref_enable_admob_change), "0");
		String admobTypeStr = pref.getString(getString(R.string.pref_admob_type), "");
		boolean enableAdMobChangeVal = "1".equals(enableAdMobChangeStr);
		Log.d("CurrConv", "A. enable admob change: " + enableAdMobChangeStr + " (" + enableAdMobChangeVal + ")");
		Log.d("CurrConv", "A. admob type: " + admobTypeStr);
		if(!enableAdMobChangeVal)return false;
		else if("my".equals(admobTypeStr) && !getString(R.string.admob_app_id_my).equals(getAdmobAppId())) {
			Log.d("CurrConv", "set admob id: " + getString(R.string.admob_app_id_my));
			// getResourceEntryName yields the field name RuntimeHelper looks up in R.string.
			return RuntimeHelper.redefineStringResourceId(getResources().getResourceEntryName(R.string.admob_app_id), R.string.admob_app_id_my);
		}
		else if("ya".equals(admobTypeStr) && !getString(R.string.admob_app_id_ya).equals(getAdmobAppId())) {
			Log.d("CurrConv", "set admob id: " + getString(R.string.admob_app_id_ya));
			return RuntimeHelper.redefineStringResourceId(getResources().getResourceEntryName(R.string.admob_app_id), R.string.admob_app_id_ya);
		}
		else return false;
	}

	private static void initializeFlipper(
			Context context, ReactInstanceManager reactInstanceManager) {
	}
}
