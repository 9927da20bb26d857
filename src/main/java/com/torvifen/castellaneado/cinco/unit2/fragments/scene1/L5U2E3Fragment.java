/*
 * A drag-and-drop ordering exercise with a narration track. Five text cards are long-pressed and
 * dragged into five single-slot LinearLayout targets. After every drop the fragment checks whether
 * all slots are filled. Once they are, the bottom button becomes a grade button that compares each
 * slot's card id with a fixed expected card, then either moves on to the next exercise or offers a
 * retry that sends the cards back. Separately, the play button steps through
 * exerciseModel.questions and plays the raw audio each prompt names. currentLineIndex and
 * mediaPlayer are shared by playNextLine and stopPlayback, and the lifecycle callbacks call
 * stopPlayback.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene1;

import android.content.ClipData;
import android.content.ClipDescription;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.util.NavigationHelper;
import app.base.BaseFragment;
import app.core.common.ui.binding.L5U2E3Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;
import java.util.List;

public class L5U2E3Fragment extends BaseFragment {

    public L5U2E3Binding binding;
    public ExerciseSection exerciseModel;
    public MediaPlayer mediaPlayer;
    /**
     * -1 means no line is playing; playNextLine increments before reading, so the first call plays
     * index 0.
     */
    public int currentLineIndex = -1;

    /**
     * Holds the card from the most recent long press, so the drop and end handlers can make it
     * visible again when a drop is refused; being a single field, it assumes one drag at a time.
     */
    public View draggedView;
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The tag is the drag payload, so every draggable card needs a CharSequence tag; a
            // null tag fails here or at toString below.
            CharSequence text = (CharSequence) v.getTag();
            ClipData.Item item = new ClipData.Item(text);
            String[] clipDescription = { ClipDescription.MIMETYPE_TEXT_PLAIN };
            ClipData dragData = new ClipData(v.getTag().toString(), clipDescription, item);
            // The card itself goes in as local state, which the drop handler reads back through
            // getLocalState to know which view to move.
            DragHelper.startDrag(v,dragData,v,0,View.INVISIBLE);
            draggedView = v;
            return true;
        }
    };

    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int action = event.getAction();
            switch(action) {

                case DragEvent.ACTION_DRAG_STARTED:
                    // Only plain-text drags are accepted; returning false means this slot gets no
                    // further events for this drag.
                    if (event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        return true;
                    }
                    return false;
                // Enter, location and exit are accepted without any highlight change.
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                case DragEvent.ACTION_DROP:
                    View view = (View) event.getLocalState();
                    // owner is the card's current parent: its starting container, or another slot
                    // if it was already placed.
                    ViewGroup owner = (ViewGroup) view.getParent();

                    if (v instanceof LinearLayout) {
                        LinearLayout container = (LinearLayout) v;
                        // A slot holds at most one card; an occupied slot refuses the drop and the
                        // card reappears where it was. Resource 0 clears the slot's dotted border.
                        if(container.getChildCount() == 0){
                            owner.removeView(view);
                            container.addView(view);
                            container.setBackgroundResource(0);
                            view.setVisibility(View.VISIBLE);
                        }else{
                            draggedView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Reached only if this listener is attached to a view that is not a
                        // LinearLayout.
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    // Runs after every drop, including refused ones, so the grade button appears
                    // as soon as the fifth slot fills.
                    enableCheckButton();
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:

                    // A false result means no view accepted the drop, for example a release
                    // outside every slot. Each slot listener receives this event, so the same card
                    // may be made visible several times, which is harmless.
                    if(!event.getResult()){
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
            }
            return false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate( R.layout.fragment_l5_u2_s1_e3,null,false);
        binding = L5U2E3Binding.bind(root);

        // Initialize exercise model
        exerciseModel = new ExerciseSection();
        exerciseModel.title = getContext().getString(R.string.unidad_1_actividad_1_titulo);
        exerciseModel.description = getContext().getString(R.string.unidad_1_actividad_1_subtitulo);

        // Configura las preguntas en el modelo de ejercicio
        Question question = new Question();
        Answer answerforDialog = new Answer();
        answerforDialog.text = "NARRADOR";
        answerforDialog.key = "";
        answerforDialog.extra = CharacterImage.NARRADOR;

        question.answer = answerforDialog;
        question.prompt = "n5_u2_s1_a26";
        List<Question> questions = new ArrayList<>();
        questions.add(question);
        exerciseModel.questions = questions;

        return binding.getRoot();
    }

    /**
     * Advances one line, and stops and resets once the index passes the end. A prompt with no
     * matching raw resource is skipped by recursing to the next line. Example with one question:
     * the first tap plays index 0; on completion the index becomes 1, which is at least the size
     * 1, so stopPlayback resets it to -1.
     */
    public final void playNextLine() {
        currentLineIndex++;

        if (exerciseModel.questions == null || currentLineIndex >= exerciseModel.questions.size()) {
            stopPlayback();
            return;
        }

        Question line = exerciseModel.questions.get(currentLineIndex);
        String audioPrompt = line.prompt;

        if (!TextUtils.isEmpty(audioPrompt)) {
            // getIdentifier returns 0 when no raw resource has that name.
            int audioResId = getResources().getIdentifier(audioPrompt, "raw", getContext().getPackageName());
            if (audioResId == 0) {
                playNextLine();
                return;
            }

            // Releases any previous player before creating a new one, so only one player exists at
            // a time.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            mediaPlayer = MediaPlayer.create(getContext(), audioResId);
            // Chains the lines: each finished clip starts the next one, until the end-of-list
            // check stops playback.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Cuando finaliza un archivo, intenta reproducir el siguiente
                    playNextLine();
                }
            });
            mediaPlayer.setVolume(100, 100);
            mediaPlayer.start();

            binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
            // The next button stays hidden during narration; stopPlayback shows it again.
            binding.buttonNext.setVisibility(View.INVISIBLE);
        } else {
            // Si la línea no tiene audio, se detiene la reproducción
            stopPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // stopPlayback checks for null, so calling it again from onStop and onDestroy after
        // onPause is harmless.
        stopPlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayback();
    }

    /**
     * Looks only at the first child of each slot. Until all five are filled nothing else changes,
     * so an earlier button state stays as it was.
     */
    public final void enableCheckButton() {
        binding.message.setVisibility(View.GONE);

        boolean isPlaceholder1Filled = binding.linearAnswer1.getChildAt(0) != null;
        boolean isPlaceholder2Filled = binding.linearAnswer2.getChildAt(0) != null;
        boolean isPlaceholder3Filled = binding.linearAnswer3.getChildAt(0) != null;
        boolean isPlaceholder4Filled = binding.linearAnswer4.getChildAt(0) != null;
        boolean isPlaceholder5Filled = binding.linearAnswer5.getChildAt(0) != null;

        if (isPlaceholder1Filled && isPlaceholder2Filled && isPlaceholder3Filled && isPlaceholder4Filled && isPlaceholder5Filled) {
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");

            // Each call installs a fresh listener, replacing whichever one the button had before.
            binding.buttonNext.setOnClickListener(v -> {
                boolean isCorrect = areAnswersCorrect();
                if (isCorrect) {
                    showCorrectFeedback();
                } else {
                    showRetryState();
                }
            });
        }
    }


    /**
     * Expected order: slot 1 takes txtAnswer3, slot 2 txtAnswer2, slot 3 txtAnswer5, slot 4
     * txtAnswer4, slot 5 txtAnswer1. The first mismatch returns false. Every slot must be filled,
     * because an empty one makes getChildAt(0) null; the grade button is installed only after that
     * check passes.
     */
    public final boolean areAnswersCorrect() {
        if(binding.linearAnswer1.getChildAt(0).getId() != binding.txtAnswer3.getId()) {
            return false;
        }else if(binding.linearAnswer2.getChildAt(0).getId() != binding.txtAnswer2.getId()) {
            return false;
        } else if(binding.linearAnswer3.getChildAt(0).getId() != binding.txtAnswer5.getId()) {
            return false;
        } else if(binding.linearAnswer4.getChildAt(0).getId() != binding.txtAnswer4.getId()) {
            return false;
        } else if(binding.linearAnswer5.getChildAt(0).getId() != binding.txtAnswer1.getId()) {
            return false;
        }
        return true;
    }


    /**
     * Shows the success message and turns the button into a forward link to the next exercise.
     */
    public final void showCorrectFeedback() {
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");

        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates through the action from this exercise to L5U2E4Fragment, with no
                // arguments.
                NavigationHelper.findNavController(binding.getRoot()).navigate(R.id.action_l5U2E3Fragment_to_l5U2E4Fragment,null);
            }
        });
    }

    /**
     * The button becomes a reset. Its click empties all slots, restores their borders and returns
     * the cards.
     */
    public final void showRetryState() {
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");

        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card is captured before removeAllViews detaches it, so it can be handed
                // back afterwards. The dotted border is restored because a successful drop cleared
                // it.
                View card1 = binding.linearAnswer1.getChildAt(0);
                binding.linearAnswer1.removeAllViews();
                binding.linearAnswer1.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.background_dotted_lite_border));

                View card2 = binding.linearAnswer2.getChildAt(0);
                binding.linearAnswer2.removeAllViews();
                binding.linearAnswer2.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));

                View card3 = binding.linearAnswer3.getChildAt(0);
                binding.linearAnswer3.removeAllViews();
                binding.linearAnswer3.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));

                View card4 = binding.linearAnswer4.getChildAt(0);
                binding.linearAnswer4.removeAllViews();
                binding.linearAnswer4.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));

                View card5 = binding.linearAnswer5.getChildAt(0);
                binding.linearAnswer5.removeAllViews();
                binding.linearAnswer5.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));

                // Cards go back by slot position: whatever card sat in slot 1 goes to
                // constraintAnswer1, and so on, whichever container it started in.
                NavigationHelper.returnToContainer(card1, binding.constraintAnswer1);
                NavigationHelper.returnToContainer(card2, binding.constraintAnswer2);
                NavigationHelper.returnToContainer(card3, binding.constraintAnswer3);
                NavigationHelper.returnToContainer(card4, binding.constraintAnswer4);
                NavigationHelper.returnToContainer(card5, binding.constraintAnswer5);

                // Reset the button state
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Releases the player, resets the index so the next play starts from the first line, and
     * restores the speaker icon and the next button.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentLineIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.buttonNext.setVisibility(View.VISIBLE);
    }

    /**
     * Wiring happens here rather than in onCreateView, so the binding already exists when the
     * listeners reference it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set the long click listener on each view
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);
        binding.txtAnswer5.setOnLongClickListener(longClickListener);

        // Set the drag listener on each container
        binding.linearAnswer1.setOnDragListener(dragListener);
        binding.linearAnswer2.setOnDragListener(dragListener);
        binding.linearAnswer3.setOnDragListener(dragListener);
        binding.linearAnswer4.setOnDragListener(dragListener);
        binding.linearAnswer5.setOnDragListener(dragListener);

        binding.constraintBack.setOnClickListener(V -> {
            NavigationHelper.findNavController(view).navigateUp();
        });

        // While audio plays, a tap stops and resets it; otherwise a tap starts from the first
        // line, because stopPlayback has set the index back to -1.
        binding.buttonPlay.setOnClickListener(v -> {
            // Check if the media player is playing, if so, stop it, otherwise start the next line
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopPlayback();
            } else {
                playNextLine();
            }
        });

    }

}
