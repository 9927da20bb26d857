/*
 * Inflates the E6 exercise layout, checks that every view it needs exists, and wraps those views
 * in a LoginFormBinding3 held in the public binding field. Android calls onCreateView before
 * onViewCreated, and onViewCreated reads that field to attach two click listeners and one
 * TextWatcher shared by both answer inputs. On each edit the watcher checks both inputs again. It
 * then shows or hides the footer, and when showing it restyles the title and gives it a
 * NavigateE6ToE7Listener. Navigation uses the NavController found from the fragment's view, either
 * back up or forward to E7.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.LoginFormBinding3;
import app.fragments.listeners.NavigateE6ToE7Listener;
import com.torvifen.castellaneado.cuatro.R;

public class L5U1S2E6Fragment extends BaseFragment {
  /**
   * Assigned only when every lookup in onCreateView succeeds, and read by onViewCreated and the
   * watcher, so using it before onCreateView returns throws a NullPointerException.
   */
  public LoginFormBinding3 binding;

  /**
   * Looks up 26 child views in a fixed order, one nested null check per lookup, and builds the
   * binding only when all of them are found; the first missing view ends the nesting and falls
   * through to the exception at the end.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // With no parent and attachToRoot false, the inflated root is returned detached and the
    // fragment machinery attaches it; the container argument is never used.
    View view = inflater.inflate(R.layout.fragment_l5_u1_s2_e6, null, false);
    // id is reassigned before each lookup, so when a check fails it holds the ID that came back
    // null. For example, if et_2 is absent, the checks stop there and id equals R.id.et_2.
    int id = R.id.buttonNext;
    TextView buttonNext = view.findViewById(R.id.buttonNext);
    if (buttonNext != null) {
      id = R.id.buttonPlay;
      ConstraintLayout buttonPlay = view.findViewById(R.id.buttonPlay);
      if (buttonPlay != null) {
        id = R.id.cl_1;
        ConstraintLayout cl1 = view.findViewById(R.id.cl_1);
        if (cl1 != null) {
          id = R.id.cl_2;
          ConstraintLayout cl2 = view.findViewById(R.id.cl_2);
          if (cl2 != null) {
            id = R.id.cl_linear;
            ConstraintLayout clLinear = view.findViewById(R.id.cl_linear);
            if (clLinear != null) {
              id = R.id.constraint_back;
              ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
              if (constraintBack != null) {
                id = R.id.constraint_next;
                ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                  id = R.id.et_1;
                  EditText et1 = view.findViewById(R.id.et_1);
                  if (et1 != null) {
                    id = R.id.et_2;
                    EditText et2 = view.findViewById(R.id.et_2);
                    if (et2 != null) {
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
                                              id = R.id.message;
                                              TextView message = view.findViewById(R.id.message);
                                              if (message != null) {
                                                id = R.id.subitle_conversation;
                                                TextView subitleConversation = view.findViewById(R.id.subitle_conversation);
                                                if (subitleConversation != null) {
                                                  id = R.id.title_conversation;
                                                  TextView titleConversation = view.findViewById(R.id.title_conversation);
                                                  if (titleConversation != null) {
                                                    id = R.id.tv_title_1;
                                                    TextView tvTitle1 = view.findViewById(R.id.tv_title_1);
                                                    if (tvTitle1 != null) {
                                                      id = R.id.tv_title_2;
                                                      TextView tvTitle2 = view.findViewById(R.id.tv_title_2);
                                                      if (tvTitle2 != null) {
                                                        // The root is cast to ConstraintLayout, so the
                                                        // layout's top element must be one or a
                                                        // ClassCastException is thrown. The views are passed
                                                        // by position, so their order must match the
                                                        // constructor's parameters.
                                                        this.binding = new LoginFormBinding3((ConstraintLayout) view, buttonNext, buttonPlay, cl1, cl2, clLinear, constraintBack, constraintNext, et1, et2, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, message, subitleConversation, titleConversation, tvTitle1, tvTitle2);
                                                        // Returning here skips the failure code below, which
                                                        // runs only when some lookup returned null.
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
    // getResourceName gives the full package:type/entry name, so the message names the view that
    // was not found.
    String missingId = view.getResources().getResourceName(id);
    // Throwing here stops the fragment from showing a screen that lacks a view the binding needs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * binding is already set here, because onCreateView has returned successfully.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    NavController navController = NavigationHelper.findNavController(view);
    // Until the watcher runs with both answers long enough, the title goes straight to E7 through
    // navigateToE7; the watcher later replaces this listener.
    binding.title.setOnClickListener(v -> navigateToE7(navController, v));
    // This view only goes back up the navigation stack, whatever the inputs hold.
    binding.container.setOnClickListener(v -> navController.navigateUp());
    // One watcher instance serves both inputs, since the check reads both fields no matter which
    // one changed.
    TextWatcher answersWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      // The check runs on each change, so deleting characters can hide the footer again.
      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // The next button appears once both answers have at least 15 characters.
        boolean hasText = !((binding.input1.getText().length()<15)|| (binding.input2.getText().length()<15));
        if(hasText) {
          binding.footer.setVisibility(View.VISIBLE);
          // Each qualifying keystroke applies the same colors, drawable and text again and
          // installs a new NavigateE6ToE7Listener in place of the earlier one.
          binding.footer.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
          binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
          binding.title.setVisibility(View.VISIBLE);
          binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
          binding.title.setText("Siguiente");
          binding.title.setOnClickListener(new NavigateE6ToE7Listener(L5U1S2E6Fragment.this));
        }else{
          // Only the footer is hidden here; the title keeps the style, text and listener set above
          // until the next qualifying edit.
          binding.footer.setVisibility(View.GONE);
        }
      }

      @Override public void afterTextChanged(Editable editable) {}
    };
    // Typing in either input triggers the same check.
    binding.input1.addTextChangedListener(answersWatcher);
    binding.input2.addTextChangedListener(answersWatcher);
  }

  /**
   * Static, so the lambda above can call it with the NavController captured in onViewCreated. The
   * view argument is not read, and null is passed as the navigation arguments.
   */
  public static void navigateToE7(NavController navController, View view) {
    navController.navigate(R.id.action_l5U1S2E6Fragment_to_l5U1S2E7Fragment, null);
  }
}
