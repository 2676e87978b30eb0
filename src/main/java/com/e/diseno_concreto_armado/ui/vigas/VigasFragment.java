/*
 * Fragment that inflates fragment_vigas and shows VigasViewModel's text in its text_vigas
 * TextView, subscribing in onCreateView so the held value arrives once the view lifecycle starts.
 */
package com.e.diseno_concreto_armado.ui.vigas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.e.diseno_concreto_armado.R;

public class VigasFragment extends Fragment {

    private VigasViewModel vigasViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Fragment-scoped, so the ViewModel instance survives configuration changes.
        vigasViewModel =
                ViewModelProviders.of(this).get(VigasViewModel.class);
        View root = inflater.inflate(R.layout.fragment_vigas, container, false);
        final TextView textView = root.findViewById(R.id.text_vigas);
        // The view lifecycle owner ties the observer to this view, so a recreated view does not
        // stack a second observer.
        vigasViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
