/*
 * Shows a portrait splash screen with no title bar, starts the Mobile Ads SDK, begins loading an
 * interstitial ad, and after 2.5 seconds moves on to LiveActivity. The SplashHandler posted from
 * onCreate starts LiveActivity, shows the interstitial, then finishes the splash so it leaves the
 * back stack.
 */
package com.velsavia.bujji.yearlykeralaresult;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class KeralaLotteryTable extends Activity {

    private InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, so the no-title flag is
        // requested first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.welcome);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        interstitialAd = new InterstitialAd(this);
        // The ad unit id is set before loadInterstitialAd runs, since a load needs it.
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_idint1));
        loadInterstitialAd();


        // A Handler made on the main thread runs SplashHandler on that same thread 2500 ms later.
        new Handler().postDelayed(new SplashHandler(), 2500);

    }

    private void loadInterstitialAd() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("14BA306F133D37AB24FCB3F46D8E31E3")
                .build();
        interstitialAd.loadAd(request);
    }

    class SplashHandler implements Runnable {
        public void run() {

            startActivity(new Intent(KeralaLotteryTable.this, LiveActivity.class));
            interstitialAd.show();
            finish();
        }
    }
}
