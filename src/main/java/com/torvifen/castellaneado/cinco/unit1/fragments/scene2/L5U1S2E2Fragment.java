/*
 * Runs one multiple-choice exercise screen: onCreateView inflates the layout, gathers its views
 * into a ProductDetailBinding and builds an ExerciseSection with two narrator prompts, and
 * onViewCreated then attaches the tap handlers. Tapping one of three option views highlights it
 * and turns titleText into a grading button. Grading compares the selection with sectionE and
 * switches to either a retry state or a next state, and the next state's tap navigates to the
 * following exercise. The handlers share the binding, selectedAnswer and player fields, so
 * onCreateView must succeed before any handler or stopAudio runs. Pausing, stopping or destroying
 * the fragment releases audio through stopAudio.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene2;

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

import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;

import app.base.BaseFragment;

import app.binding.ProductDetailBinding;
import app.util.NavigationHelper;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

/**
 * A fragment whose answer state lives in public instance fields, which its instance methods and
 * its static helpers (given the fragment explicitly) read and replace.
 */
public class L5U1S2E2Fragment extends BaseFragment {

    /**
     * Assigned only when every view lookup in onCreateView succeeds; every other method
     * dereferences it without a null check.
     */
    public ProductDetailBinding binding;
    /**
     * Null means there is nothing to release; stopAudio stops and releases a non-null player, then
     * clears this field.
     */
    public MediaPlayer player;

