/*
 * Designs a singly reinforced rectangular beam: to_disenar reads Mu in ton·m, fy, f'c, b and d,
 * converts Mu to kg·cm and compares it with the limit from clsMumax. Below that limit it shows the
 * steel area from clsAs, raised to the minimum 0.7·√f'c·b·d/fy when smaller, followed by the
 * minimum and the balanced and maximum ratios from clsPb. Otherwise a dialog reports the limit in
 * ton·m and offers to open Activity_VigaDoble with Mu, b and d. Activity_VigaDoble returns here
 * the same way, and onCreate reads those setter_* extras before loading the ads.
 */
package com.e.diseno_concreto_armado.Algotirmos.Vigas;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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

public class Activity_VigaSimple extends AppCompatActivity {
    // -------------- EditText---------------------------
    EditText ed_Mu, ed_fy, ed_fc, ed_b, ed_d;

    // -------------- TextView---------------------------
    TextView tv_As, tv_Asmin, tv_Pb, tv_Pbmax;


    //-------------------------Ad mob -------------------
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    //-------------------------Ad mob -------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__viga_simple);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //---------------Definimos los EditText--------------
        ed_Mu = findViewById(R.id.editText_Mu);
        ed_fy = findViewById(R.id.editText_fy);
        ed_fc = findViewById(R.id.editText_fc);
        ed_b = findViewById(R.id.editText_b);
        ed_d = findViewById(R.id.editText_d);

        //---------------Definimos los TextView--------------
        tv_As = findViewById(R.id.textView_result1);
        tv_Asmin = findViewById(R.id.textView_result2);
        tv_Pb = findViewById(R.id.textView_result3);
        tv_Pbmax = findViewById(R.id.textView_result4);


        //---------------Recepciones los SETTERS--------------
        String Setter_ValidarSimple = getIntent().getStringExtra("setter_ValidarSimple");//getter
        // The flag and values are set by Activity_VigaDoble when the user accepts switching; only
        // Mu (in ton·m), b and d are prefilled.
        if (Setter_ValidarSimple.equals("TRUE")) {
            String val_setter_Mu = getIntent().getStringExtra("setter_Mu");
            String val_setter_b = getIntent().getStringExtra("setter_b");
            String val_setter_d = getIntent().getStringExtra("setter_d");

            ed_Mu.setText(val_setter_Mu);
            ed_b.setText(val_setter_b);
            ed_d.setText(val_setter_d);
        }


