/*
 * Inflates a layout with two text inputs, checks that twenty-two child views exist, and wraps them
 * in a ComposerPanelBinding stored in the public field that every later method reads. Key presses
 * and text changes in either input call showGradeButton. That method hides the footer while
 * DragHelper.isEmpty holds for either input, and otherwise shows the title view labelled
 * "Calificar" with a grading click listener. The listener calls isAnswerCorrect and moves to
 * showCorrectState, which shows the caption and points the title at goToE8, or to showRetryState,
 * which keeps the grading listener so the next tap grades again. Until grading is set up, the
 * title navigates forward directly, and the container always navigates up.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene2;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.ComposerPanelBinding;
import app.util.AfterTextChangedWatcher;
import app.util.DragHelper;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

public class U4S2_E7Fragment extends BaseFragment {

    /**
     * Null until onCreateView succeeds. showGradeButton, showRetryState, showCorrectState,
     * isAnswerCorrect and goToE8 all read it, so none of them may run before the view is created.
     */
    public ComposerPanelBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework adds the returned root
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_u4_s2_e7, null, false);
        // Each lookup records its id first, so a missing view can be reported by name below.
        int missingId = R.id.buttonNext;
        // The lookups run in a fixed order and stop at the first null, so only that first missing
        // id is reported even when several views are absent.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            missingId = R.id.cl_linear;
            ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(R.id.cl_linear);
            if (clLinear != null) {
                missingId = R.id.constraint_back;
                ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
                if (constraintBack != null) {
                    missingId = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        missingId = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guidelineBoxHorizontalBottom != null) {
                            missingId = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                            if (guidelineBoxHorizontalTop != null) {
                                missingId = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                if (guidelineBoxVerticalEnd != null) {
                                    missingId = R.id.guideline_box_vertical_mid;
                                    Guideline guidelineBoxVerticalMid = (Guideline) view.findViewById(R.id.guideline_box_vertical_mid);
                                    if (guidelineBoxVerticalMid != null) {
                                        missingId = R.id.guideline_box_vertical_start;
                                        Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                        if (guidelineBoxVerticalStart != null) {
                                            missingId = R.id.guideline_horizontal_19;
                                            Guideline guidelineHorizontal19 = (Guideline) view.findViewById(R.id.guideline_horizontal_19);
                                            if (guidelineHorizontal19 != null) {
                                                missingId = R.id.guideline_horizontal_29;
                                                Guideline guidelineHorizontal29 = (Guideline) view.findViewById(R.id.guideline_horizontal_29);
                                                if (guidelineHorizontal29 != null) {
                                                    missingId = R.id.guideline_horizontal_bottom;
                                                    Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                                    if (guidelineHorizontalBottom != null) {
                                                        missingId = R.id.guideline_horizontal_top;
                                                        Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                                        if (guidelineHorizontalTop != null) {
                                                            missingId = R.id.guideline_vertical_end;
                                                            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                            if (guidelineVerticalEnd != null) {
                                                                missingId = R.id.guideline_vertical_mid;
                                                                Guideline guidelineVerticalMid = (Guideline) view.findViewById(R.id.guideline_vertical_mid);
                                                                if (guidelineVerticalMid != null) {
                                                                    missingId = R.id.guideline_vertical_start;
                                                                    Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                                    if (guidelineVerticalStart != null) {
                                                                        missingId = R.id.ln_1;
                                                                        LinearLayout ln1 = (LinearLayout) view.findViewById(R.id.ln_1);
                                                                        if (ln1 != null) {
                                                                            missingId = R.id.ln_2;
                                                                            LinearLayout ln2 = (LinearLayout) view.findViewById(R.id.ln_2);
                                                                            if (ln2 != null) {
                                                                                missingId = R.id.message;
                                                                                TextView message = (TextView) view.findViewById(R.id.message);
                                                                                if (message != null) {
                                                                                    missingId = R.id.response1;
                                                                                    EditText response1 = (EditText) view.findViewById(R.id.response1);
                                                                                    if (response1 != null) {
                                                                                        missingId = R.id.response2;
                                                                                        EditText response2 = (EditText) view.findViewById(R.id.response2);
                                                                                        if (response2 != null) {
                                                                                            missingId = R.id.title_conversation;
                                                                                            TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                                                                            if (titleConversation != null) {
                                                                                                // Reached only when all twenty-two lookups
                                                                                                // succeeded. The root is cast to ConstraintLayout,
                                                                                                // so the layout's top element must be one or the
                                                                                                // cast throws. The binding is assigned before its
                                                                                                // root is returned, so onViewCreated and the grading
                                                                                                // methods can rely on it.
                                                                                                return (binding = new ComposerPanelBinding((ConstraintLayout) view,
                                                                                                        buttonNext, clLinear, constraintBack, constraintNext,
                                                                                                        guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                                        guidelineBoxVerticalEnd, guidelineBoxVerticalMid,
                                                                                                        guidelineBoxVerticalStart, guidelineHorizontal19,
                                                                                                        guidelineHorizontal29, guidelineHorizontalBottom,
                                                                                                        guidelineHorizontalTop, guidelineVerticalEnd,
                                                                                                        guidelineVerticalMid, guidelineVerticalStart,
                                                                                                        ln1, ln2, message, response1, response2,
                                                                                                        titleConversation)).root;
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
        // Reached when any lookup returned null, with missingId holding that view's id. A missing
        // response2, for example, yields a message ending in the full name, such as
        // <package>:id/response2.
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing during view creation surfaces a layout mismatch at once instead of as a null
        // dereference inside a later listener.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Found once from the created view and captured by the two listeners set just below.
        NavController navController = NavigationHelper.findNavController(view);

        // This first listener lets the title navigate straight to E8. It stays in place only until
        // showGradeButton finds neither input empty, which replaces it with the grading listener.
        binding.title.setOnClickListener((View s) -> navigateToE8(navController, s));
        // Tapping the container pops one level up the navigation graph instead of naming a
        // destination.
        binding.container.setOnClickListener((View s) -> navController.navigateUp());


        // Returning false leaves the key event unconsumed, so the EditText still handles it. onKey
        // fires for both key-down and key-up, so the check runs once before the text changes and
        // again after it.
        binding.input1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                showGradeButton(U4S2_E7Fragment.this);
                return false;
            }
        });
        // Same wiring for the second input, because the check reads both inputs whichever one
        // changed.
        binding.input2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                showGradeButton(U4S2_E7Fragment.this);
                return false;
            }
        });

        // Soft keyboards usually send no key events, so text changes also run the check.
        TextWatcher answerWatcher = new AfterTextChangedWatcher(() -> showGradeButton(U4S2_E7Fragment.this));
        // One watcher instance serves both fields, since showGradeButton ignores which input
        // triggered it and always inspects both.
        binding.input1.addTextChangedListener(answerWatcher);
        binding.input2.addTextChangedListener(answerWatcher);
    }

    /**
     * Static, so the key listeners pass the fragment in explicitly. Every call hides the caption
     * (8 is View.GONE), so a caption left by a correct answer disappears as soon as the text is
     * edited. When the DragHelper.isEmpty check holds for either input, it hides the footer and
     * returns there.
     */
    public static void showGradeButton(U4S2_E7Fragment scene) {

        scene.binding.caption.setVisibility(View.GONE);

        // The || short-circuits, so input2 is not examined when input1 already counts as empty.
        // The early return leaves the title's current click listener untouched.
        if (DragHelper.isEmpty(scene.binding.input1) || DragHelper.isEmpty(scene.binding.input2)) {
            scene.binding.footer.setVisibility(View.GONE);
            return;
        }

        // From here both inputs are non-empty. The footer and title are reset to the normal
        // grading look, which also clears the retry colours a previous wrong answer left behind.
        scene.binding.footer.setVisibility(View.VISIBLE);
        scene.binding.footer.setBackgroundColor(ContextCompat.getColor(scene.requireActivity(), R.color.colorNormalBackground));
        scene.binding.title.setTextColor(scene.requireActivity().getColor(R.color.colorWhite));
        scene.binding.title.setBackground(scene.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        scene.binding.title.setVisibility(View.VISIBLE);
        // The same label is set on every qualifying edit, so after a retry or success the button
        // reads as a grading control again.
        scene.binding.title.setText("Calificar");

        // A fresh listener replaces whatever the title had, including goToE8 after a correct
        // answer. Editing the text after success therefore forces another grade before moving on.
        // It captures scene, so it works on this fragment's binding when tapped.
        scene.binding.title.setOnClickListener((View s) -> {
            // Example: inputs " Grande" and "grande " both trim and case-fold to a match, so
            // showCorrectState runs; "grande" with an empty second field never gets here, because
            // the footer is hidden.
            if (scene.isAnswerCorrect()) {
                scene.showCorrectState();
            } else {
                scene.showRetryState();
            }
        });
    }

    /**
     * Static and given the controller, so the initial lambda in onViewCreated needs no fragment
     * reference. It passes null arguments to the E8 screen.
     */
    public static void navigateToE8(NavController navController, View view) {
        navController.navigate(R.id.action_u4S2_E7Fragment_to_u4S2_E8Fragment, null);
    }


    /**
     * Instance form of the same forward step, used as the method reference this::goToE8. It finds
     * the controller from binding.root instead of taking one, so it needs the binding to still
     * hold the created view.
     */
    public void goToE8(View view) {
        NavigationHelper.findNavController(binding.root).navigate(R.id.action_u4S2_E7Fragment_to_u4S2_E8Fragment);
    }

    /**
     * Leaves the title's click listener as showGradeButton set it, so tapping again re-runs
     * isAnswerCorrect on the current text. Title visibility is not touched here because the title
     * was already made visible before this listener could fire.
     */
    public final void showRetryState() {
        binding.caption.setVisibility(View.GONE);
        binding.footer.setVisibility(View.VISIBLE);
        binding.footer.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.title.setText("Intentalo de nuevo");
    }

    /**
     * Called only from the grading listener after isAnswerCorrect returned true. It shows the
     * caption and relabels the title "Siguiente".
     */
    public final void showCorrectState() {
        binding.caption.setVisibility(View.VISIBLE);
        binding.footer.setVisibility(View.VISIBLE);
        binding.footer.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.title.setText("Siguiente");
        // Replaces the grading listener, so the next tap navigates to E8 instead of grading again.
        // Any later edit triggers showGradeButton, which restores grading.
        binding.title.setOnClickListener(this::goToE8);
    }

    /**
     * Both answers must equal "grande". trim drops surrounding whitespace and equalsIgnoreCase
     * ignores case, so " GRANDE " passes, while "gran de" or a blank field fails.
     */
    public final boolean isAnswerCorrect() {
        String text1 = binding.input1.getText().toString().trim();
        String text2 = binding.input2.getText().toString().trim();
        return text1.equalsIgnoreCase("grande") && text2.equalsIgnoreCase("grande");
    }
}
