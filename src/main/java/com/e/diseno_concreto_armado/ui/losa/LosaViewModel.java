/*
 * Holds a single heading string, set once at construction, and exposes it through getText as
 * read-only LiveData.
 */
package com.e.diseno_concreto_armado.ui.losa;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LosaViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public LosaViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("DISEÑO POR FLEXIÓN");


    }

    public LiveData<String> getText() {
        return mText;
    }
}
