/*
 * Runs a two-column matching exercise: the learner picks one of three options on the left and one
 * of three on the right, and once both sides hold a choice the action button becomes a grading
 * button. The two click listeners keep selectedLeft and selectedRight, the only selection state,
 * and each calls showQualifyButton, which grades through isAnswerCorrect on click. A correct pair
 * leads to showNextState, which navigates forward, and a wrong one to showRetryState, which clears
 * both choices. onCreateView must build binding before onViewCreated wires the listeners, and the
 * pause, stop and destroy callbacks each end audio through stopSpeaker.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene1;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.util.NavigationHelper;
import app.base.BaseFragment;

import app.binding.FragmentU2s1e5Binding;

import app.model.ExerciseSection;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class U2S1E5Fragment extends BaseFragment {

    /**
     * Built in onCreateView and read by every other method here, so none of them may run before
     * the view is created.
     */
    public FragmentU2s1e5Binding binding;
    public ExerciseSection session;
    /**
     * Only ever stopped, released and set to null by stopSpeaker; null means there is nothing to
     * stop.
     */
    public MediaPlayer mediaPlayer;

    /**
     * The current choice in each column, or null when that column has none; only when both are
     * non-null is grading offered.
     */
    public TextView selectedLeft, selectedRight;
    /**
     * Handles all three left options, telling them apart only by which view was clicked.
     */
    public View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView tv = ((TextView) v);
            // Keeps a single left option highlighted: the earlier choice goes back to the neutral
            // background before the new one is marked. Tapping the same option again resets it and
            // then re-marks it, so it stays selected.
            if (selectedLeft != null)
                selectedLeft.setBackgroundResource(R.drawable.background_x_disable);

            selectedLeft = tv;
            ((TextView) v).setBackgroundResource(R.drawable.background_selected_answer);
            // Has no effect until the right column also holds a choice.
            showQualifyButton(U2S1E5Fragment.this);
        }
    };


    /**
     * Mirror of leftClickListener for the right column; the two columns are tracked separately, so
     * picking a right option never clears the left one.
     */
    public View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView tv = ((TextView) v);
            if (selectedRight != null)
                selectedRight.setBackgroundResource(R.drawable.background_x_disable);

            selectedRight = tv;
            ((TextView) v).setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(U2S1E5Fragment.this);
        }
    };


    /**
     * onDestroy, onPause and onStop have identical bodies; keep them in step if one changes.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container argument plays no part in building the view.
        View fragmentView = inflater.inflate(R.layout.fragment_u2_s1_e5, null, false);
        // Every view of the layout is required; the first one missing is reported after the block
        int missingId;
        // missingId is set before each lookup, so a break leaves it holding the id that was not
        // found; if every lookup succeeds the method returns from inside the block and the code
        // after it never runs.
        bind:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = fragmentView.findViewById(R.id.buttonNext);
            if (buttonNext == null) break bind;
            missingId = R.id.buttonPlay;
            ConstraintLayout buttonPlay = fragmentView.findViewById(R.id.buttonPlay);
            if (buttonPlay == null) break bind;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = fragmentView.findViewById(R.id.constraint_back);
            if (constraintBack == null) break bind;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = fragmentView.findViewById(R.id.constraint_next);
            if (constraintNext == null) break bind;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = fragmentView.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom == null) break bind;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = fragmentView.findViewById(R.id.guideline_box_horizontal_top);
            if (guidelineBoxHorizontalTop == null) break bind;
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = fragmentView.findViewById(R.id.guideline_box_vertical_end);
            if (guidelineBoxVerticalEnd == null) break bind;
            missingId = R.id.guideline_box_vertical_mid_45;
            Guideline guidelineBoxVerticalMid45 = fragmentView.findViewById(R.id.guideline_box_vertical_mid_45);
            if (guidelineBoxVerticalMid45 == null) break bind;
            missingId = R.id.guideline_box_vertical_mid_55;
            Guideline guidelineBoxVerticalMid55 = fragmentView.findViewById(R.id.guideline_box_vertical_mid_55);
            if (guidelineBoxVerticalMid55 == null) break bind;
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = fragmentView.findViewById(R.id.guideline_box_vertical_start);
            if (guidelineBoxVerticalStart == null) break bind;
            missingId = R.id.guideline_box_vertical_start_15;
            Guideline guidelineBoxVerticalStart15 = fragmentView.findViewById(R.id.guideline_box_vertical_start_15);
            if (guidelineBoxVerticalStart15 == null) break bind;
            missingId = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = fragmentView.findViewById(R.id.guideline_horizontal_19);
            if (guidelineHorizontal19 == null) break bind;
            missingId = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = fragmentView.findViewById(R.id.guideline_horizontal_29);
            if (guidelineHorizontal29 == null) break bind;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = fragmentView.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null) break bind;
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = fragmentView.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null) break bind;
            missingId = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = fragmentView.findViewById(R.id.guideline_horizontal_top_17);
            if (guidelineHorizontalTop17 == null) break bind;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = fragmentView.findViewById(R.id.guideline_horizontal_top_88);
            if (guidelineHorizontalTop88 == null) break bind;
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = fragmentView.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) break bind;
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = fragmentView.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) break bind;
            missingId = R.id.image_speaker;
            ImageView imageSpeaker = fragmentView.findViewById(R.id.image_speaker);
            if (imageSpeaker == null) break bind;
            missingId = R.id.message;
            TextView message = fragmentView.findViewById(R.id.message);
            if (message == null) break bind;
            missingId = R.id.textView2;
            TextView textView2 = fragmentView.findViewById(R.id.textView2);
            if (textView2 == null) break bind;
            missingId = R.id.txt_1_1;
            TextView txt11 = fragmentView.findViewById(R.id.txt_1_1);
            if (txt11 == null) break bind;
            missingId = R.id.txt_1_2;
            TextView txt12 = fragmentView.findViewById(R.id.txt_1_2);
            if (txt12 == null) break bind;
            missingId = R.id.txt_1_3;
            TextView txt13 = fragmentView.findViewById(R.id.txt_1_3);
            if (txt13 == null) break bind;
            missingId = R.id.txt_2_1;
            TextView txt21 = fragmentView.findViewById(R.id.txt_2_1);
            if (txt21 == null) break bind;
            missingId = R.id.txt_2_2;
            TextView txt22 = fragmentView.findViewById(R.id.txt_2_2);
            if (txt22 == null) break bind;
            missingId = R.id.txt_2_3;
            TextView txt23 = fragmentView.findViewById(R.id.txt_2_3);
            if (txt23 == null) break bind;
            missingId = R.id.txt_question_2;
            TextView txtQuestion2 = fragmentView.findViewById(R.id.txt_question_2);
            if (txtQuestion2 == null) break bind;
            missingId = R.id.txt_title;
            TextView txtTitle = fragmentView.findViewById(R.id.txt_title);
            if (txtTitle == null) break bind;

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            binding = new FragmentU2s1e5Binding((ConstraintLayout) fragmentView, buttonNext,
                    buttonPlay, constraintBack, constraintNext, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalMid45,
                    guidelineBoxVerticalMid55, guidelineBoxVerticalStart, guidelineBoxVerticalStart15,
                    guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88,
                    guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, message,
                    textView2, txt11, txt12, txt13, txt21,
                    txt22, txt23, txtQuestion2, txtTitle);
            // A new session with an empty question list is made each time the view is created, so
            // nothing carries over from an earlier view.
            session = new ExerciseSection();
            session.questions = new ArrayList<>();
            return binding.root;
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view instead of a bare integer.
        String resourceName = fragmentView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Shows the feedback panel in the retry colour with the secondary panel removed from layout,
     * and repurposes actionButton so its next click resets the exercise instead of grading it.
     */
    public final void showRetryState() {
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.secondaryPanel.setVisibility(View.GONE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.actionButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.actionButton.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.actionButton.setText("Intentalo de nuevo");
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting all six backgrounds clears the two highlighted choices without having
                // to know which ones they were.
                binding.optionLeft1.setBackgroundResource(R.drawable.background_x_disable);
                binding.optionLeft2.setBackgroundResource(R.drawable.background_x_disable);
                binding.optionLeft3.setBackgroundResource(R.drawable.background_x_disable);
                binding.optionRight1.setBackgroundResource(R.drawable.background_x_disable);
                binding.optionRight2.setBackgroundResource(R.drawable.background_x_disable);
                binding.optionRight3.setBackgroundResource(R.drawable.background_x_disable);

                // Both selections must return to null so showQualifyButton stays inactive until
                // the learner picks a fresh pair.
                selectedLeft = null;
                selectedRight = null;
                // INVISIBLE hides the panel but keeps its space in the layout, unlike the GONE
                // used for the secondary panel.
                binding.feedbackPanel.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Reached only after a correct answer; unlike the other two states it shows the secondary
     * panel and points actionButton at the next exercise.
     */
    public final void showNextState() {
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.secondaryPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.actionButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.actionButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.actionButton.setText("Siguiente");
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavController navController = NavigationHelper.findNavController(binding.root);
                // No arguments are passed; the action must be defined for the current destination
                // in the navigation graph, or navigate throws.
                navController.navigate(R.id.action_u2S1E5Fragment_to_u2S1E6Fragment, null);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Captured by the back button lambda, which moves up one level in the navigation stack.
        NavController navController = NavigationHelper.findNavController(view);
        // The fragment's fields outlive its view, so clearing them here stops a recreated view
        // from starting with choices that point at views of an earlier layout.
        selectedLeft = selectedRight = null;
        binding.backButton.setOnClickListener(v -> navController.navigateUp());
        binding.optionLeft1.setOnClickListener(leftClickListener);
        binding.optionLeft2.setOnClickListener(leftClickListener);
        binding.optionLeft3.setOnClickListener(leftClickListener);
        binding.optionRight1.setOnClickListener(rightClickListener);
        binding.optionRight2.setOnClickListener(rightClickListener);
        binding.optionRight3.setOnClickListener(rightClickListener);
    }

    /*Retornamos si la respuesta seleccionada hasta ahora coincide con la respuesta Correcta*/
    public final boolean isAnswerCorrect() {
        // Both selections must be non-null or this throws; the only caller is the grading
        // listener, which showQualifyButton wires only after both are set. For example, choosing
        // optionLeft2 with optionRight1 fails the second test and returns false, which leads to
        // the retry state.
        return selectedLeft.getId() == binding.optionLeft2.getId() && selectedRight.getId() == binding.optionRight3.getId();
    }


    /**
     * Static and handed the fragment explicitly; both listeners pass their enclosing instance.
     * requireActivity throws if the fragment is no longer attached.
     */
    public static void showQualifyButton(U2S1E5Fragment fragment) {
        // With either side still empty nothing changes, so the panel keeps whatever state it was
        // last given.
        if (fragment.selectedLeft != null && fragment.selectedRight != null) {
            fragment.binding.feedbackPanel.setVisibility(View.VISIBLE);
            fragment.binding.secondaryPanel.setVisibility(View.GONE);
            fragment.binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.actionButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.actionButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.actionButton.setVisibility(View.VISIBLE);
            fragment.binding.actionButton.setText("Calificar");
            // The listener reads the selections when it is clicked, not when it is set, so
            // changing a choice after the button appears is still graded correctly; each new pick
            // simply rewires the same grading.
            fragment.binding.actionButton.setOnClickListener(v -> {
                final boolean isRight = fragment.isAnswerCorrect();

                if (isRight)
                    fragment.showNextState();
                else fragment.showRetryState();
            });
        }
    }


    /**
     * Can be called repeatedly: nulling the player after release means a later call from onStop or
     * onDestroy skips straight to the icon reset.
     */
    public final void stopSpeaker() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Runs even when nothing was playing, so it needs binding to be set whenever any of the
        // three lifecycle callbacks fires.
        binding.speakerImage.setImageResource(R.drawable.ic_speaker_24dp);
    }

}
