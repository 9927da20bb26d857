/*
 * Runs one exercise screen: the user marks one cell in each of two columns of four "X" cells, then
 * grades the pair. onCreateView inflates the layout, checks that every view exists, builds the
 * binding and an ExerciseSection with three narrator questions. onViewCreated wires navigation and
 * one shared listener per column. Each tap updates firstSelected or secondSelected and calls
 * showCheckButton, which turns buttonNext into a grade button once both are set. Grading calls
 * isAnswerCorrect and switches the bottom bar to the success or the error state, and each state
 * installs its own click handler on the same button.
 */
package com.torvifen.castellaneado.seis.unit1.scene1.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.util.NavigationHelper;

import app.binding.FragmentL6U1S1E4Binding;

import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;

import app.util.ColorUtils;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class L6U1S1E4Fragment extends Fragment {

    /**
     * The X cell currently marked in the first column, or null before a pick and after a retry;
     * secondSelected does the same for the second column.
     */
    public TextView firstSelected;
    public TextView secondSelected;

    /**
     * Released and cleared by resetSpeaker; null means there is nothing to stop.
     */
    public MediaPlayer player;

    /**
     * Filled in onCreateView with a title, a description and three questions.
     */
    public ExerciseSection activity;

    /**
     * Set in onCreateView and read by every other method here, so none of them may run before a
     * successful onCreateView.
     */
    public FragmentL6U1S1E4Binding binding;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The root is passed as null with attachToRoot false because the fragment returns the view
        // for the framework to attach; the root is later cast to ConstraintLayout, so the layout's
        // top element must be one.
        View view = inflater.inflate(R.layout.fragment_l6_u1_s1_e4, null, false);
        // Each view must be present; the id of the first missing one is reported below
        int missingId;
        // Each failed lookup breaks out of this labeled block with missingId naming the view that
        // was not found; the success path returns inside the block, so the code after it runs only
        // on failure. For example, if R.id.message is absent, every lookup up to imageSpeaker
        // succeeds, missingId holds R.id.message, and the exception names that resource.
        lookup:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(missingId);
            if (buttonNext == null) break lookup;
            missingId = R.id.buttonPlay;
            ConstraintLayout buttonPlay = view.findViewById(missingId);
            if (buttonPlay == null) break lookup;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(missingId);
            if (constraintBack == null) break lookup;
            missingId = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = view.findViewById(missingId);
            if (constraintLayout4 == null) break lookup;
            missingId = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = view.findViewById(missingId);
            if (constraintLayout5 == null) break lookup;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(missingId);
            if (constraintNext == null) break lookup;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(missingId);
            if (guidelineBoxHorizontalBottom == null) break lookup;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(missingId);
            if (guidelineBoxHorizontalTop == null) break lookup;
            missingId = R.id.guideline_box_vertical_50;
            Guideline guidelineBoxVertical50 = view.findViewById(missingId);
            if (guidelineBoxVertical50 == null) break lookup;
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(missingId);
            if (guidelineBoxVerticalEnd == null) break lookup;
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(missingId);
            if (guidelineBoxVerticalStart == null) break lookup;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(missingId);
            if (guidelineHorizontalBottom == null) break lookup;
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(missingId);
            if (guidelineHorizontalTop == null) break lookup;
            missingId = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = view.findViewById(missingId);
            if (guidelineHorizontalTop17 == null) break lookup;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(missingId);
            if (guidelineHorizontalTop88 == null) break lookup;
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(missingId);
            if (guidelineVerticalEnd == null) break lookup;
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(missingId);
            if (guidelineVerticalStart == null) break lookup;
            missingId = R.id.image_speaker;
            ImageView imageSpeaker = view.findViewById(missingId);
            if (imageSpeaker == null) break lookup;
            missingId = R.id.message;
            TextView message = view.findViewById(missingId);
            if (message == null) break lookup;
            missingId = R.id.txt_answer_1_1;
            TextView txtAnswer11 = view.findViewById(missingId);
            if (txtAnswer11 == null) break lookup;
            missingId = R.id.txt_answer_1_2;
            TextView txtAnswer12 = view.findViewById(missingId);
            if (txtAnswer12 == null) break lookup;
            missingId = R.id.txt_answer_2_1;
            TextView txtAnswer21 = view.findViewById(missingId);
            if (txtAnswer21 == null) break lookup;
            missingId = R.id.txt_answer_2_2;
            TextView txtAnswer22 = view.findViewById(missingId);
            if (txtAnswer22 == null) break lookup;
            missingId = R.id.txt_answer_3_1;
            TextView txtAnswer31 = view.findViewById(missingId);
            if (txtAnswer31 == null) break lookup;
            missingId = R.id.txt_answer_3_2;
            TextView txtAnswer32 = view.findViewById(missingId);
            if (txtAnswer32 == null) break lookup;
            missingId = R.id.txt_answer_4_1;
            TextView txtAnswer41 = view.findViewById(missingId);
            if (txtAnswer41 == null) break lookup;
            missingId = R.id.txt_answer_4_2;
            TextView txtAnswer42 = view.findViewById(missingId);
            if (txtAnswer42 == null) break lookup;
            missingId = R.id.txt_question_1;
            TextView txtQuestion1 = view.findViewById(missingId);
            if (txtQuestion1 == null) break lookup;
            missingId = R.id.txt_question_2;
            TextView txtQuestion2 = view.findViewById(missingId);
            if (txtQuestion2 == null) break lookup;
            missingId = R.id.txt_title;
            TextView txtTitle = view.findViewById(missingId);
            if (txtTitle == null) break lookup;
            missingId = R.id.txt_x_1_1;
            TextView txtX11 = view.findViewById(missingId);
            if (txtX11 == null) break lookup;
            missingId = R.id.txt_x_1_2;
            TextView txtX12 = view.findViewById(missingId);
            if (txtX12 == null) break lookup;
            missingId = R.id.txt_x_2_1;
            TextView txtX21 = view.findViewById(missingId);
            if (txtX21 == null) break lookup;
            missingId = R.id.txt_x_2_2;
            TextView txtX22 = view.findViewById(missingId);
            if (txtX22 == null) break lookup;
            missingId = R.id.txt_x_3_1;
            TextView txtX31 = view.findViewById(missingId);
            if (txtX31 == null) break lookup;
            missingId = R.id.txt_x_3_2;
            TextView txtX32 = view.findViewById(missingId);
            if (txtX32 == null) break lookup;
            missingId = R.id.txt_x_4_1;
            TextView txtX41 = view.findViewById(missingId);
            if (txtX41 == null) break lookup;
            missingId = R.id.txt_x_4_2;
            TextView txtX42 = view.findViewById(missingId);
            if (txtX42 == null) break lookup;

            // The arguments are positional and must stay in the order the binding constructor
            // expects; swapping two views of the same type would compile but bind the wrong
            // widget.
            binding = new FragmentL6U1S1E4Binding((ConstraintLayout) view, buttonNext,
                    buttonPlay, constraintBack, constraintLayout4, constraintLayout5,
                    constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                    guidelineBoxVertical50, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                    guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                    imageSpeaker, message, txtAnswer11, txtAnswer12, txtAnswer21,
                    txtAnswer22, txtAnswer31, txtAnswer32, txtAnswer41, txtAnswer42,
                    txtQuestion1, txtQuestion2, txtTitle, txtX11, txtX12,
                    txtX21, txtX22, txtX31, txtX32, txtX41,
                    txtX42);

            // requireActivity throws if the fragment is not attached, which it is while
            // onCreateView runs.
            activity = new ExerciseSection();
            activity.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
            activity.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);

            // One Answer object is shared by all three questions, so changing a field on it
            // changes what every question shows.
            Answer narrator = new Answer();
            narrator.text = "NARRADOR";
            narrator.key = "";
            narrator.extra = CharacterImage.NARRADOR;
            ArrayList<Question> questions = new ArrayList<>();
            Question first = new Question();
            first.answer = narrator;
            first.prompt = "n6_u1_s1_a11";
            // addQuestion receives the list and the previous question, and the Question it returns
            // is filled in as the next one; the last question is added to the list directly.
            Question second = DragHelper.addQuestion(questions, first);
            second.answer = narrator;
            second.prompt = "n6_u1_s1_a12";
            Question third = DragHelper.addQuestion(questions, second);
            third.answer = narrator;
            third.prompt = "n6_u1_s1_a13";
            questions.add(third);
            activity.questions = questions;

            return binding.rootView;
        }
        // getResourceName gives the full package:type/name form, so the message identifies the
        // view even though only its id is known here.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The player is released in onPause, onStop and onDestroy; because resetSpeaker nulls the
     * field, the later calls skip the release but still reset the icon.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        resetSpeaker();
    }

    @Override
    public void onPause() {
        super.onPause();
        resetSpeaker();
    }

    @Override
    public void onStop() {
        super.onStop();
        resetSpeaker();
    }

    /**
     * Stops and releases any player, then shows the idle speaker icon. It dereferences binding, so
     * it depends on onCreateView having completed.
     */
    public final void resetSpeaker() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The controller is looked up once and captured by both listeners below.
        final NavController controller = NavigationHelper.findNavController(view);
        // Before any grading, buttonNext navigates straight to the next scene; showCheckButton
        // replaces this handler once both columns have a pick.
        binding.buttonNext.setOnClickListener(v -> goToNextScene(controller, v));
        binding.constraintBack.setOnClickListener(v -> controller.navigateUp());

        // A recreated view starts with no X, so picks held from an earlier view are dropped.
        firstSelected = null;
        secondSelected = null;

        // All four first-column cells share one listener, so a pick in that column replaces any
        // earlier pick there; the second column works the same way with its own listener and
        // field.
        binding.txtX11.setOnClickListener(firstColumnListener);
        binding.txtX21.setOnClickListener(firstColumnListener);
        binding.txtX31.setOnClickListener(firstColumnListener);
        binding.txtX41.setOnClickListener(firstColumnListener);

        binding.txtX12.setOnClickListener(secondColumnListener);
        binding.txtX22.setOnClickListener(secondColumnListener);
        binding.txtX32.setOnClickListener(secondColumnListener);
        binding.txtX42.setOnClickListener(secondColumnListener);
    }

    /**
     * Static and independent of fragment state: it only fires the navigation action to the E5
     * fragment with no arguments.
     */
    public static void goToNextScene(final NavController navController, final View view) {
        navController.navigate(R.id.action_l6U1S1E4Fragment_to_l6U1S1E5Fragment,null);
    }

    /**
     * Shows the retry bar, hides the message and replaces the button's handler with a reset step.
     */
    public final void showErrorState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);

        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(),R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");

        // The reset clears both X marks and nulls both picks, so the grade button reappears only
        // after the user picks again in both columns; the picks are non-null here because grading
        // is reachable only once both are set.
        binding.buttonNext.setOnClickListener(v -> {

            firstSelected.setText("");
            secondSelected.setText("");

            firstSelected = null;
            secondSelected = null;
            binding.constraintNext.setVisibility(View.GONE);

        });
    }

    /**
     * Shows the message and a "Siguiente" button whose handler navigates to the next scene.
     */
    public final void showSuccessState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        binding.buttonNext.setVisibility(View.VISIBLE);

        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(),R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(v -> {
            // The controller is found from getView() at click time rather than captured, so it
            // uses whatever view the fragment holds when the button is tapped.
            NavController controller = NavigationHelper.findNavController(getView());
            controller.navigate(R.id.action_l6U1S1E4Fragment_to_l6U1S1E5Fragment,null);
        });
    }

        /**
         * Clears the X on the previous pick before marking the tapped cell. For example, tapping
         * txtX11 and then txtX21 leaves only txtX21 showing "X", with firstSelected pointing at
         * txtX21.
         */
        public View.OnClickListener firstColumnListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because this listener is attached only to the TextView X cells.
                TextView textView = (TextView) v;
                if (firstSelected != null) {
                    firstSelected.setText("");
                }

                firstSelected = textView;
                firstSelected.setText("X");
                // Called after every pick, so changing a pick while the success or error bar is
                // showing rebuilds the grade button and replaces that state's handler.
                showCheckButton(L6U1S1E4Fragment.this);
            }
        };

        public View.OnClickListener secondColumnListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                if (secondSelected != null) {
                    secondSelected.setText("");
                }
                secondSelected = textView;
                secondSelected.setText("X");
                showCheckButton(L6U1S1E4Fragment.this);
            }
        };

        /**
         * Static and given the fragment explicitly; it does nothing until both columns have a
         * pick. When both are set, it turns the bottom bar into a neutral "Calificar" button whose
         * handler grades the current pair.
         */
        public static void showCheckButton(L6U1S1E4Fragment fragment){
            if (fragment.firstSelected != null && fragment.secondSelected != null){
                fragment.binding.constraintNext.setVisibility(View.VISIBLE);
                fragment.binding.message.setVisibility(View.GONE);
                fragment.binding.constraintNext.setBackgroundColor(ColorUtils.getColor(fragment.requireActivity(),R.color.colorNormalBackground));
                fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
                fragment.binding.buttonNext.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                fragment.binding.buttonNext.setVisibility(View.VISIBLE);
                fragment.binding.buttonNext.setText("Calificar");
                // isAnswerCorrect is read when the button is tapped, not when this handler is
                // installed, so any pick made between the two is the one that gets graded.
                fragment.binding.buttonNext.setOnClickListener(v -> {
                    if (fragment.isAnswerCorrect()) {
                        fragment.showSuccessState();
                    } else {
                        fragment.showErrorState();
                    }
                });

            }
        }

        /**
         * Compares view ids: the pair counts as correct only when the first-column pick is txtX21
         * and the second-column pick is txtX32. For example, txtX21 with txtX42 returns false. In
         * this file it is called only from the grade handler, which exists only while both picks
         * are non-null.
         */
        public final boolean isAnswerCorrect() {
            return firstSelected.getId() == binding.txtX21.getId()
                    && secondSelected.getId() == binding.txtX32.getId();
        }

    }
