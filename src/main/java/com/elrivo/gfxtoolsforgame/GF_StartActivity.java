/*
 * Fullscreen screen whose start method shows an interstitial and, only when that completes, opens
 * the home screen and finishes itself.
 */
package com.elrivo.gfxtoolsforgame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import ads.manager.core.AdManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen between the skip screen and home. Its button opens home after the ad.
 */
public class GF_StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gf_activity_start);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Takes the clicked view so the layout can name this method as a click handler; the move to
     * home waits for the ad callback.
     */
    public void start(View view) {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                startActivity(new Intent(GF_StartActivity.this, GF_MainActivity.class));

                finish();
            }
        }, "Admob", AdManager.interstitialPlacement);
    }
}
