/*
 * Fullscreen screen that only shows the gf_activity_how_to layout; back starts the home screen and
 * finishes this one instead of popping back to the screen that opened it.
 */
package com.elrivo.gfxtoolsforgame;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * How-to screen: a few lines on how to use the app's screens.
 */
public class GF_HowToActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gf_activity_how_to);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(GF_HowToActivity.this, GF_MainActivity.class));

        finish();

    }
}
