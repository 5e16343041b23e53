// Stand-in for Yandex Mobile Ads' MediatedNativeAdMedia: the media view's aspect ratio.
package com.monetization.ads.mediation.nativeads

class MediatedNativeAdMedia(val aspectRatio: Float) {
    class Builder(private val aspectRatio: Float) {
        fun build() = MediatedNativeAdMedia(aspectRatio)
    }
}
