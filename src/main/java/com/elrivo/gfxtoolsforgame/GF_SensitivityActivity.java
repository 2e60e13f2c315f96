/*
 * Sensitivity screen with five seek bars, each echoing its current value into a matching text
 * view. A start button stays unclickable behind a loading overlay for five seconds after creation.
 * The other handlers send the user back to GF_DeviceInfo, to GF_HowToActivity after a full-screen
 * ad, to an ACTION_SEND text share, or to a Play Store page.
 */
package com.elrivo.gfxtoolsforgame;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ads.manager.core.AdManager;

import androidx.appcompat.app.AppCompatActivity;

public class GF_SensitivityActivity extends AppCompatActivity {

    public SeekBar seekBar1, seekBar2, seekBar3, seekBar4, seekBar5;

    public TextView valueText1, valueText2, valueText3, valueText4, valueText5;

    public TextView startButton;

    public RelativeLayout loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gf_activity_sensitivity);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Fills the small native ad container, as the main menu does.
        AdManager.getInstance(GF_SensitivityActivity.this).showNativeAd((ViewGroup) findViewById(R.id.google_small_native), AdManager.nativePlacement);


        startButton = findViewById(R.id.start);


        seekBar1 = findViewById(R.id.SeekBarId);
        seekBar2 = findViewById(R.id.SeekBarId2);
        seekBar3 = findViewById(R.id.SeekBarId3);
        seekBar4 = findViewById(R.id.SeekBarId4);
        seekBar5 = findViewById(R.id.SeekBarId5);


        valueText1 = findViewById(R.id.textView);
        valueText2 = findViewById(R.id.textView2);
        valueText3 = findViewById(R.id.textView3);
        valueText4 = findViewById(R.id.textView4);
        valueText5 = findViewById(R.id.textView5);

        loadingView = findViewById(R.id.loading_view);

        // The overlay and the non-clickable start button hold until the timer below finishes.
        loadingView.setVisibility(View.VISIBLE);

        startButton.setClickable(false);

        // Counts 5000 ms with 1000 ms ticks; onTick does nothing, so only onFinish matters. Both
        // callbacks run on the thread that created the timer, here the main thread, which lets
        // onFinish touch views directly.
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                startButton.setText("Start Game(AD)");
                startButton.setTag(1);
                startButton.setClickable(true);

                loadingView.setVisibility(View.GONE);

            }
        }.start();



        // All five listeners are identical apart from their bar and text view; fromUser is
        // ignored, so programmatic progress changes also update the text.
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                // Adding an empty string turns the int into text; passing the int alone would call
                // setText(int), which treats it as a string resource id and throws when no such
                // resource exists.
                valueText1.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                int Value = seekBar.getProgress();

            }
        });

        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                valueText2.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                int Value = seekBar.getProgress();

            }
        });

        seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                valueText3.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                int Value = seekBar.getProgress();

            }
        });

        seekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                valueText4.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                int Value = seekBar.getProgress();

            }
        });

        seekBar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                valueText5.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                int Value = seekBar.getProgress();

            }
        });


    }

    @Override
    public void onBackPressed() {

        // Back goes forward to GF_DeviceInfo and finishes, so this screen is not kept on the back
        // stack.
        startActivity(new Intent(GF_SensitivityActivity.this, GF_DeviceInfo.class));

        finish();

    }

    /**
     * View-taking handler that does exactly what onBackPressed does.
     */
    public void onBackPress(View view) {

        startActivity(new Intent(GF_SensitivityActivity.this, GF_DeviceInfo.class));

        finish();

    }

    public void howToUse(View view) {
        // The how-to screen opens only from the ad callback's onComplete, after which this
        // activity finishes.
        AdManager.getInstance(this).showFullScreenAd(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(GF_SensitivityActivity.this, GF_HowToActivity.class);

                startActivity(intent);

                finish();
            }
        }, "Admob", AdManager.interstitialPlacement);

    }

    public void share(View view) {

        // Sends a fixed subject and text as text/plain via ACTION_SEND with no chooser;
        // startActivity throws ActivityNotFoundException if no installed app accepts it.
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT,
                "Android Studio Pro");
        share.putExtra(Intent.EXTRA_TEXT,
                "Learn Android App Development https://play.google.com/store/apps/details?id=com.example.learnapp ");
        share.setType("text/plain");
        startActivity(share);

    }

    public void startpubg(View view) {
        TextView textView = (TextView) view;

        // Opens a fixed Play Store details URL with ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pubg.imobile"));
        startActivity(intent);

    }
}
