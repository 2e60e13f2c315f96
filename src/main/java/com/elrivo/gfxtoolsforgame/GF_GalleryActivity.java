/*
 * Builds the gallery at runtime: for each name in ImageData.imageNames it adds a full-width,
 * 400-pixel-high image view to the gallery layout and has Glide load and center-crop the matching
 * file from assets/image. A tap shows an interstitial, then stores the tapped index in
 * ImageData.selectedPosition and opens the viewer; the intent carries no index, so the viewer gets
 * it only through that shared field. The name list must be filled before this screen opens; an
 * empty list leaves the gallery blank.
 */
package com.elrivo.gfxtoolsforgame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ads.manager.core.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import gallery.data.ImageData;

/**
 * Every image of assets/image, as listed in ImageData.imageNames. A tap opens the viewer on it.
 */
public class GF_GalleryActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gf_activity_gallery);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout gallery = findViewById(R.id.gallery);
        for (int i = 0; i < ImageData.imageNames.size(); i++) {
            // A final copy of i, so each listener keeps its own row's index.
            final int position = i;
            ImageView imageView = new ImageView(this);
            gallery.addView(imageView, LinearLayout.LayoutParams.MATCH_PARENT, 400);

            String url = "file:///android_asset/" + "image/" + ImageData.imageNames.get(i);
            Glide.with(this).load(url).centerCrop().into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImage(position);
                }
            });
        }
    }

    /**
     * Opens the viewer on the image at this position after the ad and finishes the gallery.
     */
    public void openImage(final int position) {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                // Set before the viewer starts, since the picked image reaches the viewer only
                // through this field.
                ImageData.selectedPosition = position;

                startActivity(new Intent(GF_GalleryActivity.this, GF_ImageViewActivity.class));

                finish();
            }
        }, "Admob", AdManager.interstitialPlacement);
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(GF_GalleryActivity.this, GF_MainActivity.class));

        finish();

    }
}
