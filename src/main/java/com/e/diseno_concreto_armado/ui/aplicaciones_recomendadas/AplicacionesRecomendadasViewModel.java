/*
 * Empty ViewModel that Aplicaciones_RecomendadasFragment requests; it declares no state or
 * methods.
 */
package com.e.diseno_concreto_armado.ui.aplicaciones_recomendadas;

import androidx.lifecycle.ViewModel;

public class AplicacionesRecomendadasViewModel extends ViewModel {
}
