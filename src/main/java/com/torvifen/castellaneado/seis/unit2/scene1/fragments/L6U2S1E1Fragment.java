/*
 * Runs a scripted listening exercise. It binds every required view by ID, builds a fixed
 * conversation of seventeen lines, and puts each character's picture into one of six portrait
 * slots. Each line pairs a speaker character with the name of a raw audio resource. playNextAudio
 * plays the lines one after another, chaining through the MediaPlayer completion listener and
 * marking the current speaker with an audio icon. stopPlayback releases the player, resets the
 * position to -1 and restores the buttons. The play button switches between the two, and pause,
 * stop and destroy all call stopPlayback, so leaving the screen always sends the conversation back
 * to its first line.
 */
package com.torvifen.castellaneado.seis.unit2.scene1.fragments;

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

import com.torvifen.castellaneado.cuatro.R;

import app.core.main.ui.binding.FragmentL6U2S1E1Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.util.NavigationHelper;
import app.util.DragHelper;

import java.util.ArrayList;

/*
 * Unidad 2 Escena 1 Ejercicio 1
 * Conversacion: se reproducen los audios en orden y se marca el personaje que habla.
 * */
public class L6U2S1E1Fragment extends Fragment {
    /**
     * Built by hand in onCreateView from views found by ID. playNextAudio, stopPlayback and
     * clearSpeakerImages all dereference it, so it must be assigned before any of them runs. That
     * is why onCreateView assigns it before it starts the first audio.
     */
    public FragmentL6U2S1E1Binding binding;
    /**
     * The single active player, or null when nothing is playing. playNextAudio and stopPlayback
     * both stop and release it before dropping the reference, so at most one player holds audio
     * resources at a time.
     */
    public MediaPlayer mediaPlayer;
    // Datos de la conversacion (preguntas, personajes)
    public ExerciseSection conversation;
    /**
     * Loaded once in onCreateView. playNextAudio puts this same drawable on the audio slot of
     * whichever character is speaking. When it is null, no speaker is marked, but the audio still
     * plays.
     */
    public Drawable audioIcon;
    // Posicion del dialogo
    public int currentIndex = -1;

