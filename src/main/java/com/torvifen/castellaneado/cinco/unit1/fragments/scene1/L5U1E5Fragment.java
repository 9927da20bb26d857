/*
 * Runs a matching exercise with audio. The user marks one cell in a left column (txtX11 to txtX41)
 * and one in a right column (txtX12 to txtX42), then grades the pair. onCreateView binds every
 * view into LayoutBinding2 and builds a one-question ExerciseSection whose prompt names a raw
 * audio clip. The selection listeners and showCheckButton share firstSelected and secondSelected:
 * the check button appears only when both are set, and grading then leads to a success state that
 * navigates onward or a retry state that clears both marks. The play button steps through the
 * questions by currentIndex, while stopAudio and the pause, stop and destroy overrides end
 * playback.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene1;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.LayoutBinding2;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.util.NavigationHelper;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class L5U1E5Fragment extends BaseFragment {
    public LayoutBinding2 binding;
    /**
     * The marked TextView in the left and right column, or null while that side has no mark;
     * isCorrectPairSelected dereferences both, so it may run only after both are set.
     */
    public TextView firstSelected,secondSelected;
    /**
     * The clip now playing, or null; it is released before each new clip is created and again in
     * stopAudio.
     */
    public MediaPlayer mediaPlayer;
    public ExerciseSection conversation;
    /**
     * Index of the question whose clip is playing; -1 means none, so the first playNextSentence
     * call increments it to 0.
     */
    public int currentIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is later cast to ConstraintLayout for the binding, so the layout's top element
        // must be one.
        View view = inflater.inflate(R.layout.fragment_l5_u1_s1_e5, null, false);

        // Enlaza las vistas; si falta alguna, missingId indica cuál
        int missingId;
        // Each lookup sets missingId before calling findViewById, so a break leaves the id of the
        // first view not found; the block returns only on success, so the code after it runs only
        // on failure.
        bind:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(missingId);
            if (buttonNext == null) break bind;
            missingId = R.id.buttonPlay;
            ConstraintLayout buttonPlay = view.findViewById(missingId);
            if (buttonPlay == null) break bind;
            missingId = R.id.cl_linear;
            ConstraintLayout clLinear = view.findViewById(missingId);
            if (clLinear == null) break bind;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(missingId);
            if (constraintBack == null) break bind;
            missingId = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = view.findViewById(missingId);
            if (constraintLayout4 == null) break bind;
            missingId = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = view.findViewById(missingId);
            if (constraintLayout5 == null) break bind;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(missingId);
            if (constraintNext == null) break bind;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(missingId);
            if (guidelineBoxHorizontalBottom == null) break bind;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(missingId);
            if (guidelineBoxHorizontalTop == null) break bind;
            missingId = R.id.guideline_box_vertical_50;
            Guideline guidelineBoxVertical50 = view.findViewById(missingId);
            if (guidelineBoxVertical50 == null) break bind;
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(missingId);
            if (guidelineBoxVerticalEnd == null) break bind;
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(missingId);
            if (guidelineBoxVerticalStart == null) break bind;
            missingId = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = view.findViewById(missingId);
            if (guidelineHorizontal19 == null) break bind;
            missingId = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = view.findViewById(missingId);
            if (guidelineHorizontal29 == null) break bind;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(missingId);
            if (guidelineHorizontalBottom == null) break bind;
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(missingId);
            if (guidelineHorizontalTop == null) break bind;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(missingId);
            if (guidelineHorizontalTop88 == null) break bind;
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(missingId);
            if (guidelineVerticalEnd == null) break bind;
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(missingId);
            if (guidelineVerticalStart == null) break bind;
            missingId = R.id.image_speaker;
            ImageView imageSpeaker = view.findViewById(missingId);
            if (imageSpeaker == null) break bind;
            missingId = R.id.message;
            TextView message = view.findViewById(missingId);
            if (message == null) break bind;
            missingId = R.id.subitle_conversation;
            TextView subitleConversation = view.findViewById(missingId);
            if (subitleConversation == null) break bind;
            missingId = R.id.txt_answer_1_1;
            TextView txtAnswer11 = view.findViewById(missingId);
            if (txtAnswer11 == null) break bind;
            missingId = R.id.txt_answer_1_2;
            TextView txtAnswer12 = view.findViewById(missingId);
            if (txtAnswer12 == null) break bind;
            missingId = R.id.txt_answer_2_1;
            TextView txtAnswer21 = view.findViewById(missingId);
            if (txtAnswer21 == null) break bind;
            missingId = R.id.txt_answer_2_2;
            TextView txtAnswer22 = view.findViewById(missingId);
            if (txtAnswer22 == null) break bind;
            missingId = R.id.txt_answer_3_1;
            TextView txtAnswer31 = view.findViewById(missingId);
            if (txtAnswer31 == null) break bind;
            missingId = R.id.txt_answer_3_2;
            TextView txtAnswer32 = view.findViewById(missingId);
            if (txtAnswer32 == null) break bind;
            missingId = R.id.txt_answer_4_1;
            TextView txtAnswer41 = view.findViewById(missingId);
            if (txtAnswer41 == null) break bind;
            missingId = R.id.txt_answer_4_2;
            TextView txtAnswer42 = view.findViewById(missingId);
            if (txtAnswer42 == null) break bind;
            missingId = R.id.txt_question_1;
            TextView txtQuestion1 = view.findViewById(missingId);
            if (txtQuestion1 == null) break bind;
            missingId = R.id.txt_question_2;
            TextView txtQuestion2 = view.findViewById(missingId);
            if (txtQuestion2 == null) break bind;
            missingId = R.id.txt_title;
            TextView txtTitle = view.findViewById(missingId);
            if (txtTitle == null) break bind;
            missingId = R.id.txt_x_1_1;
            TextView txtX11 = view.findViewById(missingId);
            if (txtX11 == null) break bind;
            missingId = R.id.txt_x_1_2;
            TextView txtX12 = view.findViewById(missingId);
            if (txtX12 == null) break bind;
            missingId = R.id.txt_x_2_1;
            TextView txtX21 = view.findViewById(missingId);
            if (txtX21 == null) break bind;
            missingId = R.id.txt_x_2_2;
            TextView txtX22 = view.findViewById(missingId);
            if (txtX22 == null) break bind;
            missingId = R.id.txt_x_3_1;
            TextView txtX31 = view.findViewById(missingId);
            if (txtX31 == null) break bind;
            missingId = R.id.txt_x_3_2;
            TextView txtX32 = view.findViewById(missingId);
            if (txtX32 == null) break bind;
            missingId = R.id.txt_x_4_1;
            TextView txtX41 = view.findViewById(missingId);
            if (txtX41 == null) break bind;
            missingId = R.id.txt_x_4_2;
            TextView txtX42 = view.findViewById(missingId);
            if (txtX42 == null) break bind;

            // The binding keeps the root and every found view, and the rest of the fragment
            // reaches the views only through it.
            binding = new LayoutBinding2((ConstraintLayout) view, buttonNext,
                    buttonPlay, clLinear, constraintBack, constraintLayout4,
                    constraintLayout5, constraintNext, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVertical50,
                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineHorizontal19, guidelineHorizontal29,
                    guidelineHorizontalBottom, guidelineHorizontalTop,
                    guidelineHorizontalTop88, guidelineVerticalEnd,
                    guidelineVerticalStart, imageSpeaker, message,
                    subitleConversation, txtAnswer11, txtAnswer12, txtAnswer21,
                    txtAnswer22, txtAnswer31, txtAnswer32, txtAnswer41, txtAnswer42,
                    txtQuestion1, txtQuestion2, txtTitle, txtX11, txtX12, txtX21,
                    txtX22, txtX31, txtX32, txtX41, txtX42);

            // Prepara el ejercicio
            conversation = new ExerciseSection();
            // Nothing in this fragment reads the answer; playback uses only the question's prompt.
            Answer answer = new Answer();
            answer.text = "NARRADOR";
            answer.key = "";
            answer.extra = CharacterImage.NARRADOR;
            ArrayList<Question> questions = new ArrayList<Question>();
            Question question = new Question();
            question.answer = answer;
            // The prompt is used as the name of a raw resource in playNextSentence; if no raw
            // resource has that name, the question is skipped and nothing plays for it.
            question.prompt = "n5_u1_s1_a12";
            questions.add(question);
            conversation.questions = questions;

            // Because this return follows both the binding and the conversation setup, both are
            // non-null whenever onViewCreated runs.
            return binding.root;
        }
        // getResourceName turns the numeric id into its resource name so the exception names the
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // Each of these three overrides calls super and stops audio, so no clip keeps running and the
        // index is reset.
        super.onDestroy();
        stopAudio();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here also resets currentIndex, so returning to the screen and tapping play
        // starts again from the first clip.
        stopAudio();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAudio();
    }

    /**
     * Shows the bottom bar in retry colours with the message hidden, and replaces the grading
     * click listener on buttonNext with one that clears the marks.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");

        binding.buttonNext.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {
                firstSelected.setText("");
                secondSelected.setText("");
                // Clearing both references means showCheckButton will not show the bar again until
                // the user picks a new left cell and a new right cell.
                firstSelected=null;secondSelected=null;
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the success message and colours, and turns buttonNext into a "Siguiente" button that
     * follows the navigation action to the next exercise with no arguments.
     */
    public final void showCorrectState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The controller is found from the fragment's root view, which exists while its
                // buttons can be tapped.
                NavigationHelper.findNavController(getView()).navigate(R.id.action_l5U1E5Fragment_to_l5U1E6Fragment,null);
            }
        });
    }


    /**
     * Shared by all four left cells, with v being the tapped cell. The previous left mark is
     * cleared first, so at most one left cell shows X; tapping the already-marked cell clears it
     * and then sets it again, so it stays marked.
     */
    public View.OnClickListener leftAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView selected = (TextView) v;

                ///LIMPIA EL PRIMERO
                if(firstSelected != null)
                    firstSelected.setText("");
                firstSelected = selected;
                selected.setText("X");

            // Runs after every tap and has no effect until both columns have a mark.
            showCheckButton(L5U1E5Fragment.this);
        }
    };

    /**
     * Mirrors the left listener for the four right cells, so at most one right cell is marked.
     */
    public View.OnClickListener rightAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView selected = (TextView) v;

            ///LIMPIA EL SEGUNDO
            if(secondSelected != null)
                secondSelected.setText("");
            secondSelected = selected;
            selected.setText("X");

            showCheckButton(L5U1E5Fragment.this);
        }
    };

    ///PLAY AUDIO------------------------------------------------------------------
    public final void playNextSentence() {
        // Advances to the next question and plays its clip. Example with the single question: from
        // -1 the index becomes 0 and the clip plays; on completion the index becomes 1, which is
        // not less than size 1, so control reaches stopAudio. A question with an empty prompt also
        // falls through to stopAudio, ending the sequence instead of skipping that question.
        currentIndex++;
        if (currentIndex < conversation.questions.size()) {
            Question q = conversation.questions.get(currentIndex);
            if (!TextUtils.isEmpty(q.prompt)) {
                // Looks up the prompt by name among raw resources of this app's package;
                // getIdentifier returns 0 when no match exists.
                int resId = getResources().getIdentifier(q.prompt, "raw", requireActivity().getPackageName());
                if (resId != 0) { // Only play if the resource exists
                    // Releasing the previous player first keeps a single MediaPlayer alive at a
                    // time.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    mediaPlayer = MediaPlayer.create(requireActivity(), resId);
                    // Chaining through the completion callback plays every question's clip back to
                    // back from one tap.
                    mediaPlayer.setOnCompletionListener(mp -> {
                        onSentenceCompleted(this);
                    });
                    mediaPlayer.setVolume(100.0f, 100.0f);
                    mediaPlayer.start();
                    // The pause icon marks the playing state, and stopAudio restores the speaker
                    // icon.
                    binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
                } else {
                    // Skips a question whose resource is missing by recursing to the next index;
                    // the depth is bounded by the number of questions.
                    playNextSentence();
                }
                return;
            }
        }
        stopAudio();
    }

    /**
     * Static bridge from the completion callback to the fragment instance, continuing the chain.
     */
    public static void onSentenceCompleted(L5U1E5Fragment fragment) {
        fragment.playNextSentence();
    }

    /**
     * Works whether or not a clip is playing. It resets currentIndex so the next play starts at
     * the first question and restores the speaker icon; it reads binding, so the view must have
     * been bound.
     */
    public final void stopAudio() {
        if(mediaPlayer !=null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each new view starts with no marks, so the check button stays hidden until both columns
        // are chosen.
        firstSelected = secondSelected = null;
        NavController nav = NavigationHelper.findNavController(view);
        binding.constraintBack.setOnClickListener(v->nav.navigateUp());
        // Toggles playback: a tap while playing stops and resets everything; otherwise playback
        // starts from currentIndex + 1, which is the first question after any reset.
        binding.buttonPlay.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopAudio();
            } else {
                playNextSentence();
            }
        });

        ///LEFT ANSWER------------------------------------------------
        binding.txtX11.setOnClickListener(leftAnswerListener);
        // The four left cells share one listener, and that listener enforces the single left mark.
        binding.txtX21.setOnClickListener(leftAnswerListener);
        binding.txtX31.setOnClickListener(leftAnswerListener);
        binding.txtX41.setOnClickListener(leftAnswerListener);

        ///RIGHT ANSWER------------------------------------------------
        binding.txtX12.setOnClickListener(rightAnswerListener);
        // The right cells likewise share one listener that keeps a single right mark.
        binding.txtX22.setOnClickListener(rightAnswerListener);
        binding.txtX32.setOnClickListener(rightAnswerListener);
        binding.txtX42.setOnClickListener(rightAnswerListener);
    }

    /**
     * Static, and acts on the given fragment. When both marks are set, it shows the bar in the
     * neutral colour with the message hidden and installs a "Calificar" listener; it runs again
     * after each tap, replacing that listener each time.
     */
    public static void showCheckButton(L5U1E5Fragment fragment) {
        if(fragment.firstSelected != null && fragment.secondSelected != null){
            fragment.binding.constraintNext.setVisibility(View.VISIBLE);
            fragment.binding.message.setVisibility(View.GONE);
            fragment.binding.constraintNext.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(),R.color.colorNormalBackground));
            fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.buttonNext.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.buttonNext.setVisibility(View.VISIBLE);
            fragment.binding.buttonNext.setText("Calificar");

            fragment.binding.buttonNext.setOnClickListener(new  View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Grading reads the marks at tap time, so changing a mark after the button
                    // appears is still judged correctly.
                    if(fragment.isCorrectPairSelected())
                        fragment.showCorrectState();
                    else
                        fragment.showRetryState();
                }
            });
        }
    }

    public final boolean isCorrectPairSelected(){

        // Compares view ids. The pair is correct only for left cell txtX31 (row 3) with right cell
        // txtX22 (row 2); for example, txtX31 with txtX12 gives false and leads to the retry
        // state.
        return firstSelected.getId() == binding.txtX31.getId() && secondSelected.getId() == binding.txtX22.getId();
    }

}
