/*
 * Shows a text section as a sequence of pages, each page a list of dialog options in a
 * RecyclerView. onCreateView checks every required view, builds the binding and loads the
 * TextSection from NavigationHelper. onViewCreated shows page 0 and wires the back tap and the
 * next button. showCurrentItem reads pageIndex, the only page state, and rebuilds the adapter and
 * texts for that note.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene2.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Note;
import app.model.Option;
import app.model.TextSection;
import app.base.BaseFragment;
import app.binding.RecyclerFooterBinding;
import app.scene.adapter.DialogAdapter;
import app.ui.listener.U1A4NextListener;

import com.torvifen.castellaneado.cuatro.R;

import java.util.List;

public class U1A4Fragment extends BaseFragment {

  /**
   * Built in onCreateView only when all required views exist; the root layout is passed for two of
   * the constructor parameters.
   */
  public RecyclerFooterBinding binding;
  public DialogAdapter adapter;
  /**
   * Loaded from NavigationHelper position 5; showCurrentItem reads its title, description and
   * notes.
   */
  public TextSection content;
  /**
   * Index into content.notes of the page shown. Values below 0 are never displayed, because the
   * back handler navigates away instead.
   */
  public int pageIndex = 0;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_u1_a4, null, false);
    // id tracks the view being checked, so the exception after the labeled block names the one
    // that was missing.
    int id = R.id.buttonNext;
    missingId: {
      TextView buttonNext = rootView.findViewById(R.id.buttonNext);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.constraint_next;
      ConstraintLayout constraintNext = rootView.findViewById(R.id.constraint_next);
      if (constraintNext == null) {
        break missingId;
      }

      id = R.id.constraintback;
      ConstraintLayout constraintback = rootView.findViewById(R.id.constraintback);
      if (constraintback == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.guideline_box_horizontal_bottom;
      Guideline guidelineBoxHorizontalBottom =
          rootView.findViewById(R.id.guideline_box_horizontal_bottom);
      if (guidelineBoxHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.guideline_box_horizontal_top;
      Guideline guidelineBoxHorizontalTop =
          rootView.findViewById(R.id.guideline_box_horizontal_top);
      if (guidelineBoxHorizontalTop == null) {
        break missingId;
      }

      id = R.id.guideline_box_vertical_end;
      Guideline guidelineBoxVerticalEnd =
          rootView.findViewById(R.id.guideline_box_vertical_end);
      if (guidelineBoxVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guideline_box_vertical_start;
      Guideline guidelineBoxVerticalStart =
          rootView.findViewById(R.id.guideline_box_vertical_start);
      if (guidelineBoxVerticalStart == null) {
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

      id = R.id.guideline_horizontal_top_17;
      Guideline guidelineHorizontalTop17 = rootView.findViewById(R.id.guideline_horizontal_top_17);
      if (guidelineHorizontalTop17 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_top_88;
      Guideline guidelineHorizontalTop88 = rootView.findViewById(R.id.guideline_horizontal_top_88);
      if (guidelineHorizontalTop88 == null) {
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

      id = R.id.recyclerViewU1A2;
      RecyclerView recyclerViewU1A2 = rootView.findViewById(R.id.recyclerViewU1A2);
      if (recyclerViewU1A2 == null) {
        break missingId;
      }

      id = R.id.subtitle_conversation;
      TextView subtitleConversation = rootView.findViewById(R.id.subtitle_conversation);
      if (subtitleConversation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_conversation;
      TextView titleConversation = rootView.findViewById(R.id.title_conversation);
      if (titleConversation == null) {
        break missingId;
      }

      binding = new RecyclerFooterBinding(rootLayout, buttonNext, clContent,
          constraintNext, constraintback, rootLayout, guidelineBoxHorizontalBottom,
          guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
          guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
          guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
          recyclerViewU1A2, subtitleConversation, title, titleConversation);

      // Cast to TextSection; a different type at position 5 fails here with ClassCastException.
      content = (TextSection) NavigationHelper.resolve(5, requireActivity());
      return binding.rootLayout;
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // Reset before the first show, so a re-created view always opens on the first page.
    pageIndex = 0;
    showCurrentItem();

    // A view keeps only one click listener, so this increment listener is replaced by the
    // U1A4NextListener set at the end of this method.
    binding.titleText.setOnClickListener((View v) -> {
      pageIndex = pageIndex + 1;
      showCurrentItem();
    });

    // Going back from page 0 makes pageIndex -1, which leaves this screen through the navigation
    // controller; from page 2 it goes to page 1 and redraws.
    binding.bodyLayout.setOnClickListener((View v) -> {
      pageIndex = pageIndex - 1;
      if (pageIndex < 0) {
        NavHostFragment.findNavController(this).navigateUp();
      } else {
        showCurrentItem();
      }
    });

    binding.headerLayout.setVisibility(View.VISIBLE);
    binding.headerLayout.setBackgroundColor(
        ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
    binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
    binding.titleText.setBackground(
        requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
    binding.titleText.setText("Siguiente");
    binding.titleText.setOnClickListener(new U1A4NextListener(this));
  }

  public void showCurrentItem() {
    // The section title is set even when the check below returns early.
    binding.loadingText.setText(content.title);

    // When there are no notes, or pageIndex is at or past the end, nothing else changes and the
    // previous page stays on screen.
    if (content.notes == null || content.notes.size() <= 0 || pageIndex >= content.notes.size()) {
      return;
    }

    Note note = content.notes.get(pageIndex);
    List<Option> options = note.options;

    // A new adapter and layout manager are created on each call, so the list always holds exactly
    // the current note's options.
    adapter = new DialogAdapter(options, requireActivity());
    binding.itemList.setHasFixedSize(true);
    LinearLayoutManager llm = new LinearLayoutManager(requireActivity(),
        LinearLayoutManager.VERTICAL, false);
    binding.itemList.setLayoutManager(llm);
    binding.itemList.setAdapter(adapter);
    adapter.notifyDataSetChanged();

    binding.countText.setText(content.description);
    binding.emptyText.setText(note.title);
    // note.summary is looked up as a drawable name; 0 means no such drawable exists.
    int res = getResources().getIdentifier(note.summary, "drawable",
        requireActivity().getPackageName());
    if (res != 0) {
      requireActivity().getDrawable(res);
    }
    // Page 0 gets its own footer background, and every later page shares the other one.
    if (pageIndex == 0) {
      binding.footerLayout.setBackgroundResource(R.drawable.u1e1);
    } else {
      binding.footerLayout.setBackgroundResource(R.drawable.u1a2_2);
    }
  }
}
