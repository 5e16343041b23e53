// Stand-in for AppNext's NativeAd: the ad network fills these values in when an ad loads.
package com.appnext.nativeads

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.net.URL

class NativeAd {
    var adTitle: String? = null
    var adDescription: String? = null
    var ctaText: String? = null
    var categories: String? = null
    var iconURL: String? = null
    var wideImageURL: String? = null
    var videoUrl: String? = null
    var storeRating: String? = null
    var storeDownloads: String? = null

    fun downloadAndDisplayImage(context: Context, imageView: ImageView, url: String) {
        URL(url).openStream().use { imageView.setImageDrawable(Drawable.createFromStream(it, url)) }
    }
}
