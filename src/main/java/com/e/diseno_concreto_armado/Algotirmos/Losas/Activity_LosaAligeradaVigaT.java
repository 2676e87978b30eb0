/*
 * Designs the tension steel of a T-shaped slab rib under a factored moment. onCreate binds eight
 * inputs and four result views and starts the ads. to_disenar, a click handler, reads and checks
 * the inputs and then writes the results or a message. The steel that balances the flange overhang
 * is found first. If the compression block stays within the slab thickness, the section is
 * designed as a rectangle of full width b. Otherwise it is designed as the overhang plus the web,
 * using clsAs, clsMumax and clsPb for the steel area, the web capacity and the ratio limits.
 */
package com.e.diseno_concreto_armado.Algotirmos.Losas;

import android.os.Bundle;
import android.util.Log;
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

import java.util.ArrayList;
import java.util.Collections;

public class Activity_LosaAligeradaVigaT extends AppCompatActivity {

    /**
     * Inputs use the units noted where they are parsed: Mu in ton-m, stresses in kg/cm2 and
     * lengths in cm.
     */
    EditText ed_Mu, ed_fy, ed_fc, ed_b, ed_bw, ed_d, ed_t, ed_Ln;
    /**
     * The moment-capacity and ratio failures reset these views to their bare labels, so numbers
     * from an earlier run do not stay on screen.
     */
    TextView tv_As, tv_Asmin, tv_P, tv_Pbmax;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__losa_aligerada_viga_t);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ed_Mu = findViewById(R.id.editText_Mu);
        ed_fy = findViewById(R.id.editText_fy);
        ed_fc = findViewById(R.id.editText_fc);
        ed_b = findViewById(R.id.editText_b);
        ed_bw = findViewById(R.id.editText_bw);
        ed_d = findViewById(R.id.editText_d);
        ed_t = findViewById(R.id.editText_t);
        ed_Ln = findViewById(R.id.editText_Ln);
        tv_As = findViewById(R.id.textView_result1);
        tv_Asmin = findViewById(R.id.textView_result2);
        tv_P = findViewById(R.id.textView_result3);
        tv_Pbmax = findViewById(R.id.textView_result4);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest_BARRA = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest_BARRA);

        clsID_Interstitial clsID_Interstitial = new clsID_Interstitial("");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(clsID_Interstitial.ID_Interstitial());

        AdRequest adRequest_Interstitial = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest_Interstitial);

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Recomputes the whole design on each call from the current field text. It keeps no state
     * between calls except the text left in the result views.
     */
    public void to_disenar(View view) {

        String dato_Mu = ed_Mu.getText().toString();
        String dato_fy = ed_fy.getText().toString();
        String dato_fc = ed_fc.getText().toString();
        String dato_b = ed_b.getText().toString();
        String dato_bw = ed_bw.getText().toString();
        String dato_d = ed_d.getText().toString();
        String dato_t = ed_t.getText().toString();
        String dato_Ln = ed_Ln.getText().toString();

        // Each empty field gets its own short toast, and the combined check below adds a long one,
        // so one click can queue several messages.
        if (dato_Mu.length()==0){
            Toast.makeText(this, "Ingresar el valor: Mu", Toast.LENGTH_SHORT).show();
        }
        if (dato_fy.length()==0){
            Toast.makeText(this, "Ingresar el valor: fy", Toast.LENGTH_SHORT).show();
        }
        if (dato_fc.length()==0){
            Toast.makeText(this, "Ingresar el valor: fc", Toast.LENGTH_SHORT).show();
        }
        if (dato_b.length()==0){
            Toast.makeText(this, "Ingresar el valor: b", Toast.LENGTH_SHORT).show();
        }
        if (dato_bw.length()==0){
            Toast.makeText(this, "Ingresar el valor: bw", Toast.LENGTH_SHORT).show();
        }
        if (dato_d.length()==0){
            Toast.makeText(this, "Ingresar el valor: d", Toast.LENGTH_SHORT).show();
        }
        if (dato_t.length()==0){
            Toast.makeText(this, "Ingresar el valor: t", Toast.LENGTH_SHORT).show();
        }
        if (dato_Ln.length()==0){
            Toast.makeText(this, "Ingresar el valor: Ln", Toast.LENGTH_SHORT).show();
        }

        // Empty fields are checked here and text that is not a number (".") below; zero fy, fc, b,
        // bw or d leads to division by zero or infinite results.
        if (dato_Mu.length()==0 || dato_fy.length()==0 || dato_fc.length()==0 || dato_b.length()==0||
                dato_bw.length()==0 || dato_d.length()==0 || dato_t.length()==0 || dato_Ln.length()==0 )
            Toast.makeText(this, "Ingresar los valores faltantes", Toast.LENGTH_LONG).show();

        else {

            //Valores de entrada
            double var_Mu, var_fy, var_fc, var_b, var_bw, var_d, var_t, var_Ln;
            try {
                // Mu is entered in ton-m and converted to kg-cm (×1000 kg per ton, ×100 cm per m),
                // so an input of 2.5 becomes 250000. This matches the kg/cm2 and cm units of the
                // other inputs.
                var_Mu = Double.parseDouble(dato_Mu) * 100 * 1000; //kg-cm
                var_fy = Double.parseDouble(dato_fy); //kg/cm2
                var_fc = Double.parseDouble(dato_fc); //kg/cm2
                var_b = Double.parseDouble(dato_b); //cm
                var_bw = Double.parseDouble(dato_bw); //cm
                var_d = Double.parseDouble(dato_d); //cm
                var_t= Double.parseDouble(dato_t); //cm
                var_Ln= Double.parseDouble(dato_Ln); //cm
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Ingresar los valores faltantes", Toast.LENGTH_LONG).show();
                return;
            }

            //Valor de btw (ancho efectivo máximo del ala)
            ArrayList<Double> lista_btw = new ArrayList<Double>();
            // The flange width limit is the smaller of 16t+bw and Ln/4, and sorting the two puts
            // it at index 0. For t=5, bw=10 and Ln=400 the candidates are 90 and 100, so b may be
            // at most 90 cm.
            lista_btw.add(16*var_t+var_bw);
            lista_btw.add(var_Ln/4);
            Collections.sort(lista_btw);


            // Calculos
            if (var_b <= lista_btw.get(0) && var_d > var_t) {

                // As1 is the steel whose force balances 0.85·fc·t·(b−bw), the overhanging flange
                // compressed through its full thickness. For fc=210, t=5, b=40, bw=10 and fy=4200
                // this is 0.85·210·5·30/4200 ≈ 6.38 cm2.
                double var_As1 = 0.85*var_fc*var_t*(var_b - var_bw)/var_fy;

                Log.d("var_As1 ", String.valueOf(var_As1));

                clsMumax clsMu_max =new clsMumax(var_fy, var_fc, var_bw, var_d, 0.90);
                // Momento resistido por las alas
                double var_Mu1 = 0.9*var_As1*var_fy*(var_d - (var_As1*var_fy/(0.85*var_fc*(var_b - var_bw)))/2);
                // The block depth inside Mu1 works out to As1·fy/(0.85·fc·(b−bw)) = t, so Mu1 =
                // 0.9·As1·fy·(d−t/2), which is about 421706 kg-cm for the numbers above with d=20.
                // The total capacity adds Mu1 to the web's limit from clsMumax, which is built
                // with width bw.
                double var_MUmax = clsMu_max.to_Mumax() + var_Mu1;

                // Only a moment strictly below the capacity is designed. An equal or larger moment
                // goes to the message that reports the capacity.
                if (var_Mu < var_MUmax) {

                    clsAs clsA = new clsAs(var_Mu, var_fy, var_fc, var_b, var_d, 0.9);


                    // Profundidad del bloque de compresión
                    double var_P= clsA.to_As()*var_fy/(0.85*var_fc*var_b); //cm
                    clsPb clsP = new clsPb(var_fc, var_fy);

                    Log.d("var_As ", String.valueOf(clsA.to_As()));
                    // Here var_P holds the depth of the compression block over the full width b, a
                    // = As·fy/(0.85·fc·b), not a steel ratio. A block shallower than t lies wholly
                    // inside the flange, so the rectangular result stands.
                    if (var_P < var_t) {

                        // Valor de As minimo
                        double var_Asmin = Math.round(0.7 * Math.sqrt(var_fc) * var_b * var_d / var_fy * 100);
                        // Asmin = 0.7·√fc·b·d/fy is rounded to two decimals by rounding its
                        // hundredfold value and then dividing back. With fc=210, b=40, d=20 and
                        // fy=4200 it is about 1.932, which becomes 1.93.
                        var_Asmin = var_Asmin/100;

                        //Valor de As Final
                        double var_Ast = clsA.to_As();
                        if (var_Ast < var_Asmin)
                            var_Ast = var_Asmin;


                        tv_As.setText("As   = " + Math.round(var_Ast * 100.0) / 100.0 + " cm2 -->  Área de acero de diseño");
                        tv_Asmin.setText("Asmin= " + var_Asmin + " cm2 -->  Área de acero mínimo");
                        // The shown ratio divides the final area by b·d and keeps four decimals.
                        // Pmax comes directly from clsPb.
                        tv_P.setText("P   = " + Math.round(var_Ast / (var_d * var_b) * 10000.0) / 10000.0 + " -->  Cuantía de diseño");
                        tv_Pbmax.setText("Pmax= " + clsP.to_Pmax() + " -->  Cuantía máxima");
                        Toast.makeText(this, "Diseño correcto", Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Valor de As minimo
                        double var_Asmin = Math.round(0.7 * Math.sqrt(var_fc) * var_b * var_d / var_fy * 100);
                        var_Asmin = var_Asmin/100;

                        Log.d("var_Mu1 ", String.valueOf(var_Mu1));
                        // Momento que debe resistir el alma
                        double var_Gap_Mu = var_Mu - var_Mu1;

                        // When the block reaches into the web, the web must carry the part of the
                        // moment the overhang cannot, Mu − Mu1, so its steel is designed with
                        // width bw. The total adds As1 and is rounded to two decimals before the
                        // Asmin floor is applied.
                        clsAs clsA1 = new clsAs(var_Gap_Mu, var_fy, var_fc, var_bw, var_d, 0.9);
                        double var_Ast = Math.round((var_As1 + clsA1.to_As())*100.)/100.;

                        if(var_Ast < var_Asmin)
                            var_Ast = var_Asmin;

                        //Valor de P
                        double var_P1 = clsP.to_Pb();
                        double var_P2 = var_As1/(var_bw*var_d);

                        //Valor de cuantia máxima
                        double var_Pmax= var_bw/var_b*0.75*(var_P1+var_P2);

                        // The limit is 0.75·(Pb + As1/(bw·d)) scaled by bw/b, so it can be
                        // compared with this ratio, which is taken over the full width b.
                        var_P = var_Ast/(var_d*var_b);

                        Log.d("var_Ast ", String.valueOf(var_Ast));
                        Log.d("var_P ", String.valueOf(var_P));
                        Log.d("var_P1 ", String.valueOf(clsP.to_Pb()));
                        Log.d("var_P2 ", String.valueOf(var_P2));
                        Log.d("var_Pmax ", String.valueOf(var_Pmax));

                        // The comparison is strict, so a ratio equal to the limit is rejected and
                        // the results are cleared.
                        if (var_P < var_Pmax) {

                            tv_As.setText("As   = " + var_Ast + " cm2 -->  Área de acero de diseño");
                            tv_Asmin.setText("Asmin= " + var_Asmin + " cm2 -->  Área de acero mínimo");
                            tv_P.setText("P   = " + Math.round(var_P * 10000.0) / 10000.0 + " -->  Cuantía de diseño");
                            tv_Pbmax.setText("Pmax= " + Math.round(var_Pmax * 10000.0) / 10000.0 + " -->  Cuantía máxima");
                            Toast.makeText(this, "Diseño correcto", Toast.LENGTH_LONG).show();
                        }
                        else{
                            tv_As.setText("As  = ");
                            tv_Asmin.setText("Asmin= ");
                            tv_P.setText("P   = ");
                            tv_Pbmax.setText("Pmax= ");
                            Toast.makeText(this, "No cumple con cuantia máxima", Toast.LENGTH_LONG).show();
                        }
                    }

                } else {
                    // The capacity is converted back from kg-cm to ton-m (÷100000) and kept to two
                    // decimals, so 421706 kg-cm reads 4.22.
                    Toast.makeText(this, "Momento máxmimo que puede soportar la viga es: " + Math.round(var_MUmax / 100000 * 100) / 100. + " ton-m", Toast.LENGTH_LONG).show();
                    tv_As.setText("As  = ");
                    tv_Asmin.setText("Asmin= ");
                    tv_P.setText("P   = ");
                    tv_Pbmax.setText("Pmax= ");
                }
            } else if (var_b > lista_btw.get(0)) {
                // This branch runs whenever b exceeds the flange limit, whatever d and t are. The
                // message gives the limit in cm, and the result views keep their earlier text.
                Toast.makeText(this, "Valor maximo de b: " + lista_btw.get(0) + " cm", Toast.LENGTH_LONG).show();
            } else {
                // This is the only case left: b is within the limit but d is not greater than t.
                Toast.makeText(this, "Verificar que d>t ", Toast.LENGTH_LONG).show();
            }

        }
    }
}
