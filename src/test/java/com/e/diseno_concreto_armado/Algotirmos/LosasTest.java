/*
 * Robolectric tests for the solid and the ribbed (T-beam) slab screens, each opened from the slabs
 * section and driven through Pantallas.disenar. Each case fills the fields, presses Diseñar and
 * compares the result lines and the latest toast with exact strings, so spacing and decimal places
 * in the screens' output are part of what is checked. The rejection cases also check what a failed
 * check leaves in the results: either nothing or only the labels.
 */
package com.e.diseno_concreto_armado.Algotirmos;

import static com.e.diseno_concreto_armado.Pantallas.disenar;
import static com.e.diseno_concreto_armado.Pantallas.inicio;
import static com.e.diseno_concreto_armado.Pantallas.menu;
import static com.e.diseno_concreto_armado.Pantallas.pulsar;
import static com.e.diseno_concreto_armado.Pantallas.texto;
import static org.junit.Assert.assertEquals;

import com.e.diseno_concreto_armado.Algotirmos.Losas.Activity_LosaAligeradaVigaT;
import com.e.diseno_concreto_armado.Algotirmos.Losas.Activity_LosaMaciza;
import com.e.diseno_concreto_armado.MainActivity;
import com.e.diseno_concreto_armado.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LosasTest {

    /**
     * Field ids in the order disenar fills them; the values in each call follow this order: Mu,
     * f'c, d, h.
     */
    private static final int[] MACIZA = {R.id.editText_Mu, R.id.editText_fc, R.id.editText_d,
            R.id.editText_h};
    /**
     * Order of the values in each call: Mu, fy, f'c, b, bw, d, t, Ln.
     */
    private static final int[] ALIGERADA = {R.id.editText_Mu, R.id.editText_fy, R.id.editText_fc,
            R.id.editText_b, R.id.editText_bw, R.id.editText_d, R.id.editText_t, R.id.editText_Ln};

    /**
     * The slab buttons live only in the slabs section, so the menu switch must come before the
     * press.
     */
    private static <T extends android.app.Activity> T losa(String boton, Class<T> clase) {
        MainActivity activity = inicio();
        menu(activity, R.id.nav_losas);
        return pulsar(activity, boton, clase);
    }

    @Test
    public void losaMacizaDisena() {
        Activity_LosaMaciza losa = losa("Losa maciza", Activity_LosaMaciza.class);
        // b = 100 cm and fy = 4200: Mumax = 7.04 ton-m for d = 12; Asmin = 0.0018·100·15.
        disenar(losa, MACIZA, "2", "210", "12", "15");
        // Mu 2 is below the 7.04 ton-m limit and As 4.62 exceeds Asmin 2.7, so the computed steel
        // is shown.
        assertEquals("As   = 4.62 cm2 -->  Área de acero principal", texto(losa, R.id.textView_result1));
        assertEquals("Asmin= 0.0018bh = 2.7 cm2 -->  Área de acero mínimo", texto(losa, R.id.textView_result2));
        // Temperature steel equals Asmin here, 2.7 cm2.
        assertEquals("Ast   = 2.7 cm2 --> Área de acero de temperatura", texto(losa, R.id.textView_result3));
        // 0.75 times the balanced ratio for f'c 210 and fy 4200, cut to four decimals.
        assertEquals("Pmax= 0.0159 -->  Cuantía máxima", texto(losa, R.id.textView_result4));
        assertEquals("Diseño correcto", ShadowToast.getTextOfLatestToast());

        // A lone dot in f'c counts as a missing value.
        disenar(losa, MACIZA, "2", ".", "12", "15");
        assertEquals("Ingresar los valores faltantes", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void losaMacizaRechazaDatosFueraDeRango() {
        Activity_LosaMaciza losa = losa("Losa maciza", Activity_LosaMaciza.class);
        // d 16 exceeds h 15; the check stops before any result is written, so result1 keeps its
        // empty starting text.
        disenar(losa, MACIZA, "2", "210", "16", "15");
        assertEquals("Verificar d>h", ShadowToast.getTextOfLatestToast());
        assertEquals("", texto(losa, R.id.textView_result1));

        // Mu 8 exceeds the 7.04 ton-m limit for d 12, and this rejection writes the labels with no
        // values.
        disenar(losa, MACIZA, "8", "210", "12", "15");
        assertEquals("Aumentar h de la losa maciza", ShadowToast.getTextOfLatestToast());
        assertEquals("As  = ", texto(losa, R.id.textView_result1));
    }

    @Test
    public void losaAligeradaDisenaComoRectangularYComoT() {
        Activity_LosaAligeradaVigaT losa = losa("Losa aligerada (viga T)", Activity_LosaAligeradaVigaT.class);
        // b 40, bw 10, d 30, t 5: Mu 5 gives a = 2.72 cm < t, a rectangular section 40 wide.
        disenar(losa, ALIGERADA, "5", "4200", "210", "40", "10", "30", "5", "400");
        assertEquals("As   = 4.62 cm2 -->  Área de acero de diseño", texto(losa, R.id.textView_result1));
        // 2.9 agrees with 0.7·√f'c/fy·b·d = 0.7·14.49/4200·40·30, using the full width b.
        assertEquals("Asmin= 2.9 cm2 -->  Área de acero mínimo", texto(losa, R.id.textView_result2));
        // P = As/(b·d) = 4.62/1200 ≈ 0.0039.
        assertEquals("P   = 0.0039 -->  Cuantía de diseño", texto(losa, R.id.textView_result3));
        assertEquals("Pmax= 0.0159 -->  Cuantía máxima", texto(losa, R.id.textView_result4));

        // Mu 9 puts a below the flange: As = As1 (flanges) + the web's As for Mu - Mu1.
        disenar(losa, ALIGERADA, "9", "4200", "210", "40", "10", "30", "5", "400");
        assertEquals("As   = 8.68 cm2 -->  Área de acero de diseño", texto(losa, R.id.textView_result1));
        // 8.68/1200 ≈ 0.0072 stays under the T-section maximum of 0.008 checked next, so the
        // design passes.
        assertEquals("P   = 0.0072 -->  Cuantía de diseño", texto(losa, R.id.textView_result3));
        assertEquals("Pmax= 0.008 -->  Cuantía máxima", texto(losa, R.id.textView_result4));
        assertEquals("Diseño correcto", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void losaAligeradaRechazaDatosFueraDeRango() {
        Activity_LosaAligeradaVigaT losa = losa("Losa aligerada (viga T)", Activity_LosaAligeradaVigaT.class);
        // min(16·5 + 10, 400/4) = 90 cm
        disenar(losa, ALIGERADA, "5", "4200", "210", "95", "10", "30", "5", "400");
        assertEquals("Valor maximo de b: 90.0 cm", ShadowToast.getTextOfLatestToast());
        // A d equal to t fails the d>t check; the expected toast ends in a space.
        disenar(losa, ALIGERADA, "5", "4200", "210", "40", "10", "5", "5", "400");
        assertEquals("Verificar que d>t ", ShadowToast.getTextOfLatestToast());
        // Mu 12 is over the section's 11.02 ton-m capacity.
        disenar(losa, ALIGERADA, "12", "4200", "210", "40", "10", "30", "5", "400");
        assertEquals("Momento máxmimo que puede soportar la viga es: 11.02 ton-m",
                ShadowToast.getTextOfLatestToast());
        // Mu 10 is within capacity but its steel ratio exceeds the maximum, so the results show
        // bare labels.
        disenar(losa, ALIGERADA, "10", "4200", "210", "40", "10", "30", "5", "400");
        assertEquals("No cumple con cuantia máxima", ShadowToast.getTextOfLatestToast());
        assertEquals("As  = ", texto(losa, R.id.textView_result1));
        disenar(losa, ALIGERADA, "10", "4200", "210", "40", "10", ".", "5", "400");
        assertEquals("Ingresar los valores faltantes", ShadowToast.getTextOfLatestToast());
        // An empty field gets its own named toast before the summary toast. showedToast therefore
        // searches all toasts, while getTextOfLatestToast sees only the summary.
        disenar(losa, ALIGERADA, "10", "4200", "210", "40", "", "30", "5", "400");
        assertEquals("Ingresar los valores faltantes", ShadowToast.getTextOfLatestToast());
        assertEquals(true, ShadowToast.showedToast("Ingresar el valor: bw"));
    }
}
