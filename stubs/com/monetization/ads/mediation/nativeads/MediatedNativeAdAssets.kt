// Stand-in for Yandex Mobile Ads' MediatedNativeAdAssets: keeps the assets for the ad's renderer.
package com.monetization.ads.mediation.nativeads

/**
 * Lacks the age, favicon, price, sponsored and warning assets that Yandex's class and builder
 * carry.
 */
class MediatedNativeAdAssets {
    var body: String? = null
    var callToAction: String? = null
    var domain: String? = null
    var icon: MediatedNativeAdImage? = null
    var image: MediatedNativeAdImage? = null
    var media: MediatedNativeAdMedia? = null
    var rating: String? = null
    var reviewCount: String? = null
    var title: String? = null

    class Builder {
        private val assets = MediatedNativeAdAssets()

        fun setBody(body: String?) = apply { assets.body = body }
        fun setCallToAction(callToAction: String?) = apply { assets.callToAction = callToAction }
        fun setDomain(domain: String?) = apply { assets.domain = domain }
        fun setIcon(icon: MediatedNativeAdImage?) = apply { assets.icon = icon }
        fun setImage(image: MediatedNativeAdImage?) = apply { assets.image = image }
        fun setMedia(media: MediatedNativeAdMedia?) = apply { assets.media = media }
        fun setRating(rating: String?) = apply { assets.rating = rating }
        fun setReviewCount(reviewCount: String?) = apply { assets.reviewCount = reviewCount }
        fun setTitle(title: String?) = apply { assets.title = title }

        fun build() = assets
    }
}
