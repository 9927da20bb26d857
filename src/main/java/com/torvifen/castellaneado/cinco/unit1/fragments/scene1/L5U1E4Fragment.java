/*
 * Shows the entries of one group from a TextSection in a list and checks whether each entry's
 * explanation matches its hint. onCreateView inflates the layout, checks every required view in a
 * fixed order and builds a ListWithHeaderBinding. It then loads the section for exercise (3, 1)
 * and a one-line narrator conversation. If the group at pageIndex exists, it fills the list with
 * an AnswerAdapter whose listener is a BlankAnswerListener given this fragment. allBlanksCorrect
 * and its static wrapper checkFragment read that same group. The header only navigates up, and
 * pause, stop and destroy release audio through stopAudio, which needs the binding from
 * onCreateView.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene1;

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
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvifen.castellaneado.cuatro.R;

import lessons.core.app.flow.levels.units.listeners.BlankAnswerListener;
import app.binding.ListWithHeaderBinding;
import app.scene.adapter.AnswerAdapter;
import app.base.BaseFragment;
import app.model.character.CharacterImage;
import app.model.ExerciseSection;
import app.model.Group;
import app.model.Item;
import app.model.Question;
import app.model.Answer;
import app.model.TextSection;

import java.util.ArrayList;
import java.util.List;

public class L5U1E4Fragment extends BaseFragment {

  /**
   * Player released by stopAudio. It is set back to null after release, so repeated stopAudio
   * calls skip stop and release.
   */
  public MediaPlayer mediaPlayer;
  /**
   * Set only when every lookup in onCreateView finds its view. The header listener and stopAudio
   * dereference it without a check.
   */
  public ListWithHeaderBinding binding;
  /**
   * Section loaded in onCreateView. Its items list supplies the group shown in the list and the
   * group checked by allBlanksCorrect.
   */
  public TextSection activity;

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState) {

    // Inflated with a null parent and attachToRoot false. The fragment framework attaches the
    // returned root.
    View view = inflater.inflate(R.layout.fragment_l5_u1_s1_e4, null, false);
    // Se enlazan las vistas del layout; si falta alguna se informa su id
    int missingId = R.id.buttonNext;
    // missingId is updated before each lookup, so a null result falls through every nested if to
    // the throw with that id. For example, a missing message view passes the image_speaker check
    // and then reports message.
    TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
    if (buttonNext != null) {
      missingId = R.id.buttonPlay;
      ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(R.id.buttonPlay);
      if (buttonPlay != null) {
        missingId = R.id.cl_linear;
        ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(R.id.cl_linear);
        if (clLinear != null) {
          missingId = R.id.constraint_back;
          ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
          if (constraintBack != null) {
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
            if (constraintNext != null) {
              missingId = R.id.guideline_box_horizontal_bottom;
              Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
              if (guidelineBoxHorizontalBottom != null) {
                missingId = R.id.guideline_box_horizontal_top;
                Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                if (guidelineBoxHorizontalTop != null) {
                  missingId = R.id.guideline_box_vertical_end;
                  Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                  if (guidelineBoxVerticalEnd != null) {
                    missingId = R.id.guideline_box_vertical_start;
                    Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                    if (guidelineBoxVerticalStart != null) {
                      missingId = R.id.guideline_horizontal_19;
                      Guideline guidelineHorizontal19 = (Guideline) view.findViewById(R.id.guideline_horizontal_19);
                      if (guidelineHorizontal19 != null) {
                        missingId = R.id.guideline_horizontal_29;
                        Guideline guidelineHorizontal29 = (Guideline) view.findViewById(R.id.guideline_horizontal_29);
                        if (guidelineHorizontal29 != null) {
                          missingId = R.id.guideline_horizontal_bottom;
                          Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                          if (guidelineHorizontalBottom != null) {
                            missingId = R.id.guideline_horizontal_top;
                            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                            if (guidelineHorizontalTop != null) {
                              missingId = R.id.guideline_horizontal_top_88;
                              Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                              if (guidelineHorizontalTop88 != null) {
                                missingId = R.id.guideline_vertical_end;
                                Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                if (guidelineVerticalEnd != null) {
                                  missingId = R.id.guideline_vertical_start;
                                  Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                  if (guidelineVerticalStart != null) {
                                    missingId = R.id.image_speaker;
                                    ImageView imageSpeaker = (ImageView) view.findViewById(R.id.image_speaker);
                                    if (imageSpeaker != null) {
                                      missingId = R.id.message;
                                      TextView message = (TextView) view.findViewById(R.id.message);
                                      if (message != null) {
                                        missingId = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                                        if (recyclerView != null) {
                                          missingId = R.id.subitle_conversation;
                                          TextView subitleConversation = (TextView) view.findViewById(R.id.subitle_conversation);
                                          if (subitleConversation != null) {
                                            missingId = R.id.title_conversation;
                                            TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                            if (titleConversation != null) {
                                              // The root must be a ConstraintLayout. Any other
                                              // top-level element throws ClassCastException here,
                                              // not the missing-view error.
                                              ConstraintLayout rootLayout = (ConstraintLayout) view;
                                              binding = new ListWithHeaderBinding(rootLayout, buttonNext, buttonPlay, clLinear,
                                                constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontal19,
                                                guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop,
                                                guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                                                imageSpeaker, message, recyclerView, subitleConversation, titleConversation);
                                              // A null result passes the cast and leaves the list
                                              // unfilled because of the check below. A result of
                                              // another section type throws ClassCastException.
                                              activity = (TextSection) NavigationHelper.loadExercise(3, 1, requireActivity());
                                              // Unlike L5U1E3Fragment, this conversation gets no
                                              // title or description and holds a single narrator
                                              // line.
                                              conversation = new ExerciseSection();
                                              Answer participant = new Answer();
                                              participant.text="NARRADOR";
                                              participant.key = "";
                                              participant.extra = CharacterImage.NARRADOR;

                                              ArrayList<Question> questions = new ArrayList<>();
                                              Question question1 = new Question();
                                              question1.answer = participant;
                                              question1.prompt = "n5_u1_s1_a11";
                                              questions.add(question1);

                                              conversation.questions = questions;

                                              // Content is bound here in onCreateView rather than
                                              // in onViewCreated. pageIndex is 0 unless set before
                                              // this runs, so group 0 is shown. With no groups,
                                              // the list gets no adapter and the view is still
                                              // returned.
                                              if (activity != null && activity.items != null && activity.items.size() > 0 && pageIndex < activity.items.size()) {
                                                Group group = activity.items.get(pageIndex);
                                                binding.subtitleText.setText(group.title);
                                                List<Item> items = group.entries;
                                                // allBlanksCorrect later reads entries from the same
                                                // group, as long as pageIndex has not changed.
                                                AnswerAdapter answerAdapter = new AnswerAdapter(items, requireActivity());

                                                binding.itemList.setHasFixedSize(true);
                                                LinearLayoutManager llm = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
                                                binding.itemList.setLayoutManager(llm);
                                                binding.itemList.setAdapter(answerAdapter);
                                                answerAdapter.notifyDataSetChanged();
                                                // The listener is assigned after the adapter is
                                                // attached and notified. It is given this fragment
                                                // instance.
                                                answerAdapter.listener = new BlankAnswerListener(this);
                                              }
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
    // Reached only when some lookup returned null. The id stored last is turned into its resource
    // name for the message.
    String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(errorMessage);
  }

  /**
   * onDestroy, onPause and onStop are identical: call super and stop audio. stopAudio touches binding, so onCreateView must have run
   * first.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Since stopAudio nulls mediaPlayer, the player is stopped and released at most once across
    // pause, stop and destroy. The later calls only reset the icon.
    stopAudio();
  }

  @Override
  public void onPause() {
    super.onPause();
    stopAudio();
  }

  @Override
  public void onStop() {
    super.onStop();
    stopAudio();
  }


  /**
   * Index into activity.items. Nothing in this file changes it, so onCreateView and
   * allBlanksCorrect both use group 0 unless another class sets it.
   */
  public int pageIndex = 0;


  /**
   * Narrator script built in onCreateView, with one line.
   */
  public ExerciseSection conversation;

  // Indica si todas las respuestas del grupo actual son correctas
  public final boolean allBlanksCorrect() {
    // Requires activity to be set, with an item at pageIndex; otherwise get or the field access
    // throws. Each entry's explanation is compared with its hint ignoring case, stopping at the
    // first mismatch. Explanation "Hola" with hint "hola" counts as correct, a null hint counts as
    // wrong, and a null explanation throws. An empty entries list yields true.
    Group group = activity.items.get(pageIndex);
    boolean all = true;
    for (Item item : group.entries) {
      if (!item.explanation.equalsIgnoreCase(item.hint)) {
        all = false;
        break;
      }
    }
    return all;
  }

  /**
   * Static entry point that only delegates to the given fragment's allBlanksCorrect. It has the
   * same preconditions, and a null fragment throws.
   */
  public static boolean checkFragment(L5U1E4Fragment fragment) {
    boolean allBlanksCorrect= fragment.allBlanksCorrect();
    return allBlanksCorrect;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The controller is looked up once here and reused by the click handler. The header calls navigateUp()
    // directly, with no page stepping as in L5U1E3Fragment.
    NavController navController = NavigationHelper.findNavController(view);
    binding.headerLayout.setOnClickListener(v -> {
      navController.navigateUp();
    });
  }

  /**
   * Releases the player if there is one and shows the speaker icon again. Repeated calls only redo
   * the icon reset, which needs binding to be set.
   */
  public final void stopAudio() {
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
    }
    binding.avatarImage.setImageResource(R.drawable.ic_speaker_24dp);
  }
}