    /**
     * Inflates the layout, binds its views, builds the conversation data and starts the first
     * audio line, all before the view is returned. Playback therefore begins before onViewCreated
     * has wired any button. If any required view is missing, the method throws instead of
     * returning a partial binding.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup root, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_l6_u2_s1_e1, null, false);
        // i always holds the ID of the view about to be looked up. When a lookup returns null, the
        // nesting falls through, and the exception at the end can name exactly that view. For
        // example, a layout without image_speaker ends with i equal to R.id.image_speaker.
        int i = R.id.buttonNext;
        TextView buttonNext = rootView.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            // Every nesting level repeats the same three steps: record the ID in i, look up the
            // view, and go deeper only if it was found.
            i = R.id.buttonPlay;
            ConstraintLayout buttonPlay = rootView.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                i = R.id.cl_linear;
                ConstraintLayout clLinear = rootView.findViewById(R.id.cl_linear);
                if (clLinear != null) {
                    i = R.id.constraint_back;
                    ConstraintLayout constraintBack = rootView.findViewById(R.id.constraint_back);
                    if (constraintBack != null) {
                        i = R.id.constraint_next;
                        ConstraintLayout constraintNext = rootView.findViewById(R.id.constraint_next);
                        if (constraintNext != null) {
                            i = R.id.guideline_horizontal_19;
                            Guideline guidelineHorizontal19 = rootView.findViewById(R.id.guideline_horizontal_19);
                            if (guidelineHorizontal19 != null) {
                                i = R.id.guideline_horizontal_29;
                                Guideline guidelineHorizontal29 = rootView.findViewById(R.id.guideline_horizontal_29);
                                if (guidelineHorizontal29 != null) {
                                    i = R.id.guideline_horizontal_bottom;
                                    Guideline guidelineHorizontalBottom = rootView.findViewById(R.id.guideline_horizontal_bottom);
                                    if (guidelineHorizontalBottom != null) {
                                        i = R.id.guideline_horizontal_top;
                                        Guideline guidelineHorizontalTop = rootView.findViewById(R.id.guideline_horizontal_top);
                                        if (guidelineHorizontalTop != null) {
                                            i = R.id.guideline_vertical_center;
                                            Guideline guidelineVerticalCenter = rootView.findViewById(R.id.guideline_vertical_center);
                                            if (guidelineVerticalCenter != null) {
                                                i = R.id.guideline_vertical_end;
                                                Guideline guidelineVerticalEnd = rootView.findViewById(R.id.guideline_vertical_end);
                                                if (guidelineVerticalEnd != null) {
                                                    i = R.id.guideline_vertical_start;
                                                    Guideline guidelineVerticalStart = rootView.findViewById(R.id.guideline_vertical_start);
                                                    if (guidelineVerticalStart != null) {
                                                        i = R.id.image_audio_1;
                                                        ImageView imageAudio1 = rootView.findViewById(R.id.image_audio_1);
                                                        if (imageAudio1 != null) {
                                                            i = R.id.image_audio_2;
                                                            ImageView imageAudio2 = rootView.findViewById(R.id.image_audio_2);
                                                            if (imageAudio2 != null) {
                                                                i = R.id.image_audio_3;
                                                                ImageView imageAudio3 = rootView.findViewById(R.id.image_audio_3);
                                                                if (imageAudio3 != null) {
                                                                    i = R.id.image_audio_4;
                                                                    ImageView imageAudio4 = rootView.findViewById(R.id.image_audio_4);
                                                                    if (imageAudio4 != null) {
                                                                        i = R.id.image_audio_5;
                                                                        ImageView imageAudio5 = rootView.findViewById(R.id.image_audio_5);
                                                                        if (imageAudio5 != null) {
                                                                            i = R.id.image_audio_6;
                                                                            ImageView imageAudio6 = rootView.findViewById(R.id.image_audio_6);
                                                                            if (imageAudio6 != null) {
                                                                                i = R.id.image_center_1;
                                                                                ImageView imageCenter1 = rootView.findViewById(R.id.image_center_1);
                                                                                if (imageCenter1 != null) {
                                                                                    i = R.id.image_center_2;
                                                                                    ImageView imageCenter2 = rootView.findViewById(R.id.image_center_2);
                                                                                    if (imageCenter2 != null) {
                                                                                        i = R.id.image_center_3;
                                                                                        ImageView imageCenter3 = rootView.findViewById(R.id.image_center_3);
                                                                                        if (imageCenter3 != null) {
                                                                                            i = R.id.image_center_4;
                                                                                            ImageView imageCenter4 = rootView.findViewById(R.id.image_center_4);
                                                                                            if (imageCenter4 != null) {
                                                                                                i = R.id.image_center_5;
                                                                                                ImageView imageCenter5 = rootView.findViewById(R.id.image_center_5);
                                                                                                if (imageCenter5 != null) {
                                                                                                    i = R.id.image_center_6;
                                                                                                    ImageView imageCenter6 = rootView.findViewById(R.id.image_center_6);
                                                                                                    if (imageCenter6 != null) {
                                                                                                        i = R.id.image_speaker;
                                                                                                        ImageView imageSpeaker = rootView.findViewById(R.id.image_speaker);
                                                                                                        if (imageSpeaker != null) {
                                                                                                            i = R.id.subitle_conversation;
                                                                                                            TextView subitleConversation = rootView.findViewById(R.id.subitle_conversation);
                                                                                                            if (subitleConversation != null) {
                                                                                                                i = R.id.title_conversation;
                                                                                                                TextView titleConversation = rootView.findViewById(R.id.title_conversation);
                                                                                                                if (titleConversation != null) {
                                                                                                                    // Reached only when all twenty-seven lookups
                                                                                                                    // succeeded. The root is cast to ConstraintLayout,
                                                                                                                    // so the layout's root element must be one, or this
                                                                                                                    // line throws a ClassCastException.
                                                                                                                    this.binding = new FragmentL6U2S1E1Binding((ConstraintLayout) rootView, buttonNext, buttonPlay, clLinear, constraintBack, constraintNext, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalCenter, guidelineVerticalEnd, guidelineVerticalStart, imageAudio1, imageAudio2, imageAudio3, imageAudio4, imageAudio5, imageAudio6, imageCenter1, imageCenter2, imageCenter3, imageCenter4, imageCenter5, imageCenter6, imageSpeaker, subitleConversation, titleConversation);
                                                                                                                    // Loaded before playNextAudio is first called below,
                                                                                                                    // so the very first line already gets its speaker
                                                                                                                    // icon.
                                                                                                                    this.audioIcon = requireActivity().getDrawable(R.drawable.ic_audio_1);

                                                                                                                    // Rebuilt from scratch every time the view is
                                                                                                                    // created, so the list and its order come only from
                                                                                                                    // the statements that follow.
                                                                                                                    conversation = new ExerciseSection();

                                                                                                                    // Personajes
                                                                                                                    Answer narrador = new Answer();
                                                                                                                    narrador.text = "NARRADOR";
                                                                                                                    // An empty key makes the portrait loop below skip
                                                                                                                    // the narrator, so no centre image is set for it.
                                                                                                                    // Its extra is still read by playNextAudio to pick
                                                                                                                    // the audio icon slot, if its ordinal falls between
                                                                                                                    // 0 and 5.
                                                                                                                    narrador.key = "";
                                                                                                                    narrador.extra = CharacterImage.NARRADOR;

                                                                                                                    Answer katari = new Answer();
                                                                                                                    katari.text = "KATARI";
                                                                                                                    // key names a drawable resource that is looked up by
                                                                                                                    // name at runtime with getIdentifier. If no drawable
                                                                                                                    // has that name, the lookup returns 0 and the
                                                                                                                    // portrait is silently left unset instead of
                                                                                                                    // failing.
                                                                                                                    katari.key = "ic_child_01";
                                                                                                                    // extra chooses the slots through its ordinal.
                                                                                                                    // Ordinal N selects imageCenter(N+1) for the
                                                                                                                    // portrait and imageAudio(N+1) for the speaker icon.
                                                                                                                    // Two characters with the same extra would share
                                                                                                                    // both slots.
                                                                                                                    katari.extra = CharacterImage.IMAGE_4;

                                                                                                                    Answer kusi = new Answer();
                                                                                                                    kusi.text = "KUSI";
                                                                                                                    kusi.key = "ic_child_02";
                                                                                                                    kusi.extra = CharacterImage.IMAGE_5;

                                                                                                                    Answer nayap = new Answer();
                                                                                                                    nayap.text = "NAYAP";
                                                                                                                    nayap.key = "ic_child_04";
                                                                                                                    nayap.extra = CharacterImage.IMAGE_3;

                                                                                                                    // Dialogos (personaje y audio)
                                                                                                                    final ArrayList<Question> questions = new ArrayList<>();
                                                                                                                    // The order in which questions end up in the list is
                                                                                                                    // the playback order, because playNextAudio walks
                                                                                                                    // the list from index 0 upward.
                                                                                                                    final Question q0 = new Question();
                                                                                                                    q0.answer = narrador;
                                                                                                                    // prompt is the name of a raw audio resource,
                                                                                                                    // resolved with getIdentifier in playNextAudio. A
                                                                                                                    // name with no matching file is skipped, while an
                                                                                                                    // empty prompt stops playback at that line.
                                                                                                                    q0.prompt = "n6_u2_s1_a0";
                                                                                                                    // Each addQuestion call receives the question just
                                                                                                                    // filled in and supplies the next one to fill.
                                                                                                                    final Question q1 = DragHelper.addQuestion(questions, q0);
                                                                                                                    // q0 through q4 are all narrator lines, so during
                                                                                                                    // the first five lines the icon stays on the
                                                                                                                    // narrator's slot.
                                                                                                                    q1.answer = narrador;
                                                                                                                    q1.prompt = "n6_u2_s1_a1";
                                                                                                                    final Question q2 = DragHelper.addQuestion(questions, q1);
                                                                                                                    q2.answer = narrador;
                                                                                                                    q2.prompt = "n6_u2_s1_a2";
                                                                                                                    final Question q3 = DragHelper.addQuestion(questions, q2);
                                                                                                                    q3.answer = narrador;
                                                                                                                    q3.prompt = "n6_u2_s1_a3";
                                                                                                                    final Question q4 = DragHelper.addQuestion(questions, q3);
                                                                                                                    q4.answer = narrador;
                                                                                                                    q4.prompt = "n6_u2_s1_a4";
                                                                                                                    final Question q5 = DragHelper.addQuestion(questions, q4);
                                                                                                                    // First line spoken by a child character. From here
                                                                                                                    // the speaker changes between lines, so
                                                                                                                    // playNextAudio moves the audio icon from slot to
                                                                                                                    // slot as each audio begins.
                                                                                                                    q5.answer = kusi;
                                                                                                                    q5.prompt = "n6_u2_s1_a5";
                                                                                                                    final Question q6 = DragHelper.addQuestion(questions, q5);
                                                                                                                    q6.answer = katari;
                                                                                                                    q6.prompt = "n6_u2_s1_a6";
                                                                                                                    final Question q7 = DragHelper.addQuestion(questions, q6);
                                                                                                                    q7.answer = kusi;
                                                                                                                    q7.prompt = "n6_u2_s1_a7";
                                                                                                                    final Question q8 = DragHelper.addQuestion(questions, q7);
                                                                                                                    q8.answer = nayap;
                                                                                                                    q8.prompt = "n6_u2_s1_a8";
                                                                                                                    final Question q9 = DragHelper.addQuestion(questions, q8);
                                                                                                                    q9.answer = kusi;
                                                                                                                    q9.prompt = "n6_u2_s1_a9";
                                                                                                                    final Question q10 = DragHelper.addQuestion(questions, q9);
                                                                                                                    q10.answer = katari;
                                                                                                                    q10.prompt = "n6_u2_s1_a10";
                                                                                                                    final Question q11 = DragHelper.addQuestion(questions, q10);
                                                                                                                    q11.answer = kusi;
                                                                                                                    q11.prompt = "n6_u2_s1_a11";
                                                                                                                    final Question q12 = DragHelper.addQuestion(questions, q11);
                                                                                                                    q12.answer = nayap;
                                                                                                                    q12.prompt = "n6_u2_s1_a12";
                                                                                                                    final Question q13 = DragHelper.addQuestion(questions, q12);
                                                                                                                    q13.answer = kusi;
                                                                                                                    q13.prompt = "n6_u2_s1_a13";
                                                                                                                    final Question q14 = DragHelper.addQuestion(questions, q13);
                                                                                                                    q14.answer = nayap;
                                                                                                                    q14.prompt = "n6_u2_s1_a14";
                                                                                                                    final Question q15 = DragHelper.addQuestion(questions, q14);
                                                                                                                    q15.answer = kusi;
                                                                                                                    q15.prompt = "n6_u2_s1_a15";
                                                                                                                    final Question q16 = DragHelper.addQuestion(questions, q15);
                                                                                                                    q16.answer = narrador;
                                                                                                                    q16.prompt = "n6_u2_s1_a16";
                                                                                                                    // q16 has no addQuestion call after it, so it is
                                                                                                                    // added to the list directly.
                                                                                                                    questions.add(q16);
                                                                                                                    // Assigned only after q16 has been added, so the
                                                                                                                    // list is complete before the portrait loop and
                                                                                                                    // playNextAudio read it.
                                                                                                                    conversation.questions = questions;

                                                                                                                    // Seteando las imagenes que se usaran en los personajes.
                                                                                                                    for (Question q : questions) {
                                                                                                                        // Questions with no answer or an empty key are
                                                                                                                        // passed over; among the characters here, only the
                                                                                                                        // narrator is.
                                                                                                                        if (q.answer != null && !TextUtils.isEmpty(q.answer.key)) {
                                                                                                                            // getIdentifier returns 0 when no drawable with that
                                                                                                                            // name exists in the app's package, and that case is
                                                                                                                            // tested next.
                                                                                                                            final int imageId = getResources().getIdentifier(q.answer.key, "drawable", requireActivity().getPackageName());
                                                                                                                            if(imageId != 0){
                                                                                                                                Drawable drawable = requireActivity().getDrawable(imageId);
                                                                                                                                if (drawable != null) {
                                                                                                                                    ImageView target;
                                                                                                                                    // Ordinals 0 through 5 map to imageCenter1 through
                                                                                                                                    // imageCenter6; for example, an extra with ordinal 3
                                                                                                                                    // fills imageCenter4. The loop visits every
                                                                                                                                    // question, so a character who speaks several times
                                                                                                                                    // sets the same drawable on the same view again,
                                                                                                                                    // which changes nothing.
                                                                                                                                    switch (q.answer.extra.ordinal()){
                                                                                                                                        case 0:
                                                                                                                                            target = binding.imageCenter1;
                                                                                                                                            break;
                                                                                                                                        case 1:
                                                                                                                                            target = binding.imageCenter2;
                                                                                                                                            break;
                                                                                                                                        case 2:
                                                                                                                                            target = binding.imageCenter3;
                                                                                                                                            break;
                                                                                                                                        case 3:
                                                                                                                                            target = binding.imageCenter4;
                                                                                                                                            break;
                                                                                                                                        case 4:
                                                                                                                                            target = binding.imageCenter5;
                                                                                                                                            break;
                                                                                                                                        case 5:
                                                                                                                                            target = binding.imageCenter6;
                                                                                                                                            break;
                                                                                                                                        default:
                                                                                                                                            // continue moves on to the next question, so an
                                                                                                                                            // ordinal above 5 leaves no portrait, and target is
                                                                                                                                            // never used before it is assigned.
                                                                                                                                            continue;
                                                                                                                                    }
                                                                                                                                    // Se asigna la imagen segun el personaje asignado.
                                                                                                                                    target.setImageDrawable(drawable);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }

                                                                                                                    // Se inicia la lista de audios.
                                                                                                                    playNextAudio();

                                                                                                                    // binding.root is the inflated rootView, which the
                                                                                                                    // fragment manager attaches to the container.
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
        // Reached only when a lookup failed. getResourceName turns the ID left in i into the
        // resource's full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    // region Navigation
    public static void navigateToNextScene(NavController navController, final View v) {
        // Uses the action defined in the navigation graph and passes no arguments, so the next
        // scene starts from its own defaults.
        navController.navigate(R.id.action_l6U2S1E1Fragment_to_l6U2S1E2Fragment, null);
    }
    // endregion

    /**
     * Al dejar el fragmento se detienen los audios de la seccion.
     */
    @Override
    public void onDestroy() {
        // All three lifecycle callbacks call stopPlayback. After the first call the player is
        // already null, so later calls only repeat the index and button reset.
        super.onDestroy();
        stopPlayback();
    }

