// Stand-in for the ad SDK (play-services-ads), which is not served: it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Starts nothing; tells the listener at once that initialization is complete. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Runs on the caller's thread before initialize returns, whereas the SDK calls back later,
        // once its adapters have started.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
