/*
 * Builds the mediation SDK's native ad assets from an AppNext native ad.
 * createMediatedNativeAdAssets copies the text fields across as they are and passes images, media
 * and store figures through private helpers, each of which yields null when its source value is
 * missing or unusable.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context
import android.widget.ImageView
import com.appnext.nativeads.NativeAd
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets
import com.monetization.ads.mediation.nativeads.MediatedNativeAdImage
import com.monetization.ads.mediation.nativeads.MediatedNativeAdMedia

class AppNextAdAssetsCreator(context: Context) {
    private val appContext = context.applicationContext

    companion object {
        /**
         * Width over height, about 1.78, used for every media object built here.
         */
        private const val DEFAULT_ASPECT_RATIO = 16.0f / 9.0f
    }

    private fun getMediatedImage(nativeAd: NativeAd, mediaUrl: String?): MediatedNativeAdImage? {
        return if (!mediaUrl.isNullOrEmpty()) {
            val imageView = ImageView(appContext)
            nativeAd.downloadAndDisplayImage(appContext, imageView, mediaUrl)

            // The drawable is read from the ImageView as soon as downloadAndDisplayImage returns.
            MediatedNativeAdImage.Builder(mediaUrl).setDrawable(imageView.drawable).build()
        } else {
            null
        }
    }

    private fun getMediatedMedia(nativeAd: NativeAd): MediatedNativeAdMedia? {
        // Either a wide image URL or a video URL is enough to report media.
        return if (!nativeAd.wideImageURL.isNullOrEmpty() || !nativeAd.videoUrl.isNullOrEmpty()) {
            MediatedNativeAdMedia.Builder(DEFAULT_ASPECT_RATIO).build()
        } else {
            null
        }
    }

    // Keeps the value only if it is a positive number, optionally ending with "+"
    private fun getStoreData(data: String?): String? {
        // For example, "4.5+" parses as 4.5 and passes, so the unstripped "4.5+" is returned; "0",
        // "-1" or "abc" end the chain with null and return early.
        data
            ?.takeIf(String::isNotEmpty)
            ?.removeSuffix("+")
            ?.toFloatOrNull()
            ?.takeIf { it > 0 } ?: return null

        return data
    }

    fun createMediatedNativeAdAssets(nativeAd: NativeAd): MediatedNativeAdAssets {
        return MediatedNativeAdAssets.Builder()
            .setBody(nativeAd.adDescription)
            .setCallToAction(nativeAd.ctaText)
            .setDomain(nativeAd.categories)
            .setIcon(getMediatedImage(nativeAd, nativeAd.iconURL))
            .setImage(getMediatedImage(nativeAd, nativeAd.wideImageURL))
            .setMedia(getMediatedMedia(nativeAd))
            .setRating(getStoreData(nativeAd.storeRating))
            .setReviewCount(getStoreData(nativeAd.storeDownloads))
            .setTitle(nativeAd.adTitle)
            .build()
    }
}
