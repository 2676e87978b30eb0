/*
 * Robolectric tests of navigation from the main screen. They cover the section shown at start,
 * each toolbar menu item, the section buttons that open design screens and the PDF buttons.
 * Started screens are built from the recorded intents by Pantallas.siguiente. The PDF and ad
 * checks read the log lines written under the PDFView, MobileAds, AdView and InterstitialAd tags.
 * ShadowLog keeps entries for the whole test, so counts there cover everything the test opened.
 */
package com.e.diseno_concreto_armado;

import static com.e.diseno_concreto_armado.Pantallas.inicio;
import static com.e.diseno_concreto_armado.Pantallas.menu;
import static com.e.diseno_concreto_armado.Pantallas.pulsar;
import static com.e.diseno_concreto_armado.Pantallas.siguiente;
import static com.e.diseno_concreto_armado.Pantallas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.e.diseno_concreto_armado.Algotirmos.Losas.Activity_LosaAligeradaVigaT;
import com.e.diseno_concreto_armado.Algotirmos.Losas.Activity_LosaMaciza;
import com.e.diseno_concreto_armado.Algotirmos.Vigas.Activity_VigaDoble;
import com.e.diseno_concreto_armado.Algotirmos.Vigas.Activity_VigaSimple;
import com.e.diseno_concreto_armado.ui.aplicaciones_recomendadas.Aplicaciones_RecomendadasFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void arrancaEnVigasYElMenuLlevaACadaSeccion() {
        MainActivity activity = inicio();
        assertNotNull(activity.findViewById(R.id.toolbar));
        // The beams section is the one shown on first creation.
        assertEquals("DISEÑO POR FLEXIÓN", texto(activity, R.id.text_vigas));

        menu(activity, R.id.nav_losas);
        assertEquals("DISEÑO POR FLEXIÓN", texto(activity, R.id.text_slideshow));
        menu(activity, R.id.nav_columnas);
        assertTrue(texto(activity, R.id.text_tools).startsWith("Las columnas"));
        menu(activity, R.id.nav_muros);
        // Each section is identified by a text view that only its layout has.
        assertEquals("This is share fragment", texto(activity, R.id.text_share));
        menu(activity, R.id.nav_vigas);
        assertNotNull(activity.findViewById(R.id.text_vigas));

        // These two items start activities instead of swapping the section.
        menu(activity, R.id.nav_imagenes_acero);
        assertNotNull(siguiente(activity, Activity_imagenes_acero.class).findViewById(R.id.toolbar));
        menu(activity, R.id.nav_aplicaciones);
        Tutoriales tutoriales = siguiente(activity, Tutoriales.class);
        // Tutoriales must show the recommended apps fragment in its own container.
        assertTrue(tutoriales.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof Aplicaciones_RecomendadasFragment);
    }

    @Test
    public void botonesDeSeccionAbrenLasPantallasDeDiseno() {
        MainActivity activity = inicio();
        // The beam buttons pass the string "FALSE" under a key that differs per screen.
        assertEquals("FALSE", pulsar(activity, "Viga simplemente reforzada", Activity_VigaSimple.class)
                .getIntent().getStringExtra("setter_ValidarSimple"));
        assertEquals("FALSE", pulsar(activity, "Viga doblemente reforzada", Activity_VigaDoble.class)
                .getIntent().getStringExtra("setter_ValidarDoble"));
        // The slab buttons are only in the slabs section.
        menu(activity, R.id.nav_losas);
        assertNotNull(pulsar(activity, "Losa maciza", Activity_LosaMaciza.class));
        assertNotNull(pulsar(activity, "Losa aligerada (viga T)", Activity_LosaAligeradaVigaT.class));
    }

    @Test
    public void cadaCodigoPdfCargaSuDocumento() {
        // Each row holds the section to show, the button text, the code it must pass as dato, and
        // the asset name it must load.
        Object[][] casos = {
                {R.id.nav_vigas, "Teoría: viga simplemente reforzada", "1", "APP_Teoria_VigaSimple.pdf"},
                {R.id.nav_vigas, "Teoría: viga doblemente reforzada", "2", "APP_Teoria_VigaDoble.pdf"},
                {R.id.nav_vigas, "Ejemplo: viga simplemente reforzada", "VS", "APP_Example_VigaSimple.pdf"},
                {R.id.nav_vigas, "Ejemplo: viga doblemente reforzada", "VD", "APP_Example_VigaDoble.pdf"},
                {R.id.nav_losas, "Teoría: losas", "3", "APP_Teoria_Losas.pdf"},
                {R.id.nav_losas, "Ejemplo: losa maciza", "LM", "APP_Example_LosaMaciza.pdf"},
                {R.id.nav_losas, "Ejemplo: losa aligerada (viga T)", "LA", "APP_Example_LosaAligeradVigaT.pdf"},
                {R.id.nav_columnas, "Teoría: columnas", "4", "APP_Teoria_Columnas.pdf"},
                {R.id.nav_columnas, "Ejemplo: diagrama de interacción", "DI", "APP_Example_Columnas.pdf"},
        };
        MainActivity activity = inicio();
        for (Object[] caso : casos) {
            // The section is switched every time because each PDF button lives in one section's
            // layout.
            menu(activity, (Integer) caso[0]);
            Activity_VerPdf pdf = pulsar(activity, (String) caso[1], Activity_VerPdf.class);
            assertEquals(caso[2], pdf.getIntent().getStringExtra("dato"));
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PDFView");
            // PDFView logs "loaded <asset>" only when the asset opens and "cannot load" otherwise,
            // so a wrong code or a missing file fails here.
            assertTrue(logs.get(logs.size() - 1).msg.startsWith("loaded " + caso[3]));
        }
        // Nine cases and nine log lines: each viewer loads exactly one document.
        assertEquals(casos.length, ShadowLog.getLogsForTag("PDFView").size());
    }

    @Test
    public void imagenesDeAceroInicializaAnunciosYMuestraElInterstitial() {
        MainActivity activity = inicio();
        menu(activity, R.id.nav_imagenes_acero);
        siguiente(activity, Activity_imagenes_acero.class);
        // MobileAds logs its initialize call first.
        assertEquals("initialize", ShadowLog.getLogsForTag("MobileAds").get(0).msg);
        assertEquals("loadAd", ShadowLog.getLogsForTag("AdView").get(0).msg);
        // The shown InterstitialAd writes this tag only in show, so one entry means show was
        // called once, after the load posted to the main looper had run.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
