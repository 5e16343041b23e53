/*
 * Exposes a React Native module that reads a named meta-data entry from the app's own manifest and
 * resolves a JavaScript promise with its string value.
 */
package com.renvirio

import android.content.pm.PackageManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class AndroidMetaDataModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  private val reactContext = reactContext

  override fun getName(): String {
    return "AndroidMetaData"
  }
  // method that gets a meta-data value from the android manifest
  @ReactMethod
  fun getKey(name: String, promise: Promise) {
    // GET_META_DATA is needed so the returned ApplicationInfo carries the manifest meta-data
    // bundle.
    val ai = reactContext.packageManager.getApplicationInfo(reactContext.packageName, PackageManager.GET_META_DATA)
    val value = ai.metaData.getString(name)
    promise.resolve(value)
  }

}
