/*
 * Builds the E7 screen the same way: each required view is looked up and null-checked in turn,
 * then grouped into a ProfileHeaderBinding stored in the public binding field. onViewCreated
 * depends on that field. It makes one view navigate back up and fills the caption from a string
 * resource. It then shows and styles the footer and title without any condition, so the title
 * leads on to E8 through a NavigateE7ToE8Listener. Unlike E6 there are no inputs to check, so the
 * forward control is live as soon as the view exists.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.ProfileHeaderBinding;
import app.fragments.listeners.NavigateE7ToE8Listener;
import com.torvifen.castellaneado.cuatro.R;

public class L5U1S2E7Fragment extends BaseFragment {
  /**
   * Stays null until onCreateView finds all views; onViewCreated dereferences it without a check.
   */
  public ProfileHeaderBinding binding;

  /**
   * Checks 20 child views in a fixed nested order; the binding is built only when none is null,
   * otherwise control falls through to the exception at the end.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // No parent is passed, so the inflated root comes back detached for the fragment to attach;
    // container is ignored.
    View view = inflater.inflate(R.layout.fragment_l5_u1_s2_e7, null, false);
    // id always holds the ID last looked up, so a failed check leaves it naming the missing view,
    // for example R.id.txt_lecture if only that one is absent.
    int id = R.id.buttonNext;
    TextView buttonNext = view.findViewById(R.id.buttonNext);
    if (buttonNext != null) {
      id = R.id.buttonPlay;
      ConstraintLayout buttonPlay = view.findViewById(R.id.buttonPlay);
      if (buttonPlay != null) {
        id = R.id.cl_linear;
        ConstraintLayout clLinear = view.findViewById(R.id.cl_linear);
        if (clLinear != null) {
          id = R.id.constraint_back;
          ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
          if (constraintBack != null) {
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
            if (constraintNext != null) {
              id = R.id.guideline_box_horizontal_bottom;
              Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
              if (guidelineBoxHorizontalBottom != null) {
                id = R.id.guideline_box_horizontal_top;
                Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
                if (guidelineBoxHorizontalTop != null) {
                  id = R.id.guideline_box_vertical_end;
                  Guideline guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
                  if (guidelineBoxVerticalEnd != null) {
                    id = R.id.guideline_box_vertical_start;
                    Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
                    if (guidelineBoxVerticalStart != null) {
                      id = R.id.guideline_horizontal_19;
                      Guideline guidelineHorizontal19 = view.findViewById(R.id.guideline_horizontal_19);
                      if (guidelineHorizontal19 != null) {
                        id = R.id.guideline_horizontal_29;
                        Guideline guidelineHorizontal29 = view.findViewById(R.id.guideline_horizontal_29);
                        if (guidelineHorizontal29 != null) {
                          id = R.id.guideline_horizontal_bottom;
                          Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                          if (guidelineHorizontalBottom != null) {
                            id = R.id.guideline_horizontal_top;
                            Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                            if (guidelineHorizontalTop != null) {
                              id = R.id.guideline_horizontal_top_88;
                              Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
                              if (guidelineHorizontalTop88 != null) {
                                id = R.id.guideline_vertical_end;
                                Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                if (guidelineVerticalEnd != null) {
                                  id = R.id.guideline_vertical_start;
                                  Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                                  if (guidelineVerticalStart != null) {
                                    id = R.id.image_speaker;
                                    ImageView imageSpeaker = view.findViewById(R.id.image_speaker);
                                    if (imageSpeaker != null) {
                                      id = R.id.subitle_conversation;
                                      TextView subitleConversation = view.findViewById(R.id.subitle_conversation);
                                      if (subitleConversation != null) {
                                        id = R.id.title_conversation;
                                        TextView titleConversation = view.findViewById(R.id.title_conversation);
                                        if (titleConversation != null) {
                                          id = R.id.txt_lecture;
                                          TextView txtLecture = view.findViewById(R.id.txt_lecture);
                                          if (txtLecture != null) {
                                            // The root must be a ConstraintLayout for this cast to
                                            // succeed, and the arguments must follow the
                                            // constructor's parameter order.
                                            this.binding = new ProfileHeaderBinding((ConstraintLayout) view, buttonNext, buttonPlay, clLinear, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, subitleConversation, titleConversation, txtLecture);
                                            // Reached only when every lookup returned a view.
                                            return this.binding.rootLayout;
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
    // The resource name, in package:type/entry form, makes the error show which view the layout
    // lacks.
    String missingId = view.getResources().getResourceName(id);
    // Throwing here keeps the fragment from running onViewCreated with an unassigned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Runs after onCreateView has set binding, so the binding's views can be used directly.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    NavController navController = NavigationHelper.findNavController(view);
    // Gives this view a back-navigation action on the NavController found from the fragment's
    // view.
    binding.bodyLayout.setOnClickListener(v -> navController.navigateUp());
    // The caption comes from the string resource and is set through NavigationHelper.setTextResource rather than assigned
    // directly.
    NavigationHelper.setTextResource(binding.captionView, R.string.l5_u1_s2_e7_text);
    // Unlike E6, the footer is shown right away with no condition, because this screen has no
    // answers to check.
    binding.footerLayout.setVisibility(View.VISIBLE);
    binding.footerLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
    binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
    binding.titleView.setVisibility(View.VISIBLE);
    binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
    // The label is hard-coded here rather than read from a string resource, unlike the caption
    // above.
    binding.titleView.setText("Siguiente");
    // The only forward route from this screen; the listener gets this fragment instance.
    binding.titleView.setOnClickListener(new NavigateE7ToE8Listener(L5U1S2E7Fragment.this));
  }

}