    public ExerciseSection conversation;
    /**
     * The option view last tapped, or null before any tap and after a retry tap clears it.
     */
    public ConstraintLayout selectedAnswer;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated with no parent, so nothing is attached here; the root is later cast to
        // ConstraintLayout, so the layout's root element must be one or a ClassCastException
        // follows.
        View rootLayout = inflater.inflate(R.layout.fragment_l5_u1_s2_e2, null, false);
        // Set to each id just before its lookup, so when a break leaves the block it still holds
        // the id of the view that was not found.
        int missingId;
        // Looks up every view of the layout; the first one not found is reported by its resource name
        bindViews: {
            missingId = R.id.buttonNext;
            TextView buttonNext = (TextView) rootLayout.findViewById(missingId);
            if (buttonNext == null) break bindViews;
            missingId = R.id.buttonPlay;
            ConstraintLayout buttonPlay = (ConstraintLayout) rootLayout.findViewById(missingId);
            if (buttonPlay == null) break bindViews;
            missingId = R.id.cl_1;
            ConstraintLayout cl1 = (ConstraintLayout) rootLayout.findViewById(missingId);
            if (cl1 == null) break bindViews;
            missingId = R.id.cl_2;
            ConstraintLayout cl2 = (ConstraintLayout) rootLayout.findViewById(missingId);
            if (cl2 == null) break bindViews;
            missingId = R.id.cl_3;
            ConstraintLayout cl3 = (ConstraintLayout) rootLayout.findViewById(missingId);
            if (cl3 == null) break bindViews;
            missingId = R.id.cl_linear;
            ConstraintLayout clLinear = (ConstraintLayout) rootLayout.findViewById(missingId);
            if (clLinear == null) break bindViews;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) rootLayout.findViewById(missingId);
            if (constraintBack == null) break bindViews;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = (ConstraintLayout) rootLayout.findViewById(missingId);
            if (constraintNext == null) break bindViews;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) rootLayout.findViewById(missingId);
            if (guidelineBoxHorizontalBottom == null) break bindViews;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = (Guideline) rootLayout.findViewById(missingId);
            if (guidelineBoxHorizontalTop == null) break bindViews;
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = (Guideline) rootLayout.findViewById(missingId);
            if (guidelineBoxVerticalEnd == null) break bindViews;
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = (Guideline) rootLayout.findViewById(missingId);
            if (guidelineBoxVerticalStart == null) break bindViews;
            missingId = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = (Guideline) rootLayout.findViewById(missingId);
            if (guidelineHorizontal19 == null) break bindViews;
            missingId = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = (Guideline) rootLayout.findViewById(missingId);
            if (guidelineHorizontal29 == null) break bindViews;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = (Guideline) rootLayout.findViewById(missingId);
            if (guidelineHorizontalBottom == null) break bindViews;
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = (Guideline) rootLayout.findViewById(missingId);
            if (guidelineHorizontalTop == null) break bindViews;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = (Guideline) rootLayout.findViewById(missingId);
            if (guidelineHorizontalTop88 == null) break bindViews;
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) rootLayout.findViewById(missingId);
            if (guidelineVerticalEnd == null) break bindViews;
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) rootLayout.findViewById(missingId);
            if (guidelineVerticalStart == null) break bindViews;
            missingId = R.id.image_speaker;
            ImageView imageSpeaker = (ImageView) rootLayout.findViewById(missingId);
            if (imageSpeaker == null) break bindViews;
            missingId = R.id.message;
            TextView message = (TextView) rootLayout.findViewById(missingId);
            if (message == null) break bindViews;
            missingId = R.id.subitle_conversation;
            TextView subtitleConversation = (TextView) rootLayout.findViewById(missingId);
            if (subtitleConversation == null) break bindViews;
            missingId = R.id.title_conversation;
            TextView titleConversation = (TextView) rootLayout.findViewById(missingId);
            if (titleConversation == null) break bindViews;

            // The views are passed by position, so their order here must match the constructor's
            // parameter order or views would land in the wrong fields.
            binding = new ProductDetailBinding((ConstraintLayout) rootLayout, buttonNext,
                    buttonPlay, cl1, cl2, cl3,
                    clLinear, constraintBack, constraintNext, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineHorizontalTop88, guidelineVerticalEnd,
                    guidelineVerticalStart, imageSpeaker, message, subtitleConversation, titleConversation);

            // Built only after the binding succeeds; requireActivity throws if the fragment is not
            // attached to an activity.
            conversation = new ExerciseSection();
            conversation.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
            conversation.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);
            // This single Answer object is shared by both questions, so a change to it shows in
            // both.
            Answer anwers1 = new Answer();
            anwers1.text = "NARRADOR";
            anwers1.key = "";
            anwers1.extra = CharacterImage.NARRADOR;
            ArrayList<Question> questions = new ArrayList<>();
            Question question1 = new Question();
            question1.answer = anwers1;
            // Prompts are stored as key strings and are not resolved to text here.
            question1.prompt = "n5_u1_s2_a10";
            questions.add(question1);
            Question question2 = new Question();
            question2.answer = anwers1;
            question2.prompt = "n5_u1_s2_a11";
            questions.add(question2);
            conversation.questions = questions;
            return binding.rootLayout;
        }
        // Reached only through a break, which turns the failing id into its resource name for the
        // exception message.
        String resourceName = rootLayout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once from the created view and captured by the navigate-up listener below.
        final NavController navController = NavigationHelper.findNavController(view);
        this.binding.sectionF.setOnClickListener(vCancel -> navController.navigateUp());
        // The three option listeners differ only in which view they highlight. Resetting first
        // clears the previous highlight, so at most one option is marked; selectedAnswer is set
        // before showCheckButton because that method does nothing while the selection is null.
        this.binding.sectionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAnswerBackgrounds(L5U1S2E2Fragment.this);
                selectedAnswer = (ConstraintLayout) v;
                L5U1S2E2Fragment.this.binding.sectionC.setBackground(requireActivity().getDrawable(R.drawable.background_selected_answer));

                showCheckButton(L5U1S2E2Fragment.this);
            }
        });

        this.binding.sectionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAnswerBackgrounds(L5U1S2E2Fragment.this);
                selectedAnswer = (ConstraintLayout) v;
                L5U1S2E2Fragment.this.binding.sectionD.setBackground(requireActivity().getDrawable(R.drawable.background_selected_answer));

                showCheckButton(L5U1S2E2Fragment.this);
            }
        });

        this.binding.sectionE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAnswerBackgrounds(L5U1S2E2Fragment.this);
                selectedAnswer = (ConstraintLayout) v;
                L5U1S2E2Fragment.this.binding.sectionE.setBackground(requireActivity().getDrawable(R.drawable.background_selected_answer));

                showCheckButton(L5U1S2E2Fragment.this);
            }
        });

    }

    /**
     * Restores the dotted border on all three options; the parameter reuses the class name, so
     * each call on it here goes to the passed instance.
     */
    public static void resetAnswerBackgrounds(L5U1S2E2Fragment L5U1S2E2Fragment) {
        L5U1S2E2Fragment.binding.sectionC.setBackground(L5U1S2E2Fragment.requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
        L5U1S2E2Fragment.binding.sectionD.setBackground(L5U1S2E2Fragment.requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
        L5U1S2E2Fragment.binding.sectionE.setBackground(L5U1S2E2Fragment.requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
    }

    /**
     * Example: after a tap on sectionD, labelI is hidden, sectionG shows with the normal
     * background and titleText reads "Calificar"; tapping it compares sectionD's id with
     * sectionE's, finds them unequal and shows the retry state. A tap on sectionE instead leads to
     * the next state.
     */
    public static void showCheckButton(L5U1S2E2Fragment L5U1S2E2Fragment) {
        if (L5U1S2E2Fragment.selectedAnswer != null) {
            L5U1S2E2Fragment.binding.labelI.setVisibility(View.GONE);

            L5U1S2E2Fragment.binding.sectionG.setVisibility(View.VISIBLE);
            L5U1S2E2Fragment.binding.sectionG.setBackgroundColor(ContextCompat.getColor(L5U1S2E2Fragment.requireActivity(), R.color.colorNormalBackground));

            L5U1S2E2Fragment.binding.titleText.setTextColor(L5U1S2E2Fragment.requireActivity().getColor(R.color.colorWhite));
            L5U1S2E2Fragment.binding.titleText.setBackground(L5U1S2E2Fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            L5U1S2E2Fragment.binding.titleText.setVisibility(View.VISIBLE);
            L5U1S2E2Fragment.binding.titleText.setText("Calificar");
            // Replaces whatever listener the retry or next state left on titleText, so after any
            // new selection a tap grades again.
            L5U1S2E2Fragment.binding.titleText.setOnClickListener(v -> {
                if (L5U1S2E2Fragment.isSelectedAnswerCorrect()) {
                    L5U1S2E2Fragment.showNextState();
                } else {
                    L5U1S2E2Fragment.showRetryState();
                }
            });
        }
    }

    // The third option is the correct answer
    public final boolean isSelectedAnswerCorrect() {
        // Relies on selectedAnswer being non-null, which holds because this is only called from
        // the grading listener installed while a selection exists.
        return this.selectedAnswer.getId() == this.binding.sectionE.getId();
    }

    /**
     * Keeps the wrong option highlighted until titleText is tapped; sectionG gets the retry color
     * and titleText the error background.
     */
    public final void showRetryState() {
        this.binding.sectionG.setVisibility(View.VISIBLE);
        this.binding.labelI.setVisibility(View.GONE);
        binding.sectionG.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        this.binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        this.binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        this.binding.titleText.setText("Intentalo de nuevo");
        this.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the selection and hiding sectionG returns the screen to its unanswered
                // look; the next option tap runs showCheckButton again and reinstalls the grading
                // listener.
                selectedAnswer = null;
                resetAnswerBackgrounds(L5U1S2E2Fragment.this);
                binding.sectionG.setVisibility(View.GONE);
            }
        });
    }

    public final void showNextState() {
        // Audio is stopped first, and stopAudio itself makes titleText visible before the next
        // button is styled.
        stopAudio();
        this.binding.sectionG.setVisibility(View.VISIBLE);
        this.binding.labelI.setVisibility(View.VISIBLE);
        binding.sectionG.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        this.binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        this.binding.titleText.setVisibility(View.VISIBLE);
        this.binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        this.binding.titleText.setText("Siguiente");
        this.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation controller is looked up from the root view at tap time rather
                // than reused from onViewCreated.
                NavigationHelper.findNavController(binding.rootLayout).navigate(R.id.action_l5U1S2E2Fragment_to_l5U1S2E3Fragment, null);
            }
        });
    }

    @Override
    public void onDestroy() {
        // These three overrides are identical: each calls super and then stops audio, so leaving the
        // screen by any of these paths silences the player.
        super.onDestroy();
        this.stopAudio();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.stopAudio();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.stopAudio();
    }

    public final void stopAudio() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Runs even when no player existed, so every call resets imageH to the speaker icon and
        // shows titleText. Because the player is cleared after release, the back-to-back calls
        // from onPause, onStop and onDestroy release it at most once.
        this.binding.imageH.setImageResource(R.drawable.ic_speaker_24dp);
        this.binding.titleText.setVisibility(View.VISIBLE);
    }
}
