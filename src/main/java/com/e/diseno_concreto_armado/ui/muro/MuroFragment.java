/*
 * Fragment that inflates fragment_muro and copies each string MuroViewModel emits into its
 * text_share TextView; the subscription is made in onCreateView, and LiveData sends the held value
 * once the view starts.
 */
package com.e.diseno_concreto_armado.ui.muro;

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

public class MuroFragment extends Fragment {

    private MuroViewModel muroViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Fetched with the fragment as owner, so the ViewModel outlives view recreation and
        // configuration changes.
        muroViewModel =
                ViewModelProviders.of(this).get(MuroViewModel.class);
        // attachToRoot is false because the framework adds the returned view to the container.
        View root = inflater.inflate(R.layout.fragment_muro, container, false);
        final TextView messaje = root.findViewById(R.id.text_share);
        // The observer lives as long as the view, not the fragment, so it updates only the
        // TextView found in this inflation.
        muroViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                messaje.setText(s);
            }
        });

        return root;
    }
}