        // --------------------------Ad Mob--------------------
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The ad unit id comes from clsID_Interstitial and is set before loadAd, which needs it.
        clsID_Interstitial clsID = new clsID_Interstitial("");
        //Se invoca el interstitial ID_Publisher
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId (clsID.ID_Interstitial());
        AdRequest adRequest_Inters=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest_Inters);
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // Shows the interstitial as soon as it has loaded.
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }
        });
        // --------------------- Adview ----------------
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // --------------------------Ad Mob--------------------

    }//----------------Cierre del onCreate---------------------

    //Declaración del botón diseñar
    public void to_disenar(View view) {
        //Declaracion de variables auxiliares tipo string
        String str_Mu, str_Fy, str_Fc, str_b, str_d;

        //Declaración de variables de operación
        double Mu, b, d,Fy, Fc;

        //Se capta los valores ingresados por el usuario
        str_Mu = ed_Mu.getText().toString();
        str_Fy = ed_fy.getText().toString();
        str_Fc = ed_fc.getText().toString();
        str_b = ed_b.getText().toString();
        str_d = ed_d.getText().toString();

        // Validación  de los valores ingresados para realizar el calculo
        if (str_Mu.length() == 0) {
            // Each missing field raises its own toast; none of these checks returns, so the
            // combined test below gates the calculation.
            Toast.makeText(this, "Ingresar el valor: Mu", Toast.LENGTH_SHORT).show();
        }

        if (str_Fy.length() == 0) {
            Toast.makeText(this, "Ingresar el valor: fy", Toast.LENGTH_SHORT).show();
        }

        if (str_Fc.length() == 0) {
            Toast.makeText(this, "Ingresar el valor: fc", Toast.LENGTH_SHORT).show();
        }

        if (str_b.length() == 0) {
            Toast.makeText(this, "Ingresar el valor: b", Toast.LENGTH_SHORT).show();
        }

        if (str_d.length() == 0) {
            Toast.makeText(this, "Ingresar el valor: d", Toast.LENGTH_SHORT).show();
        }

        // Se ingresaron todos los valores de cada Edit Text y se procede a convertir...
        // los datos de String a doble
        if (str_Mu.length() != 0 && str_Fy.length() != 0 && str_Fc.length() != 0 && str_b.length() != 0 && str_d.length() != 0) {
            double Asmin,Pb;

            try {
                // ×100000 turns ton·m into kg·cm, so 3.2 becomes 320000; the dialog below divides
                // by 100000 to report and forward ton·m.
                Mu = Double.parseDouble(str_Mu) * 100000;//  ton.m a kg.cm
                Fy = Double.parseDouble(str_Fy);
                Fc = Double.parseDouble(str_Fc);
                b = Double.parseDouble(str_b);//cm
                d = Double.parseDouble(str_d); //cm
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Ingresar los valores faltantes", Toast.LENGTH_LONG).show();
                // Returning keeps partly parsed values out of the design classes, and previous
                // results stay on screen.
                return;
            }

            // clsAs and clsMumax get the same section and the same 0.90, so the area and the limit
            // describe one section.
            clsAs var_Vf_As = new clsAs(Mu,Fy,Fc,b,d,0.90);
            clsPb var_Vf_Pb = new clsPb(Fc,Fy);
            clsMumax var_Vi_Mumax = new clsMumax(Fy,Fc, b, d, 0.90);


            //verifincaciones de las condiciones
            if (Mu < var_Vi_Mumax.to_Mumax()) {

                //TEXTVIEW 1
                Asmin=Math.round(Math.sqrt(Fc)*0.7*b*d/Fy*100)/100.0;
                // Asmin = 0.7·√f'c·b·d/fy, rounded to two decimals. With f'c = 210, b = 25, d = 40
                // and fy = 4200, this gives 14.491 × 0.7 × 1000 / 4200 = 2.415, so 2.42 cm2. The
                // larger of this and the clsAs value is shown.
                if (var_Vf_As.to_As()<Asmin)
                    tv_As.setText("As  = " + Asmin + " cm2 -->  Área de acero de diseño");
                else
                    tv_As.setText("As   = " + var_Vf_As.to_As() + " cm2 -->  Área de acero de diseño");

                //TEXTVIEW 2
                tv_Asmin.setText("Asmin= " + Asmin + " cm2 -->  Área de acero mínimo");

                //TEXTVIEW 3
                Pb = Math.round(var_Vf_Pb.to_Pb() * 1000) / 1000.0;
                // Pb is rounded to three decimals, so 0.02125 → 21.25 → 21 → 0.021; Pmax on the
                // next line is printed unrounded.
                tv_Pb.setText("Pb   = " + Pb + " -->  Cuantía balanceada");

                //TEXTVIEW 4
                tv_Pbmax.setText("Pmax= " + var_Vf_Pb.to_Pmax() + " -->  Cuantía máxima");

                Toast.makeText(this, "Diseño correcto", Toast.LENGTH_LONG).show();
            } else {
                // A Mu at or above the limit lands here, and the dialog cannot be dismissed
                // without choosing.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The limit is shown in ton·m to two decimals, so 2345678 kg·cm → 23.45678 →
                // 2345.678 → 2346 → 23.46.
                builder.setMessage("Momento máxmimo que puede soportar la viga simplemete reforzada es: " + Math.round((var_Vi_Mumax.to_Mumax()/100000)*100)/100.0+" ton-m")
                        .setCancelable(false)
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Si hands Mu back in ton·m, plus b and d, as strings. The "TRUE"
                                // flag is what makes Activity_VigaDoble prefill them; fy and f'c
                                // are not sent.
                                Intent intent = new Intent(Activity_VigaSimple.this, Activity_VigaDoble.class);

                                //Definición de los SETTERS
                                String setter_Mu= String.valueOf(Mu/100000);//kg.cm  a ton.m
                                String setter_b= String.valueOf(b);
                                String setter_d= String.valueOf(d);

                                intent.putExtra("setter_ValidarDoble","TRUE");
                                intent.putExtra("setter_Mu",setter_Mu);
                                intent.putExtra("setter_b",setter_b);
                                intent.putExtra("setter_d",setter_d);

                                //Inicio de Intent con sus respectivos SETTER
                                startActivity(intent);
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(Activity_VigaSimple.this, "Diseñar la viga como doblemente reforzada",Toast.LENGTH_LONG).show();

                        // No keeps this screen and blanks its four results so an earlier design is
                        // not mistaken for this one.
                        tv_As.setText("As  = ");
                        tv_Asmin.setText("Asmin= ");
                        tv_Pb.setText("Pb   = ");
                        tv_Pbmax.setText("Pmax= ");

                        // Closes the dialog explicitly after the cleanup.
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setTitle("¿Desea diseñar la viga como doblemente reforzada?");
                alertDialog.show();

            }

        } else {
            // The result views keep their old text here, unlike in the No branch of the dialog.
            Toast.makeText(this, "Ingresar los valores faltantes", Toast.LENGTH_LONG).show();

        }
    }//----------------Cierre del boton diseñar---------------------
}
