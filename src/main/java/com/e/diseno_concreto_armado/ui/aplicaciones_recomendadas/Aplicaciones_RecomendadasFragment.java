/*
 * Fragment that inflates a fixed layout and, once its activity is created, obtains an
 * AplicacionesRecomendadasViewModel scoped to itself. Nothing is read from that ViewModel or bound
 * into the layout.
 */
package com.e.diseno_concreto_armado.ui.aplicaciones_recomendadas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.e.diseno_concreto_armado.R;

public class Aplicaciones_RecomendadasFragment extends Fragment {

    private AplicacionesRecomendadasViewModel mViewModel;

    public static Aplicaciones_RecomendadasFragment newInstance() {
        return new Aplicaciones_RecomendadasFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_aplicaciones_recomendadas,
                container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to this fragment returns the same ViewModel instance across configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(AplicacionesRecomendadasViewModel.class);
    }

}
