/*
 * Exposes one native module to React Native, an AndroidMetaDataModule built on the given context,
 * freshly created on each call.
 */
package com.renvirio

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class AndroidMetaDataPackage : ReactPackage {

  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
    return listOf(AndroidMetaDataModule(reactContext))
  }

}
