/*
 * Runs a fill-in exercise screen with three text fields. onCreateView looks up every required view
 * and bundles them into the binding, and onViewCreated then wires back navigation, length caps and
 * a text watcher on each field. Once all three fields hold text, the watcher shows a grading
 * button. Grading compares the input against three expected words and switches the bottom bar to a
 * success state, which navigates onward, or a retry state, which clears the fields. The button's
 * click listener is replaced on each state change, so whichever state was set last decides what
 * the next press does.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene1;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.util.DragHelper;
import app.util.NavigationHelper;
import app.base.BaseFragment;
import app.core.main.ui.binding.U2S1E6Binding;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Exercise screen whose views live in the binding; all other methods read views only through that
 * field, so onCreateView must finish first.
 */
public class U2S1E6Fragment extends BaseFragment {

    /**
     * Stays null until every lookup in onCreateView succeeds; it is assigned only in the branch
     * that returns normally.
     */
    public U2S1E6Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so layout params declared on the XML root are not
        // resolved against the container; the root must be a ConstraintLayout for the cast when
        // the binding is built.
        View view = inflater.inflate(R.layout.fragment_u2_s1_e6, null, false);
        // The id variable is reassigned before each lookup, so when a lookup returns null it still
        // holds that view's ID, which the error after the nested checks reports.
        int id = R.id.buttonNext;
        TextView buttonNext = (TextView) view.findViewById(id);
        if (buttonNext != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(id);
            if (constraintBack != null) {
                id = R.id.constraint_next;
                ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
                if (constraintNext != null) {
                    id = R.id.et_1;
                    EditText et1 = (EditText) view.findViewById(id);
                    if (et1 != null) {
                        id = R.id.et_2;
                        EditText et2 = (EditText) view.findViewById(id);
                        if (et2 != null) {
                            id = R.id.et_3;
                            EditText et3 = (EditText) view.findViewById(id);
                            if (et3 != null) {
                                id = R.id.guideline_box_horizontal_bottom;
                                Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(id);
                                if (guidelineBoxHorizontalBottom != null) {
                                    id = R.id.guideline_box_horizontal_top;
                                    Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(id);
                                    if (guidelineBoxHorizontalTop != null) {
                                        id = R.id.guideline_box_vertical_end;
                                        Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(id);
                                        if (guidelineBoxVerticalEnd != null) {
                                            id = R.id.guideline_box_vertical_mid_45;
                                            Guideline guidelineBoxVerticalMid45 = (Guideline) view.findViewById(id);
                                            if (guidelineBoxVerticalMid45 != null) {
                                                id = R.id.guideline_box_vertical_mid_55;
                                                Guideline guidelineBoxVerticalMid55 = (Guideline) view.findViewById(id);
                                                if (guidelineBoxVerticalMid55 != null) {
                                                    id = R.id.guideline_box_vertical_start;
                                                    Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(id);
                                                    if (guidelineBoxVerticalStart != null) {
                                                        id = R.id.guideline_box_vertical_start_15;
                                                        Guideline guidelineBoxVerticalStart15 = (Guideline) view.findViewById(id);
                                                        if (guidelineBoxVerticalStart15 != null) {
                                                            id = R.id.guideline_horizontal_19;
                                                            Guideline guidelineHorizontal19 = (Guideline) view.findViewById(id);
                                                            if (guidelineHorizontal19 != null) {
                                                                id = R.id.guideline_horizontal_29;
                                                                Guideline guidelineHorizontal29 = (Guideline) view.findViewById(id);
                                                                if (guidelineHorizontal29 != null) {
                                                                    id = R.id.guideline_horizontal_bottom;
                                                                    Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(id);
                                                                    if (guidelineHorizontalBottom != null) {
                                                                        id = R.id.guideline_horizontal_top;
                                                                        Guideline guidelineHorizontalTop = (Guideline) view.findViewById(id);
                                                                        if (guidelineHorizontalTop != null) {
                                                                            id = R.id.guideline_horizontal_top_17;
                                                                            Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(id);
                                                                            if (guidelineHorizontalTop17 != null) {
                                                                                id = R.id.guideline_horizontal_top_88;
                                                                                Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(id);
                                                                                if (guidelineHorizontalTop88 != null) {
                                                                                    id = R.id.guideline_vertical_end;
                                                                                    Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
                                                                                    if (guidelineVerticalEnd != null) {
                                                                                        id = R.id.guideline_vertical_start;
                                                                                        Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
                                                                                        if (guidelineVerticalStart != null) {
                                                                                            id = R.id.img_katari;
                                                                                            ImageView imgKatari = (ImageView) view.findViewById(id);
                                                                                            if (imgKatari != null) {
                                                                                                id = R.id.img_kusi;
                                                                                                ImageView imgKusi = (ImageView) view.findViewById(id);
                                                                                                if (imgKusi != null) {
                                                                                                    id = R.id.img_tairi;
                                                                                                    ImageView imgTairi = (ImageView) view.findViewById(id);
                                                                                                    if (imgTairi != null) {
                                                                                                        id = R.id.message;
                                                                                                        TextView message = (TextView) view.findViewById(id);
                                                                                                        if (message != null) {
                                                                                                            id = R.id.txt_indicator;
                                                                                                            TextView txtIndicator = (TextView) view.findViewById(id);
                                                                                                            if (txtIndicator != null) {
                                                                                                                id = R.id.txt_katari;
                                                                                                                TextView txtKatari = (TextView) view.findViewById(id);
                                                                                                                if (txtKatari != null) {
                                                                                                                    id = R.id.txt_kusi;
                                                                                                                    TextView txtKusi = (TextView) view.findViewById(id);
                                                                                                                    if (txtKusi != null) {
                                                                                                                        id = R.id.txt_taira;
                                                                                                                        TextView txtTaira = (TextView) view.findViewById(id);
                                                                                                                        if (txtTaira != null) {
                                                                                                                            // Reached only when every lookup returned a non-null
                                                                                                                            // view; the inflated root becomes rootView, and
                                                                                                                            // every view found above goes to the binding
                                                                                                                            // constructor.
                                                                                                                            this.binding = new U2S1E6Binding((ConstraintLayout) view, buttonNext, constraintBack, constraintNext, et1, et2, et3, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalMid45, guidelineBoxVerticalMid55, guidelineBoxVerticalStart, guidelineBoxVerticalStart15, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imgKatari, imgKusi, imgTairi, message, txtIndicator, txtKatari, txtKusi, txtTaira);
                                                                                                                            return this.binding.rootView;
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
                }
            }
        }
        // Reached only when some lookup failed; for example, if et_2 is absent, id still holds
        // R.id.et_2 and the exception message carries its full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once here and captured by the back listener below.
        NavController navController = NavigationHelper.findNavController(view);
        // Fills the progress indicator from a string resource via the helper.
        NavigationHelper.setTextResource(binding.txtIndicator, R.string.n4_u2_s1_indicator);

        // The back area pops this screen off the navigation stack rather than navigating to a
        // fixed destination.
        binding.constraintBack.setOnClickListener(v -> {
            navController.navigateUp();
        });

        // setFilters replaces any filters declared in the layout; each field is capped at 20
        // characters, which is enough for every expected answer (the longest, "por favor", is 9).
        binding.et1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        binding.et2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        binding.et3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        // The same watcher logic goes on all three fields, and each instance re-checks all three
        // fields, so an edit in any one can show or hide the bar.
        addAnswerWatcher(binding.et1);
        addAnswerWatcher(binding.et2);
        addAnswerWatcher(binding.et3);
    }

    /**
     * Lowercases each field and then compares it without regard to case, so "PERDÓN" matches.
     * Spaces are not trimmed and accents are required, so "perdon" or "por favor " fails. Each
     * field must hold its own word: swapping the first two answers is graded wrong.
     */
    public final boolean isAnswerCorrect() {
        String option1 = binding.et1.getText().toString().toLowerCase();
        String option2 = binding.et2.getText().toString().toLowerCase();
        String option3 = binding.et3.getText().toString().toLowerCase();

        return (option1.equalsIgnoreCase("perdón") || option1.equalsIgnoreCase("Perdón")) &&
                (option2.equalsIgnoreCase("por favor") || option2.equalsIgnoreCase("Por favor")) &&
                (option3.equalsIgnoreCase("disculpa") || option3.equalsIgnoreCase("Disculpa"));
    }

    /**
     * Bound to the grading button by the text watcher; picks one of the two result states based on
     * the current field contents.
     */
    public void onCheckClick(View view) {
        if (isAnswerCorrect()) {
            showSuccessState();
        } else {
            showRetryState();
        }
    }

    /**
     * Shows the message and the bar in the success colors, and makes the button the way forward to
     * the next exercise.
     */
    public final void showSuccessState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE); // Asegúrate de que el botón esté visible si estaba oculto
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer)); // Cambia según el estado
        binding.buttonNext.setText("Siguiente");

        // Replaces the grading listener, so the next press navigates with no arguments. An edit to
        // any field afterwards re-runs the watcher, which restores the grading listener and
        // discards this state.
        binding.buttonNext.setOnClickListener(view -> {
            NavigationHelper.findNavController(binding.rootView).navigate(R.id.action_u2S1E6Fragment_to_u2S1E7Fragment, null);
        });
    }

    /**
     * Shows the bar in the retry colors with the message hidden. The button's visibility is left
     * as it was, since this state is entered by pressing that button.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer)); // Cambia según el estado
        binding.buttonNext.setText("Intentalo de nuevo");

        // Clearing et1 already fires its watcher, which finds a blank field and hides the bar. The
        // later clears and the explicit hide below leave the bar gone with all three fields empty,
        // ready for a fresh attempt.
        binding.buttonNext.setOnClickListener(view -> {
            binding.et1.setText("");
            binding.et2.setText("");
            binding.et3.setText("");

            binding.constraintNext.setVisibility(View.GONE);
        });
    }

    /**
     * Each call adds one more watcher to the given field. The watcher reads all three fields
     * through the binding, so it must be attached only after the binding exists.
     */
    public final void addAnswerWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            // Only onTextChanged does work; this callback and afterTextChanged are empty because
            // TextWatcher requires all three.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Checks all three fields, not just the edited one, each against the empty string
                // through DragHelper. A single empty field is enough to count as blank.
                boolean isAnyFieldBlank =
                        DragHelper.textEquals(binding.et1, "") ||
                        DragHelper.textEquals(binding.et2, "") ||
                        DragHelper.textEquals(binding.et3, "");

                // Emptying any field hides the whole bar; for example, deleting the last character
                // of et3 after a success removes the Next button until the field is refilled and
                // graded again.
                if (isAnyFieldBlank) {
                    binding.constraintNext.setVisibility(View.GONE);
                } else {
                    // All fields filled: offer the grading button
                    binding.constraintNext.setVisibility(View.VISIBLE);
                    // Every edit that leaves all fields non-empty resets the bar to the neutral
                    // grading look. This hides a success message and overrides retry colors, so a
                    // result never outlives a change to the answers.
                    binding.message.setVisibility(View.GONE);
                    binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                    binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                    binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer)); // Cambia según el estado
                    binding.buttonNext.setVisibility(View.VISIBLE);
                    binding.buttonNext.setText("Calificar");

                    // Set again on every qualifying keystroke; a view keeps only one click
                    // listener, so this replaces whatever the success or retry state installed.
                    binding.buttonNext.setOnClickListener(view -> {
                        onCheckClick(view);
                    });
                }
            }

            // Left empty; the visibility decision is made in onTextChanged alone.
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
