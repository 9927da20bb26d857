/*
 * Inflates a fill-in-the-blanks exercise screen, checks that each of its required views exists,
 * and keeps them in a FragmentL5U4S1E9Binding stored in the public binding field. onViewCreated
 * then wires the back area and attaches the same text-watching logic to all four answer fields.
 * When all four hold text, the bottom bar shows the button labelled "Calificar", whose click runs
 * onQualifyClick and then showNextButton. That method restyles the bar and replaces the click
 * listener with one that navigates to the E10 fragment. The single buttonNext changes role only by
 * having its text and listener replaced, and that state lives entirely in the views.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.course.core.common.databinding.FragmentL5U4S1E9Binding;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Fragment whose bottom bar moves among three states: hidden, "Calificar" and "Siguiente". The
 * input watchers and showNextButton switch it between them.
 */
public class L5U4S1E9Fragment extends BaseFragment {

    /**
     * Null until onCreateView finishes successfully; every other method reads views through it, so
     * they must not run before then.
     */
    public FragmentL5U4S1E9Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the framework attaches the returned view; the root must be
        // a ConstraintLayout because it is cast to one when the binding is built.
        View view = inflater.inflate(R.layout.fragment_l5_u4_s1_e9, null, false);

        // The id is reassigned before each lookup, so after a failed lookup it names exactly the
        // view that was missing.
        int id = R.id.buttonNext;
        TextView buttonNext = view.findViewById(id);
        // Twenty-six lookups run in a fixed order and stop at the first null; for example, a
        // missing image_speaker leaves id at R.id.image_speaker and skips the four answer fields
        // and the later text views.
        if (buttonNext != null) {
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = view.findViewById(id);
            if (buttonPlay != null) {
                id = R.id.cl_linear;
                ConstraintLayout clLinear = view.findViewById(id);
                if (clLinear != null) {
                    id = R.id.constraint_back;
                    ConstraintLayout constraintBack = view.findViewById(id);
                    if (constraintBack != null) {
                        id = R.id.constraint_next;
                        ConstraintLayout constraintNext = view.findViewById(id);
                        if (constraintNext != null) {
                            id = R.id.guideline_box_horizontal_bottom;
                            Guideline guidelineBoxHorizontalBottom = view.findViewById(id);
                            if (guidelineBoxHorizontalBottom != null) {
                                id = R.id.guideline_box_horizontal_top;
                                Guideline guidelineBoxHorizontalTop = view.findViewById(id);
                                if (guidelineBoxHorizontalTop != null) {
                                    id = R.id.guideline_box_vertical_end;
                                    Guideline guidelineBoxVerticalEnd = view.findViewById(id);
                                    if (guidelineBoxVerticalEnd != null) {
                                        id = R.id.guideline_box_vertical_start;
                                        Guideline guidelineBoxVerticalStart = view.findViewById(id);
                                        if (guidelineBoxVerticalStart != null) {
                                            id = R.id.guideline_horizontal_19;
                                            Guideline guidelineHorizontal19 = view.findViewById(id);
                                            if (guidelineHorizontal19 != null) {
                                                id = R.id.guideline_horizontal_29;
                                                Guideline guidelineHorizontal29 = view.findViewById(id);
                                                if (guidelineHorizontal29 != null) {
                                                    id = R.id.guideline_horizontal_bottom;
                                                    Guideline guidelineHorizontalBottom = view.findViewById(id);
                                                    if (guidelineHorizontalBottom != null) {
                                                        id = R.id.guideline_horizontal_top;
                                                        Guideline guidelineHorizontalTop = view.findViewById(id);
                                                        if (guidelineHorizontalTop != null) {
                                                            id = R.id.guideline_vertical_end;
                                                            Guideline guidelineVerticalEnd = view.findViewById(id);
                                                            if (guidelineVerticalEnd != null) {
                                                                id = R.id.guideline_vertical_start;
                                                                Guideline guidelineVerticalStart = view.findViewById(id);
                                                                if (guidelineVerticalStart != null) {
                                                                    id = R.id.image_speaker;
                                                                    ImageView imageSpeaker = view.findViewById(id);
                                                                    if (imageSpeaker != null) {
                                                                        id = R.id.linear_part_2_sentence_1;
                                                                        EditText linearPart2Sentence1 = view.findViewById(id);
                                                                        if (linearPart2Sentence1 != null) {
                                                                            id = R.id.linear_part_2_sentence_2;
                                                                            EditText linearPart2Sentence2 = view.findViewById(id);
                                                                            if (linearPart2Sentence2 != null) {
                                                                                id = R.id.linear_part_2_sentence_3;
                                                                                EditText linearPart2Sentence3 = view.findViewById(id);
                                                                                if (linearPart2Sentence3 != null) {
                                                                                    id = R.id.linear_part_2_sentence_4;
                                                                                    EditText linearPart2Sentence4 = view.findViewById(id);
                                                                                    if (linearPart2Sentence4 != null) {
                                                                                        id = R.id.message;
                                                                                        TextView message = view.findViewById(id);
                                                                                        if (message != null) {
                                                                                            id = R.id.txt_part_1_sentence_1;
                                                                                            TextView txtPart1Sentence1 = view.findViewById(id);
                                                                                            if (txtPart1Sentence1 != null) {
                                                                                                id = R.id.txt_part_1_sentence_2;
                                                                                                TextView txtPart1Sentence2 = view.findViewById(id);
                                                                                                if (txtPart1Sentence2 != null) {
                                                                                                    id = R.id.txt_part_1_sentence_3;
                                                                                                    TextView txtPart1Sentence3 = view.findViewById(id);
                                                                                                    if (txtPart1Sentence3 != null) {
                                                                                                        id = R.id.txt_part_1_sentence_5;
                                                                                                        TextView txtPart1Sentence5 = view.findViewById(id);
                                                                                                        if (txtPart1Sentence5 != null) {
                                                                                                            id = R.id.txt_part_5_sentence_2;
                                                                                                            TextView txtPart5Sentence2 = view.findViewById(id);
                                                                                                            if (txtPart5Sentence2 != null) {
                                                                                                                // The root and the twenty-six views are passed
                                                                                                                // positionally; ten are Guidelines, four are
                                                                                                                // EditTexts and several are TextViews, so a
                                                                                                                // same-type swap would compile silently and bind the
                                                                                                                // wrong views.
                                                                                                                binding = new FragmentL5U4S1E9Binding(
                                                                                                                        (ConstraintLayout) view,
                                                                                                                        buttonNext,
                                                                                                                        buttonPlay,
                                                                                                                        clLinear,
                                                                                                                        constraintBack,
                                                                                                                        constraintNext,
                                                                                                                        guidelineBoxHorizontalBottom,
                                                                                                                        guidelineBoxHorizontalTop,
                                                                                                                        guidelineBoxVerticalEnd,
                                                                                                                        guidelineBoxVerticalStart,
                                                                                                                        guidelineHorizontal19,
                                                                                                                        guidelineHorizontal29,
                                                                                                                        guidelineHorizontalBottom,
                                                                                                                        guidelineHorizontalTop,
                                                                                                                        guidelineVerticalEnd,
                                                                                                                        guidelineVerticalStart,
                                                                                                                        imageSpeaker,
                                                                                                                        linearPart2Sentence1,
                                                                                                                        linearPart2Sentence2,
                                                                                                                        linearPart2Sentence3,
                                                                                                                        linearPart2Sentence4,
                                                                                                                        message,
                                                                                                                        txtPart1Sentence1,
                                                                                                                        txtPart1Sentence2,
                                                                                                                        txtPart1Sentence3,
                                                                                                                        txtPart1Sentence5,
                                                                                                                        txtPart5Sentence2
                                                                                                                );
                                                                                                                // The only successful exit; the returned root is the
                                                                                                                // same view that was inflated above.
                                                                                                                return binding.rootView;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName converts the id held at that
        // moment into its readable package:type/name form.
        String missingId = view.getResources().getResourceName(id);
        // Failing here means a layout missing any required view stops at creation instead of
        // failing later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    //INFO: L5 - U4 - S1 - Paso 9 :: Metodos Para el campo de Texto (Caja De Texto de Respuesta)

    public final void showNextButton() {

        // Unlike the "Calificar" state, which hides the message, this state shows both the bar and
        // the message.
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // this method must run only while the fragment is attached to its activity.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(
                requireActivity(),
                R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        // The label is a literal rather than a string resource, as is "Calificar" in the watcher.
        binding.buttonNext.setText("Siguiente");
        // setOnClickListener keeps a single listener, so this replaces the onQualifyClick listener
        // set by the watcher. If the user then edits a field and all four still hold text, the
        // watcher puts "Calificar" and its listener back. If a field is emptied, the bar is hidden
        // instead.
        binding.buttonNext.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The controller is looked up at click time from the bound root rather than
                // captured earlier, so this listener needs nothing from onViewCreated.
                final NavController navController = NavigationHelper.findNavController(binding.rootView);
                // Moves forward along the action to the E10 fragment with no argument bundle.
                navController.navigate(R.id.action_l5U4S1E9Fragment_to_l5U4S1E10Fragment, null);
            }
        });


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller found here is captured only by the back listener; the forward navigation
        // finds its own controller in showNextButton.
        final NavController navController = NavigationHelper.findNavController(view);
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // Each field gets its own watcher, but every watcher checks all four fields. The bar's
        // state therefore depends only on the combined contents, not on which field changed.
        addInputWatcher(binding.linearPart2Sentence1);
        addInputWatcher(binding.linearPart2Sentence2);
        addInputWatcher(binding.linearPart2Sentence3);
        addInputWatcher(binding.linearPart2Sentence4);

    }

    /**
     * Click handler for the "Calificar" state; it switches the bar straight to the "Siguiente"
     * state through showNextButton.
     */
    public void onQualifyClick(View view) {
        showNextButton();
    }

    /**
     * Attaches a watcher that recomputes the bar state after each text change in the given field,
     * using the binding fields, so it must be called after onCreateView.
     */
    public final void addInputWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The grade button only shows once all four answers have text
                final boolean check = !DragHelper.textEquals(binding.linearPart2Sentence1, "")
                        && !DragHelper.textEquals(binding.linearPart2Sentence2, "")
                        && !DragHelper.textEquals(binding.linearPart2Sentence3, "")
                        && !DragHelper.textEquals(binding.linearPart2Sentence4, "");
                // For example, with texts "a", "b", "c" and nothing, the last term is false, so
                // the bar is hidden. Typing "d" into the fourth field makes all four terms true,
                // and the bar shows "Calificar".
                if (check) {
                    binding.constraintNext.setVisibility(View.VISIBLE);
                    // Hides the message that showNextButton may have shown, so going back to
                    // "Calificar" after editing removes the earlier feedback.
                    binding.message.setVisibility(View.GONE);
                    binding.constraintNext.setBackgroundColor(
                            ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.colorNormalBackground));
                    binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                    binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                    binding.buttonNext.setVisibility(View.VISIBLE);
                    binding.buttonNext.setText("Calificar");
                    // This is reassigned on every change while all four fields are filled,
                    // overwriting any navigation listener installed by showNextButton.
                    binding.buttonNext.setOnClickListener(v -> onQualifyClick(v));
                } else {
                    // Only the bar's visibility changes here; the button keeps its last text and
                    // listener, and both are reset the next time all four fields are filled.
                    binding.constraintNext.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }


}
