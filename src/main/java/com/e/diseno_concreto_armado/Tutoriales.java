/*
 * Opens a screen that hosts Aplicaciones_RecomendadasFragment in its container view. The fragment
 * is added only on first creation, because on recreation the fragment manager restores the
 * existing one. commitNow attaches the fragment synchronously.
 */
package com.e.diseno_concreto_armado;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.e.diseno_concreto_armado.ui.aplicaciones_recomendadas.Aplicaciones_RecomendadasFragment;

public class Tutoriales extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutoriales_activity);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, Aplicaciones_RecomendadasFragment.newInstance())
                    .commitNow();
        }
    }
}
