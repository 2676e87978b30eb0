// Stand-in for the ad SDK's MobileAds (ads are a service that is not rebuilt here): initialize
// logs the call and tells the listener at once that initialisation is complete.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d("MobileAds", "initialize");
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
