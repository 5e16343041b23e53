// Stand-in for Yandex Mobile Ads' MediatedNativeAdImage: an image's URL and its loaded drawable.
package com.monetization.ads.mediation.nativeads

import android.graphics.drawable.Drawable

class MediatedNativeAdImage(val url: String, val drawable: Drawable?) {
    class Builder(private val url: String) {
        private var drawable: Drawable? = null

        fun setDrawable(drawable: Drawable?) = apply { this.drawable = drawable }

        fun build() = MediatedNativeAdImage(url, drawable)
    }
}
