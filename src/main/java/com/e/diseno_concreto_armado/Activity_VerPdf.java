/*
 * Shows a PDF from the app's assets, chosen by the "dato" string extra of the launching intent,
 * under a toolbar, with ads around it. The extra is matched against fixed codes ("1" to "4", "VS",
 * "VD", "LM", "LA", "DI"), and each code names one asset file. A code that matches none of them
 * leaves the viewer empty. All the ad setup happens once in onCreate: a banner from the layout and
 * an interstitial that is shown as soon as it finishes loading.
 */
package com.e.diseno_concreto_armado;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.e.diseno_concreto_armado.clases.clsID_Interstitial;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Activity_VerPdf extends AppCompatActivity {

    PDFView pdfViewer;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String dato = getIntent().getStringExtra("dato");

        pdfViewer = findViewById(R.id.pdfViewer);

        // Codes are compared with equals, so a match must be exact and is case-sensitive. The
        // codes in the separate if-chains below are all distinct, so at most one asset is loaded
        // for a given extra.
        if(dato.equals("1")) {
            pdfViewer.fromAsset("APP_Teoria_VigaSimple.pdf").load();
        }else if(dato.equals("2")){
            pdfViewer.fromAsset("APP_Teoria_VigaDoble.pdf").load();
        }else if(dato.equals("3")) {
            pdfViewer.fromAsset("APP_Teoria_Losas.pdf").load();
        }else if(dato.equals("4")) {
            pdfViewer.fromAsset("APP_Teoria_Columnas.pdf").load();
        }


        if(dato.equals("VS")) {
            pdfViewer.fromAsset("APP_Example_VigaSimple.pdf").load();
        }else if(dato.equals("VD")) {
            pdfViewer.fromAsset("APP_Example_VigaDoble.pdf").load();
        }

        if(dato.equals("LM")) {
            pdfViewer.fromAsset("APP_Example_LosaMaciza.pdf").load();
        }else if(dato.equals("LA")) {
            pdfViewer.fromAsset("APP_Example_LosaAligeradVigaT.pdf").load();
        }

        if(dato.equals("DI")) {
            pdfViewer.fromAsset("APP_Example_Columnas.pdf").load();
        }


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The interstitial's ad unit id comes from clsID_Interstitial.
        clsID_Interstitial clsID_Interstitial = new clsID_Interstitial("");


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(clsID_Interstitial.ID_Interstitial());

        AdRequest adRequest_Interstitial = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest_Interstitial);

        // The interstitial is shown from the load callback, so it appears over the PDF as soon as
        // the ad arrives, with no user action. The isLoaded check keeps show from being called on
        // an ad that is not ready.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest_BARRA = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest_BARRA);
    }
}
