/*
 * Holds one fixed descriptive text in a MutableLiveData created along with the ViewModel.
 */
package com.e.diseno_concreto_armado.ui.columna;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ColumnaViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public ColumnaViewModel() {


        mText = new MutableLiveData<>();
        // setValue must run on the main thread; the value is stored before any observer attaches
        // and reaches each observer when it becomes active.
        mText.setValue("Las columnas generalmente por su ubicación en una edificación, este " +
                "soporta carga axial y flexión simultáneamente, por lo que se tiene se diseñar por flexo-compresión empleando el diagrama de " +
                "interacción de una sección de columna ya definida," +
                " el cual se elabora con los mismos conceptos de diseño por flexión, y " +
                "adicionalmente se tiene que considerar la esbeltez del elemento.");
    }

    /**
     * Exposed as LiveData so observers cannot change the text.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
