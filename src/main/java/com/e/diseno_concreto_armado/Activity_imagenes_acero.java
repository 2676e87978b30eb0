/*
 * Displays the fixed layout activity_imagenes_acero under a toolbar and adds two ads: a banner
 * from the layout's adView and an interstitial whose unit id comes from clsID_Interstitial. No
 * data is read or written, and all the work happens once in onCreate.
 */
package com.e.diseno_concreto_armado;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.e.diseno_concreto_armado.clases.clsID_Interstitial;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Activity_imagenes_acero extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagenes_acero);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        clsID_Interstitial clsID_Interstitial = new clsID_Interstitial("");


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(clsID_Interstitial.ID_Interstitial());

        AdRequest adRequest_Interstitial = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest_Interstitial);

        // The listener shows the interstitial the moment it reports loaded, so it pops up over the
        // screen without any user action. The isLoaded check keeps show from being called on an ad
        // that is not ready.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
            }
        });

        // The banner uses its own AdRequest, built with no extra options.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest_BARRA = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest_BARRA);

    }

}
