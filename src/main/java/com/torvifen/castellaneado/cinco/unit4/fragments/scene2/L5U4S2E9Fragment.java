/*
 * Shows a fixed E9 layout with no binding and wires two controls in onViewCreated: the Next view
 * navigates along the E9-to-E10 action, and the back box pops one destination. navigateToE10 is
 * static and takes the controller as an argument.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Screen between E8 and E10. Its Next, shown from the start, moves on to E10; the back bar
 * returns to E8.
 */
public class L5U4S2E9Fragment extends Fragment {

    /**
     * Passes a null argument bundle, so E10 receives no arguments from this screen.
     */
    public static void navigateToE10(NavController navController, View view) {
        navController.navigate(R.id.action_l5U4S2E9Fragment_to_l5U4S2E10Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_l5_u4_s2_e9, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = NavigationHelper.findNavController(view);
        // Both ids must exist in the E9 layout; findViewById returning null would make
        // setOnClickListener throw NullPointerException.
        view.findViewById(R.id.buttonNext).setOnClickListener(v -> navigateToE10(navController, v));
        view.findViewById(R.id.constraint_back).setOnClickListener(v -> navController.navigateUp());
    }
}
