/*
 * Builds a narrated reading exercise with no answer check. onCreateView inflates the layout,
 * checks that each required view exists, wraps the views in an AvatarBinding2 and fills lesson
 * with narrator questions whose prompts name raw audio clips. onViewCreated wires titleView to
 * move forward through navigateToNextScene and panel2 to go back. The pause, stop and destroy
 * callbacks call stopPlayback, which releases player if it is set and restores the speaker icon
 * and the visibility of titleView and panel1.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene1;

import app.util.NavigationHelper;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.base.BaseFragment;
import app.binding.AvatarBinding2;
import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;
import java.util.List;

public class L5U2E11Fragment extends BaseFragment {

  /**
   * Narration script built in onCreateView. Its prompts are raw resource names rather than display
   * text.
   */
  public ExerciseSection lesson;
  /**
   * When it is set, stopPlayback stops it, releases it and sets it back to null.
   */
  public MediaPlayer player;
  /**
   * Set in onCreateView. The click handlers and stopPlayback read it, so they depend on the view
   * having been created first.
   */
  public AvatarBinding2 binding;

  @Override
  public View onCreateView(LayoutInflater inflater,
                ViewGroup container,
                Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_l5_u2_s1_e11, null, false);
    // Each lookup stores its ID in id before calling findViewById, so after a failed check id
    // names the missing view. For example, if txt_lecture is absent, id is R.id.txt_lecture when
    // the exception is built.
    int id = R.id.buttonNext;
    TextView textView1 = (TextView) view.findViewById(id);
    if (textView1 != null) {
      id = R.id.buttonPlay;
      ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(id);
      if (buttonPlay != null) {
        id = R.id.cl_content;
        ConstraintLayout clContent = (ConstraintLayout) view.findViewById(id);
        if (clContent != null) {
          id = R.id.constraint_next;
          ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
          if (constraintNext != null) {
            id = R.id.constraintback;
            ConstraintLayout constraintback = (ConstraintLayout) view.findViewById(id);
            if (constraintback != null) {
              id = R.id.guideline_box_horizontal_bottom;
              Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(id);
              if (guidelineBoxHorizontalBottom != null) {
                id = R.id.guideline_box_horizontal_top;
                Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(id);
                if (guidelineBoxHorizontalTop != null) {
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
                                    id = R.id.title;
                                    TextView title = (TextView) view.findViewById(id);
                                    if (title != null) {
                                      id = R.id.txt_lecture;
                                      TextView txtLecture = (TextView) view.findViewById(id);
                                      if (txtLecture != null) {
                                        // Reached only when every lookup above returned a non-null
                                        // view.
                                        binding = new AvatarBinding2((ConstraintLayout) view, textView1, buttonPlay, clContent, constraintNext, constraintback, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, title, txtLecture);

                                        // Title and description come from the same string
                                        // resources as the E10 exercise; only the questions
                                        // differ.
                                        lesson = new ExerciseSection();
                                        lesson.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                        lesson.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);

                                        {
                                          // One narrator answer object is shared by every
                                          // question, so any change to it affects all of them.
                                          Answer answer = new Answer();
                                          answer.text = "NARRADOR";
                                          answer.key = "";
                                          answer.extra = CharacterImage.NARRADOR;


                                          List<Question> questions = new ArrayList<>();

                                          // The first question is filled in directly. Each later
                                          // question comes from addQuestion, which is given its
                                          // predecessor.
                                          Question question1 = new Question();
                                          question1.answer = answer;
                                          question1.prompt = "n5_u2_s1_a35";

                                          // addQuestion appends the given question to the list and returns a new one
                                          Question question2 = DragHelper.addQuestion(questions, question1);
                                          // Every question gets the same answer, so only prompt
                                          // tells them apart.
                                          question2.answer = answer;
                                          question2.prompt = "n5_u2_s1_a36";

                                          // Each link passes the previous question to addQuestion
                                          // and fills in the one it returns, so the prompts follow
                                          // the order a35, a36 and onward.
                                          Question question3 = DragHelper.addQuestion(questions, question2);
                                          question3.answer = answer;
                                          question3.prompt = "n5_u2_s1_a37";

                                          Question question4 = DragHelper.addQuestion(questions, question3);
                                          question4.answer = answer;
                                          question4.prompt = "n5_u2_s1_a38";

                                          Question question5 = DragHelper.addQuestion(questions, question4);
                                          question5.answer = answer;
                                          question5.prompt = "n5_u2_s1_a39";

                                          Question question6 = DragHelper.addQuestion(questions, question5);
                                          question6.answer = answer;
                                          question6.prompt = "n5_u2_s1_a40";

                                          Question question7 = DragHelper.addQuestion(questions, question6);
                                          question7.answer = answer;
                                          question7.prompt = "n5_u2_s1_a41";

                                          Question question8 = DragHelper.addQuestion(questions, question7);
                                          question8.answer = answer;
                                          question8.prompt = "n5_u2_s1_a42";

                                          Question question9 = DragHelper.addQuestion(questions, question8);
                                          question9.answer = answer;
                                          question9.prompt = "n5_u2_s1_a43";

                                          Question question10 = DragHelper.addQuestion(questions, question9);
                                          question10.answer = answer;
                                          question10.prompt = "n5_u2_s1_a44";

                                          Question question11 = DragHelper.addQuestion(questions, question10);
                                          question11.answer = answer;
                                          question11.prompt = "n5_u2_s1_a45";
                                          // addQuestion appends only the question passed in, so the
                                          // last one has to be added by hand. Without this line,
                                          // the a45 prompt would be missing from the list.
                                          questions.add(question11);

                                          // lesson.questions is assigned this list only after the
                                          // list has been fully built.
                                          lesson.questions = questions;
                                        }


                                        // Returning the binding root means onViewCreated's
                                        // handlers are attached to the views looked up above.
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
    // Reached only when a lookup failed. getResourceName gives the package:type/entry name of the
    // ID left in id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Forward goes straight to the next exercise; unlike E10, nothing is checked first.
    binding.titleView.setOnClickListener(btn ->
      navigateToNextScene(view, btn)
    );
    // Back pops one destination off the navigation stack.
    binding.panel2.setOnClickListener(btn -> {
      NavigationHelper.findNavController(view).navigateUp();
    });


  }

  /**
   * Static, so it uses no fragment state. btn is ignored, and the destination comes from the
   * action ID with no arguments.
   */
  public static void navigateToNextScene(View view, View btn) {
    // navigate throws if the current destination has no action with this ID, so the nav graph must
    // define it.
    NavigationHelper.findNavController(view).navigate(R.id.action_l5U2E11Fragment_to_l5U2E12Fragment, null);
  }

  public final void stopPlayback() {
    // The null check lets this run when no clip was started. The view reset below runs either way.
    if (player != null) {
      player.stop();
      player.release();
      player = null;
    }
    // Unlike E10's stopPlayback, this one also shows panel1 and has no playback index to reset.
    binding.imageView.setImageResource(R.drawable.ic_speaker_24dp);
    binding.titleView.setVisibility(View.VISIBLE);
    binding.panel1.setVisibility(View.VISIBLE);
  }

  /**
   * Same body as onPause and onStop: calls the super method and stops playback.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stopping in all three callbacks releases the player whichever one runs first. Later calls
    // see player as null and only reset the views.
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
