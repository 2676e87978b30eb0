/*
 * Designs a one-metre-wide solid slab strip: to_disenar reads the factored moment Mu in ton·m,
 * f'c, the effective depth d and the thickness h, converts Mu to kg·cm and, with fy fixed at 4200
 * and b at 100 cm, asks clsAs, clsPb and clsMumax for the steel area, the maximum ratio and the
 * moment limit. When Mu stays under that limit, four text views show the larger of the computed
 * and minimum steel, the minimum steel, the temperature steel and the maximum ratio. Otherwise the
 * user is asked for a thicker slab and the views are blanked. onCreate binds the views and starts
 * the banner and interstitial ads, so it must run before to_disenar.
 */
package com.e.diseno_concreto_armado.Algotirmos.Losas;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.e.diseno_concreto_armado.R;
import com.e.diseno_concreto_armado.clases.clsAs;
import com.e.diseno_concreto_armado.clases.clsID_Interstitial;
import com.e.diseno_concreto_armado.clases.clsMumax;
import com.e.diseno_concreto_armado.clases.clsPb;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Activity_LosaMaciza extends AppCompatActivity {

    TextView tv_As, tv_Asmin, tv_Ast, tv_Pbmax;
    EditText ed_Mu, ed_fc, ed_d, ed_h;

    //-------------------------Ad mob -------------------
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    //-------------------------Ad mob -------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__losa_maciza);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ed_Mu = findViewById(R.id.editText_Mu);
        ed_fc = findViewById(R.id.editText_fc);
        ed_d = findViewById(R.id.editText_d);
        ed_h=findViewById(R.id.editText_h);

        tv_As = findViewById(R.id.textView_result1);
        tv_Asmin = findViewById(R.id.textView_result2);
        tv_Ast = findViewById(R.id.textView_result3);
        tv_Pbmax = findViewById(R.id.textView_result4);

        // --------------------------Ad Mob--------------------
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The interstitial's ad unit id comes from clsID_Interstitial and is set before loadAd,
        // which needs it.
        clsID_Interstitial clsID = new clsID_Interstitial("");
        //Se invoca el interstitial ID_Publisher
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId (clsID.ID_Interstitial());
        AdRequest adRequest_Inters=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest_Inters);
        // Shows the interstitial as soon as its load completes, so it appears over this screen
        // without any user action.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }
        });
        // --------------------- Adview ----------------
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // --------------------------Ad Mob--------------------
    }

    public void to_disenar(View view) {
        String str_Mu,str_fc,str_d,str_h;

        str_Mu = ed_Mu.getText().toString();
        str_fc = ed_fc.getText().toString();
        str_d = ed_d.getText().toString();
        str_h=ed_h.getText().toString();

        // Each empty field gets its own toast; none of these checks returns, so the combined test
        // below decides whether any computing happens.
        if (str_Mu.length() == 0) {
            Toast.makeText(this, "Ingresar el valor: Mu", Toast.LENGTH_SHORT).show();
        }

        if (str_fc.length() == 0) {
            Toast.makeText(this, "Ingresar el valor: fc", Toast.LENGTH_SHORT).show();
        }

        if (str_d.length() == 0) {
            Toast.makeText(this, "Ingresar el valor: d", Toast.LENGTH_SHORT).show();
        }

        if (str_h.length() == 0) {
            Toast.makeText(this, "Ingresar el valor: h", Toast.LENGTH_SHORT).show();
        }

        // Empty fields are guarded here; text that is not a number, like ".", below.
        if (str_Mu.length() != 0 && str_fc.length() != 0 && str_d.length() != 0 && str_h.length() != 0) {
            double Fy, b;
            double Mu, d, h;
            double Asmin, Ast;
            double Fc;

            //Conversión ton.m  a kg.cm
            try {
                // 1 ton·m = 1000 kg × 100 cm, so an entry of 2.5 becomes 250000 kg·cm; every later
                // moment is in kg·cm.
                Mu = Double.parseDouble(str_Mu) * 100000; //kg.cm
                Fy = 4200;
                Fc = Double.parseDouble(str_fc);
                b = 100;//cm
                d = Double.parseDouble(str_d); //cm
                h = Double.parseDouble(str_h);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Ingresar los valores faltantes", Toast.LENGTH_LONG).show();
                // Returning here keeps partly parsed values away from the design classes; the
                // result views keep whatever they showed before.
                return;
            }

            //verificación que d no sea mayor que h
            if (d>h){
                // Only a strictly larger d is rejected, so d equal to h passes; the results from
                // an earlier run stay on screen.
                Toast.makeText(this, "Verificar d>h", Toast.LENGTH_SHORT).show();
            }else{
                clsAs var_As = new clsAs(Mu, Fy, Fc, b, d, 0.90);
                clsPb var_Pb = new clsPb(Fc, Fy);
                clsMumax var_Mumax = new clsMumax(Fy, Fc, b, d, 0.90);

                // Mu is compared with the clsMumax limit for the same d and strip width; a Mu
                // equal to the limit takes the else branch.
                if (Mu < var_Mumax.to_Mumax()) {
                    //TEXTVIEW 1
                    Asmin=Math.round(h*0.0018*b*100) / 100.0;
                    // Asmin is 0.0018·b·h rounded to two decimals: h = 15 cm gives 15 × 0.0018 ×
                    // 100 = 2.7, times 100 is 270, and divided by 100.0 gives 2.7 cm2. The As
                    // shown is the larger of this and the clsAs result.
                    if (var_As.to_As() < Asmin)
                        tv_As.setText("As  = " + Asmin + " cm2 -->  Área de acero principal");
                    else
                        tv_As.setText("As   = " + var_As.to_As() + " cm2 -->  Área de acero principal");

                    //TEXTVIEW 2
                    tv_Asmin.setText("Asmin= 0.0018bh = " + Asmin + " cm2 -->  Área de acero mínimo");

                    //TEXTVIEW 3
                    Ast = Asmin;
                    // Temperature steel reuses Asmin. The next line prints Pmax exactly as clsPb
                    // returns it, with no rounding.
                    tv_Ast.setText("Ast   = " + Ast + " cm2 --> Área de acero de temperatura");

                    //TEXTVIEW 4
                    tv_Pbmax.setText("Pmax= " + var_Pb.to_Pmax() + " -->  Cuantía máxima");
                    Toast.makeText(this, "Diseño correcto", Toast.LENGTH_LONG).show();

                } else {
                    // Blanking all four views keeps a previous design from looking like the answer
                    // for this slab.
                    Toast.makeText(this, "Aumentar h de la losa maciza", Toast.LENGTH_LONG).show();
                    tv_As.setText("As  = ");
                    tv_Asmin.setText("Asmin= ");
                    tv_Ast.setText("Ast   = ");
                    tv_Pbmax.setText("Pmax= ");
                }
            }


        } else {
            // Reached only when a field was empty; the per-field toasts above have already named
            // which.
            Toast.makeText(this, "Ingresar los valores faltantes", Toast.LENGTH_LONG).show();
        }

    }
}
