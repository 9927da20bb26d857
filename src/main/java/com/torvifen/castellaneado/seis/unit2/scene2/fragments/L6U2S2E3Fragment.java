/*
 * Shows an image header screen where tapping the icon image advances to the next exercise and
 * tapping the content layout navigates back up.
 */
package com.torvifen.castellaneado.seis.unit2.scene2.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;
import app.binding.ImageHeaderBinding2;

public class L6U2S2E3Fragment extends Fragment {
    public ImageHeaderBinding2 binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = ImageHeaderBinding2.inflate(inflater, null, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is looked up once, when the view is created, and both click listeners
        // reuse it.
        NavController navController = NavigationHelper.findNavController(view);
        binding.iconImage.setOnClickListener(v -> navigateToE4(navController,v));
        binding.contentLayout.setOnClickListener(v -> navController.navigateUp());
    }


    public static void navigateToE4(NavController navController, View view) {
        // Follows the action from this exercise to E4 without passing arguments.
        navController.navigate(R.id.action_l6U2S2E3Fragment_to_l6U2S2E4Fragment, null);
    }
}
