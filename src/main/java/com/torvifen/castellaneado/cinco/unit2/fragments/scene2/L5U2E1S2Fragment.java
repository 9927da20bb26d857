package com.torvifen.castellaneado.cinco.unit2.fragments.scene2;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.binding.Scene2Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.util.NavigationHelper;

import java.util.ArrayList;

/**
 * Fragmento que muestra la lección L5U2E1S2.
 * Presenta una conversación entre varios personajes con audios reproducidos secuencialmente.
 */
public class L5U2E1S2Fragment extends BaseFragment {

  public Scene2Binding binding; //Enlace con las vistas del layout
  public MediaPlayer player; //Reproductor de audio
  public ExerciseSection conversation; //Sección de ejercicio con las preguntas y audios

  //Icono para indicar que se está reproduciendo el audio
  public Drawable audioIcon;
  public int currentIndex = -1; //Índice actual de la línea de la conversación

  public static void navigateToNext(NavController navController, View view) {
    navController.navigate(R.id.action_l5U2E1S2Fragment_to_l5U2E2S2Fragment, null);
  }

  //Crea una línea de diálogo con su audio y el personaje que la dice.
  private static Question createQuestion(String prompt, Answer answer) {
    Question question = new Question();
    question.answer = answer;
    question.prompt = prompt;
    return question;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    audioIcon = requireActivity().getDrawable(R.drawable.ic_audio_1);
    binding = Scene2Binding.inflate(inflater);
    //Creación de sección de ejercicio con preguntas (personajes y audios)
    conversation = new ExerciseSection();

    //Definición de respuestas (personajes)
    Answer answer1 = new Answer();
    answer1.text = "NARRADOR";
    answer1.key = "";
    answer1.extra = CharacterImage.NARRADOR;

    Answer answer2 = new Answer();
    answer2.text = "SECRETARIA";
    answer2.key = "ic_secretaria";
    answer2.extra = CharacterImage.IMAGE_1;

    Answer answer3 = new Answer();
    answer3.text = "KATARI";
    answer3.key = "ic_child_01";
    answer3.extra = CharacterImage.IMAGE_2;

    Answer answer4 = new Answer();
    answer4.text = "KUSI";
    answer4.key = "ic_child_02";
    answer4.extra = CharacterImage.IMAGE_3;

    Answer answer5 = new Answer();
    answer5.text = "NAYAP";
    answer5.key = "ic_child_04";
    answer5.extra = CharacterImage.IMAGE_4;

    Answer answer6 = new Answer();
    answer6.text = "TAIRI";
    answer6.key = "ic_child_03";
    answer6.extra = CharacterImage.IMAGE_5;

    Answer answer7 = new Answer();
    answer7.text = "ALCALDE";
    answer7.key = "ic_alcalde";
    answer7.extra = CharacterImage.IMAGE_6;

    //Secuencia de preguntas (líneas de diálogo con audios).
    ArrayList<Question> questions = new ArrayList<>();
    questions.add(createQuestion("n5_u2_s2_a1", answer1)); // Línea 1: NARRADOR
    questions.add(createQuestion("n5_u2_s2_a2", answer1)); // Línea 2: NARRADOR
    questions.add(createQuestion("n5_u2_s2_a3", answer2)); // Línea 3: SECRETARIA
    questions.add(createQuestion("n5_u2_s2_a4", answer5)); // Línea 4: NAYAP
    questions.add(createQuestion("n5_u2_s2_a5", answer2)); // Línea 5: SECRETARIA
    questions.add(createQuestion("n5_u2_s2_a6", answer6)); // Línea 6: TAIRI
    questions.add(createQuestion("n5_u2_s2_a7", answer1)); // Línea 7: NARRADOR
    questions.add(createQuestion("n5_u2_s2_a8", answer7)); // Línea 8: ALCALDE
    questions.add(createQuestion("n5_u2_s2_a9", answer4)); // Línea 9: KUSI
    questions.add(createQuestion("n5_u2_s2_a10", answer7)); // Línea 10: ALCALDE
    // Playback order follows the order of these adds, not the number in the prompt name, so a26
    // plays between a10 and a11.
    questions.add(createQuestion("n5_u2_s2_a26", answer3)); // Línea 11: KATARI
    questions.add(createQuestion("n5_u2_s2_a11", answer7)); // Línea 12: ALCALDE
    questions.add(createQuestion("n5_u2_s2_a12", answer4)); // Línea 13: KUSI
    questions.add(createQuestion("n5_u2_s2_a13", answer3)); // Línea 14: KATARI
    questions.add(createQuestion("n5_u2_s2_a14", answer7)); // Línea 15: ALCALDE
    questions.add(createQuestion("n5_u2_s2_a15", answer5)); // Línea 16: NAYAP
    questions.add(createQuestion("n5_u2_s2_a16", answer1)); // Línea 17: NARRADOR
    conversation.questions = questions;

    //Carga de imágenes de personajes
    for (Question question : questions) {
      // The narrator's key is empty, so it never loads an image. Characters repeat in the list, so
      // the same view is set again with the same drawable.
      if (question.answer != null && !TextUtils.isEmpty(question.answer.key)) {
        int resource = getResources().getIdentifier(question.answer.key, "drawable", requireActivity().getPackageName());
        if (resource != 0) {
          Drawable drawable = requireActivity().getDrawable(resource);
          if (drawable != null) {
            // Each CharacterImage value maps to one fixed view slot, with IMAGE_n going to
            // imageCenterN.
            switch (question.answer.extra) {
              case IMAGE_1:
                binding.imageCenter1.setImageDrawable(drawable);
                break;
              case IMAGE_2:
                binding.imageCenter2.setImageDrawable(drawable);
                break;
              case IMAGE_3:
                binding.imageCenter3.setImageDrawable(drawable);
                break;
              case IMAGE_4:
                binding.imageCenter4.setImageDrawable(drawable);
                break;
              case IMAGE_5:
                binding.imageCenter5.setImageDrawable(drawable);
                break;
              case IMAGE_6:
                binding.imageCenter6.setImageDrawable(drawable);
                break;
              case NARRADOR:
                binding.imageNarrador.setImageDrawable(drawable);
                break;
            }
          }
        }
      }
    }
    // The dialogue starts at line 1, so currentIndex is 0. Each later completion moves it on by one.
    playNextLine();
    return binding.getRoot();
  }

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
    stopPlayback();
  }

  /**
   * Reproduce la siguiente línea del diálogo en orden (si no encuentra su audio, pasa a la siguiente).
   * En caso de superar el número de diálogos disponibles, detiene la reproducción.
   */
  public final void playNextLine() {
    // currentIndex is pre-incremented, so it moves past the end as well; stopPlayback then sets it
    // back to -1. With 17 lines, valid indices are 0 to 16, and 17 ends playback.
    if (++currentIndex < conversation.questions.size()) {
      Question question = conversation.questions.get(currentIndex);
      if (!TextUtils.isEmpty(question.prompt)) {
        //Obtención dinámica del recurso de audio.
        int resource = getResources().getIdentifier(question.prompt, "raw", requireActivity().getPackageName());
        if (resource == 0) {
          // A prompt with no raw resource is skipped by recursing to the next line. Each call
          // advances the index, so the recursion ends after at most the remaining entries.
          playNextLine();
          return;
        }
        // The previous player is stopped and released before a new one is created, so only one
        // audio plays at a time.
        if (player != null) {
          player.stop();
          player.release();
          player = null;
        }
        Answer answer = question.answer;
        // Mostrar ícono de audio en el personaje correspondiente
        clearSpeakerImages();
        if (audioIcon != null) {
          // NARRADOR has no case here. Narrator lines show no audio icon, because
          // clearSpeakerImages has already cleared every slot.
          switch (answer.extra) {
            case IMAGE_1:
              binding.imageAudio1.setImageDrawable(audioIcon);
              break;
            case IMAGE_2:
              binding.imageAudio2.setImageDrawable(audioIcon);
              break;
            case IMAGE_3:
              binding.imageAudio3.setImageDrawable(audioIcon);
              break;
            case IMAGE_4:
              binding.imageAudio4.setImageDrawable(audioIcon);
              break;
            case IMAGE_5:
              binding.imageAudio5.setImageDrawable(audioIcon);
              break;
            case IMAGE_6:
              binding.imageAudio6.setImageDrawable(audioIcon);
              break;
          }
        }
        player = MediaPlayer.create(requireActivity(), resource);
        //Evento al finalizar el audio.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mp) {
            // Every finished audio starts the next line. After the last line, the out-of-range
            // index triggers stopPlayback.
            playNextLine();
          }
        });
        player.setVolume(100, 100);
        player.start();
        binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
        // Next stays hidden while audio plays. Only stopPlayback shows it again, after a manual
        // stop or at the end.
        binding.buttonNext.setVisibility(View.INVISIBLE);
        binding.constraintNext.setVisibility(View.INVISIBLE);
      } else {
        //Finaliza reproducción.
        stopPlayback();
      }
    } else {
      //Finaliza reproducción.
      stopPlayback();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    final NavController navController = NavigationHelper.findNavController(view);
    /**
     * Manejo de botones de reproducción, siguiente y atrás.
     */
    binding.buttonPlay.setOnClickListener(v -> {
      // Stopping resets the index, so pressing play again restarts from the first line instead of
      // resuming.
      if (player != null && player.isPlaying()) {
        stopPlayback();
      } else {
        playNextLine();
      }
    });

    binding.buttonNext.setOnClickListener(v ->  navigateToNext(navController, v));

    binding.constraintBack.setOnClickListener(v -> requireActivity().onBackPressed());

  }

  //Elimina los íconos de audio de los personajes.
  public final void clearSpeakerImages() {
    binding.imageAudio1.setImageDrawable(null);
    binding.imageAudio2.setImageDrawable(null);
    binding.imageAudio3.setImageDrawable(null);
    binding.imageAudio4.setImageDrawable(null);
    binding.imageAudio5.setImageDrawable(null);
    binding.imageAudio6.setImageDrawable(null);
  }

  /**
   * The player is released whenever this runs, and the speaker icon, Next controls and audio icons
   * go back to their idle state.
   */
  public final void stopPlayback() {
    if (player != null) {
      player.stop();
      player.release();
      player = null;
    }
    // Resetting to -1 makes the next playNextLine start at index 0.
    currentIndex = -1;
    binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
    binding.buttonNext.setVisibility(View.VISIBLE);
    binding.constraintNext.setVisibility(View.VISIBLE);
    clearSpeakerImages();
  }
}
