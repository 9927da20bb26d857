/*
 * Builds a one-prompt narrated exercise with a text answer. onCreateView inflates the layout,
 * checks that every required view exists, wraps the views in a ContactFormBinding2 and fills
 * lesson with one narrator question. onViewCreated wires the clicks: panel1 toggles the audio,
 * panel2 goes back, and titleView tests the typed text before moving forward. playNextSentence and
 * stopPlayback share player and currentIndex, and the completion listener chains each clip to the
 * next until the list runs out. Typing in edit1 calls showNextButton, and the pause, stop and
 * destroy callbacks all stop the audio.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene1;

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

import app.util.AfterTextChangedWatcher;
import app.util.NavigationHelper;

import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.base.BaseFragment;
import app.base.LetterInputFilter;
import app.binding.ContactFormBinding2;
import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One narrated prompt and a text box. Clicking titleView checks the text with textEquals before
 * the action to L5U2E11Fragment is taken.
 */
public class L5U2E10Fragment extends BaseFragment {

  /**
   * Narration script built in onCreateView. playNextSentence walks its questions list using
   * currentIndex.
   */
  public ExerciseSection lesson;
  /**
   * Index of the question now playing. A value of -1 means nothing is playing, so the next
   * playNextSentence call starts at 0. stopPlayback puts it back to -1.
   */
  public int currentIndex = -1;
  /**
   * At most one player exists at a time. playNextSentence releases the old one before creating
   * another, and stopPlayback releases it and sets it to null.
   */
  public MediaPlayer player;
  /**
   * Set in onCreateView and read by the click handlers and UI helpers, so none of them may run
   * before the view is created.
   */
  public ContactFormBinding2 binding;

