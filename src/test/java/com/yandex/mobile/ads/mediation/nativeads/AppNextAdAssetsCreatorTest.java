/*
 * Runs AppNext NativeAd objects through AppNextAdAssetsCreator and checks the
 * MediatedNativeAdAssets it builds. The first case sets the texts and store data, points the icon
 * at a real PNG in a temporary folder through a file URI, and gives a video URL but no wide image.
 * The second case leaves the images out and gives store values that are zero or not numbers, and
 * expects each of those assets to be null.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.appnext.nativeads.NativeAd;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AppNextAdAssetsCreatorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static MediatedNativeAdAssets create(NativeAd ad) {
        return new AppNextAdAssetsCreator(RuntimeEnvironment.getApplication()).createMediatedNativeAdAssets(ad);
    }

    @Test
    public void loadedAdGivesTextsIconMediaAndStoreData() throws Exception {
        File icon = folder.newFile("icon.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            // A small valid PNG, so the icon URL points at a decodable image; only the drawable's
            // presence is checked.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NativeAd ad = new NativeAd();
        ad.setAdTitle("Title");
        ad.setAdDescription("Body");
        ad.setCtaText("Install");
        ad.setCategories("Finance");
        ad.setIconURL(icon.toURI().toString());
        ad.setVideoUrl("http://localhost/video.mp4");
        ad.setStoreRating("4.5");
        ad.setStoreDownloads("1000+");
        MediatedNativeAdAssets assets = create(ad);
        assertEquals("Title", assets.getTitle());
        assertEquals("Body", assets.getBody());
        assertEquals("Install", assets.getCallToAction());
        assertEquals("Finance", assets.getDomain());
        assertEquals(ad.getIconURL(), assets.getIcon().getUrl());
        assertNotNull(assets.getIcon().getDrawable());
        // No wide image URL was set, so there is no image. The video URL alone yields media whose
        // ratio must be exactly 16/9 (delta 0).
        assertNull(assets.getImage());
        assertEquals(16f / 9f, assets.getMedia().getAspectRatio(), 0f);
        assertEquals("4.5", assets.getRating());
        assertEquals("1000+", assets.getReviewCount());
    }

    @Test
    public void adWithoutImagesOrValidStoreDataGivesNone() {
        NativeAd ad = new NativeAd();
        // An empty icon URL gives no icon, and with no video URL there is no media either.
        ad.setIconURL("");
        // A zero rating and a download count of "abc" both give null instead of a value.
        ad.setStoreRating("0");
        ad.setStoreDownloads("abc");
        MediatedNativeAdAssets assets = create(ad);
        assertNull(assets.getIcon());
        assertNull(assets.getMedia());
        assertNull(assets.getRating());
        assertNull(assets.getReviewCount());
    }
}
