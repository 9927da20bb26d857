/*
 * Plays the audio clips of one listening exercise in order and marks which of four positions is
 * speaking. onCreateView checks every expected view, builds a U1A1Binding, loads section 1 as an
 * ExerciseSection and places each answer's picture in the image view chosen by the ordinal of
 * answer.extra. The play control toggles between two methods. playNextAudio advances currentIndex
 * and chains itself through each clip's completion listener, and resetToSpeakerState stops
 * playback and rewinds. These methods share binding, mediaPlayer, currentIndex and
 * speakerDrawable, so onCreateView must set binding before any of them runs.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene1.fragments;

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
import androidx.core.content.ContextCompat;

import app.base.BaseFragment;
import app.lesson.core.ui.binding.U1A1Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.scene.listener.NavigateToU1E1Listener;

import com.torvifen.castellaneado.cuatro.R;

import java.util.List;

public class U1A1Fragment extends BaseFragment
{
    /**
     * Holds the views found in onCreateView, and every other method reaches the layout through it.
     * It stays null until onCreateView has found all its views.
     */
    public U1A1Binding binding;
    /**
     * Section 1, loaded in onCreateView. Its questions give both the answer pictures placed at
     * start-up and the order of the prompt audio played by playNextAudio.
     */
    public ExerciseSection sceneData;
    /**
     * Position of the question being played, or -1 when nothing is playing. playNextAudio
     * increments it before use, so starting from -1 plays index 0 first, and resetToSpeakerState
     * sets it back to -1.
     */
    public int currentIndex = -1;
    /**
     * At most one player is kept here. playNextAudio stops and releases the previous one before
     * creating the next, and resetToSpeakerState releases it and sets it to null, so null means no
     * clip is loaded.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Speaker icon loaded once in onCreateView. It is put on the view of whichever position is
     * speaking while that position's clip plays.
     */
    public Drawable speakerDrawable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // ====================================================================
        // CARGA DEL RECURSO DE DIBUJO PARA EL ALTAVOZ
        // ====================================================================

        speakerDrawable = requireActivity().getDrawable(R.drawable.ic_audio_1);

        // Each view below is looked up in turn, and i is set to that view's ID before each lookup.
        // When a lookup returns null, the nesting falls through to the throw at the end, which
        // names that ID. For example, if image_audio_3 is missing, i holds R.id.image_audio_3 when
        // the exception is built.
        View view = inflater.inflate(R.layout.fragment_u1_a1, null, false);
        int i = R.id.buttonNext;
        TextView buttonNext = view.findViewById(R.id.buttonNext);
        if (buttonNext != null)
        {
            i = R.id.buttonPlay;
            ConstraintLayout buttonPlay = view.findViewById(R.id.buttonPlay);
            if (buttonPlay != null)
            {
                i = R.id.cl_linear;
                ConstraintLayout clLinear = view.findViewById(R.id.cl_linear);
                if (clLinear != null)
                {
                    i = R.id.constraint_back;
                    ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
                    if (constraintBack != null)
                    {
                        i = R.id.constraint_next;
                        ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                        if (constraintNext != null)
                        {
                            i = R.id.guideline_horizontal_19;
                            Guideline guidelineHorizontal19 = view.findViewById(R.id.guideline_horizontal_19);
                            if (guidelineHorizontal19 != null)
                            {
                                i = R.id.guideline_horizontal_29;
                                Guideline guidelineHorizontal29 = view.findViewById(R.id.guideline_horizontal_29);
                                if (guidelineHorizontal29 != null)
                                {
                                    i = R.id.guideline_horizontal_bottom;
                                    Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                                    if (guidelineHorizontalBottom != null)
                                    {
                                        i = R.id.guideline_horizontal_top;
                                        Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                                        if (guidelineHorizontalTop != null)
                                        {
                                            i = R.id.guideline_horizontal_top_88;
                                            Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
                                            if (guidelineHorizontalTop88 != null)
                                            {
                                                i = R.id.guideline_vertical_center;
                                                Guideline guidelineVerticalCenter = view.findViewById(R.id.guideline_vertical_center);
                                                if (guidelineVerticalCenter != null)
                                                {
                                                    i = R.id.guideline_vertical_end;
                                                    Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                                    if (guidelineVerticalEnd != null)
                                                    {
                                                        i = R.id.guideline_vertical_start;
                                                        Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                                                        if (guidelineVerticalStart != null)
                                                        {
                                                            i = R.id.image_audio_1;
                                                            ImageView imageAudio1 = view.findViewById(R.id.image_audio_1);
                                                            if (imageAudio1 != null)
                                                            {
                                                                i = R.id.image_audio_2;
                                                                ImageView imageAudio2 = view.findViewById(R.id.image_audio_2);
                                                                if (imageAudio2 != null)
                                                                {
                                                                    i = R.id.image_audio_3;
                                                                    ImageView imageAudio3 = view.findViewById(R.id.image_audio_3);
                                                                    if (imageAudio3 != null)
                                                                    {
                                                                        i = R.id.image_audio_4;
                                                                        ImageView imageAudio4 = view.findViewById(R.id.image_audio_4);
                                                                        if (imageAudio4 != null)
                                                                        {
                                                                            i = R.id.image_center_1;
                                                                            ImageView imageCenter1 = view.findViewById(R.id.image_center_1);
                                                                            if (imageCenter1 != null)
                                                                            {
                                                                                i = R.id.image_center_2;
                                                                                ImageView imageCenter2 = view.findViewById(R.id.image_center_2);
                                                                                if (imageCenter2 != null)
                                                                                {
                                                                                    i = R.id.image_center_3;
                                                                                    ImageView imageCenter3 = view.findViewById(R.id.image_center_3);
                                                                                    if (imageCenter3 != null)
                                                                                    {
                                                                                        i = R.id.image_center_4;
                                                                                        ImageView imageCenter4 = view.findViewById(R.id.image_center_4);
                                                                                        if (imageCenter4 != null)
                                                                                        {
                                                                                            i = R.id.image_narrador;
                                                                                            ImageView imageNarrator = view.findViewById(R.id.image_narrador);
                                                                                            if (imageNarrator != null)
                                                                                            {
                                                                                                i = R.id.image_speaker;
                                                                                                ImageView imageSpeaker = view.findViewById(R.id.image_speaker);
                                                                                                if (imageSpeaker != null)
                                                                                                {
                                                                                                    i = R.id.title_conversation;
                                                                                                    TextView titleConversation = view.findViewById(R.id.title_conversation);
                                                                                                    if (titleConversation != null)
                                                                                                    {
                                                                                                        // Reached only when every lookup succeeded. The
                                                                                                        // views are passed positionally in a fixed order, so
                                                                                                        // reordering these arguments would attach views to
                                                                                                        // different binding fields. The inflated root is
                                                                                                        // cast to ConstraintLayout.
                                                                                                        U1A1Binding u1A1Binding = new U1A1Binding((ConstraintLayout) view, buttonNext, buttonPlay, clLinear, constraintBack, constraintNext, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop88, guidelineVerticalCenter, guidelineVerticalEnd, guidelineVerticalStart, imageAudio1, imageAudio2, imageAudio3, imageAudio4, imageCenter1, imageCenter2, imageCenter3, imageCenter4, imageNarrator, imageSpeaker, titleConversation);
                                                                                                        // The binding is stored before section 1 is loaded.
                                                                                                        // The next statement casts the loaded section to
                                                                                                        // ExerciseSection, which throws ClassCastException
                                                                                                        // if a different type comes back.
                                                                                                        this.binding = u1A1Binding;

                                                                                                        // Cargar datos
                                                                                                        sceneData = (ExerciseSection) NavigationHelper.loadSection(1, requireActivity());

                                                                                                        // A null question list is allowed: no picture is
                                                                                                        // placed and the inflated layout is still returned.
                                                                                                        List<Question> questions = sceneData.questions;

                                                                                                        if (questions != null)
                                                                                                        {
                                                                                                            for (Question question : questions)
                                                                                                            {
                                                                                                                // A question with no answer, or with an empty answer
                                                                                                                // key, gets no picture. Otherwise the key is taken
                                                                                                                // as the name of a drawable resource.
                                                                                                                Answer answer = question.answer;

                                                                                                                if (answer != null && !TextUtils.isEmpty(answer.key))
                                                                                                                {
                                                                                                                    // getIdentifier looks the key up by name among this
                                                                                                                    // package's drawables. It returns 0 when no resource
                                                                                                                    // of that name exists, and the next check skips that
                                                                                                                    // case.
                                                                                                                    int id = getResources().getIdentifier(question.answer.key,
                                                                                                                                               "drawable",
                                                                                                                                               requireActivity().getPackageName()
                                                                                                                    );

                                                                                                                    // Only a found resource is loaded. A key with no
                                                                                                                    // matching drawable leaves its image view empty
                                                                                                                    // without stopping the loop.
                                                                                                                    if (id != 0)
                                                                                                                    {
                                                                                                                        // Obtener el drawable correspondiente
                                                                                                                        Drawable drawable = requireActivity().getDrawable(id);

                                                                                                                        if (drawable != null)
                                                                                                                        {
                                                                                                                            // The ordinal of answer.extra picks the target view:
                                                                                                                            // ordinals 0 to 3 go to u1A1Binding.j, k, l and m,
                                                                                                                            // ordinal 7 goes to u1A1Binding.n, and every other
                                                                                                                            // ordinal places nothing. For example, an answer
                                                                                                                            // whose extra has ordinal 2 puts its drawable into
                                                                                                                            // u1A1Binding.l.
                                                                                                                            ImageView imageView;

                                                                                                                            // Asignar la imagen al ImageView correspondiente
                                                                                                                            switch (question.answer.extra.ordinal())
                                                                                                                            {
                                                                                                                                case 0:

                                                                                                                                    imageView = u1A1Binding.j;
                                                                                                                                    break;

                                                                                                                                case 1:

                                                                                                                                    imageView = u1A1Binding.k;
                                                                                                                                    break;

                                                                                                                                case 2:

                                                                                                                                    imageView = u1A1Binding.l;
                                                                                                                                    break;

                                                                                                                                case 3:

                                                                                                                                    imageView = u1A1Binding.m;
                                                                                                                                    break;

                                                                                                                                case 7:

                                                                                                                                    imageView = u1A1Binding.n;
                                                                                                                                    break;

                                                                                                                                default:

                                                                                                                                    // Inside the switch, continue applies to the
                                                                                                                                    // enclosing for loop, so the setImageDrawable call
                                                                                                                                    // below is skipped and the next question is handled.
                                                                                                                                    // A break here would reach that call with imageView
                                                                                                                                    // unassigned, which Java does not allow.
                                                                                                                                    continue;  // Si no concuerda con ninguno de estos casos, pasamos al siguiente question
                                                                                                                            }

                                                                                                                            // Establecer la imagen
                                                                                                                            imageView.setImageDrawable(drawable);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }

                                                                                                        // Returning here skips the throw below, so the throw
                                                                                                        // runs only when some lookup failed.
                                                                                                        return u1A1Binding.a;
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
        // Reached only when a lookup returned null. i still holds the ID set just before that
        // lookup, so getResourceName turns it into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();  // Marca la llamada del ciclo de vida como atendida
        // Resetting here releases the player when the fragment is destroyed, so no clip keeps
        // playing or holding its resources afterwards.
        resetToSpeakerState();
    }

    @Override
    public void onPause()
    {
        super.onPause();  // Marca la llamada del ciclo de vida como atendida
        // Leaving the foreground stops the sequence and rewinds currentIndex. Coming back and
        // tapping play then starts from the first question rather than resuming.
        resetToSpeakerState();
    }

    @Override
    public void onStop()
    {
        super.onStop();  // Marca la llamada del ciclo de vida como atendida
        // This may follow onPause, which has already released the player. resetToSpeakerState
        // checks for null first, so a second call just restores the idle views.
        resetToSpeakerState();
    }

    /**
     * Advances to the next question and plays its audio, or ends the sequence through
     * resetToSpeakerState. Each clip's completion listener calls this method again, so the
     * questions play one after another without further taps.
     */
    public final void playNextAudio()
    {
        // The pre-increment runs only when questions is non-null, because && stops at the first
        // false test. With three questions, successive calls move currentIndex from -1 to 0, 1 and
        // 2. The fourth call makes it 3, the test fails and the sequence ends in
        // resetToSpeakerState.
        if (sceneData.questions != null && ++currentIndex < sceneData.questions.size())  // Incrementamos el índice antes de la verificación
        {
            Question question = sceneData.questions.get(currentIndex);

            // An empty prompt does not skip ahead. The method falls out of both ifs to
            // resetToSpeakerState, which ends the whole sequence at that question.
            if (!TextUtils.isEmpty(question.prompt))
            {
                // The prompt is taken as the name of a raw resource in this package, and
                // getIdentifier returns 0 when no resource has that name.
                int id = getResources().getIdentifier(question.prompt,
                                           "raw",
                                           requireActivity().getPackageName()
                );

                if (id == 0)  // Si no existe el archivo, pasar a la siguiente question
                {
                    // The recursion increments currentIndex again. Each consecutive question
                    // without a clip adds one call level, and the recursion stops at the first
                    // existing clip or at the end of the list.
                    playNextAudio();  // Llamada recursiva para continuar con el siguiente audio
                    return;  // Terminar esta ejecución de la función
                }

                // Solo si el archivo existe se procede a reproducirlo
                if (mediaPlayer != null)
                {
                    // The previous clip is released before a new one is created, so only one
                    // player exists at a time. This matters when the method is reached from a
                    // completion listener or after a skip.
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                Answer answer = question.answer;

                // Clearing all four positions first means only the current speaker shows the icon.
                // A missing answer, or an ordinal outside 0 to 3, leaves every position blank for
                // this clip.
                clearSpeakerImages();
                // Speaker positions use binding.f, g, h and i for ordinals 0 to 3, which are
                // different views from those that got the pictures in onCreateView. Ordinal 7 has
                // no case here.
                if (speakerDrawable != null && answer != null)
                {
                    // Asignar la imagen al ImageView correspondiente
                    switch (answer.extra.ordinal())
                    {
                        case 0:

                            binding.f.setImageDrawable(speakerDrawable);
                            break;

                        case 1:

                            binding.g.setImageDrawable(speakerDrawable);
                            break;

                        case 2:

                            binding.h.setImageDrawable(speakerDrawable);
                            break;

                        case 3:

                            binding.i.setImageDrawable(speakerDrawable);
                            break;
                    }
                }

                // MediaPlayer.create returns an already prepared player for the resource ID, so
                // start can be called without a separate prepare step.
                mediaPlayer = MediaPlayer.create(requireActivity(),
                                                 id
                );
                // This listener drives the sequence, because each completion starts the next
                // question. resetToSpeakerState breaks the chain by releasing the player before
                // the clip completes.
                mediaPlayer.setOnCompletionListener(AudioCompleted -> playNextAudio());
                mediaPlayer.setVolume(100,
                                      100
                );
                mediaPlayer.start();
                // While a clip plays, binding.o shows the pause icon and binding.e is hidden.
                // resetToSpeakerState restores the speaker icon and shows binding.e again.
                binding.o.setImageResource(R.drawable.ic_pause_24dp);
                binding.e.setVisibility(View.GONE);
                // Returning here leaves the reset below for the cases where no clip was started: a
                // null list, the end of the list or an empty prompt.
                return;  // Salir de la función después de configurar el reproductor
            }
        }

        resetToSpeakerState();
    }

    /**
     * Stops and releases any player and rewinds currentIndex to -1, so the next tap starts from
     * the first question. It also restores the speaker icon and sets up binding.b with a
     * NavigateToU1E1Listener. It works when no player exists, which lets onDestroy, onPause,
     * onStop, the play toggle and playNextAudio all call it.
     */
    public final void resetToSpeakerState()
    {
        if (mediaPlayer != null)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        currentIndex = -1;
        binding.o.setImageResource(R.drawable.ic_speaker_24dp);

        // binding.e is shown again with its background color, and binding.b is restyled and given
        // its label and listener. This happens on every reset, not once, so the same idle state is
        // rebuilt after each stop.
        binding.e.setVisibility(View.VISIBLE);
        binding.e.setBackgroundColor(ContextCompat.getColor(requireActivity(),
                                                            R.color.colorVeryWellAndQualifyBackground
        ));

        binding.b.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.b.setVisibility(View.VISIBLE);
        binding.b.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.b.setText("Siguiente");
        binding.b.setOnClickListener(new NavigateToU1E1Listener(this));
        // Clearing last removes the speaker icon left on whichever position was speaking when
        // playback stopped.
        clearSpeakerImages();

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Nothing is restored from savedInstanceState, so a new instance starts with currentIndex
        // at -1 and no player.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState)
    {
        // Insets are applied to the root first, and then the controls are wired on the binding
        // that onCreateView set.
        NavigationHelper.applyWindowInsets(rootView);
        binding.c.setOnClickListener(v ->
                                     {
         // The toggle stops only when a clip is actually playing. Otherwise it calls
         // playNextAudio, which from the idle state (currentIndex -1) starts at the first
         // question.
         if (mediaPlayer != null && mediaPlayer.isPlaying())
         {
             resetToSpeakerState(); // Si está reproduciendo, detener todo
         }
         else
         {
             playNextAudio(); // Si no hay nada reproduciendo, iniciar la secuencia
         }
     }
        );

        // binding.d hands off to the activity's back handling and does not reset playback itself.
        binding.d.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * Blanks the four speaker positions that playNextAudio marks. It runs before a new speaker is
     * marked and at every reset.
     */
    public final void clearSpeakerImages()
    {
        binding.f.setImageDrawable(null);
        binding.g.setImageDrawable(null);
        binding.h.setImageDrawable(null);
        binding.i.setImageDrawable(null);
    }

}
