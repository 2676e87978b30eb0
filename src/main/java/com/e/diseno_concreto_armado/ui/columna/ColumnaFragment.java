/*
 * Fragment whose layout shows one TextView fed by ColumnaViewModel: onCreateView gets the
 * ViewModel, inflates fragment_columna, and writes each emitted string into text_tools. LiveData
 * delivers the held value once the view lifecycle starts, so the text appears without an explicit
 * read.
 */
package com.e.diseno_concreto_armado.ui.columna;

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

public class ColumnaFragment extends Fragment {

    private ColumnaViewModel columnaViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                 ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the fragment, so the ViewModel and its text survive view recreation and
        // configuration changes.
        columnaViewModel =
                ViewModelProviders.of(this).get(ColumnaViewModel.class);
        View root = inflater.inflate(R.layout.fragment_columna, container, false);
        final TextView textView = root.findViewById(R.id.text_tools);
        // Observing with the view's lifecycle as owner ends the subscription with this view, so a
        // recreated view does not add another observer.
        columnaViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
