/*
 * Plays a fixed, scripted audio conversation one line at a time and marks the current speaker on
 * screen. onCreateView builds the binding and the ordered list of lines, each tied to a speaker
 * and an audio resource name. It also fills the speakers' picture slots, then starts playback at
 * once. playNextLine and stopPlayback share index, player and binding: each finished clip triggers
 * the next line through the completion listener, and stopping rewinds to the first line. Both
 * methods touch binding, so they rely on onCreateView having run first.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene2;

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
import androidx.navigation.NavController;

import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.base.BaseFragment;
import app.binding.SceneBinding;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class L5U3S2E1Fragment extends BaseFragment {

    /**
     * Ordered lines of the conversation, built in onCreateView; index walks its questions list.
     */
    public ExerciseSection conversation;
    /**
     * Player for the current clip, or null when nothing is loaded; both playNextLine and
     * stopPlayback stop and release it before dropping it.
     */
    public MediaPlayer player;
    /**
     * Icon placed in the audio slot of whoever speaks the current line; loaded once in
     * onCreateView before the first playNextLine call checks it.
     */
    public Drawable speakerIcon;
    /**
     * Position of the line now playing; -1 means not started, so the first ++index in playNextLine
     * lands on 0.
     */
    public int index = -1;

    public SceneBinding binding;

    /**
     * Each lifecycle exit below stops audio and resets the scene, so a clip does not keep playing
     * once the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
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

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        speakerIcon = requireActivity().getDrawable(R.drawable.ic_audio_1);
        // The layout is inflated without a parent; the returned root is what onCreateView hands
        // back to the fragment.
        View rootView = inflater.inflate(R.layout.fragment_l5_u3_s2_e1, null, false);
        // Every view goes through requireView, so a missing ID fails here with its resource name
        // instead of a later null dereference; arguments are positional and must follow
        // SceneBinding's constructor order.
        binding = new SceneBinding(
            (ConstraintLayout) rootView, (TextView) requireView(rootView, R.id.buttonNext),
            (ConstraintLayout) requireView(rootView, R.id.buttonPlay),
            (ConstraintLayout) requireView(rootView, R.id.cl_linear),
            (ConstraintLayout) requireView(rootView, R.id.constraint_back),
            (ConstraintLayout) requireView(rootView, R.id.constraint_next),
            (Guideline) requireView(rootView, R.id.guideline_horizontal_19),
            (Guideline) requireView(rootView, R.id.guideline_horizontal_29),
            (Guideline) requireView(rootView, R.id.guideline_horizontal_bottom),
            (Guideline) requireView(rootView, R.id.guideline_horizontal_top),
            (Guideline) requireView(rootView, R.id.guideline_vertical_center),
            (Guideline) requireView(rootView, R.id.guideline_vertical_end),
            (Guideline) requireView(rootView, R.id.guideline_vertical_start),
            (ImageView) requireView(rootView, R.id.image_audio_1),
            (ImageView) requireView(rootView, R.id.image_audio_2),
            (ImageView) requireView(rootView, R.id.image_audio_3),
            (ImageView) requireView(rootView, R.id.image_audio_4),
            (ImageView) requireView(rootView, R.id.image_audio_5),
            (ImageView) requireView(rootView, R.id.image_audio_6),
            (ImageView) requireView(rootView, R.id.image_center_1),
            (ImageView) requireView(rootView, R.id.image_center_2),
            (ImageView) requireView(rootView, R.id.image_center_3),
            (ImageView) requireView(rootView, R.id.image_center_4),
            (ImageView) requireView(rootView, R.id.image_center_5),
            (ImageView) requireView(rootView, R.id.image_center_6),
            (ImageView) requireView(rootView, R.id.image_speaker),
            (TextView) requireView(rootView, R.id.subitle_conversation),
            (TextView) requireView(rootView, R.id.title_conversation)
        );


        // Each Answer describes a speaker: text is the name, key the drawable name of the
        // speaker's picture, and extra the CharacterImage slot used for both the center picture
        // and the speaking icon.
        conversation = new ExerciseSection();
        Answer NARRADOR = new Answer();
        NARRADOR.text = "NARRADOR";
        // The narrator's empty key makes the picture loop skip it, and its NARRADOR slot makes
        // playNextLine show no speaking icon for its lines.
        NARRADOR.key = "";
        NARRADOR.extra = CharacterImage.NARRADOR;
        Answer ANA = new Answer();
        ANA.text = "ANA";
        ANA.key = "ic_child_05";
        ANA.extra = CharacterImage.IMAGE_4;
        Answer KUSI = new Answer();
        KUSI.text = "KUSI";
        KUSI.key = "ic_child_02";
        KUSI.extra = CharacterImage.IMAGE_5;
        Answer ELISA = new Answer();
        ELISA.text = "ELISA";
        ELISA.key = "ic_child_08";
        ELISA.extra = CharacterImage.IMAGE_6;
        // Cards are played in list order; each prompt is the name of a raw audio resource and each
        // answer is the speaker shown for it.
        ArrayList<Question> tarjetas = new ArrayList<Question>();
        Question AudioCard = new Question();
        AudioCard.answer = NARRADOR;
        AudioCard.prompt = "n5_u3_s2_a1";
        tarjetas.add(AudioCard);
        AudioCard = new Question();
        AudioCard.answer = NARRADOR;
        AudioCard.prompt = "n5_u3_s2_a2";
        tarjetas.add(AudioCard);
        AudioCard = new Question();
        AudioCard.answer = ELISA;
        AudioCard.prompt = "n5_u3_s2_a3";
        tarjetas.add(AudioCard);
        AudioCard = new Question();
        AudioCard.answer = ANA;
        AudioCard.prompt = "n5_u3_s2_a4";
        tarjetas.add(AudioCard);
        AudioCard = new Question();
        AudioCard.answer = ELISA;
        AudioCard.prompt = "n5_u3_s2_a5";
        tarjetas.add(AudioCard);
        AudioCard = new Question();
        AudioCard.answer = ELISA;
        AudioCard.prompt = "n5_u3_s2_a6";
        tarjetas.add(AudioCard);
        AudioCard = new Question();
        AudioCard.answer = KUSI;
        AudioCard.prompt = "n5_u3_s2_a7";
        tarjetas.add(AudioCard);
        AudioCard = new Question();
        AudioCard.answer = KUSI;
        AudioCard.prompt = "n5_u3_s2_a10";
        tarjetas.add(AudioCard);
        AudioCard = new Question();
        AudioCard.answer = ANA;
        AudioCard.prompt = "n5_u3_s2_a11";
        tarjetas.add(AudioCard);
        AudioCard = new Question();
        AudioCard.answer = ELISA;
        AudioCard.prompt = "n5_u3_s2_a12";
        tarjetas.add(AudioCard);
        AudioCard = new Question();
        AudioCard.answer = ANA;
        AudioCard.prompt = "n5_u3_s2_a13";
        tarjetas.add(AudioCard);
        conversation.questions = tarjetas;

        // Show each character's picture in its center slot; the narrator has none.
        for (Question card : conversation.questions) {

            // The loop runs once per card, not per speaker, so a repeated speaker is set again;
            // ELISA's four lines set imageCenter6 four times with the same picture.
            if (card.answer != null && !TextUtils.isEmpty(card.answer.key)) {

                // getIdentifier returns 0 when no drawable has that name, and such a card is
                // skipped by the check below.
                int id = getResources().getIdentifier(card.answer.key, "drawable", requireActivity().getPackageName());

                if (id != 0) {

                    Drawable d = requireActivity().getDrawable(id);

                    if (d != null) {

                        // The speakers defined above use only slots IMAGE_4 to IMAGE_6; NARRADOR
                        // has no case here and was already filtered out by its empty key.
                        switch (card.answer.extra){

                            case IMAGE_1:{

                                binding.imageCenter1.setImageDrawable(d);
                                break;
                            }
                            case IMAGE_2:{

                                binding.imageCenter2.setImageDrawable(d);
                                break;
                            }
                            case IMAGE_3:{

                                binding.imageCenter3.setImageDrawable(d);
                                break;
                            }
                            case IMAGE_4:{

                                binding.imageCenter4.setImageDrawable(d);
                                break;
                            }
                            case IMAGE_5:{

                                binding.imageCenter5.setImageDrawable(d);
                                break;
                            }
                            case IMAGE_6:{

                                binding.imageCenter6.setImageDrawable(d);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Playback starts as soon as the view is built, before onViewCreated wires the buttons.
        playNextLine();
        return binding.root;
    }

    /**
     * Looks up a view by ID and throws a NullPointerException naming the resource when it is
     * absent.
     */
    private static View requireView(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The controller is looked up once and captured by the next-button lambda.
        final NavController c = NavigationHelper.findNavController(view);
        binding.buttonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as a toggle: while a clip plays, it stops and rewinds; otherwise it plays
                // the next line, which after a stop means the first line because stopPlayback set
                // index back to -1.
                if (player != null && player.isPlaying()) {
                    stopPlayback();
                } else {
                    playNextLine();
                }
            }
        });
        binding.buttonNext.setOnClickListener(v -> navigateToNextScene(c, v));
        binding.constraintBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    public static void navigateToNextScene(NavController c, View v) {

        // Always follows the same action to the following exercise; the view argument is not used.
        c.navigate(R.id.action_l5U3S2E1Fragment_to_l5U3S2E2Fragment, null);
    }

    /**
     * Clears all six speaking-icon slots so that at most one is shown after playNextLine sets the
     * current speaker's.
     */
    public final void clearSpeakerImages() {
        binding.imageAudio1.setImageDrawable(null);
        binding.imageAudio2.setImageDrawable(null);
        binding.imageAudio3.setImageDrawable(null);
        binding.imageAudio4.setImageDrawable(null);
        binding.imageAudio5.setImageDrawable(null);
        binding.imageAudio6.setImageDrawable(null);
    }

    // Plays the next line of the conversation; lines without a raw resource are skipped.
    public final void playNextLine() {

        // Pre-increment advances before reading; with 11 cards, finishing index 10 gives ++index =
        // 11 ≥ 11, so the conversation ends and the screen is reset.
        if (++index >= conversation.questions.size()) {
            stopPlayback();
            return;
        }
        final Question line = conversation.questions.get(index);
        // An empty prompt ends the whole conversation rather than skipping that line.
        if (TextUtils.isEmpty(line.prompt)) {
            stopPlayback();
            return;
        }
        int nextAudioId = getResources().getIdentifier(line.prompt, "raw", requireActivity().getPackageName());
        // A prompt with no raw resource is skipped by recursion; each call advances index, so a
        // run of missing clips still ends at the size check.
        if (nextAudioId == 0) {
            playNextLine();
            return;
        }
        // The previous clip's player is stopped and released before a new one is created, so only
        // one player is held at a time.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        Answer speaker = line.answer;
        clearSpeakerImages();
        // speaker.extra selects the icon slot; the NARRADOR case leaves every slot empty after
        // clearSpeakerImages.
        if (speakerIcon != null) {

            switch (speaker.extra){
                case NARRADOR:{

                    break;
                }
                case IMAGE_1:{

                    binding.imageAudio1.setImageDrawable(speakerIcon);
                    break;
                }
                case IMAGE_2:{

                    binding.imageAudio2.setImageDrawable(speakerIcon);
                    break;
                }
                case IMAGE_3:{

                    binding.imageAudio3.setImageDrawable(speakerIcon);
                    break;
                }
                case IMAGE_4:{

                    binding.imageAudio4.setImageDrawable(speakerIcon);
                    break;
                }
                case IMAGE_5:{

                    binding.imageAudio5.setImageDrawable(speakerIcon);
                    break;
                }
                case IMAGE_6:{

                    binding.imageAudio6.setImageDrawable(speakerIcon);
                    break;
                }
            }
        }
        // MediaPlayer.create prepares the clip synchronously, so start can be called right after.
        player = MediaPlayer.create(requireActivity(), nextAudioId);

        // Completion chains straight into the next line, so the conversation plays through; the
        // last completion reaches the end check and calls stopPlayback.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                playNextLine();
            }
        });

        player.setVolume(100.f, 100.f);
        player.start();
        // While a clip plays, the button shows a pause icon and the next-scene controls are hidden
        // until the conversation ends or is stopped.
        binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
        binding.buttonNext.setVisibility(View.INVISIBLE);
        binding.constraintNext.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the scene to its not-started state; it also works when no player exists, which is
     * the case for the lifecycle calls after a stop.
     */
    public final void stopPlayback() {

        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Resetting index means the next play starts over from the first line instead of resuming.
        index = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        clearSpeakerImages();
    }
}
