/*
 * Fullscreen screen that writes the device's maker, model and Android version from Build into one
 * text view. openSensitivity shows an interstitial and, in its completion callback, opens the
 * sensitivity screen and finishes this one; back opens the home screen and finishes this one the
 * same way.
 */
package com.elrivo.gfxtoolsforgame;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import ads.manager.core.AdManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the device's maker, model and Android version, and leads on to the sensitivity screen.
 */
public class GF_DeviceInfo extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gf_activity_device_info);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ((TextView) findViewById(R.id.device_info)).setText("Manufacturer: " + Build.MANUFACTURER
                + "\nModel: " + Build.MODEL + "\nAndroid version: " + Build.VERSION.RELEASE);
    }

    /**
     * Takes the clicked view so a layout can name this method as its click handler.
     */
    public void openSensitivity(View view) {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                startActivity(new Intent(GF_DeviceInfo.this, GF_SensitivityActivity.class));

                finish();
            }
        }, "Admob", AdManager.interstitialPlacement);
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(GF_DeviceInfo.this, GF_MainActivity.class));

        finish();

    }
}
