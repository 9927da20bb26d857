/*
 * Builds a text card screen. onCreateView inflates the layout, checks each required child view in
 * a fixed order and wraps them in a TextCardBinding kept in a public field. onViewCreated reads
 * that field to wire two taps: one on the binding's title that moves forward along a navigation
 * action, and one on its container that goes back through the activity. The fragment lifecycle
 * calls onViewCreated only after onCreateView has returned a view, so the binding is set by then.
 * If a view is missing, onCreateView throws and no listeners are ever attached.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene1.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.binding.TextCardBinding;
import app.model.ExerciseSection;

public class U3A2Fragment extends BaseFragment {

  /**
   * Null until onCreateView completes, and replaced each time a new view is created; onViewCreated
   * dereferences it without a check.
   */
  public TextCardBinding binding;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached for the
    // fragment manager to add to its container. The root element's layout attributes are not
    // resolved against a parent here.
    View root = inflater.inflate(R.layout.fragment_u3_a2, null, false);
    // id always holds the resource of the view being looked up. When a lookup returns null, the
    // nesting falls through and the exception below names exactly that view. For example, if
    // R.id.title is absent, id was last set to R.id.title, after the twelve earlier lookups
    // succeeded.
    int id = R.id.buttonNext;
    TextView buttonNext = root.findViewById(R.id.buttonNext);
    if (buttonNext != null) {
      id = R.id.cl_content;
      ConstraintLayout clContent = root.findViewById(R.id.cl_content);
      if (clContent != null) {
        id = R.id.constraint_next;
        ConstraintLayout constraintNext = root.findViewById(R.id.constraint_next);
        if (constraintNext != null) {
          id = R.id.constraintback;
          ConstraintLayout constraintback = root.findViewById(R.id.constraintback);
          if (constraintback != null) {
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = root.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom != null) {
              id = R.id.guideline_box_horizontal_top;
              Guideline guidelineBoxHorizontalTop = root.findViewById(R.id.guideline_box_horizontal_top);
              if (guidelineBoxHorizontalTop != null) {
                id = R.id.guideline_box_vertical_end;
                Guideline guidelineBoxVerticalEnd = root.findViewById(R.id.guideline_box_vertical_end);
                if (guidelineBoxVerticalEnd != null) {
                  id = R.id.guideline_box_vertical_start;
                  Guideline guidelineBoxVerticalStart = root.findViewById(R.id.guideline_box_vertical_start);
                  if (guidelineBoxVerticalStart != null) {
                    id = R.id.guideline_horizontal_bottom;
                    Guideline guidelineHorizontalBottom = root.findViewById(R.id.guideline_horizontal_bottom);
                    if (guidelineHorizontalBottom != null) {
                      id = R.id.guideline_horizontal_top;
                      Guideline guidelineHorizontalTop = root.findViewById(R.id.guideline_horizontal_top);
                      if (guidelineHorizontalTop != null) {
                        id = R.id.guideline_horizontal_top_17;
                        Guideline guidelineHorizontalTop17 = root.findViewById(R.id.guideline_horizontal_top_17);
                        if (guidelineHorizontalTop17 != null) {
                          id = R.id.guideline_horizontal_top_88;
                          Guideline guidelineHorizontalTop88 = root.findViewById(R.id.guideline_horizontal_top_88);
                          if (guidelineHorizontalTop88 != null) {
                            id = R.id.guideline_vertical_end;
                            Guideline guidelineVerticalEnd = root.findViewById(R.id.guideline_vertical_end);
                            if (guidelineVerticalEnd != null) {
                              id = R.id.guideline_vertical_start;
                              Guideline guidelineVerticalStart = root.findViewById(R.id.guideline_vertical_start);
                              if (guidelineVerticalStart != null) {
                                id = R.id.title;
                                TextView title = root.findViewById(R.id.title);
                                if (title != null) {
                                  id = R.id.txt_lecture;
                                  TextView txtLecture = root.findViewById(R.id.txt_lecture);
                                  if (txtLecture != null) {
                                    // All lookups succeeded here, so every argument is non-null.
                                    // The cast requires the layout's root element to be a
                                    // ConstraintLayout; otherwise it throws ClassCastException.
                                    this.binding = new TextCardBinding((ConstraintLayout) root, buttonNext, clContent, constraintNext, constraintback, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, title, txtLecture);

                                    ExerciseSection exerciseSection = (ExerciseSection) NavigationHelper.getExerciseSection(
                                        1,
                                        this.requireActivity()
                                    );

                                    return ((View) this.binding.root);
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

    // getResourceName turns the failing integer id into its package:type/name string for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These lifecycle overrides only delegate to the superclass and add no behaviour.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The controller is looked up once and captured by the title listener, so every tap navigates
    // with it.
    NavController navController = NavigationHelper.findNavController(view);

    this.binding.title.setOnClickListener(
        (View v) -> goToNextScene(navController, v)
    );

    // Back handling is left to the activity, so where the user lands depends on its back stack
    // rather than on this fragment.
    this.binding.container.setOnClickListener(
      (View v1) -> {
          requireActivity().onBackPressed();
      }
    );
  }

  /**
   * Static, so it needs no fragment instance. It follows the fixed action with a null argument
   * bundle, so the destination receives no arguments.
   */
  public static void goToNextScene(NavController navController, View v) {
    navController.navigate(R.id.action_u3A2Fragment_to_u3E3Fragment, null);
  }

}