    @Override
    public void onPause() {
        // Pausing stops and resets rather than pausing the audio. When the user returns, the play
        // button therefore starts the conversation at its first line.
        super.onPause();
        stopPlayback();
    }

    @Override
    public void onStop() {
        // In the usual lifecycle onStop comes after onPause, so by now the player has been
        // released and this call only repeats the reset.
        super.onStop();
        stopPlayback();
    }

    /**
     * Se limpian los iconos de audio de todos los personajes.
     */
    public final void clearSpeakerImages() {
        // Called before a new speaker is marked and when playback stops, so at most one audio icon
        // is visible at any time.
        binding.imageAudio1.setImageDrawable(null);
        binding.imageAudio2.setImageDrawable(null);
        binding.imageAudio3.setImageDrawable(null);
        binding.imageAudio4.setImageDrawable(null);
        binding.imageAudio5.setImageDrawable(null);
        binding.imageAudio6.setImageDrawable(null);
    }

    /**
     * Reproduce el siguiente audio de la conversacion; se llama tambien al completarse el audio actual.
     */
    public final void playNextAudio() {
        // Solo reproducir si la siguiente posicion esta dentro de la lista.
        ++currentIndex;
        if (currentIndex < conversation.questions.size()) {

            // The question at the new index supplies both the audio name (prompt) and the speaker
            // (answer.extra).
            final Question q = conversation.questions.get(currentIndex);

            // Si se tiene un prompt para reproducir el audio.
            if (!TextUtils.isEmpty(q.prompt)) {

                // Se obtiene el audio segun el prompt
                final int audioId = getResources().getIdentifier(q.prompt, "raw", requireActivity().getPackageName());

                // Si no existe el audio en los raw se omite el audio
                if (audioId == 0){
                    // Recursion skips a line whose audio file is missing. Each call advances the
                    // index by one, so the depth is bounded by the lines that remain. If every
                    // remaining file is missing, the chain ends in stopPlayback.
                    playNextAudio();
                    // The return keeps execution from carrying on with an ID of 0 once the
                    // recursive call has handled the rest of the list.
                    return;
                }

                // Iniciar el audio
                if (mediaPlayer != null) {
                    // Releasing the previous line's player before creating the next one keeps a
                    // single player alive. Otherwise each finished line would leave a player
                    // holding native resources.
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                // answer.extra is read only when an icon is available, to choose which audio slot
                // gets it.
                Answer answer = q.answer;
                final Drawable speakerIcon = audioIcon;

                // Clears the previous speaker's icon first, so the marker moves to the current
                // speaker instead of piling up on every slot.
                clearSpeakerImages();
                ImageView target = null;
                if (speakerIcon != null) {
                    // Se marca el personaje que esta hablando.
                    switch (answer.extra.ordinal()) {
                        // Uses the same ordinal-to-slot mapping as the portrait loop in
                        // onCreateView, so the icon lands on the audio slot paired with the
                        // speaker's portrait. Ordinal 0 marks imageAudio1, ordinal 5 marks
                        // imageAudio6, and any other ordinal marks no one.
                        case 0:
                            target = binding.imageAudio1;
                            target.setImageDrawable(speakerIcon);
                            break;
                        case 1:
                            target = binding.imageAudio2;
                            target.setImageDrawable(speakerIcon);
                            break;
                        case 2:
                            target = binding.imageAudio3;
                            target.setImageDrawable(speakerIcon);
                            break;
                        case 3:
                            target = binding.imageAudio4;
                            target.setImageDrawable(speakerIcon);
                            break;
                        case 4:
                            target = binding.imageAudio5;
                            target.setImageDrawable(speakerIcon);
                            break;
                        case 5:
                            target = binding.imageAudio6;
                            target.setImageDrawable(speakerIcon);
                            break;
                    }
                }

                // MediaPlayer.create returns an already prepared player, which is why start can be
                // called without a separate prepare step.
                mediaPlayer = MediaPlayer.create(requireActivity(), audioId);
                // The listener drives the whole sequence. Each finished line calls playNextAudio,
                // which advances currentIndex and starts the next line. This continues until the
                // list ends or a line has an empty prompt.
                mediaPlayer.setOnCompletionListener(player -> playNextAudio());

                // Subir el volumen
                mediaPlayer.setVolume(100f, 100f);
                // Started after the listener is set, so even a very short clip still triggers the
                // move to the next line.
                mediaPlayer.start();

                // Cambiar el boton
                binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);

                // Ocultar botones
                binding.buttonNext.setVisibility(View.INVISIBLE);
                // Next is hidden while audio plays and shown again only by stopPlayback. The user
                // can move to the next scene only after the conversation ends or playback is
                // stopped; the back control stays available throughout.
                binding.constraintNext.setVisibility(View.INVISIBLE);

            } else {

                // An empty prompt ends the conversation at that line, unlike a missing audio file,
                // which is skipped. No line in this conversation has an empty prompt.
                stopPlayback();

            }

        } else {

            // Se acabo la reproduccion

            stopPlayback();

        }
    }

    /**
     * Se usa para detener la reproduccion y cambiar los botones al estado por defecto.
     */
    public final void stopPlayback() {
        // The null check lets this method run repeatedly, for example from onPause followed by
        // onStop, without touching a released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Reiniciar la posicion
        currentIndex = -1;

        // Cambiando el estilo del boton (play)
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        // Restores what playNextAudio hid, so the next scene is reachable again once audio stops.
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);

        // Removes any remaining speaker icon, so a stopped conversation shows no one as speaking.
        clearSpeakerImages();
    }

    /**
     * Runs after onCreateView, where the first line has already started. The listeners set here
     * let the user stop or restart the conversation, move on, or leave.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        // Se obtiene el navegador
        final NavController navController = NavigationHelper.findNavController(view);

        // Button next
        binding.buttonNext.setOnClickListener(v -> navigateToNextScene(navController, v));

        // Button back
        binding.constraintBack.setOnClickListener(v -> requireActivity().finish());

        // Button play
        binding.buttonPlay.setOnClickListener(v -> {
            // Si el audio ya esta reproduciendose se detiene.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Stopping resets currentIndex to -1, so the next press starts again from the
                // first line instead of resuming.
                stopPlayback();
            } else {
                playNextAudio();
            }
        });
    }
}
