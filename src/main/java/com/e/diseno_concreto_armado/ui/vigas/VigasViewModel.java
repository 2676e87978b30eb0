/*
 * Holds a fixed heading string in a MutableLiveData set at construction, exposed read-only to
 * VigasFragment through getText.
 */
package com.e.diseno_concreto_armado.ui.vigas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VigasViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public VigasViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("DISEÑO POR FLEXIÓN");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
