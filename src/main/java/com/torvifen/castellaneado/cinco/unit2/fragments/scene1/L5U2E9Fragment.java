/*
 * Runs a listening-and-writing exercise screen. It inflates a layout, checks that every required
 * view exists, wraps the views in an EditFormBinding2, and builds a two-line ExerciseSection whose
 * prompts name raw audio resources. Narration starts while the view is being built: playNextLine
 * plays the lines one after another through the MediaPlayer completion callback, and stopAudio
 * ends the sequence and rewinds currentIndex to -1. The mediaPlayer and currentIndex fields hold
 * the shared playback state, and onPause, onStop and onDestroy all stop it. Typing styles the Next
 * control, and clicking it either shows a retry message for empty input or navigates to the next
 * exercise.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene1;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.base.BaseFragment;
import app.base.LetterInputFilter;
import app.binding.EditFormBinding2;
import app.util.AfterTextChangedWatcher;
import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class L5U2E9Fragment extends BaseFragment{

    /**
     * Set in onCreateView and read by every other method, so the listeners, the audio methods and
     * the lifecycle overrides all depend on onCreateView having returned a view first.
     */
    public EditFormBinding2 binding;
    public ExerciseSection scene;
    /**
     * Holds at most one player: playNextLine releases the old one before creating the next, and
     * stopAudio releases it and sets it to null, so null means no audio is loaded.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Index of the line being played, where -1 means none. playNextLine pre-increments it, so the
     * first call plays index 0, and stopAudio puts it back to -1 so the next playback starts from
     * the first line again.
     */
    public int currentIndex=-1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root gets no parent layout params here. The
        // root is later cast to ConstraintLayout, so the layout's root element must be one.
        View root = inflater.inflate(R.layout.fragment_l5_u2_s1_e9,null,false);

        // id always holds the last ID looked up. When a lookup returns null, the nested chain
        // falls through to the throw at the end with that view's ID.
        int id = R.id.buttonNext;

        TextView nextButton = root.findViewById(id);

        if(nextButton != null) {
            id = R.id.buttonPlay;

            ConstraintLayout iconLayot = root.findViewById(id);
            if(iconLayot != null) {
                id = R.id.constraint_back;

                ConstraintLayout leftLayout = root.findViewById(id);

                if(leftLayout != null) {
                    id = R.id.constraint_next;

                    ConstraintLayout rightLayout = root.findViewById(id);

                    if(rightLayout != null) {
                        id = R.id.editText2;

                        EditText editTextInput = root.findViewById(id);

                        if(editTextInput != null) {
                            id = R.id.guideline_box_horizontal_bottom;

                            Guideline guideline_box_horizontal_bottom = root.findViewById(id);

                            if(guideline_box_horizontal_bottom != null) {
                                id = R.id.guideline_box_horizontal_top;

                                Guideline guideline_box_horizontal_top = root.findViewById(id);

                                if(guideline_box_horizontal_top != null) {
                                    id = R.id.guideline_box_vertical_50;

                                    Guideline guideline_box_vertical_50 = root.findViewById(id);

                                    if(guideline_box_vertical_50 != null) {
                                        id = R.id.guideline_box_vertical_end;

                                        Guideline guideline_box_vertical_end = root.findViewById(id);

                                        if(guideline_box_vertical_end != null) {
                                            id = R.id.guideline_box_vertical_start;

                                            Guideline guideline_box_vertical_start = root.findViewById(id);

                                            if(guideline_box_vertical_start != null) {
                                                id = R.id.guideline_horizontal_bottom;

                                                Guideline guideline_horizontal_bottom = root.findViewById(id);

                                                if(guideline_horizontal_bottom != null) {
                                                    id = R.id.guideline_horizontal_top;

                                                    Guideline guideline_horizontal_top = root.findViewById(id);

                                                    if(guideline_horizontal_top != null) {
                                                        id = R.id.guideline_horizontal_top_17;

                                                        Guideline guideline_horizontal_top_17 = root.findViewById(id);

                                                        if (guideline_horizontal_top_17 != null) {
                                                            id = R.id.guideline_horizontal_top_88;

                                                            Guideline guideline_horizontal_top_88 = root.findViewById(id);

                                                            if(guideline_horizontal_top_88 != null) {
                                                                id = R.id.guideline_vertical_end;

                                                                Guideline guideline_vertical_end = root.findViewById(id);

                                                                if(guideline_vertical_end != null) {
                                                                    id = R.id.guideline_vertical_start;

                                                                    Guideline guideline_vertical_start = root.findViewById(id);

                                                                    if(guideline_vertical_start != null) {
                                                                        id = R.id.image_speaker;

                                                                        ImageView iconImage = root.findViewById(id);

                                                                        if(iconImage != null) {
                                                                            id = R.id.txt_title;

                                                                            TextView textViewNext = root.findViewById(id);

                                                                            if(textViewNext != null) {
                                                                                // Reached only when all eighteen view lookups
                                                                                // succeeded; the inflated root itself is passed as
                                                                                // the first argument.
                                                                                this.binding = new EditFormBinding2(
                                                                                        ((ConstraintLayout)root),
                                                                                        nextButton,
                                                                                        iconLayot,
                                                                                        leftLayout,
                                                                                        rightLayout,
                                                                                        editTextInput,
                                                                                        guideline_box_horizontal_bottom,
                                                                                        guideline_box_horizontal_top,
                                                                                        guideline_box_vertical_50,
                                                                                        guideline_box_vertical_end,
                                                                                        guideline_box_vertical_start,
                                                                                        guideline_horizontal_bottom,
                                                                                        guideline_horizontal_top,
                                                                                        guideline_horizontal_top_17,
                                                                                        guideline_horizontal_top_88,
                                                                                        guideline_vertical_end,
                                                                                        guideline_vertical_start,
                                                                                        iconImage,
                                                                                        textViewNext
                                                                                );


                                                                                this.scene = new ExerciseSection();
                                                                                this.scene.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                                                                this.scene.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);

                                                                                {
                                                                                    // Both questions end up pointing at this one Answer
                                                                                    // object (nextQuestion.answer is assigned the same
                                                                                    // reference), so changing it through one question
                                                                                    // changes it for both.
                                                                                    Question q;
                                                                                    q = new Question();
                                                                                    q.answer = new Answer();
                                                                                    q.answer.text="NARRADOR";
                                                                                    q.answer.key="";
                                                                                    q.answer.extra= CharacterImage.NARRADOR;

                                                                                    ArrayList<Question> questions = new ArrayList<>();

                                                                                    // Prompts are not shown text: playNextLine looks
                                                                                    // each one up by name as a raw resource in the app's
                                                                                    // package, so each prompt must match a raw file
                                                                                    // name.
                                                                                    q.prompt = "n5_u2_s1_a32";
                                                                                    // adds q to the list and returns a fresh Question
                                                                                    Question nextQuestion = DragHelper.addQuestion(questions, q);
                                                                                    nextQuestion.answer = q.answer;
                                                                                    nextQuestion.prompt = "n5_u2_s1_a33";
                                                                                    // The list now holds two questions, played in order:
                                                                                    // a32 first, then a33.
                                                                                    questions.add(nextQuestion);
                                                                                    scene.questions = questions;
                                                                                }

                                                                                // Starts the narration as the view is built; with
                                                                                // currentIndex still at -1, this plays index 0.
                                                                                playNextLine();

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

        // getResourceName gives the full package:type/entry name of the view that was not found,
        // for the exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onDestroy() {
        // Calls the super method before releasing the audio. onDestroy, onPause and onStop all
        // share this body.
        super.onDestroy();
        stopAudio();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and rewinds the narration whenever the fragment is paused.
        stopAudio();
    }

    @Override
    public void onStop() {
        super.onStop();
        // When pause and stop follow each other, stopAudio runs twice. The second call finds
        // mediaPlayer null and only resets the index, the icon and titleText.
        stopAudio();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Clicking titleText checks the answer: empty input gets the retry styling, and anything
        // else navigates forward. While a line plays, titleText is INVISIBLE and so takes no
        // clicks.
        binding.titleText.setOnClickListener((v)-> {
            if (DragHelper.textEquals(binding.inputField, "")) {
                showRetryFeedback();
            } else {
                Navigation.findNavController(view).navigate(R.id.action_l5U2E9Fragment_to_l5U2E10Fragment);
            }
        });
        // leftLayout acts as the back control and pops this destination off the navigation stack.
        binding.leftLayout.setOnClickListener((v)->
                Navigation.findNavController(view).navigateUp());
        // Works as a toggle. A tap during playback stops and rewinds; otherwise playNextLine
        // starts from the first line, because every stop leaves currentIndex at -1.
        binding.topLayout.setOnClickListener(v->{
            if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
                stopAudio();
            }else{
                playNextLine();
            }
        });

        // LetterInputFilter runs first, then the length filter caps the text at 500 characters.
        binding.inputField.setFilters(new InputFilter[]{
                new LetterInputFilter(),
                new InputFilter.LengthFilter(500)
        });
        binding.inputField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                showNextButton();
                // Returning false lets every key event, both down and up, reach the field's
                // default handling. The "Siguiente" styling is applied on each event.
                return false;
            }
        });
        // Soft keyboards usually send no key events, so text changes also show the button.
        binding.inputField.addTextChangedListener(new AfterTextChangedWatcher(() -> showNextButton()));

    }

    /**
     * Shows the Next button in the correct-answer style. The answer is checked only when it is
     * clicked.
     */
    public final void showNextButton() {
        binding.rightLayout.setVisibility(View.VISIBLE);
        binding.rightLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        // Makes titleText visible even while narration plays, after playNextLine had hidden it.
        // The start of the next line hides it again.
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleText.setText("Siguiente");
    }

    public final void showRetryFeedback(){
        // Unlike showNextButton, this leaves titleText's visibility alone. It is only reached from
        // a click on titleText, which is visible at that moment.
        binding.rightLayout.setVisibility(View.VISIBLE);
        binding.rightLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.titleText.setText("Intentalo de nuevo");
    }
    /**
     * Advances to the next question and plays its audio. The completion listener calls back in, so
     * the lines chain until the list runs out. With two questions: -1 becomes 0 and plays a32;
     * completion makes it 1 and plays a33; completion makes it 2, which is not below size 2, so
     * stopAudio rewinds to -1.
     */
    public final void playNextLine(){
        int index = ++currentIndex;
        if (scene.questions != null && index < scene.questions.size()) {

            Question question = scene.questions.get(currentIndex);

            // An empty prompt ends the whole sequence through stopAudio below, rather than
            // skipping to the following line.
            if(!TextUtils.isEmpty(question.prompt)){

                Resources res = getResources();
                int resId = res.getIdentifier(question.prompt, "raw",requireActivity().getPackageName());
                // getIdentifier returns 0 when no raw resource has that name. The line is skipped
                // by recursing, which increments currentIndex again.
                if(resId==0){
                    playNextLine();
                    return;
                }
                // Releases the previous line's player before creating the next, so only one player
                // holds audio resources at a time.
                if(mediaPlayer !=null){
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                mediaPlayer = MediaPlayer.create(requireActivity(), resId);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Runs when a line finishes, advancing the chain to the next question or
                        // ending it.
                        playNextLine();
                    }
                });
                mediaPlayer.setVolume(100,100);
                mediaPlayer.start();
                // The pause icon and the hidden titleText mark playback in progress; stopAudio
                // restores both.
                binding.iconImage.setImageResource(R.drawable.ic_pause_24dp);
                binding.titleText.setVisibility(View.INVISIBLE);
                return;

            }


        }
        // Reached when the questions are null, the index is past the end, or the prompt is empty.
        stopAudio();
    }
    /**
     * Works with mediaPlayer null: it then only rewinds the index and restores the speaker icon
     * and titleText. Because it touches binding, it needs onCreateView to have run.
     */
    public final void stopAudio(){

        if(mediaPlayer!=null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Rewinding here is what makes the next playNextLine call start at index 0.
        currentIndex=-1;

        binding.iconImage.setImageResource(R.drawable.ic_speaker_24dp);
        binding.titleText.setVisibility(View.VISIBLE);
    }
}
