/*
 * Holds one fixed string in a MutableLiveData from construction and hands it out as read-only
 * LiveData through getText.
 */
package com.e.diseno_concreto_armado.ui.muro;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MuroViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public MuroViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is share fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