  @Override
  public View onCreateView(LayoutInflater inflater,
                ViewGroup container,
                Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_l5_u2_s1_e10, null, false);
    // Each lookup stores its ID in id before calling findViewById. If a lookup returns null, id
    // still names that view and the code after the nested checks reports it; for example, a
    // missing editText2 leaves id at R.id.editText2.
    int id = R.id.buttonNext;
    TextView textView1 = (TextView) view.findViewById(id);
    if (textView1 != null) {
      id = R.id.buttonPlay;
      ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(id);
      if (buttonPlay != null) {
        id = R.id.constraint_back;
        ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(id);
        if (constraintBack != null) {
          id = R.id.constraint_next;
          ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
          if (constraintNext != null) {
            id = R.id.editText2;
            EditText editText = (EditText) view.findViewById(id);
            if (editText != null) {
              id = R.id.guideline_box_horizontal_bottom;
              Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(id);
              if (guidelineBoxHorizontalBottom != null) {
                id = R.id.guideline_box_horizontal_top;
                Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(id);
                if (guidelineBoxHorizontalTop != null) {
                  id = R.id.guideline_box_vertical_50;
                  Guideline guidelineBoxVertical50 = (Guideline) view.findViewById(id);
                  if (guidelineBoxVertical50 != null) {
                    id = R.id.guideline_box_vertical_end;
                    Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(id);
                    if (guidelineBoxVerticalEnd != null) {
                      id = R.id.guideline_box_vertical_start;
                      Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(id);
                      if (guidelineBoxVerticalStart != null) {
                        id = R.id.guideline_horizontal_bottom;
                        Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(id);
                        if (guidelineHorizontalBottom != null) {
                          id = R.id.guideline_horizontal_top;
                          Guideline guidelineHorizontalTop = (Guideline) view.findViewById(id);
                          if (guidelineHorizontalTop != null) {
                            id = R.id.guideline_horizontal_top_17;
                            Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(id);
                            if (guidelineHorizontalTop17 != null) {
                              id = R.id.guideline_horizontal_top_88;
                              Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(id);
                              if (guidelineHorizontalTop88 != null) {
                                id = R.id.guideline_vertical_end;
                                Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
                                if (guidelineVerticalEnd != null) {
                                  id = R.id.guideline_vertical_start;
                                  Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
                                  if (guidelineVerticalStart != null) {
                                    id = R.id.image_speaker;
                                    ImageView imageSpeaker = (ImageView) view.findViewById(id);
                                    if (imageSpeaker != null) {
                                      id = R.id.txt_title;
                                      TextView titleView = (TextView) view.findViewById(id);
                                      if (titleView != null) {
                                        // Reached only when every lookup above succeeded. The
                                        // binding keeps these views for the handlers set up in
                                        // onViewCreated.
                                        this.binding = new ContactFormBinding2((ConstraintLayout) view, textView1, buttonPlay, constraintBack, constraintNext, editText, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVertical50, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, titleView);

                                        // Title and description come from string resources. The
                                        // questions hold only audio resource names, which
                                        // playNextSentence resolves at playback time.
                                        lesson = new ExerciseSection();
                                        lesson.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                        lesson.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);

                                        {
                                          // The same narrator answer is attached to the question,
                                          // and its key is left empty.
                                          Answer answer = new Answer();
                                          answer.text = "NARRADOR";
                                          answer.key = "";
                                          answer.extra = CharacterImage.NARRADOR;


                                          List<Question> questions = new ArrayList<>();

                                          {
                                            Question question = new Question();
                                            question.answer = answer;
                                            // This is the name of a raw audio resource, not
                                            // display text. playNextSentence looks it up with
                                            // getIdentifier under the raw type.
                                            question.prompt = "n5_u2_s1_a34";

                                            questions.add(question);
                                          }

                                          lesson.questions = questions;
                                        }


                                        // Returning the binding root means onViewCreated works on
                                        // the same views that were looked up above.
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
    // Reached only when a lookup above returned null. getResourceName turns the ID left in id into
    // its package:type/entry name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Forward button: the typed answer is tested before any navigation takes place.
    binding.titleView.setOnClickListener(btn -> {

      EditText et = binding.edit1;
      String answer = "";

      // When textEquals reports a match, the retry state shows and no navigation happens.
      boolean isEmpty = DragHelper.textEquals(et, answer);


      if (isEmpty) {
        showRetryState();
      } else {
        // Navigation uses an action ID, so the nav graph must define this action from the current
        // destination, or navigate throws.
        NavigationHelper.findNavController(view).navigate(R.id.action_l5U2E10Fragment_to_l5U2E11Fragment);
      }


    });


    // Goes back one destination in the navigation stack without looking at the answer.
    binding.panel2.setOnClickListener(btn -> {
      NavigationHelper.findNavController(view).navigateUp();


    });


    // Toggles narration: while a clip plays it stops it, and otherwise it starts playback. Because
    // stopPlayback resets currentIndex to -1, a restart begins at the first question rather than
    // where playback stopped.
    binding.panel1.setOnClickListener(btn -> {

      if (player != null && player.isPlaying()) {

        stopPlayback();
      } else {

        playNextSentence();
      }


    });


    // Filters run in array order: LetterInputFilter first, then LengthFilter caps the text at 500
    // characters.
    binding.edit1.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(500)});
    // any key typed in the answer box marks it as answered and shows the next button
    binding.edit1.setOnKeyListener(new View.OnKeyListener() {
      // Runs for every key event, down and up alike, and returning false leaves it unconsumed, so
      // the EditText's own handling of those events still runs. It also shows titleView even during
      // playback.
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        showNextButton();
        return false;
      }

    });
    // Soft keyboards usually send no key events, so text changes also show the button.
    binding.edit1.addTextChangedListener(new AfterTextChangedWatcher(() -> showNextButton()));
  }

  /**
   * Shows the Next button in the correct-answer style. The answer is checked only when it is
   * clicked.
   */
  public final void showNextButton() {
    // Runs on each key event and each text change. Every setting is a fixed value, so calls after
    // the first leave the views as they are.
    binding.panel3.setVisibility(View.VISIBLE);
    binding.panel3.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
    binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
    binding.titleView.setVisibility(View.VISIBLE);
    binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
    binding.titleView.setText("Siguiente");
  }

  /**
   * Switches panel3 and titleView to the retry colours and label. It does not touch titleView's
   * visibility, because it is only called from titleView's own click handler, where the view is
   * already showing.
   */
  public final void showRetryState() {
    binding.panel3.setVisibility(View.VISIBLE);
    binding.panel3.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
    binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
    binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
    binding.titleView.setText("Intentalo de nuevo");
  }


  public final void playNextSentence() {
    // The index advances before the bounds check, so the first call moves it from -1 to 0. With
    // one question, the first call plays index 0. When that clip completes, the listener calls
    // again, currentIndex becomes 1, 1 >= 1 holds, and stopPlayback ends the sequence.
    currentIndex++;

    // A null list is treated the same as a list that has run out.
    if (lesson.questions == null || currentIndex >= lesson.questions.size()) {
      stopPlayback();
      return;
    }

    Question dialogue = lesson.questions.get(currentIndex);

    if (!TextUtils.isEmpty(dialogue.prompt)) {

      // Resolves the prompt name to a raw resource ID at run time. A result of 0 means there is no
      // such resource.
      int raw = getResources().getIdentifier(dialogue.prompt, "raw", requireActivity().getPackageName());


      if (raw != 0) {

        // Releases any previous clip first, so only one clip plays and the old player's resources
        // are freed.
        if (player != null) {
          player.stop();
          player.release();
          player = null;
        }
        player = MediaPlayer.create(requireActivity(), raw);

        // Chains playback: each finished clip triggers the next question, which is how the whole
        // list plays from a single click.
        player.setOnCompletionListener(mp -> playNextSentence());
        player.setVolume(100, 100);
        player.start();
        binding.imageView.setImageResource(R.drawable.ic_pause_24dp);
        // titleView stays hidden while narration plays, until stopPlayback or showNextButton makes
        // it visible again.
        binding.titleView.setVisibility(View.INVISIBLE);
      } else {

        // no audio resource for this entry, skip to the next one
        playNextSentence();
        return;

      }

      // Returns after starting a clip, leaving the sequence running. The stop below is reached
      // only for a question whose prompt is empty.
      return;

    }

    // An empty prompt ends the whole sequence instead of skipping to the next question, unlike a
    // prompt that has no matching resource.
    stopPlayback();
  }

  public final void stopPlayback() {
    // The null check lets this run when no clip was started. The view reset below runs either way.
    if (player != null) {
      player.stop();
      player.release();
      player = null;
    }
    // Resetting here means the next playNextSentence call starts again from the first question.
    currentIndex = -1;
    // Restores the speaker icon and shows titleView, undoing what playNextSentence set when a clip
    // started.
    binding.imageView.setImageResource(R.drawable.ic_speaker_24dp);
    binding.titleView.setVisibility(View.VISIBLE);
  }

  /**
   * Same body as onPause and onStop: calls the super method and stops playback, which also resets
   * currentIndex.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stopping here and in onPause and onStop releases the player whichever callback runs first.
    // Later calls find player null and only reset currentIndex and the views.
    stopPlayback();
  }

  /**
   * Same as onDestroy: calls the super method and stops playback.
   */
  @Override
  public void onPause() {
    super.onPause();
    stopPlayback();
  }

  /**
   * Same as onDestroy: calls the super method and stops playback.
   */
  @Override
  public void onStop() {
    super.onStop();
    stopPlayback();
  }

}
