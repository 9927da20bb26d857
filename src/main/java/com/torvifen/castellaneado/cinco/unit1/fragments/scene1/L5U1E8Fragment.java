/*
 * Runs one fill-in exercise screen. onCreateView inflates the layout, looks up every required view
 * and packs them into the binding field. onViewCreated then sets input filters on seven EditText
 * answers and attaches a watcher to each. Whenever any answer changes, the watcher rechecks all
 * seven and, once none is empty, turns the bottom panel into a "Calificar" button whose click runs
 * onCheckClick. That compares each field with a fixed word and switches the panel either to a
 * success state, whose button finishes the activity, or to an error state, whose button clears
 * every answer; all methods share binding, so onCreateView must complete before any other runs.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene1;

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
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.base.BaseFragment;
import app.base.LetterInputFilter;
import app.binding.LoginFormBinding2;
import com.torvifen.castellaneado.cuatro.R;
import app.util.DragHelper;

/**
 * Holds no state besides binding; the panel's look and click action are rewritten in place by the
 * watcher, showErrorState and showSuccessState, so whichever of these ran last decides what the
 * button does.
 */
public class L5U1E8Fragment extends BaseFragment {

    /**
     * Assigned only at the end of onCreateView, after every lookup succeeded; it stays null if
     * that method throws, and each later method dereferences it without a check.
     */
    public LoginFormBinding2 binding;


