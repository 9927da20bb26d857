/*
 * Builds a one-field exercise screen: onCreateView inflates the layout, looks up each required
 * child by id and stores them in an EditFormBinding3 field, throwing if any is missing.
 * onViewCreated then reads that field to attach a forward click, a back click and a single text
 * watcher, so it must follow a normal return from onCreateView.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.EditFormBinding3;
import app.watch.unit3.scene2.Unit3S2E11TextWatcher;

/**
 * Exercise screen with a single text field, watched through binding.input. A click on
 * binding.nextButton moves on.
 */
public class L6U3S2E11Fragment extends Fragment {
  public EditFormBinding3 binding;

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState
  ) {
    // The inflated root is cast to ConstraintLayout when the binding is built, so the layout must
    // keep a ConstraintLayout at its root.
    View view = inflater.inflate(R.layout.fragment_l6_u3_s2_e11, null, false);
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks to the throw below with id still set to the id just tried. For example,
    // if guideline_box_vertical_end is missing, the six lookups before it succeed and the error
    // names that guideline.
    bind:
    {
      id = R.id.buttonNext;
      TextView buttonNext = view.findViewById(id);
      if (buttonNext == null) break bind;
      id = R.id.constraint_back;
      ConstraintLayout constraintBack = view.findViewById(id);
      if (constraintBack == null) break bind;
      id = R.id.constraint_next;
      ConstraintLayout constraintNext = view.findViewById(id);
      if (constraintNext == null) break bind;
      id = R.id.edit1;
      EditText edit1 = view.findViewById(id);
      if (edit1 == null) break bind;
      id = R.id.guideline_box_horizontal_bottom;
      Guideline guidelineBoxHorizontalBottom = view.findViewById(id);
      if (guidelineBoxHorizontalBottom == null) break bind;
      id = R.id.guideline_box_horizontal_top;
      Guideline guidelineBoxHorizontalTop = view.findViewById(id);
      if (guidelineBoxHorizontalTop == null) break bind;
      id = R.id.guideline_box_vertical_end;
      Guideline guidelineBoxVerticalEnd = view.findViewById(id);
      if (guidelineBoxVerticalEnd == null) break bind;
      id = R.id.guideline_box_vertical_start;
      Guideline guidelineBoxVerticalStart = view.findViewById(id);
      if (guidelineBoxVerticalStart == null) break bind;
      id = R.id.guideline_horizontal_bottom;
      Guideline guidelineHorizontalBottom = view.findViewById(id);
      if (guidelineHorizontalBottom == null) break bind;
      id = R.id.guideline_horizontal_top;
      Guideline guidelineHorizontalTop = view.findViewById(id);
      if (guidelineHorizontalTop == null) break bind;
      id = R.id.guideline_horizontal_top_17;
      Guideline guidelineHorizontalTop17 = view.findViewById(id);
      if (guidelineHorizontalTop17 == null) break bind;
      id = R.id.guideline_horizontal_top_88;
      Guideline guidelineHorizontalTop88 = view.findViewById(id);
      if (guidelineHorizontalTop88 == null) break bind;
      id = R.id.guideline_vertical_end;
      Guideline guidelineVerticalEnd = view.findViewById(id);
      if (guidelineVerticalEnd == null) break bind;
      id = R.id.guideline_vertical_start;
      Guideline guidelineVerticalStart = view.findViewById(id);
      if (guidelineVerticalStart == null) break bind;
      id = R.id.txt_title;
      TextView txtTitle = view.findViewById(id);
      if (txtTitle == null) break bind;

      // The field is set only once every lookup has succeeded; nothing below re-checks it for
      // null.
      binding = new EditFormBinding3((ConstraintLayout) view, buttonNext,
          constraintBack, constraintNext, edit1, guidelineBoxHorizontalBottom,
          guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
          guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
          guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, txtTitle);
      return binding.root;
    }
    // Only a break reaches this point; the resource name appears in package:type/entry form.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // The controller is resolved once and shared by both click handlers.
    final NavController controller = NavigationHelper.findNavController(view);
    binding.nextButton.setOnClickListener(v -> navigateToNext(controller, v));
    // Tapping binding.container navigates up rather than forward.
    binding.container.setOnClickListener(v -> controller.navigateUp());
    // This screen has one input field, so one watcher is attached, holding this fragment.
    binding.input.addTextChangedListener(new Unit3S2E11TextWatcher(this));
  }

  /**
   * Static, so it touches no fragment state; sender is not read, and the action is navigated
   * without arguments.
   */
  public static void navigateToNext(NavController controller, View sender) {
    controller.navigate(R.id.action_l6U3S2E11Fragment_to_l6U3S2E12Fragment, null);
  }
}
