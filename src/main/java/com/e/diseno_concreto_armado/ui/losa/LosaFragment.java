/*
 * Fragment that inflates fragment_losas and mirrors LosaViewModel's text into its text_slideshow
 * TextView. onCreateView fetches the ViewModel before inflating, then subscribes; LiveData pushes
 * the current value once the view lifecycle starts, so no explicit read is needed.
 */
package com.e.diseno_concreto_armado.ui.losa;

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

public class LosaFragment extends Fragment {

    private LosaViewModel losaViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the fragment, so the same instance and text come back after configuration
        // changes.
        losaViewModel =
                ViewModelProviders.of(this).get(LosaViewModel.class);
        // attachToRoot is false; the fragment framework attaches the returned view.
        View root = inflater.inflate(R.layout.fragment_losas, container, false);
        final TextView mensaje = root.findViewById(R.id.text_slideshow);
        // The observer is bound to the view's lifecycle, so it goes away with the view whose
        // TextView it writes into.
        losaViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                mensaje.setText(s);
            }
        });

        return root;
    }
}
