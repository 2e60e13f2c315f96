/*
 * Screen that shows a three-column grid of promoted apps, read as JSON from the ad_pref
 * SharedPreferences. onCreate also creates and loads the AdMob and Facebook interstitials on the
 * shared AdManager before the skip button's listener is set. Tapping the skip image shows an
 * interstitial and then opens GF_StartActivity.
 */
package com.elrivo.gfxtoolsforgame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.manager.core.AdManager;
import ads.manager.core.AdmobInterstitialListener;
import ads.manager.core.AdmobSecondInterstitialListener;
import ads.manager.core.AppInfo;
import ads.manager.core.FacebookInterstitialListener;

import app.moreapps.ui.grid.MoreApp;
import app.moreapps.ui.grid.MoreAppAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GF_SkipActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public ArrayList<MoreApp> moreApps = new ArrayList<>();

    @Override
    public void onBackPressed() {

        // Back only finishes, returning to whatever activity is below on the stack instead of
        // opening GF_StartActivity.
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gf_activity_skip);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        AdManager.getInstance(GF_SkipActivity.this).showNativeAd((ViewGroup) findViewById(R.id.google_small_native), AdManager.nativePlacement);

        // read the promoted apps stored by the ad manager
        AdManager.getInstance(this);
        ArrayList<AppInfo> moreAppList = new ArrayList<>();
        // The context comes from the static AdManager.appContext, read after the getInstance call
        // above.
        Context context = AdManager.appContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        try {
            // An absent key yields an empty string, which new JSONArray rejects with a
            // JSONException; it is caught and the grid stays empty. A missing field in an entry
            // also throws and keeps only the entries before it: with four entries and the third
            // lacking app_logo, two are shown.
            JSONArray array = new JSONArray(sharedPreferences.getString("MORE_APP_SPLASH", ""));
            for (int index = 0; index < array.length(); index++) {
                JSONObject jsonObject = array.getJSONObject(index);
                moreAppList.add(new AppInfo(jsonObject.getString("app_id"), jsonObject.getString("app_name"),
                        jsonObject.getString("app_packageName"), jsonObject.getString("app_logo"),
                        jsonObject.getString("app_status")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        recyclerView = findViewById(R.id.recycler_view);

        for (int i = 0; i < moreAppList.size(); i++) {

            // Logs each entry's id, logo, name and package at error level under the tag
            // splash_more_data.
            Log.e("splash_more_data", "onCreate: " + moreAppList.get(i).appId + "    " + moreAppList.get(i).appLogo + "    " + moreAppList.get(i).appName + "    " + moreAppList.get(i).appPackageName);

            MoreApp moreApp = new MoreApp();

            moreApp.name = moreAppList.get(i).appName;
            moreApp.logo = moreAppList.get(i).appLogo;
            // Only the name, the logo and a store link built from the package name reach the
            // adapter; app_id and app_status are read but not passed on.
            moreApp.link = "https://play.google.com/store/apps/details?id=" + moreAppList.get(i).appPackageName;

            moreApps.add(moreApp);

        }

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        MoreAppAdapter adapter = new MoreAppAdapter(moreApps, GF_SkipActivity.this);
        recyclerView.setAdapter(adapter);

        // preload the AdMob and Facebook interstitials
        AdManager adManager = AdManager.getInstance(this);
        String admobInterstitialId = AdManager.admobInterstitialId;
        String facebookInterstitialId = AdManager.facebookInterstitialId;
        // An adsStatus of 0 skips all preloading; each network also needs its status equal to 1
        // and a non-empty id.
        if (AdManager.adsStatus != 0) {
            if (AdManager.admobStatus == 1 && !admobInterstitialId.isEmpty()) {
                // Each ad object is stored on the shared AdManager instance, and its listener is
                // handed that same instance.
                adManager.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
                adManager.admobInterstitial.setAdUnitId(admobInterstitialId);
                adManager.admobInterstitial.loadAd(new AdRequest.Builder().build());
                adManager.admobInterstitial.setAdListener(new AdmobInterstitialListener(adManager));
            }
            if (AdManager.facebookStatus == 1 && !admobInterstitialId.isEmpty()) {
                InterstitialAd facebookAd = new InterstitialAd(this, facebookInterstitialId);
                adManager.facebookInterstitial = facebookAd;
                facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(adManager)).build());
            }
        }

        // preload the second AdMob interstitial
        AdManager secondAdManager = AdManager.getInstance(this);
        String secondInterstitialId = AdManager.admobSecondInterstitialId;
        // The second AdMob interstitial uses the same gate as the first: ads on, AdMob status 1,
        // and a non-empty id.
        if (AdManager.adsStatus != 0 && AdManager.admobStatus == 1 && !secondInterstitialId.isEmpty()) {
            secondAdManager.admobSecondInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            secondAdManager.admobSecondInterstitial.setAdUnitId(secondInterstitialId);
            secondAdManager.admobSecondInterstitial.loadAd(new AdRequest.Builder().build());
            secondAdManager.admobSecondInterstitial.setAdListener(new AdmobSecondInterstitialListener(secondAdManager));
        }

        ((ImageView) findViewById(R.id.skip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The skip tap waits for the interstitial's onComplete, then opens
                // GF_StartActivity and finishes this screen.
                AdManager.getInstance(GF_SkipActivity.this).showInterstitial(GF_SkipActivity.this, new AdManager.AdCallback() {

                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GF_SkipActivity.this, GF_StartActivity.class);

                        startActivity(intent);

                        finish();
                    }
                }, "Admob", AdManager.interstitialPlacement);

            }
        });

    }
}
