/*
 * Builds an exercise screen that unlocks its next step once enough text is typed: onCreateView
 * inflates the layout, checks that sixteen required child views exist, and wraps them with the
 * root in an EditLayoutBinding kept in the public binding field. onViewCreated reads that field
 * without a null check, so onCreateView must have run first. contentLayout navigates up, and a
 * text watcher on inputField shows panel2, captionText and a restyled titleView labelled
 * "Siguiente" once the text reaches 30 characters. titleView clicks then go to a
 * Unit1E12NextClickListener given this fragment, and shorter text hides panel2.
 */
package com.torvifen.castellaneado.seis.unit1.scene2.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.EditLayoutBinding;
import app.ui.listeners2.Unit1E12NextClickListener;

import com.torvifen.castellaneado.cuatro.R;

public class L6U1S2E12Fragment extends Fragment {

  public EditLayoutBinding binding;

  /**
   * Inflates with no parent and attachToRoot false, so container supplies no layout params; the
   * root must be a ConstraintLayout or the cast at the return throws ClassCastException.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_l6_u1_s2_e12, null, false);
    // The id of the view being looked up is kept so a missing one can be reported
    int id = R.id.buttonNext;
    TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
    // Lookups nest in a fixed order with id set just before each, so the first null stops the
    // chain with id naming that view; e.g. if edt1 is missing, id already equals R.id.edt1 when
    // its check fails, so the message names edt1 rather than an earlier view.
    if (buttonNext != null) {
      id = R.id.constraint_back;
      ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
      if (constraintBack != null) {
        id = R.id.constraint_next;
        ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
        if (constraintNext != null) {
          id = R.id.edt1;
          EditText edt1 = (EditText) view.findViewById(R.id.edt1);
          if (edt1 != null) {
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom != null) {
              id = R.id.guideline_box_horizontal_top;
              Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
              if (guidelineBoxHorizontalTop != null) {
                id = R.id.guideline_box_vertical_end;
                Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                if (guidelineBoxVerticalEnd != null) {
                  id = R.id.guideline_box_vertical_start;
                  Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                  if (guidelineBoxVerticalStart != null) {
                    id = R.id.guideline_horizontal_bottom;
                    Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                    if (guidelineHorizontalBottom != null) {
                      id = R.id.guideline_horizontal_top;
                      Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                      if (guidelineHorizontalTop != null) {
                        id = R.id.guideline_horizontal_top_17;
                        Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                        if (guidelineHorizontalTop17 != null) {
                          id = R.id.guideline_horizontal_top_88;
                          Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                          if (guidelineHorizontalTop88 != null) {
                            id = R.id.guideline_vertical_end;
                            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                            if (guidelineVerticalEnd != null) {
                              id = R.id.guideline_vertical_start;
                              Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                              if (guidelineVerticalStart != null) {
                                id = R.id.message;
                                TextView message = (TextView) view.findViewById(R.id.message);
                                if (message != null) {
                                  id = R.id.txt_title;
                                  TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                                  if (txtTitle != null) {
                                    // Reached only when all sixteen lookups succeed; the binding
                                    // is saved for onViewCreated and its rootView field is
                                    // returned as the fragment's view.
                                    return (binding = new EditLayoutBinding((ConstraintLayout) view,
                                        buttonNext, constraintBack, constraintNext, edt1, guidelineBoxHorizontalBottom,
                                        guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                        guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                                        guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                                        message, txtTitle)).rootView;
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
    // Reached only after a null lookup; getResourceName expands the kept id into its full resource
    // name, and no view is returned.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * The NavController comes from the given view through NavigationHelper and is captured by the
   * contentLayout click lambda, which calls navigateUp.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    NavController navController = NavigationHelper.findNavController(view);
    binding.contentLayout.setOnClickListener(v -> navController.navigateUp());
    binding.inputField.addTextChangedListener(new TextWatcher() {
      // Required by TextWatcher; only onTextChanged acts.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the field's whole current text, so its length is the full length; e.g. pasting
        // 30 characters into an empty field shows the success state in one call, while 29 takes
        // the else path.
        if (s.length() >= 30) {
          L6U1S2E12Fragment.this.binding.panel2.setVisibility(View.VISIBLE);
          L6U1S2E12Fragment.this.binding.captionText.setVisibility(View.VISIBLE);
          // requireActivity supplies the context for these colour and drawable lookups and throws
          // IllegalStateException if the fragment is detached when the text changes.
          L6U1S2E12Fragment.this.binding.panel2.setBackgroundColor(ContextCompat.getColor(L6U1S2E12Fragment.this.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
          L6U1S2E12Fragment.this.binding.titleView.setTextColor(L6U1S2E12Fragment.this.requireActivity().getColor(R.color.colorWhite));
          L6U1S2E12Fragment.this.binding.titleView.setVisibility(View.VISIBLE);
          L6U1S2E12Fragment.this.binding.titleView.setBackground(L6U1S2E12Fragment.this.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
          L6U1S2E12Fragment.this.binding.titleView.setText("Siguiente");
          // This branch runs on every change at or past 30, and setOnClickListener replaces the
          // previous listener, so only the newest Unit1E12NextClickListener stays installed.
          L6U1S2E12Fragment.this.binding.titleView.setOnClickListener(new Unit1E12NextClickListener(L6U1S2E12Fragment.this));
          return;
        }
        // Only panel2 is hidden below 30; captionText and titleView keep the visibility, styling
        // and listener set earlier, so deleting back under 30 leaves them as they were.
        L6U1S2E12Fragment.this.binding.panel2.setVisibility(View.GONE);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }
}
