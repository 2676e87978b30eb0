/*
 * Static helpers that let the Robolectric tests work the app through its views: start the main
 * screen, pick a menu item, press a button by its label, fill fields and read texts. Robolectric
 * does not build the activities that a screen starts, so siguiente turns the last recorded intent
 * into a created and resumed activity.
 */
package com.e.diseno_concreto_armado;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Drives the screens as a user does: buttons by their text, fields by their ids. */
public final class Pantallas {

    private Pantallas() {
    }

    public static MainActivity inicio() {
        // setup runs create, start and resume, so the menus and views are ready.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void menu(MainActivity activity, int item) {
        // Calls through to onOptionsItemSelected as a real tap would.
        shadowOf(activity).clickMenuItem(item);
    }

    public static View boton(Activity activity, String texto) {
        ArrayList<View> vistas = new ArrayList<>();
        // This search matches substrings regardless of case. The exact comparison below therefore
        // separates, for example, "Viga simplemente reforzada" from "Teoría: viga simplemente
        // reforzada".
        activity.getWindow().getDecorView().findViewsWithText(vistas, texto, View.FIND_VIEWS_WITH_TEXT);
        for (View vista : vistas) {
            if (((TextView) vista).getText().toString().equals(texto)) {
                return vista;
            }
        }
        throw new AssertionError("no button " + texto);
    }

    /** The activity that {@code desde} has just started, checked to be {@code clase}, opened. */
    public static <T extends Activity> T siguiente(Activity desde, Class<T> clase) {
        // Clicks and dialog buttons may have queued work on the main looper, so idling first makes
        // sure the start has been recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        // With no start it returns null and the next line throws.
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(clase.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    public static <T extends Activity> T pulsar(Activity desde, String texto, Class<T> clase) {
        boton(desde, texto).performClick();
        return siguiente(desde, clase);
    }

    /** Fills the fields in {@code ids} with {@code valores} and presses "Diseñar". */
    public static void disenar(Activity activity, int[] ids, String... valores) {
        // valores must have at least ids.length entries, paired with the ids by index.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(valores[i]);
        }
        boton(activity, "Diseñar").performClick();
    }

    public static String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static AlertDialog dialogo() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
