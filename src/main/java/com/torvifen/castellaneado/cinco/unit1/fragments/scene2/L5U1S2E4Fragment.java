package com.torvifen.castellaneado.cinco.unit1.fragments.scene2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.ReadingBinding;
import app.fragments.listeners.NavigateE4ToE4_2Listener;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Reading screen with the first part of the text. Its Next text takes NavigateE4ToE4_2Listener:
 * a tap moves on to E4_2.
 */
public class L5U1S2E4Fragment extends BaseFragment {
    public ReadingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_l5_u1_s2_e4, null, false);
        // id names the view about to be looked up, so the exception below names the first missing one.
        int id = R.id.buttonNext;
        TextView buttonNext = view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                this.binding = new ReadingBinding((ConstraintLayout) view, buttonNext, constraintBack);
                return this.binding.root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = NavigationHelper.findNavController(view);
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());
        binding.actionButton.setOnClickListener(new NavigateE4ToE4_2Listener(this));
    }
}
