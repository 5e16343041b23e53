// Stand-in for Reanimated's JSI module package, whose native runtime doesn't load on the JVM.
package com.swmansion.reanimated;

import com.facebook.react.bridge.JSIModulePackage;

public class ReanimatedJSIModulePackage implements JSIModulePackage {
}
