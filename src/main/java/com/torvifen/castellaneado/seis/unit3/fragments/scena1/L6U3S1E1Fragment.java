/*
 * Plays a fixed 23-line spoken dialogue, one raw audio clip per line, and marks which of seven
 * character slots is speaking. onCreateView binds every required view or throws. onViewCreated
 * then wires the buttons, builds the script of Question lines, each tied to a speaker Answer,
 * draws the character portraits and starts playback. playNextLine and stopPlayback share
 * currentIndex and mediaPlayer. Each clip's completion listener calls playNextLine again, so lines
 * chain until the list ends, and stopPlayback resets the index to -1 so the next start begins at
 * the first line. The next controls stay hidden while a clip plays.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena1;

import app.util.NavigationHelper;

import android.graphics.drawable.Drawable;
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
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.L6U3S1E1Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class L6U3S1E1Fragment extends Fragment {

    /**
     * Set only in onCreateView; onViewCreated, playNextLine, clearSpeakerImages and stopPlayback
     * all dereference it, so none of them may run before the view is created.
     */
    public L6U3S1E1Binding binding;
    /**
     * Index into script.questions of the line now playing; -1 means none, so the first
     * playNextLine moves to 0, and stopPlayback puts it back to -1.
     */
    public int currentIndex = -1;
    /**
     * Holds the player for the current clip only; it is released and set to null before a new clip
     * is created and in stopPlayback, so at most one clip plays at a time.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Built in onViewCreated; playNextLine reads script.questions, so the script must exist before
     * any playback starts.
     */
    public ExerciseSection script;

    /**
     * Marker drawn into the speaking character's imageAudio slot; it is loaded once in
     * onCreateView, and if it is null the markers are skipped while the audio still plays.
     */
    public Drawable currentIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is later cast to ConstraintLayout for the binding,
        // so the layout's root element must be one.
        View view = inflater.inflate(R.layout.fragment_l6_u3_s1_e1, null, false);
        // id always holds the last id looked up, so after a break it names the view that was
        // missing, for the exception message.
        int id;
        // Any lookup that returns null breaks out of this block; the block returns only when every
        // view is found, so reaching the code after it means a view is missing.
        missingId:
        {
            id = R.id.buttonNext;
            TextView buttonNext = (TextView) view.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(id);
            if (buttonPlay == null) {
                break missingId;
            }
            id = R.id.cl_linear;
            ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(id);
            if (clLinear == null) {
                break missingId;
            }
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(id);
            if (constraintBack == null) {
                break missingId;
            }
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
            if (constraintNext == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineHorizontalBottom == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop17 == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop88 == null) {
                break missingId;
            }
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineVerticalEnd == null) {
                break missingId;
            }
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineVerticalStart == null) {
                break missingId;
            }
            id = R.id.image_audio_1;
            ImageView imageAudio1 = (ImageView) view.findViewById(id);
            if (imageAudio1 == null) {
                break missingId;
            }
            id = R.id.image_audio_2;
            ImageView imageAudio2 = (ImageView) view.findViewById(id);
            if (imageAudio2 == null) {
                break missingId;
            }
            id = R.id.image_audio_3;
            ImageView imageAudio3 = (ImageView) view.findViewById(id);
            if (imageAudio3 == null) {
                break missingId;
            }
            id = R.id.image_audio_4;
            ImageView imageAudio4 = (ImageView) view.findViewById(id);
            if (imageAudio4 == null) {
                break missingId;
            }
            id = R.id.image_audio_5;
            ImageView imageAudio5 = (ImageView) view.findViewById(id);
            if (imageAudio5 == null) {
                break missingId;
            }
            id = R.id.image_audio_6;
            ImageView imageAudio6 = (ImageView) view.findViewById(id);
            if (imageAudio6 == null) {
                break missingId;
            }
            id = R.id.image_audio_7;
            ImageView imageAudio7 = (ImageView) view.findViewById(id);
            if (imageAudio7 == null) {
                break missingId;
            }
            id = R.id.image_center_1;
            ImageView imageCenter1 = (ImageView) view.findViewById(id);
            if (imageCenter1 == null) {
                break missingId;
            }
            id = R.id.image_center_2;
            ImageView imageCenter2 = (ImageView) view.findViewById(id);
            if (imageCenter2 == null) {
                break missingId;
            }
            id = R.id.image_center_3;
            ImageView imageCenter3 = (ImageView) view.findViewById(id);
            if (imageCenter3 == null) {
                break missingId;
            }
            id = R.id.image_center_4;
            ImageView imageCenter4 = (ImageView) view.findViewById(id);
            if (imageCenter4 == null) {
                break missingId;
            }
            id = R.id.image_center_5;
            ImageView imageCenter5 = (ImageView) view.findViewById(id);
            if (imageCenter5 == null) {
                break missingId;
            }
            id = R.id.image_center_6;
            ImageView imageCenter6 = (ImageView) view.findViewById(id);
            if (imageCenter6 == null) {
                break missingId;
            }
            id = R.id.image_center_7;
            ImageView imageCenter7 = (ImageView) view.findViewById(id);
            if (imageCenter7 == null) {
                break missingId;
            }
            id = R.id.image_speaker;
            ImageView imageSpeaker = (ImageView) view.findViewById(id);
            if (imageSpeaker == null) {
                break missingId;
            }
            // The constructor arguments are positional; swapping two views of the same type would
            // still compile but bind each field to the wrong view.
            binding = new L6U3S1E1Binding((ConstraintLayout) view, buttonNext,
                    buttonPlay, clLinear, constraintBack, constraintNext,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                    guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                    imageAudio1, imageAudio2, imageAudio3, imageAudio4, imageAudio5,
                    imageAudio6, imageAudio7, imageCenter1, imageCenter2, imageCenter3,
                    imageCenter4, imageCenter5, imageCenter6, imageCenter7, imageSpeaker);
            // requireActivity throws if the fragment is not attached, so the icon can only be
            // loaded while it is.
            currentIcon = requireActivity().getDrawable(R.drawable.ic_audio_1);
            return binding.root;
        }
        // Converts the numeric id into its full resource name, in the form package:type/entry, so
        // the message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * onDestroy, onPause and onStop all end the same way: the super call runs and stopPlayback
     * rewinds the dialogue to its first line.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop follows onPause, so stopPlayback runs twice; the second call finds mediaPlayer
        // null and only resets the index and the views.
        stopPlayback();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once here and captured by the next-button listener.
        final NavController navController = NavigationHelper.findNavController(view);

        binding.buttonNext.setOnClickListener(v -> navigateNext(navController, v));

        // Back is handed to the activity's own back handling, not to the NavController.
        binding.constraintBack.setOnClickListener(
                v -> requireActivity().onBackPressed()
        );

        binding.buttonPlay.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopPlayback();
            } else {
                playNextLine();
            }
        });

        // create script secuensially
        script = new ExerciseSection();

        // Each Answer describes one speaker: text is the name, key the drawable name of the
        // portrait, and extra the CharacterImage whose ordinal picks the image slot. The
        // narrator's key is empty, so the isEmpty check below skips its portrait.
        Answer answerNARRATOR = new Answer();
        answerNARRATOR.text = "NARRADOR";
        answerNARRATOR.key = "";
        answerNARRATOR.extra = CharacterImage.NARRADOR;

        Answer answerMAESTRO = new Answer();
        answerMAESTRO.text = "MAESTRO";
        answerMAESTRO.key = "ic_abuelo";
        answerMAESTRO.extra = CharacterImage.IMAGE_1;

        Answer answerELISA = new Answer();
        answerELISA.text = "ELISA";
        answerELISA.key = "ic_child_08";
        answerELISA.extra = CharacterImage.IMAGE_2;

        Answer answerPEDRO = new Answer();
        answerPEDRO.text = "PEDRO";
        answerPEDRO.key = "ic_child_07";
        answerPEDRO.extra = CharacterImage.IMAGE_6;

        Answer answerKATARI = new Answer();
        answerKATARI.text = "KATARI";
        answerKATARI.key = "ic_child_01";
        answerKATARI.extra = CharacterImage.IMAGE_4;

        Answer answerKUSI = new Answer();
        answerKUSI.text = "KUSI";
        answerKUSI.key = "ic_child_02";
        answerKUSI.extra = CharacterImage.IMAGE_5;

        Answer answerNAYAP = new Answer();
        answerNAYAP.text = "NAYAP";
        answerNAYAP.key = "ic_child_04";
        answerNAYAP.extra = CharacterImage.IMAGE_3;

        Answer answerTAIRI = new Answer();
        answerTAIRI.text = "TAIRI";
        answerTAIRI.key = "ic_child_03";
        answerTAIRI.extra = CharacterImage.IMAGE_7;

        // Every line of a speaker shares that speaker's single Answer object, so changing one of
        // its fields changes it for all of that speaker's lines.
        ArrayList<Question> questions = new ArrayList<>();
        // The questions are chained: each DragHelper.addQuestion call receives the previous
        // question and returns the next one to fill, so the script order is the order of these
        // calls.
        Question question1 = new Question();
        question1.answer = answerNARRATOR;
        // prompt is the name of a raw audio resource; playNextLine resolves it by name at play
        // time.
        question1.prompt = "n6_u3_s1_a1";
        Question question2 = DragHelper.addQuestion(questions, question1);
        question2.answer = answerNARRATOR;
        question2.prompt = "n6_u3_s1_a2";
        Question question3 = DragHelper.addQuestion(questions, question2);
        question3.answer = answerNARRATOR;
        question3.prompt = "n6_u3_s1_a3";
        Question question4 = DragHelper.addQuestion(questions, question3);
        question4.answer = answerNARRATOR;
        question4.prompt = "n6_u3_s1_a4";
        Question question5 = DragHelper.addQuestion(questions, question4);
        question5.answer = answerMAESTRO;
        question5.prompt = "n6_u3_s1_a5";
        Question question6 = DragHelper.addQuestion(questions, question5);
        question6.answer = answerNARRATOR;
        question6.prompt = "n6_u3_s1_a6";
        Question question7 = DragHelper.addQuestion(questions, question6);
        question7.answer = answerMAESTRO;
        question7.prompt = "n6_u3_s1_a7";
        Question question8 = DragHelper.addQuestion(questions, question7);
        question8.answer = answerTAIRI;
        question8.prompt = "n6_u3_s1_a8";
        Question question9 = DragHelper.addQuestion(questions, question8);
        question9.answer = answerMAESTRO;
        question9.prompt = "n6_u3_s1_a9";
        Question question10 = DragHelper.addQuestion(questions, question9);
        question10.answer = answerMAESTRO;
        question10.prompt = "n6_u3_s1_a10";
        Question question11 = DragHelper.addQuestion(questions, question10);
        question11.answer = answerELISA;
        question11.prompt = "n6_u3_s1_a11";
        Question question12 = DragHelper.addQuestion(questions, question11);
        question12.answer = answerMAESTRO;
        question12.prompt = "n6_u3_s1_a12";
        Question question13 = DragHelper.addQuestion(questions, question12);
        question13.answer = answerELISA;
        question13.prompt = "n6_u3_s1_a13";
        Question question14 = DragHelper.addQuestion(questions, question13);
        question14.answer = answerMAESTRO;
        question14.prompt = "n6_u3_s1_a14";
        Question question15 = DragHelper.addQuestion(questions, question14);
        question15.answer = answerKATARI;
        question15.prompt = "n6_u3_s1_a15";
        Question question16 = DragHelper.addQuestion(questions, question15);
        question16.answer = answerPEDRO;
        question16.prompt = "n6_u3_s1_a16";
        Question question17 = DragHelper.addQuestion(questions, question16);
        question17.answer = answerTAIRI;
        question17.prompt = "n6_u3_s1_a17";
        Question question18 = DragHelper.addQuestion(questions, question17);
        question18.answer = answerKUSI;
        question18.prompt = "n6_u3_s1_a18";
        Question question19 = DragHelper.addQuestion(questions, question18);
        question19.answer = answerKATARI;
        question19.prompt = "n6_u3_s1_a19";
        Question question20 = DragHelper.addQuestion(questions, question19);
        question20.answer = answerNAYAP;
        question20.prompt = "n6_u3_s1_a20";
        Question question21 = DragHelper.addQuestion(questions, question20);
        question21.answer = answerNARRATOR;
        question21.prompt = "n6_u3_s1_a21";
        Question question22 = DragHelper.addQuestion(questions, question21);
        question22.answer = answerMAESTRO;
        question22.prompt = "n6_u3_s1_a22";
        Question question23 = DragHelper.addQuestion(questions, question22);
        question23.answer = answerNARRATOR;
        question23.prompt = "n6_u3_s1_a23";
        // question23 is never passed to addQuestion as the earlier line, so it is added here;
        // without this the dialogue loses its last line.
        questions.add(question23);

        script.questions = questions;
        // Draws the portraits. For each line whose speaker has a key, the drawable is looked up by
        // name and drawn into the imageCenter slot picked by the ordinal of extra. A speaker with
        // many lines is drawn again for each one, with the same result.
        for (Question question : questions) {
            if (question.answer != null && !TextUtils.isEmpty(question.answer.key)) {
                // getIdentifier returns 0 when no drawable of that name exists, and that line is
                // then skipped.
                int drawableID = getResources().getIdentifier(question.answer.key, "drawable", requireActivity().getPackageName());
                if (drawableID != 0) {
                    Drawable drawable = requireActivity().getDrawable(drawableID);
                    if (drawable != null) {
                        ImageView currentItem;
                        // Ordinals 0 to 6 map to imageCenter1 to imageCenter7; for example,
                        // ordinal 3 draws into imageCenter4. Any other ordinal hits default, where
                        // continue moves on to the next line without drawing.
                        switch (question.answer.extra.ordinal()) {
                            case 0:
                                currentItem = binding.imageCenter1;
                                break;
                            case 1:
                                currentItem = binding.imageCenter2;
                                break;
                            case 2:
                                currentItem = binding.imageCenter3;
                                break;
                            case 3:
                                currentItem = binding.imageCenter4;
                                break;
                            case 4:
                                currentItem = binding.imageCenter5;
                                break;
                            case 5:
                                currentItem = binding.imageCenter6;
                                break;
                            case 6:
                                currentItem = binding.imageCenter7;
                                break;
                            default:
                                continue;
                        }
                        currentItem.setImageDrawable(drawable);
                    }
                }
            }
        }

        playNextLine();
    }

    // speech audio play linear
    public final void playNextLine() {
        // Advance first: from -1 this gives 0, the first line. After the last line (index 22)
        // finishes it gives 23, equal to the size, so the check below fails and playback stops.
        currentIndex++;

        if (currentIndex < script.questions.size()) {
            Question currentQuestion = script.questions.get(currentIndex);
            // A line with an empty prompt is not skipped; it falls through to stopPlayback and
            // ends the whole run.
            if (!TextUtils.isEmpty(currentQuestion.prompt)) {
                int promptAudioID = getResources().getIdentifier(currentQuestion.prompt, "raw", requireActivity().getPackageName());
                // An id of 0 means no raw resource has that name, and the else branch moves on to
                // the next line.
                if (promptAudioID != 0) {
                    // The earlier player is released before the next is created, so only one clip
                    // holds audio resources at a time.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                    final Answer currentAnswer = currentQuestion.answer;
                    // All markers are cleared, then only the current speaker is marked; ordinal 0
                    // to 6 picks imageAudio1 to imageAudio7, and any other ordinal leaves no
                    // marker.
                    clearSpeakerImages();
                    if (currentIcon != null) {
                        switch (currentAnswer.extra.ordinal()) {
                            case 0:
                                binding.imageAudio1.setImageDrawable(currentIcon);
                                break;
                            case 1:
                                binding.imageAudio2.setImageDrawable(currentIcon);
                                break;
                            case 2:
                                binding.imageAudio3.setImageDrawable(currentIcon);
                                break;
                            case 3:
                                binding.imageAudio4.setImageDrawable(currentIcon);
                                break;
                            case 4:
                                binding.imageAudio5.setImageDrawable(currentIcon);
                                break;
                            case 5:
                                binding.imageAudio6.setImageDrawable(currentIcon);
                                break;
                            case 6:
                                binding.imageAudio7.setImageDrawable(currentIcon);
                                break;
                        }
                    }

                    mediaPlayer = MediaPlayer.create(requireActivity(), promptAudioID);
                    // When a clip ends, the listener advances to the next line, so the whole
                    // script plays without user input; the last completion reaches stopPlayback
                    // through the index check.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            playNextLine();
                        }
                    });
                    mediaPlayer.setVolume(100f, 100f);
                    mediaPlayer.start();
                    // Shows pause on the play control and hides the next controls until
                    // stopPlayback shows them again.
                    binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
                    binding.buttonNext.setVisibility(View.INVISIBLE);
                    binding.constraintNext.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    // Skips a missing clip by recursion; each run of missing clips adds one call
                    // frame per skipped line, at most one per remaining line.
                    playNextLine();
                    return;
                }
            }
        }

        // Reached when the index passes the end or the prompt is empty; it resets the player,
        // index and views for the next start.
        stopPlayback();
    }

    /**
     * Blanks all seven speaker markers; called before a new speaker is marked and from
     * stopPlayback.
     */
    public final void clearSpeakerImages() {
        binding.imageAudio1.setImageDrawable(null);
        binding.imageAudio2.setImageDrawable(null);
        binding.imageAudio3.setImageDrawable(null);
        binding.imageAudio4.setImageDrawable(null);
        binding.imageAudio5.setImageDrawable(null);
        binding.imageAudio6.setImageDrawable(null);
        binding.imageAudio7.setImageDrawable(null);
    }

    // clean all media player resources and show the next button again
    public final void stopPlayback() {
        // The null check lets this run when nothing is playing, such as on the second lifecycle
        // call.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        clearSpeakerImages();
    }

    // ACTIONS
    public static void navigateNext(NavController navController, View view) {
        // Static, so it reads no fragment state; passing null gives the destination no arguments.
        navController.navigate(R.id.action_l6U3S1E1Fragment_to_l6U3S1E2Fragment, null);
    }
}
