/*
 * Designs a doubly reinforced beam: to_diseñar reads Mu in ton·m, fy, f'c, b, d and d', checks d >
 * d', converts Mu to kg·cm and compares it with the limit from clsMumax. Above that limit it shows
 * the compression and tension steel from clsAs_DoblementeReforzada, their ratios to b·d, and
 * whether p − p' reaches a threshold built with clsB1. Otherwise a dialog offers to open
 * Activity_VigaSimple carrying Mu, b and d. Activity_VigaSimple starts this screen the same way,
 * through the setter_* extras that onCreate reads before loading a banner and an interstitial ad.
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
import com.e.diseno_concreto_armado.clases.clsAs_DoblementeReforzada;
import com.e.diseno_concreto_armado.clases.clsB1;
import com.e.diseno_concreto_armado.clases.clsID_Interstitial;
import com.e.diseno_concreto_armado.clases.clsMumax;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Activity_VigaDoble extends AppCompatActivity {

    // ------------- EditText-----------------------
    EditText ed_Mu, ed_fy, ed_fc, ed_b, ed_d, ed_dp;
    // ------------- TextView-----------------------
    TextView tv_Asc, tv_Ast, tv_P, tv_Pp, tv_P_Pp;

    //-------------------------Ad mob -------------------
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    //-------------------------Ad mob -------------------


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__viga_doble);

        //----------------Render ToolBar---------------------------
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //----------------Render ToolBar---------------------------

        //---------------Definimos los EditText--------------
        ed_Mu = findViewById(R.id.editText_Mu);
        ed_fy = findViewById(R.id.editText_fy);
        ed_fc = findViewById(R.id.editText_fc);
        ed_b = findViewById(R.id.editText_b);
        ed_d = findViewById(R.id.editText_d);
        ed_dp = findViewById(R.id.editText_dp);

        //---------------Definimos los TextView--------------
        tv_Asc = findViewById(R.id.textView_result1);
        tv_Ast = findViewById(R.id.textView_result2);
        tv_P = findViewById(R.id.textView_result3);
        tv_Pp = findViewById(R.id.textView_result4);
        tv_P_Pp = findViewById(R.id.textView_result5);

        //---------------Recepciones los SETTERS--------------
        String Setter_ValidarDoble = getIntent().getStringExtra("setter_ValidarDoble");//getter
        // The flag and values are sent by Activity_VigaSimple; only Mu (already in ton·m, such as
        // "5.0"), b and d are prefilled, so fy, f'c and d' must still be typed.
        if (Setter_ValidarDoble.equals("TRUE")) {
            String val_setter_Mu = getIntent().getStringExtra("setter_Mu");
            String val_setter_b = getIntent().getStringExtra("setter_b");
            String val_setter_d = getIntent().getStringExtra("setter_d");

            ed_Mu.setText(val_setter_Mu);
            ed_b.setText(val_setter_b);
            ed_d.setText(val_setter_d);
        }
        //---------------Recepciones los SETTERS--------------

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
                // Shows the interstitial the moment it finishes loading.
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }
        });
        // --------------------- Adview ----------------
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // --------------------------Ad Mob--------------------

    }//--------------------------llave cierre activity oncreate---------------

    //Declaración del botón diseñar
    public void to_diseñar(View view) {
        // Only the Mu > Mumax path fills the five result views. An empty field, or d not greater
        // than d', blanks them. A parsing error leaves them as they were.
        String str_Mu, str_Fy, str_Fc, str_b, str_d, str_d1;
        double Mu, b;
        double fy, fc;
        double d, d1;

        //Se capta los valores ingresados por el usuario
        str_Mu = ed_Mu.getText().toString();
        str_Fy = ed_fy.getText().toString();
        str_Fc = ed_fc.getText().toString();
        str_b = ed_b.getText().toString();
        str_d = ed_d.getText().toString();
        str_d1 = ed_dp.getText().toString();

        // Validación  de los valores ingresados para realizar el calculo
        if (str_Mu.length() == 0) {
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

        if (str_d1.length() == 0) {
            Toast.makeText(this, "Ingresar el valor: d'", Toast.LENGTH_SHORT).show();
        }

        // Se ingresaron todos los valores de cada Edit Text y se procede a convertir...
        // los datos de String a doble
        if (str_Mu.length() != 0 && str_Fy.length() != 0 && str_Fc.length() != 0 && str_b.length() != 0 && str_d.length() != 0 && str_d1.length() != 0) {
            try {
                // d and d' are parsed first just for this check. Text that does not parse in any
                // field throws inside the try and lands in the catch below, so no view is changed.
                // A d equal to d' is rejected.
                if (Double.parseDouble(str_d)> Double.parseDouble(str_d1)){
                    // ×100000 turns ton·m into kg·cm, so 5 becomes 500000; the dialog below
                    // divides by 100000 to send ton·m back.
                    Mu = Double.parseDouble(str_Mu) * 100000;//  ton.m a kg.cm
                    fy = Double.parseDouble(str_Fy);
                    fc = Double.parseDouble(str_Fc);
                    b = Double.parseDouble(str_b);//cm
                    d = Double.parseDouble(str_d); //cm
                    d1 = Double.parseDouble(str_d1);
                    double Asc,As,p,pp,PpFy;


                    // All three helpers receive the same fy, f'c, b and d, and the 0.90 here
                    // matches the 0.9 given to clsMumax.
                    clsAs_DoblementeReforzada var_Asdoble = new clsAs_DoblementeReforzada(Mu, fy, fc, b, d, d1, 0.90);
                    clsMumax var_Mumax=new clsMumax(fy,fc,b,d,0.9);
                    clsB1 var_B1= new clsB1(fc);

                    // Compression steel is designed only when Mu strictly exceeds the clsMumax
                    // limit; a Mu equal to the limit goes to the dialog.
                    if (Mu>var_Mumax.to_Mumax()){
                        //TEXTVIEW 1
                        Asc=Math.round(var_Asdoble.to_Asc() * 100) / 100.0;
                        // Both areas are rounded to two decimals before display, and the ratios
                        // below are computed from these rounded values.
                        As=Math.round(var_Asdoble.to_Ast() * 100) / 100.0;
                        tv_Asc.setText("A's= " + Asc + " -->  Área de acero a compresión");
                        tv_Ast.setText("As= " + As + " -->  Área de acero a tracción");

                        //TEXTVIEW2
                        //p=As/b*d
                        p=Math.round(As/(b*d)*10000)/10000.0;

                        //pp=As'/b*d
                        pp=Math.round(Asc/(b*d)*10000)/10000.0;


                        // p and p' are As/(b·d) and A's/(b·d) rounded to four decimals. For
                        // example, As = 10 cm2 with b = 25 and d = 40 gives 10/1000 = 0.01, times
                        // 10000 is 100, so p = 0.01.
                        tv_P.setText("p=As/b*d = "+p+"  --> Cuantía de As");
                        //textview 3
                        //p'=as'/b*d
                        tv_Pp.setText("p'=A's/b*d = "+pp+" --> Cuantía de A's");

                        //0.85*f'c*beta1*d'/(fy*d)*(6000/(6000-fy))

                        PpFy=fc*0.85*var_B1.to_B1()*d1/(fy*d)*(6000/(6000-fy));
                        //textview4
                        if (p - pp >=PpFy ){
                            // Reached when p − p' is at least PpFy =
                            // 0.85·f'c·to_B1()·d'/(fy·d)·6000/(6000 − fy); with fy = 4200 the last
                            // factor is 6000/1800 ≈ 3.33. The comparison uses the unrounded PpFy,
                            // and only the printed threshold is rounded to four decimals.
                            tv_P_Pp.setText("p-p'≥"+Math.round(PpFy*10000)/10000.0+", El A's si fluye, CORRECTO DISEÑO");
                            Toast.makeText(this, "Diseño correcto", Toast.LENGTH_LONG).show();

                        }else{
                            // The design is reported incorrect here, but the steel and ratios stay
                            // displayed and no toast is shown.
                            tv_P_Pp.setText("p-p'≥"+Math.round(PpFy*10000)/10000.0+", El A's no fluye, INCORRECTO DISEÑO");

                        }
                    }else{

                        // The dialog is not cancelable, so the user must pick Si or No. Mu, b and
                        // d are read by its listeners after this method returns, which Java allows
                        // because each is assigned only once.
                        AlertDialog.Builder builder=new AlertDialog.Builder(this);
                        builder.setMessage("La viga no requiere acero de diseño en compresión")
                                .setCancelable(false)
                                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                       //Definición de las Intents
                                        Intent intent=new Intent(Activity_VigaDoble.this, Activity_VigaSimple.class);

                                        //Definición de los SETTERS
                                        String setter_Mu= String.valueOf(Mu/100000);//Mu/100000=kg.cm  a ton.m
                                        // Mu was turned back into ton·m above, so 500000 kg·cm
                                        // gives "5.0"; b = 25 becomes "25.0" in the same way.
                                        String setter_b= String.valueOf(b);
                                        String setter_d= String.valueOf(d);

                                        // Activity_VigaSimple prefills its fields only when this
                                        // flag is "TRUE"; fy, f'c and d' are not sent.
                                        intent.putExtra("setter_ValidarSimple","TRUE");
                                        intent.putExtra("setter_Mu",setter_Mu);
                                        intent.putExtra("setter_b",setter_b);
                                        intent.putExtra("setter_d",setter_d);

                                        //Inicio de Intent con sus respectivos SETTER
                                        startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Declining blanks the results so nothing from an earlier run
                                // stays on screen.
                                Toast.makeText(Activity_VigaDoble.this, "Diseñar como Viga Simplemente Reforzada", Toast.LENGTH_SHORT).show();

                                tv_Asc.setText("A's= ");
                                tv_Ast.setText("As= ");
                                tv_P.setText("p=As/b*d = ");
                                tv_Pp.setText("p'=A's/b*d = ");
                                tv_P_Pp.setText("p-p'≥");
                            }
                        });

                        AlertDialog alertDialog=builder.create();
                        // The title is set on the created dialog rather than on the builder.
                        alertDialog.setTitle("¿Desea diseñar la viga como simplemente reforzada?");
                        alertDialog.show();

                    }
                }else{
                    // A d' that is not smaller than d stops the design and clears the views.
                    Toast.makeText(this, "Verificar que d>d'", Toast.LENGTH_LONG).show();
                    tv_Asc.setText("A's= ");
                    tv_Ast.setText("As= ");
                    tv_P.setText("p=As/b*d = ");
                    tv_Pp.setText("p'=A's/b*d = ");
                    tv_P_Pp.setText("p-p'≥");
                }
            } catch (NumberFormatException e) {
                // Any non-numeric text, such as a lone ".", ends here before any view is set, so
                // earlier results remain.
                Toast.makeText(this, "Ingresar los valores faltantes", Toast.LENGTH_LONG).show();
            }

        } else {
            // Unlike the per-field checks above, this branch also blanks the five result views.
            tv_Asc.setText("A's= ");
            tv_Ast.setText("As= ");
            tv_P.setText("p=As/b*d = ");
            tv_Pp.setText("p'=A's/b*d = ");
            tv_P_Pp.setText("p-p'≥");
            Toast.makeText(this, "Ingresar los valores faltantes", Toast.LENGTH_LONG).show();
        }
    }//----------------Cierre del boton diseñar---------------------
}
