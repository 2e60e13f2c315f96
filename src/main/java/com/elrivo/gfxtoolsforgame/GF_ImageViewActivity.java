/*
 * Displays the gallery's chosen asset image full-screen and lets the user apply it as the home or
 * lock screen wallpaper. onCreate and both wallpaper handlers resolve the same file: image/ plus
 * the name at ImageData.selectedPosition in the shared ImageData.imageNames list. That list must
 * therefore be filled, and the position valid, before this activity starts; an out-of-range
 * position throws IndexOutOfBoundsException in onCreate.
 */
package com.elrivo.gfxtoolsforgame;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import gallery.data.ImageData;

import java.io.IOException;
import java.io.InputStream;

public class GF_ImageViewActivity extends AppCompatActivity {

    public ImageView imageView;

    public WallpaperManager wallpaperManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched in onCreate, before any click can reach homeScreen or lockScreenBackground,
        // which both use it directly.
        wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        setContentView(R.layout.gf_activity_image_view);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        imageView = (ImageView) findViewById(R.id.imageView);

        String url = "file:///android_asset/" + "image/" + ImageData.imageNames.get(ImageData.selectedPosition);

        Glide.with(this).load(url).
                dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(imageView);
    }

    public void homeScreen(View view) throws IOException {

        AssetManager assetManager = getAssets();
        // The try-with-resources closes the asset stream once setStream returns or throws; an
        // IOException still propagates out of the click handler, and the toast is then skipped.
        try (InputStream ims = assetManager.open("image/" + ImageData.imageNames.get(ImageData.selectedPosition))) {
            wallpaperManager.setStream(ims);
        }

        Toast.makeText(this, "home screen Background changed", Toast.LENGTH_SHORT).show();

    }

    public void lockScreenBackground(View view) throws IOException {

        AssetManager assetManager = getAssets();
        try (InputStream ims = assetManager.open("image/" + ImageData.imageNames.get(ImageData.selectedPosition))) {
            // A null crop hint uses the whole image, true allows backup, and FLAG_LOCK applies the
            // image only to the lock screen.
            wallpaperManager.setStream(ims, null, true, WallpaperManager.FLAG_LOCK);
        }

        Toast.makeText(this, "lock Screen Background changed", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onBackPressed() {

        // Back explicitly relaunches the gallery and finishes this screen instead of relying on
        // the back stack.
        startActivity(new Intent(GF_ImageViewActivity.this, GF_GalleryActivity.class));

        finish();

    }
}
