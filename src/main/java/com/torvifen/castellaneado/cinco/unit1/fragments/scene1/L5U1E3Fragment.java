/*
 * Shows one page of an exercise from a TextSection and moves on to L5U1E4Fragment when no note is
 * left to show. onCreateView inflates the layout and checks every required view in a fixed order.
 * It wraps those views in a ListLayoutBinding, loads the section for exercise (2, 1), builds a
 * two-line narrator conversation, and turns titleText into a "Siguiente" button handled by
 * NextButtonListener. onViewCreated then resets pageIndex and calls showPage, which fills the list
 * from the note at pageIndex, while the header click steps that index back. The pause, stop and
 * destroy callbacks all release audio through stopAudio, which needs the binding built in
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
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvifen.castellaneado.cuatro.R;

import lessons.core.app.flow.levels.units.listeners.NextButtonListener;
import app.binding.ListLayoutBinding;
import app.scene.adapter.DialogAdapter;
import app.base.BaseFragment;
import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Note;
import app.model.Option;
import app.model.Question;
import app.model.TextSection;

import java.util.ArrayList;
import java.util.List;

public class L5U1E3Fragment extends BaseFragment {

  /**
   * Player released by stopAudio. A null value means there is nothing to release, and stopAudio
   * sets it back to null after releasing, so later calls skip stop and release.
   */
  public MediaPlayer mediaPlayer;
  /**
   * Set only when every lookup in onCreateView finds its view. showPage, the header listener and
   * stopAudio all dereference it without a null check.
   */
  public ListLayoutBinding binding;
  /**
   * Exercise content loaded in onCreateView. showPage reads its notes for the list and its
   * description for the footer text.
   */
  public TextSection activity;

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState) {

    // Inflated with a null parent and attachToRoot false, so the fragment framework attaches the
    // returned root itself.
    View view = inflater.inflate(R.layout.fragment_l5_u1_s1_e3, null, false);
    // Se enlazan las vistas del layout; si falta alguna se informa su id
    int missingId = R.id.buttonNext;
    // missingId is always set just before its lookup, so when a lookup returns null the nested ifs
    // fall through to the throw at the end with that id. For example, if image_speaker is absent,
    // every earlier check passes and the error names image_speaker.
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
                                      missingId = R.id.recyclerViewU1A2;
                                      RecyclerView recyclerViewU1A2 = (RecyclerView) view.findViewById(R.id.recyclerViewU1A2);
                                      if (recyclerViewU1A2 != null) {
                                        missingId = R.id.subtitle_conversation;
                                        TextView subtitleConversation = (TextView) view.findViewById(R.id.subtitle_conversation);
                                        if (subtitleConversation != null) {
                                          missingId = R.id.title;
                                          TextView title = (TextView) view.findViewById(R.id.title);
                                          if (title != null) {
                                            missingId = R.id.title_conversation;
                                            TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                            if (titleConversation != null) {
                                              // The inflated root itself is cast to
                                              // ConstraintLayout, so the layout's top-level
                                              // element must be one. Otherwise a
                                              // ClassCastException is thrown here instead of the
                                              // missing-view error.
                                              binding = new ListLayoutBinding((ConstraintLayout) view, buttonNext,
                                                buttonPlay, clLinear, constraintBack, constraintNext,
                                                guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd,
                                                guidelineBoxVerticalStart, guidelineHorizontal19, guidelineHorizontal29,
                                                guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop88,
                                                guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, recyclerViewU1A2,
                                                subtitleConversation, title, titleConversation);

                                              // The result is cast to TextSection, so any other
                                              // section type fails here. showPage reads
                                              // activity.notes without a null check, so activity
                                              // must be set before onViewCreated runs.
                                              activity = (TextSection) NavigationHelper.loadExercise(2, 1, requireActivity());
                                              // conversation takes its title and subtitle from
                                              // string resources and holds two narrator lines, in
                                              // the order they are added below.
                                              conversation = new ExerciseSection();
                                              conversation.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                              conversation.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);
                                              // One Answer instance is shared by both questions,
                                              // so any later change to participant shows up in
                                              // both lines.
                                              Answer participant = new Answer();
                                              participant.text="NARRADOR";
                                              participant.key = "";
                                              participant.extra = CharacterImage.NARRADOR;

                                              ArrayList<Question> questions = new ArrayList<>();
                                              Question question1 = new Question();
                                              question1.answer = participant;
                                              question1.prompt = "n5_u1_s1_a9";
                                              questions.add(question1);
                                              Question question2 = new Question();
                                              question2.answer = participant;
                                              question2.prompt = "n5_u1_s1_a10";
                                              questions.add(question2);
                                              conversation.questions = questions;
                                              // These calls go through binding fields filled by
                                              // the ListLayoutBinding constructor. The content
                                              // area is made visible on the very-well background
                                              // colour, and titleText becomes a visible white
                                              // "Siguiente" button.
                                              binding.contentLayout.setVisibility(View.VISIBLE);
                                              binding.contentLayout.setBackgroundColor(ContextCompat.getColor(this.requireActivity(),R.color.colorVeryWellAndQualifyBackground));
                                              binding.titleText.setTextColor(this.requireActivity().getColor(R.color.colorWhite));
                                              binding.titleText.setVisibility(View.VISIBLE);
                                              binding.titleText.setBackground(this.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                                              binding.titleText.setText("Siguiente");
                                              // Clicks on this button are handled by
                                              // NextButtonListener, which is given this fragment
                                              // instance.
                                              binding.titleText.setOnClickListener(new NextButtonListener(this));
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
    // Reached only when some lookup returned null. getResourceName turns the stored id into its
    // full resource name for the exception message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * onDestroy, onPause and onStop all do the same thing: call super and stop audio. stopAudio uses binding, so these need
   * onCreateView to have built the view first.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Because stopAudio nulls mediaPlayer, a pause, stop and destroy sequence stops and releases
    // the player at most once. The later calls only reset the speaker icon.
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
   * Index into activity.notes for the note being shown. Here it is reset in onViewCreated and only
   * decremented by the header; valid values run from 0 to notes.size() - 1.
   */
  public int pageIndex = 0;

  /**
   * Rebuilds the list for the note at pageIndex. Each call creates a fresh DialogAdapter over that
   * note's options and a fresh vertical LinearLayoutManager, then puts the section description in
   * footerText and the note title in subtitleText.
   */
  public void showPage() {
    // The condition only bounds pageIndex from above, so callers must keep it at 0 or more; the
    // header listener returns before calling here once it goes negative. With 3 notes, indexes 0
    // to 2 show a page and index 3 navigates on. A null or empty notes list navigates right away.
    if (activity.notes != null && activity.notes.size() > 0 && pageIndex < activity.notes.size()) {
      Note note = activity.notes.get(pageIndex);

      List<Option> options = note.options;
      // lineAdapter is replaced on every call, so the field refers to the adapter of the note last
      // shown.
      lineAdapter = new DialogAdapter(options, requireActivity());
      binding.itemList.setHasFixedSize(true);
      LinearLayoutManager llm = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);

      binding.itemList.setLayoutManager(llm);
      binding.itemList.setAdapter(lineAdapter);
      lineAdapter.notifyDataSetChanged();
      // The footer gets the same section-wide description on every page; only the subtitle and
      // list change from note to note.
      binding.footerText.setText(activity.description);
      binding.subtitleText.setText(note.title);
    } else {
      // Sin más notas: se pasa al ejercicio siguiente
      NavHostFragment.findNavController(this).navigate(R.id.action_l5U1E3Fragment_to_l5U1E4Fragment,null);
    }
  }

  public DialogAdapter lineAdapter;
  /**
   * Narrator script built in onCreateView, with a title, a description and two lines.
   */
  public ExerciseSection conversation;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Every time onViewCreated runs the exercise restarts at the first note, even if pageIndex held a later
    // value.
    pageIndex = 0;
    // With null or empty notes this navigates to L5U1E4Fragment at once, before the header
    // listener below is set.
    showPage();
    // Header tap steps one page back. From page 2 it shows page 1; from page 0 the index becomes
    // -1, navigateUp() is called on the nav controller and showPage is skipped.
    binding.headerLayout.setOnClickListener(v -> {
      pageIndex--;
      if (pageIndex < 0) {
        NavHostFragment.findNavController(this).navigateUp();
      } else {
        showPage();
      }
    });
  }

  /**
   * Can be called any number of times. After the first release mediaPlayer is null, so later calls
   * only run the icon reset, and that reset needs binding to be set.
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
