/*
 * Plays an exercise's audio prompts one after another and marks which of four speaker slots is
 * talking. onCreateView looks up every required view, builds the binding, loads the
 * ExerciseSection from NavigationHelper and puts each answer's drawable into a center or narrator
 * slot. The play button calls playNext, and the completion listener calls playNext again, so clips
 * chain through the question list. currentIndex and mediaPlayer are the shared state, and
 * resetPlayer returns both to idle and restores the next-button footer. resetPlayer reads views
 * through binding, so onCreateView must have finished before any lifecycle callback reaches it.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene2.fragments;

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

import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.base.BaseFragment;
import app.core.content.ui.databinding.U1A3Binding;
import app.ui.listener.U1A3NextListener;

import com.torvifen.castellaneado.cuatro.R;

import java.util.List;

public class U1A3Fragment extends BaseFragment {

  /**
   * Set only when every required view is found in onCreateView; every other method reads views
   * through it.
   */
  public U1A3Binding binding;

  public ExerciseSection exercise;
  /**
   * Index of the question whose clip is playing; -1 means idle, so the next playNext starts at
   * question 0.
   */
  public int currentIndex = -1;
  /**
   * Null when nothing is loaded; playNext and resetPlayer stop and release it before dropping the
   * reference.
   */
  public MediaPlayer mediaPlayer;
  /**
   * Marker drawn in whichever audio slot matches the current answer; playNext skips marking when
   * it is null.
   */
  public Drawable audioIcon;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    audioIcon = requireActivity().getDrawable(R.drawable.ic_audio_1);

    // Inflated without a parent; the root is cast to ConstraintLayout when the binding is built.
    View rootView = inflater.inflate(R.layout.fragment_u1_a3, null, false);
    // id always holds the ID being checked, so when a lookup fails and breaks out of the labeled
    // block, the exception after it names that view.
    int id = R.id.buttonNext;
    missingId: {
      TextView buttonNext = rootView.findViewById(R.id.buttonNext);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPlay;
      ConstraintLayout buttonPlay = rootView.findViewById(R.id.buttonPlay);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.cl_linear;
      ConstraintLayout clLinear = rootView.findViewById(R.id.cl_linear);
      if (clLinear == null) {
        break missingId;
      }

      id = R.id.constraint_back;
      ConstraintLayout constraintBack = rootView.findViewById(R.id.constraint_back);
      if (constraintBack == null) {
        break missingId;
      }

      id = R.id.constraint_next;
      ConstraintLayout constraintNext = rootView.findViewById(R.id.constraint_next);
      if (constraintNext == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_19;
      Guideline guidelineHorizontal19 = rootView.findViewById(R.id.guideline_horizontal_19);
      if (guidelineHorizontal19 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_29;
      Guideline guidelineHorizontal29 = rootView.findViewById(R.id.guideline_horizontal_29);
      if (guidelineHorizontal29 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_bottom;
      Guideline guidelineHorizontalBottom = rootView.findViewById(R.id.guideline_horizontal_bottom);
      if (guidelineHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_top;
      Guideline guidelineHorizontalTop = rootView.findViewById(R.id.guideline_horizontal_top);
      if (guidelineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_top_88;
      Guideline guidelineHorizontalTop88 = rootView.findViewById(R.id.guideline_horizontal_top_88);
      if (guidelineHorizontalTop88 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_center;
      Guideline guidelineVerticalCenter = rootView.findViewById(R.id.guideline_vertical_center);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_end;
      Guideline guidelineVerticalEnd = rootView.findViewById(R.id.guideline_vertical_end);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_start;
      Guideline guidelineVerticalStart = rootView.findViewById(R.id.guideline_vertical_start);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.image_audio_1;
      ImageView imageAudio1 = rootView.findViewById(R.id.image_audio_1);
      if (imageAudio1 == null) {
        break missingId;
      }

      id = R.id.image_audio_2;
      ImageView imageAudio2 = rootView.findViewById(R.id.image_audio_2);
      if (imageAudio2 == null) {
        break missingId;
      }

      id = R.id.image_audio_3;
      ImageView imageAudio3 = rootView.findViewById(R.id.image_audio_3);
      if (imageAudio3 == null) {
        break missingId;
      }

      id = R.id.image_audio_4;
      ImageView imageAudio4 = rootView.findViewById(R.id.image_audio_4);
      if (imageAudio4 == null) {
        break missingId;
      }

      id = R.id.image_center_1;
      ImageView imageCenter1 = rootView.findViewById(R.id.image_center_1);
      if (imageCenter1 == null) {
        break missingId;
      }

      id = R.id.image_center_2;
      ImageView imageCenter2 = rootView.findViewById(R.id.image_center_2);
      if (imageCenter2 == null) {
        break missingId;
      }

      id = R.id.image_center_3;
      ImageView imageCenter3 = rootView.findViewById(R.id.image_center_3);
      if (imageCenter3 == null) {
        break missingId;
      }

      id = R.id.image_center_4;
      ImageView imageCenter4 = rootView.findViewById(R.id.image_center_4);
      if (imageCenter4 == null) {
        break missingId;
      }

      id = R.id.image_narrador;
      ImageView imageNarrador = rootView.findViewById(R.id.image_narrador);
      if (imageNarrador == null) {
        break missingId;
      }

      id = R.id.image_speaker;
      ImageView imageSpeaker = rootView.findViewById(R.id.image_speaker);
      if (imageSpeaker == null) {
        break missingId;
      }

      id = R.id.title_conversation;
      TextView titleConversation = rootView.findViewById(R.id.title_conversation);
      if (titleConversation == null) {
        break missingId;
      }

      binding = new U1A3Binding(((ConstraintLayout) rootView), buttonNext, buttonPlay, clLinear,
          constraintBack, constraintNext, guidelineHorizontal19, guidelineHorizontal29,
          guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop88,
          guidelineVerticalCenter, guidelineVerticalEnd, guidelineVerticalStart, imageAudio1,
          imageAudio2, imageAudio3, imageAudio4, imageCenter1, imageCenter2, imageCenter3,
          imageCenter4, imageNarrador, imageSpeaker, titleConversation);
      // Position 3 is resolved and cast; a different section type there would fail with
      // ClassCastException.
      exercise = (ExerciseSection) NavigationHelper.resolve(3, requireActivity());

      List<Question> list = exercise.questions;
      if (list != null) {
        for (Question question : list) {
          // Questions without an answer key, or whose key names no drawable in this package
          // (getIdentifier returns 0), leave their slot unchanged.
          if (question.answer == null || TextUtils.isEmpty(question.answer.key)) continue;
          int res = getResources().getIdentifier(question.answer.key, "drawable",
              requireActivity().getPackageName());
          if (res == 0) continue;
          Drawable drawable = requireActivity().getDrawable(res);
          if (drawable == null) continue;
          // The ordinal of the answer's position picks the image slot.
          switch (question.answer.extra.ordinal()) {
            case 0: // center-1
              binding.imageCenter1.setImageDrawable(drawable);
              break;
            case 1: // center-2
              binding.imageCenter2.setImageDrawable(drawable);
              break;
            case 2: // center-3
              binding.imageCenter3.setImageDrawable(drawable);
              break;
            case 3: // center 4
              binding.imageCenter4.setImageDrawable(drawable);
              break;
            // Ordinals 4 to 6 and any above 7 match no case, so those answers set no image.
            case 7: // narrador
              binding.imageNarrador.setImageDrawable(drawable);
              break;
          }
        }
      }
      return binding.rootLayout;
    }

    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  /**
   * These three overrides behave the same: they call super and tear down playback, so the next play
   * starts from the first clip.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    resetPlayer();
  }

  @Override public void onPause() {
    super.onPause();
    resetPlayer();
  }

  @Override public void onStop() {
    super.onStop();
    resetPlayer();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Acts as a toggle: a tap while a clip plays stops the whole sequence and rewinds to the
    // start; otherwise it advances, which from idle means question 0.
    binding.buttonPlay.setOnClickListener(v -> {
      if (mediaPlayer != null && mediaPlayer.isPlaying()) {
        resetPlayer();
      } else {
        playNext();
      }
    });
    // The back area defers to the activity's back handling.
    binding.constraintBack.setOnClickListener(v -> requireActivity().onBackPressed());
  }

  public final void playNext() {
    // With three questions, the first tap moves -1 to 0, and completions advance to 1 and then 2;
    // the completion after that makes it 3, which ends the run, and resetPlayer sets it back to
    // -1.
    currentIndex = currentIndex + 1;
    if (currentIndex >= exercise.questions.size()) {
      // Termino el ejercicio, reset.
      resetPlayer();
      return;
    }

    Question question = exercise.questions.get(currentIndex);
    // An empty prompt stops the sequence instead of skipping it, so later questions are not
    // reached in that run.
    if (TextUtils.isEmpty(question.prompt)) {
      resetPlayer();
      return;
    }
    // The prompt names a raw resource. When none exists, the question is skipped by recursing, one
    // call per missing clip, until a clip is found or the size check ends the run.
    int res = getResources().getIdentifier(question.prompt, "raw", requireActivity().getPackageName());
    if (res == 0) {
      playNext();
      return;
    }

    // The old player is released before the next one is created, so only one MediaPlayer holds
    // audio resources at a time.
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
    }

    Answer answer = question.answer;
    // All four markers are cleared first, so only the current speaker's slot shows the icon;
    // answer ordinals above 3 leave every slot empty.
    clearSpeakerImages();
    if (audioIcon != null && answer != null) {
      switch (answer.extra.ordinal()) {
        case 0: // audio-1
          binding.imageAudio1.setImageDrawable(audioIcon);
          break;
        case 1: // audio-2
          binding.imageAudio2.setImageDrawable(audioIcon);
          break;
        case 2: // audio-3
          binding.imageAudio3.setImageDrawable(audioIcon);
          break;
        case 3: // audio-4
          binding.imageAudio4.setImageDrawable(audioIcon);
          break;
      }
    }

    mediaPlayer = MediaPlayer.create(requireActivity(), res);
    // On completion the fragment advances to the next question, which chains the clips without
    // further taps.
    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override public void onCompletion(MediaPlayer mp) {
        U1A3Fragment.onAudioCompleted(U1A3Fragment.this);
      }
    });
    mediaPlayer.setVolume(100, 100);
    mediaPlayer.start();
    // The pause icon and the hidden footer signal playback; resetPlayer reverses both.
    binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
    binding.clLinear.setVisibility(View.GONE);
  }

  public final void resetPlayer() {
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
    }
    // Because the index is rewound here, any stop makes the next play start from the first
    // question, whether it comes from a tap, the end of the list or a lifecycle callback.
    currentIndex = -1;
    binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
    binding.clLinear.setVisibility(View.VISIBLE);
    binding.clLinear.setBackgroundColor(
        ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
    // The next button is restyled and given a fresh U1A3NextListener on every reset, including the
    // resets from onPause and onStop.
    binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
    binding.buttonNext.setVisibility(View.VISIBLE);
    binding.buttonNext.setBackground(
        requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
    binding.buttonNext.setText("Siguiente");
    binding.buttonNext.setOnClickListener(new U1A3NextListener(this));
    clearSpeakerImages();
  }

  /**
   * Static bridge used by the completion listener; it advances the given fragment.
   */
  public static void onAudioCompleted(U1A3Fragment fragment) {
    fragment.playNext();
  }

  /**
   * Only the audio markers are cleared; the center and narrator images set in onCreateView stay.
   */
  public final void clearSpeakerImages() {
    binding.imageAudio1.setImageDrawable(null);
    binding.imageAudio2.setImageDrawable(null);
    binding.imageAudio3.setImageDrawable(null);
    binding.imageAudio4.setImageDrawable(null);
  }
}
