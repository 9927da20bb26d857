/*
 * Builds a single-answer exercise screen from fragment_u2_s2_e6. onCreateView inflates the layout,
 * checks that each view SingleFieldBinding takes exists and stores the binding, or throws naming
 * the first missing view. onViewCreated uses that binding to make headerLayout navigate up and to
 * watch inputField. Once the field holds at least 15 characters, bodyLayout is shown and coloured
 * and titleText becomes a white "Siguiente" control whose clicks go to a U2S2E6NextListener given
 * this fragment. Below 15 characters, bodyLayout is hidden again.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.SingleFieldBinding;
import app.unit2.scene2.listeners.U2S2E6NextListener;
import com.torvifen.castellaneado.cuatro.R;

public class U2S2E6Fragment extends Fragment {

    /**
     * Set only after every lookup succeeds; onViewCreated and the text watcher both read it and
     * assume it is non-null.
     */
    public SingleFieldBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent and not attached; the fragment machinery attaches
        // the returned view.
        View view = inflater.inflate(R.layout.fragment_u2_s2_e6, null, false);

        // Updated before each lookup so that, when the block is left early, it names the view that
        // was null.
        int $id = R.id.buttonNext;
        // Any missing view leaves the block and is reported by its id below.
        lookup:
        {
            TextView buttonNext;
            buttonNext = view.findViewById(R.id.buttonNext);
            if (buttonNext == null) break lookup;

            $id = R.id.constraint_back;
            ConstraintLayout constraintBack;
            constraintBack = view.findViewById(R.id.constraint_back);
            if (constraintBack == null) break lookup;

            $id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3;
            constraintLayout3 = view.findViewById(R.id.constraintLayout3);
            if (constraintLayout3 == null) break lookup;

            $id = R.id.constraint_next;
            ConstraintLayout constraintNext;
            constraintNext = view.findViewById(R.id.constraint_next);
            if (constraintNext == null) break lookup;

            $id = R.id.edt_1;
            EditText edt1;
            edt1 = view.findViewById(R.id.edt_1);
            if (edt1 == null) break lookup;

            $id = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19;
            guidelineHorizontal19 = view.findViewById(R.id.guideline_horizontal_19);
            if (guidelineHorizontal19 == null) break lookup;

            $id = R.id.guideline_horizontal_30;
            Guideline guidelineHorizontal30;
            guidelineHorizontal30 = view.findViewById(R.id.guideline_horizontal_30);
            if (guidelineHorizontal30 == null) break lookup;

            $id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom;
            guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null) break lookup;

            $id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop;
            guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null) break lookup;

            $id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17;
            guidelineHorizontalTop17 = view.findViewById(R.id.guideline_horizontal_top_17);
            if (guidelineHorizontalTop17 == null) break lookup;

            $id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88;
            guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
            if (guidelineHorizontalTop88 == null) break lookup;

            $id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd;
            guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) break lookup;

            $id = R.id.guideline_vertical_end_50;
            Guideline guidelineVerticalEnd50;
            guidelineVerticalEnd50 = view.findViewById(R.id.guideline_vertical_end_50);
            if (guidelineVerticalEnd50 == null) break lookup;

            $id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart;
            guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) break lookup;

            $id = R.id.textView9;
            TextView textView9;
            textView9 = view.findViewById(R.id.textView9);
            if (textView9 == null) break lookup;

            $id = R.id.title_conversation;
            TextView titleConversation;
            titleConversation = view.findViewById(R.id.title_conversation);
            if (titleConversation == null) break lookup;

            $id = R.id.txt_permiso;
            TextView txtPermiso;
            txtPermiso = view.findViewById(R.id.txt_permiso);
            if (txtPermiso == null) break lookup;


            // Argument order must match the constructor. The cast requires the layout's root to be
            // a ConstraintLayout.
            this.binding = new SingleFieldBinding(
                    (ConstraintLayout) view,
                    buttonNext,
                    constraintBack,
                    constraintLayout3,
                    constraintNext,
                    edt1,
                    guidelineHorizontal19,
                    guidelineHorizontal30,
                    guidelineHorizontalBottom,
                    guidelineHorizontalTop,
                    guidelineHorizontalTop17,
                    guidelineHorizontalTop88,
                    guidelineVerticalEnd,
                    guidelineVerticalEnd50,
                    guidelineVerticalStart,
                    textView9,
                    titleConversation,
                    txtPermiso
            );

            return binding.rootLayout;
        }
        // Only reached by a break; the id is resolved to its resource name for the exception text.
        String resourceName = view.getResources().getResourceName($id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Captured by the header click listener below.
        NavController navController = NavigationHelper.findNavController(view);

        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigateUp();
            }
        });


        // Only onTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the field's whole current text, and spaces count. Typing a 14th
                // character takes the else branch; the 15th enters this one, and so does every
                // later change while the length stays at 15 or more.
                if (charSequence.length() >= 15) {
                    // Styling is re-applied on every qualifying change, so repeated edits give the
                    // same result.
                    binding.bodyLayout.setVisibility(View.VISIBLE);

                    // ContextCompat.getColor and requireActivity both need the fragment attached;
                    // requireActivity throws IllegalStateException otherwise.
                    binding.bodyLayout.setBackgroundColor(
                        ContextCompat.getColor(
                                requireActivity(),
                                R.color.colorVeryWellAndQualifyBackground
                        )
                    );

                    binding.titleText.setTextColor(
                            requireActivity().getColor(
                                    R.color.colorWhite
                            )
                    );

                    // titleText is made visible and styled here only; the else branch does not
                    // change it.
                    binding.titleText.setVisibility(View.VISIBLE);

                    binding.titleText.setBackground(
                            requireActivity().getDrawable(
                                    R.drawable.background_very_well_asnwer
                            )
                    );

                    binding.titleText.setText(
                            "Siguiente"
                    );

                    // Each qualifying change installs a fresh listener that replaces the previous
                    // one, so a single click reaches one U2S2E6NextListener.
                    binding.titleText.setOnClickListener(new U2S2E6NextListener(U2S2E6Fragment.this));


                } else {
                    // Only bodyLayout is hidden; titleText keeps whatever text, style and listener
                    // an earlier pass gave it.
                    binding.bodyLayout.setVisibility(View.GONE);
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
}
