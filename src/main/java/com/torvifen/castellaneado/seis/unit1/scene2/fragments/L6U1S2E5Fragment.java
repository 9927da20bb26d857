/*
 * Shows an information screen whose footer already has the success color and a visible "Siguiente"
 * button, so the user only needs to continue. The binding created in onCreateView is read in
 * onViewCreated, which wires the back button to navigate up and styles the footer and next button.
 * The static navigateToNext moves to the E6 screen using whatever controller it is given.
 */
package com.torvifen.castellaneado.seis.unit1.scene2.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.InfoBinding;
import app.ui.listeners2.Unit1E5NextClickListener;
import app.util.ColorUtils;

import com.torvifen.castellaneado.cuatro.R;

public class L6U1S2E5Fragment extends Fragment {

    public InfoBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onViewCreated reads this binding, so it has to be assigned before the view is returned.
        binding = InfoBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //NavController
        NavController navController = NavigationHelper.findNavController(view);

        //BACK
        binding.buttonBack.setOnClickListener(clickView -> navController.navigateUp());
        //NavigateToNext
        binding.buttonNext.setOnClickListener(navigateToNextClicked -> navigateToNext(navController, navigateToNextClicked));

        binding.constraintFooter.setVisibility(View.VISIBLE);
        binding.constraintFooter.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        //Modify the buttonNext
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // This registration comes last, so a click on the next button reaches a
        // Unit1E5NextClickListener built with this fragment.
        binding.buttonNext.setOnClickListener(new Unit1E5NextClickListener(this));

    }

    public static void navigateToNext(NavController navController, View v) {
        // Static, so it needs no fragment instance; the null argument sends no arguments to the
        // destination.
        navController.navigate(R.id.action_l6U1S2E5Fragment_to_l6U1S2E6Fragment, null);
    }
}
