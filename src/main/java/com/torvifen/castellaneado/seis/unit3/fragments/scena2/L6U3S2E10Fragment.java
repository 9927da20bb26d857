/*
 * Builds an exercise screen by inflating its layout, looking up each required child view by id and
 * packing them into an EditPanelBinding, throwing as soon as one is absent. onCreateView stores
 * that binding in a field, and onViewCreated then reads the field to wire a forward click, a back
 * click and one text watcher per input field. onViewCreated therefore relies on onCreateView
 * having returned normally first.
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

import app.binding.EditPanelBinding;
import app.watch.unit3.scene2.Unit3S2E10TextWatcher;

/**
 * Exercise screen with six text fields, each with its own watcher. A click on binding.nextButton moves
 * on to the next exercise.
 */
public class L6U3S2E10Fragment extends Fragment {
  public EditPanelBinding binding;

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState
  ) {
    // The root returned here is later cast to ConstraintLayout when the binding is built, so the
    // layout file must keep a ConstraintLayout at its root or that cast throws ClassCastException.
    View view = inflater.inflate(R.layout.fragment_l6_u3_s2_e10, null, false);
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below, while id still holds the id just tried. For example, if edit3 is absent, the
    // first five lookups succeed, id equals R.id.edit3 at the break, and the message names that
    // view.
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
      id = R.id.edit2;
      EditText edit2 = view.findViewById(id);
      if (edit2 == null) break bind;
      id = R.id.edit3;
      EditText edit3 = view.findViewById(id);
      if (edit3 == null) break bind;
      id = R.id.edit4;
      EditText edit4 = view.findViewById(id);
      if (edit4 == null) break bind;
      id = R.id.edit5;
      EditText edit5 = view.findViewById(id);
      if (edit5 == null) break bind;
      id = R.id.edit6;
      EditText edit6 = view.findViewById(id);
      if (edit6 == null) break bind;
      id = R.id.guideline_box_horizontal_bottom;
      Guideline guidelineBoxHorizontalBottom = view.findViewById(id);
      if (guidelineBoxHorizontalBottom == null) break bind;
      id = R.id.guideline_box_horizontal_top;
      Guideline guidelineBoxHorizontalTop = view.findViewById(id);
      if (guidelineBoxHorizontalTop == null) break bind;
      id = R.id.guideline_box_vertical_40;
      Guideline guidelineBoxVertical40 = view.findViewById(id);
      if (guidelineBoxVertical40 == null) break bind;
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

      // The binding is assigned only after every lookup above succeeded, so a failed lookup leaves
      // the field untouched; onViewCreated dereferences it without a null check.
      binding = new EditPanelBinding((ConstraintLayout) view,
          buttonNext, constraintBack, constraintNext, edit1, edit2,
          edit3, edit4, edit5, edit6, guidelineBoxHorizontalBottom,
          guidelineBoxHorizontalTop, guidelineBoxVertical40, guidelineBoxVerticalEnd,
          guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop,
          guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd,
          guidelineVerticalStart, txtTitle);
      return binding.root;
    }
    // Reached only through a break; getResourceName gives the id in package:type/entry form for
    // the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // One controller is looked up from the view and captured by both click lambdas below.
    final NavController controller = NavigationHelper.findNavController(view);
    binding.nextButton.setOnClickListener(v -> navigateToNext(controller, v));
    // A click on binding.container navigates up the back stack instead of advancing.
    binding.container.setOnClickListener(v -> controller.navigateUp());
    // Each field gets its own watcher instance, and every one is handed this fragment.
    binding.input1.addTextChangedListener(new Unit3S2E10TextWatcher(this));
    binding.input2.addTextChangedListener(new Unit3S2E10TextWatcher(this));
    binding.input3.addTextChangedListener(new Unit3S2E10TextWatcher(this));
    binding.input4.addTextChangedListener(new Unit3S2E10TextWatcher(this));
    binding.input5.addTextChangedListener(new Unit3S2E10TextWatcher(this));
    binding.input6.addTextChangedListener(new Unit3S2E10TextWatcher(this));
  }

  /**
   * Static and free of fragment state: sender only matches the click lambda's shape and is not
   * read, and the action is navigated with a null arguments bundle.
   */
  public static void navigateToNext(NavController controller, View sender) {
    controller.navigate(R.id.action_l6U3S2E10Fragment_to_l6U3S2E11Fragment, null);
  }
}
