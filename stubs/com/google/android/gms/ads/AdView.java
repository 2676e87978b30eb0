// Stand-in for the ad SDK's banner AdView, inflated from the layouts. No ad server exists here:
// loadAd logs the request and the banner shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The SDK requests a banner, but this only logs.
     */
    public void loadAd(AdRequest adRequest) {
        Log.d("AdView", "loadAd");
    }
}
