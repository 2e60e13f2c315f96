/*
 * Fullscreen screen that only shows its layout; back opens the home screen and finishes this one
 * rather than returning to whatever lies below it.
 */
package com.elrivo.gfxtoolsforgame;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * GFX screen: shows its title.
 */
public class GF_GFXActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gf_activity_gfx);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(GF_GFXActivity.this, GF_MainActivity.class));

        finish();

    }
}
