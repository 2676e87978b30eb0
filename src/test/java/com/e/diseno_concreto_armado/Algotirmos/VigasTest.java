/*
 * Robolectric tests for the singly and doubly reinforced beam screens, both reached directly from
 * the beams section that MainActivity shows first. Besides the numeric results and the toasts,
 * they cover the dialogs each screen raises when the moment calls for the other beam type. The
 * positive button starts the other screen with Mu, b and d carried over, and the negative one
 * clears the results and starts nothing. Every design uses f'c 210, fy 4200 and b 25, and d 40,
 * except for the d>d' rejection case. For that section a Mumax of 19.54 ton-m decides which screen
 * applies.
 */
package com.e.diseno_concreto_armado.Algotirmos;

import static com.e.diseno_concreto_armado.Pantallas.dialogo;
import static com.e.diseno_concreto_armado.Pantallas.disenar;
import static com.e.diseno_concreto_armado.Pantallas.inicio;
import static com.e.diseno_concreto_armado.Pantallas.pulsar;
import static com.e.diseno_concreto_armado.Pantallas.siguiente;
import static com.e.diseno_concreto_armado.Pantallas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.e.diseno_concreto_armado.Algotirmos.Vigas.Activity_VigaDoble;
import com.e.diseno_concreto_armado.Algotirmos.Vigas.Activity_VigaSimple;
import com.e.diseno_concreto_armado.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VigasTest {

    /**
     * Order of the values: Mu, fy, f'c, b, d; DOBLE adds d' at the end.
     */
    private static final int[] SIMPLE = {R.id.editText_Mu, R.id.editText_fy, R.id.editText_fc,
            R.id.editText_b, R.id.editText_d};
    private static final int[] DOBLE = {R.id.editText_Mu, R.id.editText_fy, R.id.editText_fc,
            R.id.editText_b, R.id.editText_d, R.id.editText_dp};

    /**
     * No menu call is needed, because the beams section is already showing after inicio.
     */
    private static Activity_VigaSimple simple() {
        return pulsar(inicio(), "Viga simplemente reforzada", Activity_VigaSimple.class);
    }

    private static Activity_VigaDoble doble() {
        return pulsar(inicio(), "Viga doblemente reforzada", Activity_VigaDoble.class);
    }

    @Test
    public void vigaSimpleDisena() {
        Activity_VigaSimple viga = simple();
        // Mumax = 19.54 ton-m for 25x40, f'c 210, fy 4200; As iterates to 7.23 cm2.
        disenar(viga, SIMPLE, "10", "4200", "210", "25", "40");
        assertEquals("As   = 7.23 cm2 -->  Área de acero de diseño", texto(viga, R.id.textView_result1));
        // 0.7·√210/4200·25·40 ≈ 2.42.
        assertEquals("Asmin= 2.42 cm2 -->  Área de acero mínimo", texto(viga, R.id.textView_result2));
        // The balanced ratio 0.02125, shown to three decimals.
        assertEquals("Pb   = 0.021 -->  Cuantía balanceada", texto(viga, R.id.textView_result3));
        assertEquals("Pmax= 0.0159 -->  Cuantía máxima", texto(viga, R.id.textView_result4));
        assertEquals("Diseño correcto", ShadowToast.getTextOfLatestToast());

        // A lone "." is no value.
        disenar(viga, SIMPLE, ".", "4200", "210", "25", "40");
        assertEquals("Ingresar los valores faltantes", ShadowToast.getTextOfLatestToast());

        // A design As under Asmin shows Asmin.
        disenar(viga, SIMPLE, "1", "4200", "210", "25", "40");
        // Mu 1 needs less steel than 2.42 cm2. This result uses a two-space label, unlike the
        // three spaces of a computed As.
        assertEquals("As  = 2.42 cm2 -->  Área de acero de diseño", texto(viga, R.id.textView_result1));
    }

    @Test
    public void vigaSimpleSinUnValorLoPide() {
        Activity_VigaSimple viga = simple();
        disenar(viga, SIMPLE, "10", "4200", "", "25", "40");
        // Only the empty field gets a named toast; filled ones such as Mu get none.
        assertTrue(ShadowToast.showedToast("Ingresar el valor: fc"));
        assertFalse(ShadowToast.showedToast("Ingresar el valor: Mu"));
        assertEquals("Ingresar los valores faltantes", ShadowToast.getTextOfLatestToast());
        // No result is written when a value is missing.
        assertEquals("", texto(viga, R.id.textView_result1));
    }

    @Test
    public void vigaSimpleSobreMumaxOfreceLaDoble() {
        Activity_VigaSimple viga = simple();
        // Mu 25 exceeds Mumax 19.54, so a dialog offers the doubly reinforced screen instead of a
        // result.
        disenar(viga, SIMPLE, "25", "4200", "210", "25", "40");
        assertTrue(dialogo().isShowing());

        dialogo().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the click's handling, queued on the main looper, before the results are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("As  = ", texto(viga, R.id.textView_result1));
        assertEquals("Pmax= ", texto(viga, R.id.textView_result4));
        // Declining must not start any screen.
        assertNull(shadowOf(viga).getNextStartedActivity());

        disenar(viga, SIMPLE, "25", "4200", "210", "25", "40");
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // siguiente idles the looper itself before reading the started intent.
        Activity_VigaDoble doble = siguiente(viga, Activity_VigaDoble.class);
        // Values come back as doubles, so "25" shows as "25.0".
        assertEquals("25.0", texto(doble, R.id.editText_Mu));
        assertEquals("25.0", texto(doble, R.id.editText_b));
        assertEquals("40.0", texto(doble, R.id.editText_d));
    }

    @Test
    public void vigaDobleDisena() {
        Activity_VigaDoble viga = doble();
        // Mu 30 over Mumax 19.54: A's = (30 - 19.54)e5 / (0.9·4200·35), As = A's + 0.0159·25·40.
        disenar(viga, DOBLE, "30", "4200", "210", "25", "40", "5");
        // (30 − 19.54)·10^5/(0.9·4200·35) ≈ 7.9, with 35 = d − d'.
        assertEquals("A's= 7.9 -->  Área de acero a compresión", texto(viga, R.id.textView_result1));
        assertEquals("As= 23.8 -->  Área de acero a tracción", texto(viga, R.id.textView_result2));
        // 23.8/(25·40) = 0.0238, and p' is 7.9/1000 = 0.0079.
        assertEquals("p=As/b*d = 0.0238  --> Cuantía de As", texto(viga, R.id.textView_result3));
        assertEquals("p'=A's/b*d = 0.0079 --> Cuantía de A's", texto(viga, R.id.textView_result4));
        // p − p' = 0.0159 is at least the limit 0.0151 = 0.85·β1·f'c·d'/(fy·d)·6000/(6000 − fy),
        // taken with d' = 5.
        assertEquals("p-p'≥0.0151, El A's si fluye, CORRECTO DISEÑO", texto(viga, R.id.textView_result5));
        assertEquals("Diseño correcto", ShadowToast.getTextOfLatestToast());

        disenar(viga, DOBLE, "30", ".", "210", "25", "40", "5");
        assertEquals("Ingresar los valores faltantes", ShadowToast.getTextOfLatestToast());

        // A deeper d' raises the limit over p - p', and the design is not called correct.
        disenar(viga, DOBLE, "30", "4200", "210", "25", "40", "8");
        // With d' 8 the same formula gives 0.0241, which is above p − p' = 0.0159.
        assertEquals("p-p'≥0.0241, El A's no fluye, INCORRECTO DISEÑO", texto(viga, R.id.textView_result5));
        // The latest toast is still the one from the missing fy, so an incorrect design shows no
        // toast of its own.
        assertEquals("Ingresar los valores faltantes", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vigaDobleRechazaDatosQueNoLaRequieren() {
        Activity_VigaDoble viga = doble();
        // d 5 equal to d' 5 fails the d>d' check and leaves only the A's label.
        disenar(viga, DOBLE, "30", "4200", "210", "25", "5", "5");
        assertEquals("Verificar que d>d'", ShadowToast.getTextOfLatestToast());
        assertEquals("A's= ", texto(viga, R.id.textView_result1));

        // Mu 10 fits under Mumax 19.54, so a dialog offers the simple screen; accepting it carries
        // Mu, b and d across.
        disenar(viga, DOBLE, "10", "4200", "210", "25", "40", "5");
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity_VigaSimple simple = siguiente(viga, Activity_VigaSimple.class);
        assertEquals("10.0", texto(simple, R.id.editText_Mu));
        assertEquals("25.0", texto(simple, R.id.editText_b));
        assertEquals("40.0", texto(simple, R.id.editText_d));
    }
}