    /**
     * Builds the view hierarchy and the binding, or throws if the inflated layout lacks any of the
     * thirty-six views it looks up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing a null parent with attachToRoot false returns the bare inflated tree for the
        // fragment framework to attach later; layout_ attributes on the root are not resolved
        // against a parent here.
        View rootView = inflater.inflate(R.layout.fragment_l5_u1_s1_e8, null, false);
        // Every view of the layout is required; the id being looked up is reported if one is missing
        int id = R.id.buttonNext;
        // Each id is stored before its findViewById call, so when a lookup returns null the
        // remaining nested ifs are skipped and control falls to the throw with id still naming
        // that view; for example, a missing cl_linear leaves id equal to R.id.cl_linear.
        TextView buttonNext = rootView.findViewById(id);
        if (buttonNext != null) {
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = rootView.findViewById(id);
            if (buttonPlay != null) {
                id = R.id.cl_linear;
                ConstraintLayout clLinear = rootView.findViewById(id);
                if (clLinear != null) {
                    id = R.id.constraint_back;
                    ConstraintLayout constraintBack = rootView.findViewById(id);
                    if (constraintBack != null) {
                        id = R.id.constraint_next;
                        ConstraintLayout constraintNext = rootView.findViewById(id);
                        if (constraintNext != null) {
                            id = R.id.editText17;
                            EditText editText17 = rootView.findViewById(id);
                            if (editText17 != null) {
                                id = R.id.editText18;
                                EditText editText18 = rootView.findViewById(id);
                                if (editText18 != null) {
                                    id = R.id.editText19;
                                    EditText editText19 = rootView.findViewById(id);
                                    if (editText19 != null) {
                                        id = R.id.editText21;
                                        EditText editText21 = rootView.findViewById(id);
                                        if (editText21 != null) {
                                            id = R.id.editText22;
                                            EditText editText22 = rootView.findViewById(id);
                                            if (editText22 != null) {
                                                id = R.id.guideline_box_horizontal_bottom;
                                                Guideline guidelineBoxHorizontalBottom = rootView.findViewById(id);
                                                if (guidelineBoxHorizontalBottom != null) {
                                                    id = R.id.guideline_box_horizontal_top;
                                                    Guideline guidelineBoxHorizontalTop = rootView.findViewById(id);
                                                    if (guidelineBoxHorizontalTop != null) {
                                                        id = R.id.guideline_box_vertical_end;
                                                        Guideline guidelineBoxVerticalEnd = rootView.findViewById(id);
                                                        if (guidelineBoxVerticalEnd != null) {
                                                            id = R.id.guideline_box_vertical_start;
                                                            Guideline guidelineBoxVerticalStart = rootView.findViewById(id);
                                                            if (guidelineBoxVerticalStart != null) {
                                                                id = R.id.guideline_horizontal_19;
                                                                Guideline guidelineHorizontal19 = rootView.findViewById(id);
                                                                if (guidelineHorizontal19 != null) {
                                                                    id = R.id.guideline_horizontal_29;
                                                                    Guideline guidelineHorizontal29 = rootView.findViewById(id);
                                                                    if (guidelineHorizontal29 != null) {
                                                                        id = R.id.guideline_horizontal_bottom;
                                                                        Guideline guidelineHorizontalBottom = rootView.findViewById(id);
                                                                        if (guidelineHorizontalBottom != null) {
                                                                            id = R.id.guideline_horizontal_top;
                                                                            Guideline guidelineHorizontalTop = rootView.findViewById(id);
                                                                            if (guidelineHorizontalTop != null) {
                                                                                id = R.id.guideline_vertical_end;
                                                                                Guideline guidelineVerticalEnd = rootView.findViewById(id);
                                                                                if (guidelineVerticalEnd != null) {
                                                                                    id = R.id.guideline_vertical_start;
                                                                                    Guideline guidelineVerticalStart = rootView.findViewById(id);
                                                                                    if (guidelineVerticalStart != null) {
                                                                                        id = R.id.image_speaker;
                                                                                        ImageView imageSpeaker = rootView.findViewById(id);
                                                                                        if (imageSpeaker != null) {
                                                                                            id = R.id.linear_part_2_sentence_1;
                                                                                            EditText linearPart2Sentence1 = rootView.findViewById(id);
                                                                                            if (linearPart2Sentence1 != null) {
                                                                                                id = R.id.linear_part_2_sentence_3;
                                                                                                EditText linearPart2Sentence3 = rootView.findViewById(id);
                                                                                                if (linearPart2Sentence3 != null) {
                                                                                                    id = R.id.message;
                                                                                                    TextView message = rootView.findViewById(id);
                                                                                                    if (message != null) {
                                                                                                        id = R.id.textView36;
                                                                                                        TextView textView36 = rootView.findViewById(id);
                                                                                                        if (textView36 != null) {
                                                                                                            id = R.id.title_conversation;
                                                                                                            TextView titleConversation = rootView.findViewById(id);
                                                                                                            if (titleConversation != null) {
                                                                                                                id = R.id.txt_part_1_sentence_;
                                                                                                                TextView txtPart1Sentence = rootView.findViewById(id);
                                                                                                                if (txtPart1Sentence != null) {
                                                                                                                    id = R.id.txt_part_1_sentence_1;
                                                                                                                    TextView txtPart1Sentence1 = rootView.findViewById(id);
                                                                                                                    if (txtPart1Sentence1 != null) {
                                                                                                                        id = R.id.txt_part_1_sentence_2;
                                                                                                                        TextView txtPart1Sentence2 = rootView.findViewById(id);
                                                                                                                        if (txtPart1Sentence2 != null) {
                                                                                                                            id = R.id.txt_part_1_sentence_3;
                                                                                                                            TextView txtPart1Sentence3 = rootView.findViewById(id);
                                                                                                                            if (txtPart1Sentence3 != null) {
                                                                                                                                id = R.id.txt_part_1_sentence_5;
                                                                                                                                TextView txtPart1Sentence5 = rootView.findViewById(id);
                                                                                                                                if (txtPart1Sentence5 != null) {
                                                                                                                                    id = R.id.txt_part_1_sentence_6;
                                                                                                                                    TextView txtPart1Sentence6 = rootView.findViewById(id);
                                                                                                                                    if (txtPart1Sentence6 != null) {
                                                                                                                                        id = R.id.txt_part_1_sentence_7;
                                                                                                                                        TextView txtPart1Sentence7 = rootView.findViewById(id);
                                                                                                                                        if (txtPart1Sentence7 != null) {
                                                                                                                                            id = R.id.txt_part_1_sentence_8;
                                                                                                                                            TextView txtPart1Sentence8 = rootView.findViewById(id);
                                                                                                                                            if (txtPart1Sentence8 != null) {
                                                                                                                                                id = R.id.txt_part_3_sentence_3;
                                                                                                                                                TextView txtPart3Sentence3 = rootView.findViewById(id);
                                                                                                                                                if (txtPart3Sentence3 != null) {
                                                                                                                                                    id = R.id.txt_part_5_sentence_2;
                                                                                                                                                    TextView txtPart5Sentence2 = rootView.findViewById(id);
                                                                                                                                                    if (txtPart5Sentence2 != null) {
                                                                                                                                                        // The cast requires the layout's root element to be
                                                                                                                                                        // a ConstraintLayout, otherwise a ClassCastException
                                                                                                                                                        // is thrown here; the arguments are positional, so
                                                                                                                                                        // their order has to match the LoginFormBinding2
                                                                                                                                                        // constructor.
                                                                                                                                                        binding = new LoginFormBinding2(((ConstraintLayout) rootView), buttonNext, buttonPlay, clLinear, constraintBack, constraintNext, editText17, editText18, editText19, editText21, editText22, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, linearPart2Sentence1, linearPart2Sentence3, message, textView36, titleConversation, txtPart1Sentence, txtPart1Sentence1, txtPart1Sentence2, txtPart1Sentence3, txtPart1Sentence5, txtPart1Sentence6, txtPart1Sentence7, txtPart1Sentence8, txtPart3Sentence3, txtPart5Sentence2);
                                                                                                                                                        // This is the only path that returns normally; any
                                                                                                                                                        // missing view ends in the throw below instead.
                                                                                                                                                        return binding.rootLayout;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name, such as
        // one ending in "id/cl_linear", so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing during view creation surfaces a layout mismatch at once instead of as a null
        // binding field in a later method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs after onCreateView has returned, so binding is set here; it wires back navigation,
     * input filters and change watchers for the seven answer fields.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Navigation.findNavController searches this view and its parents for a NavController and
        // throws IllegalStateException when none is found; the result is captured by the back
        // listener below.
        NavController navController = Navigation.findNavController(view);
        // The back panel calls navigateUp() on the controller found for this fragment's view.
        binding.constraintBack.setOnClickListener(view1 -> {
            navController.navigateUp();
        });
        // setFilters replaces any filters already on the field, including a maxLength from XML.
        // Filters run in array order, so LetterInputFilter sees the input first and
        // LengthFilter(8) then caps the field at 8 characters; the longest expected answers,
        // "nosotras" and "nosotros", are exactly 8 long, so every answer still fits.
        binding.linearPart2Sentence1.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(8)});
        // Each field gets its own filter instances built the same way, so a change to the input
        // rule has to be made on all seven lines.
        binding.editText17.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(8)});
        binding.linearPart2Sentence3.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(8)});
        binding.editText18.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(8)});
        binding.editText19.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(8)});
        binding.editText21.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(8)});
        binding.editText22.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(8)});

        // Every field gets its own watcher, but each watcher evaluates all seven fields, so an
        // edit in any one of them updates the panel for the whole exercise.
        addTextWatcher(binding.linearPart2Sentence1);
        addTextWatcher(binding.editText17);
        addTextWatcher(binding.linearPart2Sentence3);
        addTextWatcher(binding.editText18);
        addTextWatcher(binding.editText19);
        addTextWatcher(binding.editText21);
        addTextWatcher(binding.editText22);
    }

    /**
     * Reached from onCheckClick when any answer differs from its expected word; the watcher has
     * already made the panel and titleText visible, and this method restyles it with the retry
     * background and hides the message.
     */
    public final void showErrorState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorRetryAgainBackground));
        binding.titleText.setTextColor(getActivity().getColor(R.color.colorWhite));
        binding.titleText.setBackground(getActivity().getDrawable(R.drawable.background_error_asnwer));
        // The listener set below replaces the "Calificar" one, so the next tap on titleText clears
        // the answers instead of grading them.
        binding.titleText.setText("Intentalo de nuevo");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear all answers so the exercise can be tried again
                binding.linearPart2Sentence1.setText("");
                binding.editText17.setText("");
                binding.linearPart2Sentence3.setText("");
                binding.editText18.setText("");
                binding.editText19.setText("");
                binding.editText21.setText("");
                binding.editText22.setText("");
                // Each setText call above also runs the watchers from addTextWatcher; with a field
                // empty they set constraintNext to GONE, which matches the state set here.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reached from onCheckClick when all seven answers match; unlike the error state it shows
     * message and sets titleText visible explicitly.
     */
    public final void showSuccessState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        // colorVeryWellAndQualifyBackground marks the passed state; the retry color in
        // showErrorState and colorNormalBackground in the watcher are the other two panel
        // backgrounds.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.titleText.setTextColor(getActivity().getColor(R.color.colorWhite));
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setBackground(getActivity().getDrawable(R.drawable.background_very_well_asnwer));
        // Editing any field after this brings back "Calificar", because the watcher installs its
        // own listener again and replaces the finishing one.
        binding.titleText.setText("Finalizar");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes the whole hosting activity rather than navigating up the graph
                // as the back panel does; getActivity() is dereferenced, so the fragment has to
                // still be attached when the tap arrives.
                getActivity().finish();
            }
        });
    }

    /**
     * Returns true only if all seven fields match their expected words as decided by
     * DragHelper.textEquals. The && chain short-circuits, so checking stops at the first mismatch:
     * "nosotros" in editText19 returns false there without reading editText22 or editText21.
     * Checking editText22 before editText21 does not change the result.
     */
    public final boolean areAnswersCorrect() {
        return DragHelper.textEquals(binding.linearPart2Sentence1, "ellas") &&
                DragHelper.textEquals(binding.editText17, "el") &&
                DragHelper.textEquals(binding.linearPart2Sentence3, "ellas") &&
                DragHelper.textEquals(binding.editText18, "ellos") &&
                DragHelper.textEquals(binding.editText19, "nosotras") &&
                DragHelper.textEquals(binding.editText22, "ustedes") &&
                DragHelper.textEquals(binding.editText21, "nosotros");
    }

    /**
     * Set as titleText's click listener by the watcher whenever all fields are filled; it only
     * chooses between the two result states and never changes the answers itself.
     */
    public void onCheckClick(View view) {
        if (areAnswersCorrect()) {
            showSuccessState();
        } else {
            showErrorState();
        }
    }

    /**
     * Adds one more TextWatcher without removing earlier ones, so calling it twice on the same
     * field makes each edit run the update twice; onViewCreated calls it once per field.
     */
    public final void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            // beforeTextChanged and afterTextChanged are required by the TextWatcher interface and
            // do nothing here; all the work happens in onTextChanged.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // onTextChanged runs after the field's text has been replaced, so reading the fields
            // through binding sees the new content; s, start, before and count are not used
            // because every field is read again.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The grade button is only offered once every field has an answer
                boolean condition = !DragHelper.textEquals(binding.linearPart2Sentence1, "") &&
                        !DragHelper.textEquals(binding.editText17, "") &&
                        !DragHelper.textEquals(binding.linearPart2Sentence3, "") &&
                        !DragHelper.textEquals(binding.editText18, "") &&
                        !DragHelper.textEquals(binding.editText19, "") &&
                        !DragHelper.textEquals(binding.editText22, "") &&
                        !DragHelper.textEquals(binding.editText21, "");

                // Example: with six fields filled and editText21 still empty, condition is false
                // and the panel is hidden; typing the first letter into editText21 makes it true
                // and shows the grading button.
                if (condition) {
                    binding.constraintNext.setVisibility(View.VISIBLE);
                    binding.message.setVisibility(View.GONE);
                    // This block also undoes a previous result: colorNormalBackground replaces the
                    // retry or success color, message is hidden again and the listener is reset to
                    // grading, so any edit after a check returns the panel to "Calificar".
                    binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorNormalBackground));
                    binding.titleText.setTextColor(getActivity().getColor(R.color.colorWhite));
                    binding.titleText.setBackground(getActivity().getDrawable(R.drawable.background_very_well_asnwer));
                    // showErrorState depends on this, since it never sets titleText's visibility
                    // itself.
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.titleText.setText("Calificar");
                    // The lambda passes the clicked view to onCheckClick and replaces whichever
                    // listener showErrorState or showSuccessState had set.
                    binding.titleText.setOnClickListener(v -> onCheckClick(v));
                } else {
                    // Only constraintNext's visibility changes here; message and titleText keep
                    // whatever visibility was last set until the panel is configured again.
                    binding.constraintNext.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

}
