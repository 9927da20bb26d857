/*
 * Builds an exercise screen whose completion state appears at once: onCreateView inflates the
 * layout, checks that fourteen required child views exist, and wraps them with the root in a
 * StatusBarBinding kept in the public binding field. onViewCreated reads that field without a null
 * check, so it relies on onCreateView having run first. It makes panel1 navigate up and
 * immediately shows panel2 and a restyled titleView labelled "Siguiente", whose clicks go to a
 * Unit1E11NextClickListener given this fragment. No user input is checked before that happens.
 */
package com.torvifen.castellaneado.seis.unit1.scene2.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.StatusBarBinding;
import app.ui.listeners2.Unit1E11NextClickListener;

import com.torvifen.castellaneado.cuatro.R;

public class L6U1S2E11Fragment extends Fragment {

  public StatusBarBinding binding;

  /**
   * Inflates with no parent and attachToRoot false, so container supplies no layout params; the
   * root must be a ConstraintLayout or the cast at the return throws ClassCastException.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_l6_u1_s2_e11, null, false);
    // The id of the view being looked up is kept so a missing one can be reported
    int id = R.id.buttonNext;
    TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
    // Lookups nest in a fixed order with id set just before each, so the first null ends the chain
    // with id naming that view; e.g. a missing guideline_horizontal_top leaves id equal to
    // R.id.guideline_horizontal_top for the message.
    if (buttonNext != null) {
      id = R.id.constraint_back;
      ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
      if (constraintBack != null) {
        id = R.id.constraint_next;
        ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
        if (constraintNext != null) {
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
                              id = R.id.txt_title;
                              TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                              if (txtTitle != null) {
                                // Reached only when all fourteen lookups succeed; this layout has
                                // no edit field or message view, and the binding's rootLayout is
                                // returned as the fragment's view.
                                return (binding = new StatusBarBinding((ConstraintLayout) view, buttonNext,
                                    constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom,
                                    guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88,
                                    guidelineVerticalEnd, guidelineVerticalStart, txtTitle)).rootLayout;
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
    // name, and the method throws instead of returning a view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * The NavController is found from the given view through NavigationHelper and captured by the
   * panel1 click lambda, which calls navigateUp.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    NavController navController = NavigationHelper.findNavController(view);
    binding.panel1.setOnClickListener(v -> navController.navigateUp());

    // The completion state is applied unconditionally here, once per view creation;
    // requireActivity supplies the context for the colour and drawable and throws
    // IllegalStateException if the fragment is detached.
    binding.panel2.setVisibility(View.VISIBLE);
    binding.panel2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
    binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
    binding.titleView.setVisibility(View.VISIBLE);
    binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
    binding.titleView.setText("Siguiente");
    // titleView's clicks are handed to a Unit1E11NextClickListener that receives this fragment.
    binding.titleView.setOnClickListener(new Unit1E11NextClickListener(this));

  }
}
