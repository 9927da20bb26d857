/*
 * Runs one matching exercise with three pairs of text options: the user picks one option in each
 * pair, grades the picks, and then either moves on to the next exercise or clears the picks and
 * tries again. onCreateView inflates the layout, checks that every required child view exists,
 * builds the binding and a one-question dialog section, and onViewCreated then wires the
 * navigation buttons and the three pair listeners. The three selectedOption fields, one per pair,
 * are the shared state read by the pair listeners, updateButtonState, the grader and the retry
 * reset. The click listener on buttonNext is swapped as the exercise moves along: direct
 * navigation at first, grading once all three pairs have a pick, then either navigation onward or
 * a retry reset. stopSpeaker releases any media player and resets the speaker icon whenever the
 * fragment pauses, stops or is destroyed.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene2;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.L5U1S2E3Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.TextSection;
import app.model.character.CharacterImage;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class L5U1S2E3Fragment extends BaseFragment {

    /**
     * Built in onCreateView as a section with a single question whose answer carries the narrator
     * character; it is rebuilt every time the view is created.
     */
    public ExerciseSection dialog;
    /**
     * Assigned only in onCreateView, and every other method reaches its views through it, so those
     * methods assume onCreateView has already finished; stopSpeaker uses it even when it is called
     * from onDestroy.
     */
    public L5U1S2E3Binding binding;
    /**
     * Null whenever no player is held; stopSpeaker stops, releases and nulls it, so later calls
     * see null and never touch a released player.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Current pick of pair one (firstChoice1 or secondChoice1); null before the first tap in that
     * pair and again after a retry reset.
     */
    public TextView selectedOption1;
    /**
     * Current pick of pair two (firstChoice2 or secondChoice2), with the same null rules as
     * selectedOption1.
     */
    public TextView selectedOption2;

    /**
     * Current pick of pair three (firstChoice3 or secondChoice3), with the same null rules as
     * selectedOption1.
     */
    public TextView selectedOption3;

    /**
     * Can be called any number of times: onPause followed by onStop releases the player on the
     * first call, and the second call finds null and only resets the icon, which is set on every
     * call whether or not a player existed.
     */
    public final void stopSpeaker() {
        if (this.mediaPlayer != null) {
            // stop comes before release, and the field is nulled right after so that no later call
            // stops or releases the same player again.
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        this.binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
    }

    /**
     * onPause, onStop and onDestroy all call super and stop the speaker in the same way. A change to one should likely be
     * mirrored in the other two.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSpeaker();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopSpeaker();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopSpeaker();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root view,
        // which is cast to ConstraintLayout when the binding is built, so the root of
        // fragment_l5_u1_s2_e3 has to be a ConstraintLayout or that cast throws
        // ClassCastException.
        View view = layoutInflater.inflate(R.layout.fragment_l5_u1_s2_e3, null, false);

        // id always holds the ID that is being looked up right now; each step sets it before
        // calling findViewById, so if that lookup returns null the exception at the end names
        // exactly that view. For example, if cl_linear is absent, id is already R.id.cl_linear
        // when the null check fails.
        int id = R.id.barrier;
        // The lookups are nested, so control reaches the binding constructor only when all of them
        // succeed; the first null skips every inner block and falls through to the throw.
        Barrier id2 = view.findViewById(R.id.barrier);
        if (id2 != null) {
            id = R.id.buttonNext;
            TextView id3 = view.findViewById(R.id.buttonNext);
            if (id3 != null) {
                id = R.id.buttonPlay;
                ConstraintLayout id4 = view.findViewById(R.id.buttonPlay);
                if (id4 != null) {
                    id = R.id.cl_linear;
                    ConstraintLayout id5 = view.findViewById(R.id.cl_linear);
                    if (id5 != null) {
                        id = R.id.constraint_back;
                        ConstraintLayout id6 = view.findViewById(R.id.constraint_back);
                        if (id6 != null) {
                            id = R.id.constraint_next;
                            ConstraintLayout id7 = view.findViewById(R.id.constraint_next);
                            if (id7 != null) {
                                id = R.id.guideline_box_horizontal_bottom;
                                Guideline id8 = view.findViewById(R.id.guideline_box_horizontal_bottom);
                                if (id8 != null) {
                                    id = R.id.guideline_box_horizontal_top;
                                    Guideline id9 = view.findViewById(R.id.guideline_box_horizontal_top);
                                    if (id9 != null) {
                                        id = R.id.guideline_box_vertical_end;
                                        Guideline id10 = view.findViewById(R.id.guideline_box_vertical_end);
                                        if (id10 != null) {
                                            id = R.id.guideline_box_vertical_start;
                                            Guideline id11 = view.findViewById(R.id.guideline_box_vertical_start);
                                            if (id11 != null) {
                                                id = R.id.guideline_horizontal_19;
                                                Guideline id12 = view.findViewById(R.id.guideline_horizontal_19);
                                                if (id12 != null) {
                                                    id = R.id.guideline_horizontal_29;
                                                    Guideline id13 = view.findViewById(R.id.guideline_horizontal_29);
                                                    if (id13 != null) {
                                                        id = R.id.guideline_horizontal_bottom;
                                                        Guideline id14 = view.findViewById(R.id.guideline_horizontal_bottom);
                                                        if (id14 != null) {
                                                            id = R.id.guideline_horizontal_top;
                                                            Guideline id15 = view.findViewById(R.id.guideline_horizontal_top);
                                                            if (id15 != null) {
                                                                id = R.id.guideline_horizontal_top_88;
                                                                Guideline id16 = view.findViewById(R.id.guideline_horizontal_top_88);
                                                                if (id16 != null) {
                                                                    id = R.id.guideline_vertical_end;
                                                                    Guideline id17 = view.findViewById(R.id.guideline_vertical_end);
                                                                    if (id17 != null) {
                                                                        id = R.id.guideline_vertical_start;
                                                                        Guideline id18 = view.findViewById(R.id.guideline_vertical_start);
                                                                        if (id18 != null) {
                                                                            id = R.id.image_speaker;
                                                                            ImageView id19 = view.findViewById(R.id.image_speaker);
                                                                            if (id19 != null) {
                                                                                id = R.id.message;
                                                                                TextView id20 = view.findViewById(R.id.message);
                                                                                if (id20 != null) {
                                                                                    id = R.id.subitle_conversation;
                                                                                    TextView id21 = view.findViewById(R.id.subitle_conversation);
                                                                                    if (id21 != null) {
                                                                                        id = R.id.textView21;
                                                                                        TextView id22 = view.findViewById(R.id.textView21);
                                                                                        if (id22 != null) {
                                                                                            id = R.id.textView22;
                                                                                            TextView id23 = view.findViewById(R.id.textView22);
                                                                                            if (id23 != null) {
                                                                                                id = R.id.textView23;
                                                                                                TextView id24 = view.findViewById(R.id.textView23);
                                                                                                if (id24 != null) {
                                                                                                    id = R.id.textView24;
                                                                                                    TextView id25 = view.findViewById(R.id.textView24);
                                                                                                    if (id25 != null) {
                                                                                                        id = R.id.txt_f_1;
                                                                                                        TextView id26 = view.findViewById(R.id.txt_f_1);
                                                                                                        if (id26 != null) {
                                                                                                            id = R.id.txt_f_2;
                                                                                                            TextView id27 = view.findViewById(R.id.txt_f_2);
                                                                                                            if (id27 != null) {
                                                                                                                id = R.id.txt_f_3;
                                                                                                                TextView id28 = view.findViewById(R.id.txt_f_3);
                                                                                                                if (id28 != null) {
                                                                                                                    id = R.id.txt_f_4;
                                                                                                                    TextView id29 = view.findViewById(R.id.txt_f_4);
                                                                                                                    if (id29 != null) {
                                                                                                                        id = R.id.txt_title;
                                                                                                                        TextView id30 = view.findViewById(R.id.txt_title);
                                                                                                                        if (id30 != null) {
                                                                                                                            id = R.id.txt_v_1;
                                                                                                                            TextView id31 = view.findViewById(R.id.txt_v_1);
                                                                                                                            if (id31 != null) {
                                                                                                                                id = R.id.txt_v_2;
                                                                                                                                TextView id32 = view.findViewById(R.id.txt_v_2);
                                                                                                                                if (id32 != null) {
                                                                                                                                    id = R.id.txt_v_3;
                                                                                                                                    TextView id33 = view.findViewById(R.id.txt_v_3);
                                                                                                                                    if (id33 != null) {
                                                                                                                                        id = R.id.txt_v_4;
                                                                                                                                        TextView id34 = view.findViewById(R.id.txt_v_4);
                                                                                                                                        if (id34 != null) {
                                                                                                                                            // The arguments must follow the parameter order of
                                                                                                                                            // the L5U1S2E3Binding constructor; swapping two
                                                                                                                                            // views of the same type would still compile but
                                                                                                                                            // would bind the wrong widgets.
                                                                                                                                            binding =  new L5U1S2E3Binding((ConstraintLayout) view,id2, id3, id4, id5, id6, id7, id8, id9, id10, id11, id12, id13, id14, id15, id16, id17, id18, id19, id20, id21,id22,id23,id24,id25,id26,id27,id28,id29,id30,id31,id32, id33, id34);

                                                                                                                                            // requireActivity throws IllegalStateException if
                                                                                                                                            // the fragment is not attached, and the cast throws
                                                                                                                                            // ClassCastException if loadExercise returns
                                                                                                                                            // anything other than a TextSection.
                                                                                                                                            TextSection section = (TextSection) NavigationHelper.loadExercise(3, 2, requireActivity());

                                                                                                                                            dialog = new ExerciseSection();
                                                                                                                                            // The answer carries the narrator label together
                                                                                                                                            // with the matching CharacterImage constant, and the
                                                                                                                                            // question pairs that answer with the prompt string
                                                                                                                                            // set below.
                                                                                                                                            Answer answer = new Answer();
                                                                                                                                            answer.text = "NARRADOR";
                                                                                                                                            answer.key = "";
                                                                                                                                            answer.extra = CharacterImage.NARRADOR;

                                                                                                                                            ArrayList<Question> list = new ArrayList<>();

                                                                                                                                            Question question = new Question();
                                                                                                                                            question.answer = answer;
                                                                                                                                            question.prompt = "n5_u1_s2_a12";

                                                                                                                                            list.add(question);
                                                                                                                                            // The list holds exactly one question, so the dialog
                                                                                                                                            // section has a single narrator line.
                                                                                                                                            dialog.questions = list;

                                                                                                                                            // The binding root is the same view that was
                                                                                                                                            // inflated above, returned only after every lookup
                                                                                                                                            // has passed.
                                                                                                                                            return binding.root;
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
        // Reached only when a lookup failed; getResourceName turns the tracked integer into the
        // resource name of the missing view, so the message names the view instead of a bare
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shared by both options of pair one, so tapping either of them moves the single pick for that
     * pair. For example, tapping firstChoice1 and then secondChoice1 greys out firstChoice1 again
     * and leaves selectedOption1 pointing at secondChoice1.
     */
    public View.OnClickListener optionListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The cast assumes this listener is only attached to TextViews, which holds for the
            // four option views wired in onViewCreated.
            TextView clickedTextView = (TextView) view;

            // Null on the first tap in the pair; tapping the already picked option resets its
            // background and then highlights it again, so it stays selected.
            if (L5U1S2E3Fragment.this.selectedOption1 != null) {
                L5U1S2E3Fragment.this.selectedOption1.setBackgroundResource(R.drawable.background_x_disable);
            }

            L5U1S2E3Fragment.this.selectedOption1 = clickedTextView;
            L5U1S2E3Fragment.this.selectedOption1.setBackgroundResource(R.drawable.background_selected_answer);

            // Runs after every tap, so the grading button appears as soon as the last of the three
            // pairs gets its first pick, and every later tap reapplies the same neutral feedback
            // state.
            updateButtonState(L5U1S2E3Fragment.this);
        }
    };

    /**
     * Same selection logic as optionListener1, but it writes only selectedOption2, so a tap in
     * pair two never touches the picks of the other pairs.
     */
    public View.OnClickListener optionListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView clickedTextView = (TextView) view;

            if (L5U1S2E3Fragment.this.selectedOption2 != null) {
                L5U1S2E3Fragment.this.selectedOption2.setBackgroundResource(R.drawable.background_x_disable);
            }

            L5U1S2E3Fragment.this.selectedOption2 = clickedTextView;
            L5U1S2E3Fragment.this.selectedOption2.setBackgroundResource(R.drawable.background_selected_answer);

            updateButtonState(L5U1S2E3Fragment.this);
        }
    };

    /**
     * Same selection logic again, limited to pair three and selectedOption3.
     */
    public View.OnClickListener optionListener3 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView clickedTextView = (TextView) view;

            if (L5U1S2E3Fragment.this.selectedOption3 != null) {
                L5U1S2E3Fragment.this.selectedOption3.setBackgroundResource(R.drawable.background_x_disable);
            }

            L5U1S2E3Fragment.this.selectedOption3 = clickedTextView;
            L5U1S2E3Fragment.this.selectedOption3.setBackgroundResource(R.drawable.background_selected_answer);

            updateButtonState(L5U1S2E3Fragment.this);
        }
    };

    /**
     * Static and handed the fragment explicitly so the pair listeners can call it; it either does
     * nothing or moves the screen into the ready-to-grade state.
     */
    public static void updateButtonState(L5U1S2E3Fragment fragment) {
        // While any pair has no pick, nothing changes and buttonNext keeps whatever listener it
        // already had, whether that is direct navigation or a retry reset.
        if (fragment.selectedOption1 == null || fragment.selectedOption2 == null || fragment.selectedOption3 == null) {
            return;
        }

        fragment.binding.feedbackPanel.setVisibility(View.VISIBLE);
        // Hiding the success message matters when a pick is changed after a successful grade: the
        // screen then goes back to the ungraded state, and the button returns to grading instead
        // of navigating.
        fragment.binding.successMessage.setVisibility(View.GONE);

        // A neutral background colour is used here, unlike the success and retry colours that
        // grading applies later.
        fragment.binding.feedbackPanel.setBackgroundColor(

                ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));

        fragment.binding.buttonNext.setTextColor(

                fragment.requireActivity().getColor(R.color.colorWhite));

        fragment.binding.buttonNext.setBackground(

                fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));

        fragment.binding.buttonNext.setVisibility(View.VISIBLE);

        // The label is a hard-coded string, like the other two button labels set further down.
        fragment.binding.buttonNext.setText("Calificar");

        // This replaces the direct-navigation listener installed in onViewCreated. Before all three pairs
        // have a selection, buttonNext still navigates straight to the next scene without grading.
        fragment.binding.buttonNext.setOnClickListener(view -> fragment.checkAnswers(view));
    }

    /**
     * Only installed by updateButtonState after its gate has seen all three picks set, so
     * areAllOptionsSelected can read all three fields without a null check.
     */
    public void checkAnswers(View view) {
        if (areAllOptionsSelected()) {
            showSuccessState();
        } else {
            showRetryState();
        }
    }

    // True only when each selection is the expected option of its pair.
    public final boolean areAllOptionsSelected() {
        // The expected answers are the second option of pair one, the first option of pair two and
        // the second option of pair three, compared by view ID. For example, picks secondChoice1,
        // firstChoice2 and firstChoice3 pass the first two checks and fail the third, so
        // checkAnswers shows the retry state.
        return binding.secondChoice1.getId() == selectedOption1.getId() &&
                binding.firstChoice2.getId() == selectedOption2.getId() &&
                binding.secondChoice3.getId() == selectedOption3.getId();
    }

    /**
     * Shows the panel with the success message in the success colour and turns buttonNext into a
     * Siguiente button whose listener replaces the grading one.
     */
    public final void showSuccessState() {
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.successMessage.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));

        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");

        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The speaker is stopped before navigating, so no player keeps playing once this
                // screen is left.
                resetSpeakerAndContinue(L5U1S2E3Fragment.this);
                // The controller is looked up from the binding root at click time, not from the
                // one captured in onViewCreated.
                NavController navController = NavigationHelper.findNavController(binding.root);
                // Uses the same navigation action as navigateToNextScene, so both routes lead to
                // the same next exercise.
                navController.navigate(R.id.action_l5U1S2E3Fragment_to_l5U1S2E4Fragment, null);
            }
        });
    }

    /**
     * Shows the panel in the retry colour with an error-styled button; the success message is
     * hidden in case an earlier grade had shown it.
     */
    public final void showRetryState() {
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));

        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));

        binding.buttonNext.setText("Intentalo de nuevo");
        binding.successMessage.setVisibility(View.GONE);

        // This listener replaces the grading one and stays on buttonNext until all three pairs
        // have been picked again, at which point updateButtonState installs checkAnswers once
        // more.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The backgrounds are reset before the fields are nulled, because once they are
                // nulled the highlighted views can no longer be reached.
                selectedOption1.setBackgroundResource(R.drawable.background_x_disable);
                selectedOption2.setBackgroundResource(R.drawable.background_x_disable);
                selectedOption3.setBackgroundResource(R.drawable.background_x_disable);
                // Clearing all three picks closes the gate in updateButtonState again, so the user
                // has to choose in every pair before grading is offered.
                selectedOption1 = null;
                selectedOption2 = null;
                selectedOption3 = null;

                // Only the panel is hidden; buttonNext keeps its retry label and listener until
                // updateButtonState replaces them.
                binding.feedbackPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Static helper used by the success listener; it only stops the speaker and does not navigate,
     * because the caller does that next.
     */
    public static void resetSpeakerAndContinue(L5U1S2E3Fragment dialog) {
        dialog.stopSpeaker();
    }

    /**
     * Navigates with the controller passed in by the caller, which onViewCreated looks up once
     * when the view is created.
     */
    public static void navigateToNextScene(NavController scope, View view) {
        scope.navigate(R.id.action_l5U1S2E3Fragment_to_l5U1S2E4Fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The fragment object and its fields can outlive its view, so the picks are cleared here;
        // otherwise a recreated view could start with references to option views from the earlier
        // one.
        selectedOption1 = selectedOption2 = selectedOption3 = null;
        // Looked up once from the new view and captured by the buttonNext and buttonBack listeners
        // below.
        NavController controller = NavigationHelper.findNavController(view);

        // Until all three pairs have a pick, buttonNext navigates onward without grading;
        // updateButtonState replaces this listener with the grading one.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToNextScene(controller, view);
            }
        });

        binding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // navigateUp returns to the previous destination on the navigation stack.
                controller.navigateUp();
            }
        });

        // Each pair's two options share one listener, which keeps at most one pick per pair; the
        // three pairs use three separate listeners and fields.
        binding.firstChoice1.setOnClickListener(optionListener1);

        binding.secondChoice1.setOnClickListener(optionListener1);

        // Pair two is wired to optionListener2, so its picks go only to selectedOption2.
        binding.firstChoice2.setOnClickListener(optionListener2);

        binding.secondChoice2.setOnClickListener(optionListener2);

        // Pair three is wired to optionListener3, so its picks go only to selectedOption3.
        binding.firstChoice3.setOnClickListener(optionListener3);

        binding.secondChoice3.setOnClickListener(optionListener3);
    }

}
