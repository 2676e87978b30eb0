/*
 * Screen with a toolbar whose options menu either swaps the section fragment shown in the
 * container or starts a separate activity. The section fragments' buttons reach the public to_
 * methods through their layouts. The beam design screens get a "FALSE" flag, the slab screens get
 * no extra, and the PDF viewer gets the code from the pressed button's tag. Section swaps are
 * committed at once and kept off the back stack.
 */
package com.e.diseno_concreto_armado;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.e.diseno_concreto_armado.Algotirmos.Losas.Activity_LosaAligeradaVigaT;
import com.e.diseno_concreto_armado.Algotirmos.Losas.Activity_LosaMaciza;
import com.e.diseno_concreto_armado.Algotirmos.Vigas.Activity_VigaDoble;
import com.e.diseno_concreto_armado.Algotirmos.Vigas.Activity_VigaSimple;
import com.e.diseno_concreto_armado.ui.columna.ColumnaFragment;
import com.e.diseno_concreto_armado.ui.losa.LosaFragment;
import com.e.diseno_concreto_armado.ui.muro.MuroFragment;
import com.e.diseno_concreto_armado.ui.vigas.VigasFragment;

/**
 * Launcher: shows one of the four sections in R.id.container, chosen from the toolbar menu, and
 * opens the design screens and PDFs from the sections' buttons (android:onClick).
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the items from onCreateOptionsMenu appear on it.
        setSupportActionBar(toolbar);

        // On recreation the fragment manager restores the previous section itself, and adding one
        // here as well would replace it with the beams section.
        if (savedInstanceState == null) {
            mostrar(new VigasFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_vigas) {
            mostrar(new VigasFragment());
        } else if (id == R.id.nav_losas) {
            mostrar(new LosaFragment());
        } else if (id == R.id.nav_columnas) {
            mostrar(new ColumnaFragment());
        } else if (id == R.id.nav_muros) {
            mostrar(new MuroFragment());
        } else if (id == R.id.nav_imagenes_acero) {
            startActivity(new Intent(this, Activity_imagenes_acero.class));
        } else if (id == R.id.nav_aplicaciones) {
            startActivity(new Intent(this, Tutoriales.class));
        } else {
            // Unknown ids go to the superclass, which reports them as unhandled; every id handled
            // above falls through to return true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void mostrar(Fragment fragment) {
        // commitNow runs the replace before returning, so the new section's views exist as soon as
        // mostrar ends. A transaction committed this way cannot go on the back stack, so Back does
        // not step through sections.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }

    // The design screens read their flag unconditionally; "FALSE" opens them with empty fields.
    public void to_VigaSimple(View view) {
        startActivity(new Intent(this, Activity_VigaSimple.class)
                .putExtra("setter_ValidarSimple", "FALSE"));
    }

    /**
     * Same contract as to_VigaSimple, but the doubly reinforced screen reads the key
     * setter_ValidarDoble.
     */
    public void to_VigaDoble(View view) {
        startActivity(new Intent(this, Activity_VigaDoble.class)
                .putExtra("setter_ValidarDoble", "FALSE"));
    }

    /**
     * The slab screens are started with no extra.
     */
    public void to_LosaMaciza(View view) {
        startActivity(new Intent(this, Activity_LosaMaciza.class));
    }

    public void to_LosaAligerada(View view) {
        startActivity(new Intent(this, Activity_LosaAligeradaVigaT.class));
    }

    // Each PDF button carries its Activity_VerPdf code in android:tag.
    public void to_Pdf(View view) {
        // The tag must be a String or the cast throws; the tested codes are single digits and
        // two-letter codes such as "VS".
        startActivity(new Intent(this, Activity_VerPdf.class)
                .putExtra("dato", (String) view.getTag()));
    }
}
