/*
 * Inflates the fragment_l5_u3_s1_e2 layout and checks that all thirteen of its child views exist.
 * It then wraps them, together with the root, in an ImageBannerBinding kept in the public binding
 * field. onCreateView has to run before onViewCreated, because onViewCreated reads binding to wire
 * two clicks: binding.image moves forward to the E3 screen through a navigation action, and
 * binding.container goes back with navigateUp. If any expected view is missing, creation stops
 * with a NullPointerException that names that view's resource.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;

import app.binding.ImageBannerBinding;

import com.torvifen.castellaneado.cuatro.R;

public class L5U3S1E2Fragment extends BaseFragment {

  /**
   * Set only when every lookup in onCreateView succeeds, and left null if that method throws;
   * onViewCreated dereferences it without a check.
   */
  public ImageBannerBinding binding;

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // Inflated with no parent and not attached, so the host attaches the returned view itself;
    // with a null root the layout's top-level layout_* attributes are not resolved against any
    // parent here.
    View view = layoutInflater.inflate(
        R.layout.fragment_l5_u3_s1_e2,
        null,
        false
    );

    // id is updated before each lookup, so when a check fails it still holds the ID of the first
    // missing view, and the message below reports that view.
    int id = R.id.buttonNext;
    ImageView buttonNext = (ImageView) view.findViewById(R.id.buttonNext);

    if (buttonNext != null) {
      id = R.id.buttonPlay;
      ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(R.id.buttonPlay);

      if (buttonPlay != null) {
        id = R.id.cl_linear;
        ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(R.id.cl_linear);

        if (clLinear != null) {
          id = R.id.constraint_back;
          ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);

          if (constraintBack != null) {
            id = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = (Guideline) view.findViewById(R.id.guideline_horizontal_19);

            if (guidelineHorizontal19 != null) {
              id = R.id.guideline_horizontal_29;
              Guideline guidelineHorizontal29 = (Guideline) view.findViewById(R.id.guideline_horizontal_29);

              if (guidelineHorizontal29 != null) {
                id = R.id.guideline_horizontal_bottom;
                Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);

                if (guidelineHorizontalBottom != null) {
                  id = R.id.guideline_horizontal_top;
                  Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);

                  if (guidelineHorizontalTop != null) {
                    id = R.id.guideline_vertical_end;
                    Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);

                    if (guidelineVerticalEnd != null) {
                      id = R.id.guideline_vertical_start;
                      Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);

                      if (guidelineVerticalStart != null) {
                        id = R.id.image_speaker;
                        ImageView imageSpeaker = (ImageView) view.findViewById(R.id.image_speaker);

                        if (imageSpeaker != null) {
                          id = R.id.subitle_conversation;
                          TextView subtitleConversation = (TextView) view.findViewById(R.id.subitle_conversation);

                          if (subtitleConversation != null) {
                            id = R.id.title_conversation;
                            TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);

                            if (titleConversation != null) {
                              // The root is cast to ConstraintLayout, so the layout's top element
                              // must be one or this line throws ClassCastException.
                              this.binding = new ImageBannerBinding((ConstraintLayout) view,
                                  buttonNext,
                                  buttonPlay,
                                  clLinear,
                                  constraintBack,
                                  guidelineHorizontal19,
                                  guidelineHorizontal29,
                                  guidelineHorizontalBottom,
                                  guidelineHorizontalTop,
                                  guidelineVerticalEnd,
                                  guidelineVerticalStart,
                                  imageSpeaker,
                                  subtitleConversation,
                                  titleConversation);
                              return this.binding.root;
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
    // Reached only when some lookup returned null. For example, if image_speaker is absent, id was
    // last set to R.id.image_speaker, and getResourceName turns it into its full
    // package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id)));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    // Resolved once from the fragment's view and captured by both click lambdas below.
    NavController navController = NavigationHelper.findNavController(view);

    // Taps on binding.image go forward along the E3 action; the tapped view is passed through to
    // navigateToE3.
    binding.image.setOnClickListener(v -> navigateToE3(navController, v));

    binding.container.setOnClickListener(v -> navController.navigateUp());
  }

  public static void navigateToE3(NavController navController, View view) {
    // The action ID must be reachable from the current destination in the navigation graph,
    // otherwise NavController.navigate throws IllegalArgumentException; no arguments bundle is
    // sent.
    navController.navigate(R.id.action_l5U3S1E2Fragment_to_l5U3S1E3Fragment,null);
  }
}
