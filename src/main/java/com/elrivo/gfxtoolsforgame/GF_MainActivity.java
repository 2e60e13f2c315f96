/*
 * Main menu screen that fills ImageData.imageNames from the image asset folder and previews the
 * first five images. Each menu button shows a full-screen ad through AdManager, and only the
 * AdCallback's onComplete starts the target activity and then finishes this one, so the menu is
 * not left on the back stack. The list loaded here is the one GF_ImageViewActivity later indexes
 * with ImageData.selectedPosition.
 */
package com.elrivo.gfxtoolsforgame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ads.manager.core.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import gallery.data.ImageData;

import java.io.IOException;
import java.util.Arrays;

public class GF_MainActivity extends AppCompatActivity {

    public LinearLayout wallpaperSection;

    public ImageView testImage;
    public ImageView testImage1;
    public ImageView testImage2;
    public ImageView testImage3;
    public ImageView testImage4;
    /**
     * These four flags steer onBackPressed; all start false.
     */
    public Boolean deviceInfoEnabled = false;
    public Boolean startEnabled = false;
    public Boolean galleryEnabled = false;
    public Boolean gfxEnabled = false;

    @Override
    public void onBackPressed() {

        AdManager.getInstance(GF_MainActivity.this).showInterstitial(GF_MainActivity.this, new AdManager.AdCallback() {

            @Override
            public void onComplete() {
                // Checks run in the order gallery, GFX, device info, and the first true flag wins.
                // If none is set and startEnabled is false, the start screen opens and this
                // activity finishes; if only startEnabled is true, nothing happens and the user
                // stays here.
                if (galleryEnabled) {

                    startActivity(new Intent(GF_MainActivity.this, GF_GalleryActivity.class));

                    // this path always ends in a NullPointerException after starting the activity
                    throw new NullPointerException();

                } else if (gfxEnabled) {

                    startActivity(new Intent(GF_MainActivity.this, GF_GFXActivity.class));

                    // this path always ends in a NullPointerException after starting the activity
                    throw new NullPointerException();

                } else if (deviceInfoEnabled) {

                    startActivity(new Intent(GF_MainActivity.this, GF_DeviceInfo.class));

                    // this path always ends in a NullPointerException after starting the activity
                    throw new NullPointerException();

                } else if (!startEnabled) {

                    Intent intent = new Intent(GF_MainActivity.this, GF_StartActivity.class);

                    startActivity(intent);

                    finish();

                }

            }
        }, "Admob", AdManager.interstitialPlacement);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gf_activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Fills the small native ad container in the layout with the native placement.
        AdManager.getInstance(GF_MainActivity.this).showNativeAd((ViewGroup) findViewById(R.id.google_small_native), AdManager.nativePlacement);

        try {
            // Called right after setContentView because loadImages looks up the preview ImageViews
            // itself; an IOException from listing assets is only printed, leaving
            // ImageData.imageNames as it was.
            loadImages(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        wallpaperSection = findViewById(R.id.wallpapersection);

        // findViewById returns the same views loadImages already found, so these lookups leave the
        // fields unchanged.
        testImage = findViewById(R.id.test_image);
        testImage1 = findViewById(R.id.test_image1);
        testImage2 = findViewById(R.id.test_image2);
        testImage3 = findViewById(R.id.test_image3);
        testImage4 = findViewById(R.id.test_image4);

        wallpaperSection.setVisibility(View.VISIBLE);
    }

    public void openGFX(View view) {

        AdManager.getInstance(GF_MainActivity.this).showInterstitial(GF_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                // Any exception from starting the activity is caught and dropped, so a failed
                // launch leaves the user on the menu.
                try {

                    Intent gfx = new Intent(GF_MainActivity.this, GF_GFXActivity.class);
                    startActivity(gfx);
                    finish();

                } catch (Exception e) {

                }
            }
        }, "Admob", AdManager.interstitialPlacement);

    }

    public void openHowToUse(View view) {
        // Uses showFullScreenAd rather than showInterstitial, and this callback has no try block,
        // so a launch failure propagates.
        AdManager.getInstance(this).showFullScreenAd(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(GF_MainActivity.this, GF_HowToActivity.class);

                startActivity(intent);

                finish();
            }
        }, "Admob", AdManager.interstitialPlacement);
    }

    public void openGallery(View view) {
        AdManager.getInstance(GF_MainActivity.this).showInterstitial(GF_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                try {

                    Intent gfx = new Intent(GF_MainActivity.this, GF_GalleryActivity.class);
                    startActivity(gfx);
                    finish();

                } catch (Exception e) {

                }
            }
        }, "Admob", AdManager.interstitialPlacement);

    }

    public void openHeadShot(View view) {

        AdManager.getInstance(this).showFullScreenAd(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                try {

                    Intent gfx = new Intent(GF_MainActivity.this, GF_DeviceInfo.class);
                    startActivity(gfx);
                    finish();

                } catch (Exception e) {

                }
            }
        }, "Admob", AdManager.interstitialPlacement);

    }

    public final void loadImages(Context context) throws IOException {

        testImage = findViewById(R.id.test_image);
        testImage1 = findViewById(R.id.test_image1);
        testImage2 = findViewById(R.id.test_image2);
        testImage3 = findViewById(R.id.test_image3);
        testImage4 = findViewById(R.id.test_image4);

        // Stores the asset listing in the static ImageData.imageNames, in the order
        // AssetManager.list returns it, so other screens use the same indexes.
        ImageData.imageNames = Arrays.asList(context.getAssets().list("image"));
        // At least five image assets are needed: with three, get(3) throws
        // IndexOutOfBoundsException, the catch below prints it, and testImage3 and testImage4 stay
        // empty while the first three previews still load.
        try {

            String url = "file:///android_asset/" + "image/" + ImageData.imageNames.get(0);
            // Each preview is decoded at 216 by 400 pixels and center-cropped, shows a half-size
            // thumbnail first, and caches both source and transformed data on disk.
            Glide.with(this).load(url).
                    dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).apply(new RequestOptions().override(216, 400)).centerCrop().into(testImage);

            url = "file:///android_asset/" + "image/" + ImageData.imageNames.get(1);
            Glide.with(this).load(url).
                    dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).apply(new RequestOptions().override(216, 400)).centerCrop().into(testImage1);

            url = "file:///android_asset/" + "image/" + ImageData.imageNames.get(2);
            Glide.with(this).load(url).
                    dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).apply(new RequestOptions().override(216, 400)).centerCrop().into(testImage2);

            url = "file:///android_asset/" + "image/" + ImageData.imageNames.get(3);
            Glide.with(this).load(url).
                    dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).apply(new RequestOptions().override(216, 400)).centerCrop().into(testImage3);

            url = "file:///android_asset/" + "image/" + ImageData.imageNames.get(4);
            Glide.with(this).load(url).
                    dontAnimate().apply(new RequestOptions().override(216, 400)).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(testImage4);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
