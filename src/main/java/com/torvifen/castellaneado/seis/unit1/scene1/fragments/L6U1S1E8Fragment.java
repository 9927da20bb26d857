/*
 * Runs an exercise screen with eight text fields that all must read "-" to pass. onCreateView
 * looks up every required view, wraps them in an InputFormBinding and builds an ExerciseSection
 * holding a single narrator question. onViewCreated wires a tap on binding.contentLayout to
 * navigate up and gives each field its own Episode8TextWatcher bound to this fragment.
 * onCheckClick tests the fields through isAllPlaceholder and shows either the success footer,
 * whose title tap navigates to L6U1S1E9Fragment, or the retry footer, whose title tap clears all
 * fields. The binding field is set only in onCreateView, so every other method here depends on
 * that call having returned normally first.
 */
package com.torvifen.castellaneado.seis.unit1.scene1.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.InputFormBinding;
import app.model.ExerciseSection;
import app.model.Answer;
import app.model.Question;
import app.model.character.CharacterImage;
import app.ui.listeners.Episode8TextWatcher;

import app.util.NavigationHelper;
import app.util.ColorUtils;
import app.util.DragHelper;

import java.util.ArrayList;

public class L6U1S1E8Fragment extends Fragment {

    /**
     * Assigned only after every view lookup in onCreateView succeeds; all the other methods
     * dereference it without a null check.
     */
    public InputFormBinding binding;
    /**
     * Filled in onCreateView with a title, a description and a one-element question list.
     */
    public ExerciseSection dialogue;
    /**
     * When non-null, stopSpeakerAndReset stops it, releases it and sets it back to null, so a
     * released player is never stopped twice.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so nothing is attached here; the
        // fragment framework attaches the view that onCreateView returns.
        View view = inflater.inflate(R.layout.fragment_l6_u1_s1_e8, null, false);
        // i always holds the ID of the lookup in progress; when a lookup returns null, control
        // falls out of the nesting with i still set to that ID, e.g. a missing edt3 leaves i equal
        // to R.id.edt3 for the exception message.
        int i = R.id.buttonNext;
        TextView buttonNext = ((TextView) view.findViewById(R.id.buttonNext));
        if (buttonNext != null) {
            i = R.id.buttonPlay;
            ConstraintLayout buttonPlay = ((ConstraintLayout) view.findViewById(R.id.buttonPlay));
            if (buttonPlay != null) {
                i = R.id.constraint_back;
                ConstraintLayout constraintBack = ((ConstraintLayout) view.findViewById(R.id.constraint_back));
                if (constraintBack != null) {
                    i = R.id.constraint_next;
                    ConstraintLayout constraintNext = ((ConstraintLayout) view.findViewById(R.id.constraint_next));
                    if (constraintNext != null) {
                        i = R.id.edt1;
                        EditText edt1 = ((EditText) view.findViewById(R.id.edt1));
                        if (edt1 != null) {
                            i = R.id.edt2;
                            EditText edt2 = ((EditText) view.findViewById(R.id.edt2));
                            if (edt2 != null) {
                                i = R.id.edt3;
                                EditText edt3 = ((EditText) view.findViewById(R.id.edt3));
                                if (edt3 != null) {
                                    i = R.id.edt4;
                                    EditText edt4 = ((EditText) view.findViewById(R.id.edt4));
                                    if (edt4 != null) {
                                        i = R.id.edt5;
                                        EditText edt5 = ((EditText) view.findViewById(R.id.edt5));
                                        if (edt5 != null) {
                                            i = R.id.edt6;
                                            EditText edt6 = ((EditText) view.findViewById(R.id.edt6));
                                            if (edt6 != null) {
                                                i = R.id.edt7;
                                                EditText edt7 = ((EditText) view.findViewById(R.id.edt7));
                                                if (edt7 != null) {
                                                    i = R.id.edt8;
                                                    EditText edt8 = ((EditText) view.findViewById(R.id.edt8));
                                                    if (edt8 != null) {
                                                        i = R.id.guideline_box_horizontal_bottom;
                                                        Guideline guidelineBoxHorizontalBottom = ((Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom));
                                                        if (guidelineBoxHorizontalBottom != null) {
                                                            i = R.id.guideline_box_horizontal_top;
                                                            Guideline guidelineBoxHorizontalTop = ((Guideline) view.findViewById(R.id.guideline_box_horizontal_top));
                                                            if (guidelineBoxHorizontalTop != null) {
                                                                i = R.id.guideline_box_vertical_end;
                                                                Guideline guidelineBoxVerticalEnd = ((Guideline) view.findViewById(R.id.guideline_box_vertical_end));
                                                                if (guidelineBoxVerticalEnd != null) {
                                                                    i = R.id.guideline_box_vertical_start;
                                                                    Guideline guidelineBoxVerticalStart = ((Guideline) view.findViewById(R.id.guideline_box_vertical_start));
                                                                    if (guidelineBoxVerticalStart != null) {
                                                                        i = R.id.guideline_horizontal_bottom;
                                                                        Guideline guidelineHorizontalBottom = ((Guideline) view.findViewById(R.id.guideline_horizontal_bottom));
                                                                        if (guidelineHorizontalBottom != null) {
                                                                            i = R.id.guideline_horizontal_top;
                                                                            Guideline guidelineHorizontalTop = ((Guideline) view.findViewById(R.id.guideline_horizontal_top));
                                                                            if (guidelineHorizontalTop != null) {
                                                                                i = R.id.guideline_horizontal_top_17;
                                                                                Guideline guidelineHorizontalTop17 = ((Guideline) view.findViewById(R.id.guideline_horizontal_top_17));
                                                                                if (guidelineHorizontalTop17 != null) {
                                                                                    i = R.id.guideline_horizontal_top_88;
                                                                                    Guideline guidelineHorizontalTop88 = ((Guideline) view.findViewById(R.id.guideline_horizontal_top_88));
                                                                                    if (guidelineHorizontalTop88 != null) {
                                                                                        i = R.id.guideline_vertical_end;
                                                                                        Guideline guidelineVerticalEnd = ((Guideline) view.findViewById(R.id.guideline_vertical_end));
                                                                                        if (guidelineVerticalEnd != null) {
                                                                                            i = R.id.guideline_vertical_start;
                                                                                            Guideline guidelineVerticalStart = ((Guideline) view.findViewById(R.id.guideline_vertical_start));
                                                                                            if (guidelineVerticalStart != null) {
                                                                                                i = R.id.image_speaker;
                                                                                                ImageView imageSpeaker = ((ImageView) view.findViewById(R.id.image_speaker));
                                                                                                if (imageSpeaker != null) {
                                                                                                    i = R.id.linear_1;
                                                                                                    LinearLayout linear1 = ((LinearLayout) view.findViewById(R.id.linear_1));
                                                                                                    if (linear1 != null) {
                                                                                                        i = R.id.linear_2;
                                                                                                        LinearLayout linear2 = ((LinearLayout) view.findViewById(R.id.linear_2));
                                                                                                        if (linear2 != null) {
                                                                                                            i = R.id.linear_3;
                                                                                                            LinearLayout linear3 = ((LinearLayout) view.findViewById(R.id.linear_3));
                                                                                                            if (linear3 != null) {
                                                                                                                i = R.id.linear_4;
                                                                                                                LinearLayout linear4 = ((LinearLayout) view.findViewById(R.id.linear_4));
                                                                                                                if (linear4 != null) {
                                                                                                                    i = R.id.linear_5;
                                                                                                                    LinearLayout linear5 = ((LinearLayout) view.findViewById(R.id.linear_5));
                                                                                                                    if (linear5 != null) {
                                                                                                                        i = R.id.linear_6;
                                                                                                                        LinearLayout linear6 = ((LinearLayout) view.findViewById(R.id.linear_6));
                                                                                                                        if (linear6 != null) {
                                                                                                                            i = R.id.message;
                                                                                                                            TextView message = ((TextView) view.findViewById(R.id.message));
                                                                                                                            if (message != null) {
                                                                                                                                i = R.id.txt_title;
                                                                                                                                TextView txtTitle = ((TextView) view.findViewById(R.id.txt_title));
                                                                                                                                if (txtTitle != null) {
                                                                                                                                    // Reached only when all lookups above returned
                                                                                                                                    // non-null; the root is cast to ConstraintLayout, so
                                                                                                                                    // a layout with any other root type fails here with
                                                                                                                                    // a ClassCastException.
                                                                                                                                    binding = new InputFormBinding((ConstraintLayout) view, buttonNext, buttonPlay, constraintBack, constraintNext, edt1, edt2, edt3, edt4, edt5, edt6, edt7, edt8, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, linear1, linear2, linear3, linear4, linear5, linear6, message, txtTitle);
                                                                                                                                    dialogue = new ExerciseSection();
                                                                                                                                    // requireActivity throws IllegalStateException when
                                                                                                                                    // the fragment is detached; during onCreateView it
                                                                                                                                    // is attached, so both string lookups succeed.
                                                                                                                                    dialogue.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                                                                                                                    dialogue.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);

                                                                                                                                    // One narrator Answer; its text and extra both name
                                                                                                                                    // the narrator, and its key is set to an empty
                                                                                                                                    // string.
                                                                                                                                    Answer answer = new Answer();
                                                                                                                                    answer.text = "NARRADOR";
                                                                                                                                    answer.key = "";
                                                                                                                                    answer.extra = CharacterImage.NARRADOR;
                                                                                                                                    ArrayList<Question> questions = new ArrayList<>();
                                                                                                                                    Question question = new Question();
                                                                                                                                    question.answer = answer;
                                                                                                                                    question.prompt = "n6_u1_s1_a21";

                                                                                                                                    // The list ends up with exactly one question, whose
                                                                                                                                    // prompt is the string set just above.
                                                                                                                                    questions.add(question);
                                                                                                                                    dialogue.questions = questions;

                                                                                                                                    // The normal exit; every path that skips this return
                                                                                                                                    // reaches the throw below.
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
        // Turns the last attempted ID into its resource name, so the exception names the view that
        // the inflated layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * onDestroy, onPause and onStop share one body: call super, then stop any playback and
     * restore the speaker icon and the title view's visibility.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // When the fragment is torn down, onPause, onStop and onDestroy run in that order, so
        // cleanup can run three times; the null check in stopSpeakerAndReset makes the second and
        // third runs touch only the icon and the title.
        stopSpeakerAndReset();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopSpeakerAndReset();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopSpeakerAndReset();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Resolved once from the created view and captured by the lambda, so later taps reuse the
        // same controller.
        final NavController navController = NavigationHelper.findNavController(view);
        // A tap on the content layout pops the back stack by one destination.
        binding.contentLayout.setOnClickListener(v -> navController.navigateUp());
        // Each field gets its own watcher instance, all holding a reference to this fragment;
        // edits to any of the eight fields reach the watcher attached to that field.
        binding.edt1.addTextChangedListener(new Episode8TextWatcher(this));
        binding.edt2.addTextChangedListener(new Episode8TextWatcher(this));
        binding.edt3.addTextChangedListener(new Episode8TextWatcher(this));
        binding.edt4.addTextChangedListener(new Episode8TextWatcher(this));
        binding.edt5.addTextChangedListener(new Episode8TextWatcher(this));
        binding.edt6.addTextChangedListener(new Episode8TextWatcher(this));
        binding.edt7.addTextChangedListener(new Episode8TextWatcher(this));
        binding.edt8.addTextChangedListener(new Episode8TextWatcher(this));
    }

    /**
     * Shows the footer in its error style, hides the caption, and makes the title tap reset the
     * exercise.
     */
    public final void showRetryState() {
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.captionView.setVisibility(View.GONE);

        // The footer background comes from ColorUtils while the title text color comes straight
        // from the activity; both resolve colors from resources of requireActivity().
        binding.footerLayout.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.titleView.setText("Intentalo de nuevo");

        // A View keeps only one click listener, so this replaces any listener installed earlier,
        // such as the one from showSuccessState.
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText("") fires the Episode8TextWatcher on that field, so clearing runs
                // the eight watchers in the order written here: edt1, edt3, edt2, then edt4 to
                // edt8.
                binding.edt1.setText("");
                binding.edt3.setText("");
                binding.edt2.setText("");
                binding.edt4.setText("");
                binding.edt5.setText("");
                binding.edt6.setText("");
                binding.edt7.setText("");
                binding.edt8.setText("");
                // The footer is hidden only after all fields are cleared, so the watchers
                // triggered by the clearing run while the footer is still visible.
                binding.footerLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the footer in its success style with the caption visible, and makes the title tap
     * advance to the next exercise.
     */
    public final void showSuccessState() {
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.captionView.setVisibility(View.VISIBLE);

        binding.footerLayout.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
        // Unlike showRetryState, this forces the title visible explicitly rather than relying on
        // an earlier state.
        binding.titleView.setVisibility(View.VISIBLE);
        binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleView.setText("Siguiente");

        // Replaces any earlier title listener, including the retry listener, so after this call a
        // title tap no longer clears the fields.
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getView() is read when the tap happens, not when the listener is installed, and
                // the navigation action is given no arguments.
                NavigationHelper.findNavController(getView()).navigate(R.id.action_l6U1S1E8Fragment_to_l6U1S1E9Fragment, null);
            }
        });
    }

    /**
     * Returns true only when each of the eight fields passes DragHelper.textEquals with "-".
     * The && chain stops at the first field that fails, so later fields are not checked.
     */
    public final boolean isAllPlaceholder(){
        return DragHelper.textEquals(binding.edt1, "-") &&
                DragHelper.textEquals(binding.edt2, "-") &&
                DragHelper.textEquals(binding.edt3, "-") &&
                DragHelper.textEquals(binding.edt4, "-") &&
                DragHelper.textEquals(binding.edt5, "-") &&
                DragHelper.textEquals(binding.edt6, "-") &&
                DragHelper.textEquals(binding.edt7, "-") &&
                DragHelper.textEquals(binding.edt8, "-");

    }

    /**
     * Worked case: all eight fields hold "-" and the success footer appears; seven hold "-" and
     * one holds "a", isAllPlaceholder stops at that field and the retry footer appears.
     */
    public void onCheckClick(View view) {

        if(isAllPlaceholder()) {
            showSuccessState();
        } else {
            showRetryState();
        }
    }

    /**
     * Cleanup shared by the three lifecycle callbacks; it can be called repeatedly.
     */
    public final void stopSpeakerAndReset() {
        if (mediaPlayer != null) {
            // stop comes before release, and the field is then cleared so the next call skips this
            // block instead of using a released player.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Runs even when no player was set, so the speaker icon and the title visibility are reset
        // on every lifecycle call.
        binding.iconView.setImageResource(R.drawable.ic_speaker_24dp);
        binding.titleView.setVisibility(View.VISIBLE);
    }
}
