/*
 * Inflates the E7 layout and resolves its five required views (Next text, back box, Next box, text
 * field, message) into an L5U3S1E7Binding, or throws a NullPointerException naming the first
 * missing id. onViewCreated then reads that binding to wire the controls, so it depends on
 * onCreateView having returned normally first. The back box pops one destination, and the text
 * field gets an InputWatcherE7 that is handed this fragment.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.L5U3S1E7Binding;
import app.unit3.navigation.InputWatcherE7;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

/**
 * One-field writing exercise: once the field holds text, InputWatcherE7 shows the feedback and
 * the Next button.
 */
public class L5U3S1E7Fragment extends BaseFragment {

    /**
     * Set only when every lookup succeeds; it stays null if onCreateView throws, and onViewCreated
     * dereferences it.
     */
    public L5U3S1E7Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and attachToParent false, the root's layout params from XML are not
        // applied, and the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_l5_u3_s1_e7, null, false);
        // Always assigned just before its lookup, so after a break it holds the missing view's id;
        // if edt1 is absent, it is R.id.edt1 when the block ends.
        int id;
        // Every view is required; the first one not found is reported after the block.
        missingId:
        {
            id = R.id.buttonNext;
            TextView buttonNext = view.findViewById(id);
            if (buttonNext == null) break missingId;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(id);
            if (constraintBack == null) break missingId;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(id);
            if (constraintNext == null) break missingId;
            id = R.id.edt1;
            EditText edt1 = view.findViewById(id);
            if (edt1 == null) break missingId;
            id = R.id.message;
            TextView message = view.findViewById(id);
            if (message == null) break missingId;
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            binding = new L5U3S1E7Binding((ConstraintLayout) view, buttonNext, constraintBack, constraintNext,
                    edt1, message);
            return binding.root;
        }
        // Reached only through a break, so id is never the id of a view that was found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = NavigationHelper.findNavController(view);
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());
        // The watcher receives the fragment, not the field, and is added after binding is set so
        // it never sees a missing view.
        binding.input.addTextChangedListener(new InputWatcherE7(this));
    }
}
