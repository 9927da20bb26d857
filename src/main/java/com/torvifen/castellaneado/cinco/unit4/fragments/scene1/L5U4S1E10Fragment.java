/*
 * Builds an exercise screen from fragment_l5_u4_s1_e10 and wires up its navigation. onCreateView
 * inflates the layout, looks up each required child view, and packs them into the public binding
 * field. If it cannot find a view, it fails with a NullPointerException naming the first missing
 * one. onViewCreated runs after onCreateView in the fragment lifecycle and reads that binding. It
 * shows and styles the answer section and the next button, then attaches click handlers that move
 * forward to the E11 fragment or back up the navigation stack.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.unit4.scene1.listeners.U4S1E10NextClickListener;
import app.base.BaseFragment;
import app.binding.ErrorBannerBinding;

import com.torvifen.castellaneado.cuatro.R;

public class L5U4S1E10Fragment extends BaseFragment {

  /**
   * Static, so a listener or lambda can trigger it with only a NavController; it fires the action
   * from this fragment to E11 with a null argument bundle.
   */
  public static void navigateToNextFragment(NavController navController,View view){
    navController.navigate(R.id.action_l5U4S1E10Fragment_to_l5U4S1E11Fragment,null);
  }

  /**
   * Set only when every lookup in onCreateView succeeds; onViewCreated dereferences it, so it must
   * not be read before onCreateView has returned.
   */
  public ErrorBannerBinding binding;
  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {

    // Inflating with a null parent and attachToRoot false returns the layout's own detached root,
    // and the container is not used to resolve its layout params.
    View view = inflater.inflate(R.layout.fragment_l5_u4_s1_e10, null, false);
    // Required views are looked up in order; the id of the first missing one is reported.
    int missingId = R.id.buttonNext;
    TextView buttonNext = view.findViewById(R.id.buttonNext);
    if (buttonNext != null) {
      missingId = R.id.cl_linear;
      ConstraintLayout clLinear = view.findViewById(R.id.cl_linear);
      if (clLinear != null) {
        missingId = R.id.constraint_back;
        ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
        if (constraintBack != null) {
          missingId = R.id.constraint_next;
          ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
          if (constraintNext != null) {
            missingId = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = view.findViewById(R.id.guideline_horizontal_19);
            if (guidelineHorizontal19 != null) {
              missingId = R.id.guideline_horizontal_29;
              Guideline guidelineHorizontal29 = view.findViewById(R.id.guideline_horizontal_29);
              if (guidelineHorizontal29 != null) {
                missingId = R.id.guideline_horizontal_bottom;
                Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                if (guidelineHorizontalBottom != null) {
                  missingId = R.id.guideline_horizontal_top;
                  Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                  if (guidelineHorizontalTop != null) {
                    missingId = R.id.guideline_horizontal_top_88;
                    Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
                    if (guidelineHorizontalTop88 != null) {
                      missingId = R.id.guideline_vertical_end;
                      Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                      if (guidelineVerticalEnd != null) {
                        missingId = R.id.guideline_vertical_start;
                        Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                        if (guidelineVerticalStart != null) {
                          missingId = R.id.subitle_conversation;
                          TextView subtitleConversation = view.findViewById(R.id.subitle_conversation);
                          if (subtitleConversation != null) {
                            missingId = R.id.title_conversation;
                            TextView titleConversation = view.findViewById(R.id.title_conversation);
                            if (titleConversation != null) {
                              // The inflated root must itself be a ConstraintLayout, otherwise
                              // this cast throws ClassCastException before the binding exists.
                              binding = new ErrorBannerBinding((ConstraintLayout) view, buttonNext, clLinear,
                                  constraintBack, constraintNext, guidelineHorizontal19, guidelineHorizontal29,
                                  guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop88,
                                  guidelineVerticalEnd, guidelineVerticalStart, subtitleConversation,
                                  titleConversation);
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
    // Reached only when a lookup returned null, so missingId still holds that view's id; for
    // example, if clLinear is absent it is R.id.cl_linear, and the message ends with that
    // resource's full name.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // Captured by the click lambdas below, so they navigate with the controller found from this
    // fragment's view.
    NavController navController = NavigationHelper.findNavController(view);
    binding.titleText.setOnClickListener(v -> navigateToNextFragment(navController,v));
    // Pops back to the previous destination instead of naming a target.
    binding.sectionC.setOnClickListener(v1 -> navController.navigateUp());
    binding.sectionD.setVisibility(View.VISIBLE);

    // requireActivity throws IllegalStateException if the fragment is detached, so this styling
    // relies on running while the fragment is attached.
    binding.sectionD.setBackgroundColor(
      ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
    binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));

    binding.titleText.setVisibility(View.VISIBLE);
    binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));

    binding.titleText.setText("Siguiente");
    // Installed after the text and styling are applied, with this fragment passed to the
    // listener's constructor.
    binding.titleText.setOnClickListener(new U4S1E10NextClickListener(this));
  }
}
