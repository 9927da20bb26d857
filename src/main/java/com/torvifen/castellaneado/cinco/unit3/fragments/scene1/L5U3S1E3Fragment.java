/*
 * Runs a five-row choice exercise in which each row offers a txtV and a txtF view. onCreateView
 * inflates fragment_l5_u3_s1_e3, checks thirty-one child views and stores them with the root in
 * binding. onViewCreated gives each row's pair one of five listeners, and each listener records
 * the tapped view in that row's selectedAnswer field, restyles the old and new choice, and calls
 * showQualifyButton. showQualifyButton offers grading only when all five fields are non-null;
 * grading through isAnswerSetCorrect leads either to showSuccessState, whose button navigates to
 * E4, or to showRetryState, whose button clears every choice. The five selection fields and the
 * click listener on buttonNext are the shared state that these steps keep replacing.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;

import app.binding.L5U3S1E3Binding;

import app.util.ColorUtils;

import com.torvifen.castellaneado.cuatro.R;

public class L5U3S1E3Fragment extends BaseFragment {

  /**
   * Filled only after all thirty-one lookups pass; every other method reaches its views through it
   * and assumes it is already set.
   */
  public L5U3S1E3Binding binding;

  /**
   * One slot per row, holding whichever of that row's two views was tapped last, or null while the
   * row is unanswered; a null in any slot keeps grading unavailable.
   */
  public TextView selectedAnswer1, selectedAnswer2, selectedAnswer3, selectedAnswer4, selectedAnswer5;

  @Override
  public View onCreateView(LayoutInflater layoutInflater,
                ViewGroup viewGroup,
                Bundle bundle) {

    // Inflated with no parent and not attached; the host attaches the returned view, and the
    // layout's top-level layout_* attributes are not resolved against a parent here.
    View view = layoutInflater.inflate(R.layout.fragment_l5_u3_s1_e3,
        null,
        false
    );

    // id is reassigned before each lookup, so when a null check fails it names the first missing
    // view for the exception at the end.
    int id = R.id.barrier;
    Barrier barrier = (Barrier) view.findViewById(R.id.barrier);

    if (barrier != null) {
      id = R.id.buttonNext;
      TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);

      if (buttonNext != null) {
        id = R.id.constraint_back;
        ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);

        if (constraintBack != null) {
          id = R.id.constraint_next;
          ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);

          if (constraintNext != null) {
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R
                .id.guideline_box_horizontal_bottom);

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
                                  id = R.id.textView21;
                                  TextView textView21 = (TextView) view.findViewById(R.id.textView21);

                                  if (textView21 != null) {
                                    id = R.id.textView22;
                                    TextView textView22 = (TextView) view.findViewById(R.id.textView22);

                                    if (textView22 != null) {
                                      id = R.id.textView23;
                                      TextView textView23 = (TextView) view.findViewById(R.id.textView23);

                                      if (textView23 != null) {
                                        id = R.id.textView24;
                                        TextView textView24 = (TextView) view.findViewById(R.id.textView24);

                                        if (textView24 != null) {
                                          id = R.id.textView25;
                                          TextView textView25 = (TextView) view.findViewById(R.id.textView25);

                                          if (textView25 != null) {
                                            id = R.id.txt_f_1;
                                            TextView txtF1 = (TextView) view.findViewById(R.id.txt_f_1);

                                            if (txtF1 != null) {
                                              id = R.id.txt_f_2;
                                              TextView txtF2 = (TextView) view.findViewById(R.id.txt_f_2);

                                              if (txtF2 != null) {
                                                id = R.id.txt_f_3;
                                                TextView txtF3 = (TextView) view.findViewById(R.id.txt_f_3);

                                                if (txtF3 != null) {
                                                  id = R.id.txt_f_4;
                                                  TextView txtF4 = (TextView) view.findViewById(R.id.txt_f_4);

                                                  if (txtF4 != null) {
                                                    id = R.id.txt_f_5;
                                                    TextView txtF5 = (TextView) view.findViewById(R.id.txt_f_5);

                                                    if (txtF5 != null) {
                                                      id = R.id.txt_title;
                                                      TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);

                                                      if (txtTitle != null) {
                                                        id = R.id.txt_v_1;
                                                        TextView txtV1 = (TextView) view.findViewById(R.id.txt_v_1);

                                                        if (txtV1 != null) {
                                                          id = R.id.txt_v_2;
                                                          TextView txtV2 = (TextView) view.findViewById(R.id.txt_v_2);

                                                          if (txtV2 != null) {
                                                            id = R.id.txt_v_3;
                                                            TextView txtV3 = (TextView) view.findViewById(R.id.txt_v_3);

                                                            if (txtV3 != null) {
                                                              id = R.id.txt_v_4;
                                                              TextView txtV4 = (TextView) view.findViewById(R.id.txt_v_4);

                                                              if (txtV4 != null) {
                                                                id = R.id.txt_v_5;
                                                                TextView txtV5 = (TextView) view.findViewById(R.id.txt_v_5);

                                                                if (txtV5 != null) {
                                                                  // The root is cast to ConstraintLayout, so the
                                                                  // layout's top element must be one or this line
                                                                  // throws ClassCastException.
                                                                  this.binding = new L5U3S1E3Binding((ConstraintLayout) view,
                                                                      barrier,
                                                                      buttonNext,
                                                                      constraintBack,
                                                                      constraintNext,
                                                                      guidelineBoxHorizontalBottom,
                                                                      guidelineBoxHorizontalTop,
                                                                      guidelineBoxVerticalEnd,
                                                                      guidelineBoxVerticalStart,
                                                                      guidelineHorizontalBottom,
                                                                      guidelineHorizontalTop,
                                                                      guidelineHorizontalTop17,
                                                                      guidelineHorizontalTop88,
                                                                      guidelineVerticalEnd,
                                                                      guidelineVerticalStart,
                                                                      message,
                                                                      textView21,
                                                                      textView22,
                                                                      textView23,
                                                                      textView24,
                                                                      textView25,
                                                                      txtF1,
                                                                      txtF2,
                                                                      txtF3,
                                                                      txtF4,
                                                                      txtF5,
                                                                      txtTitle,
                                                                      txtV1,
                                                                      txtV2,
                                                                      txtV3,
                                                                      txtV4,
                                                                      txtV5);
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
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. If, say, txt_v_3 is absent, id was last set to
    // R.id.txt_v_3 before its check failed, and getResourceName turns it into the full resource
    // name shown in the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id))
    );
  }

  /**
   * Row 1 listener, shared by txtV1 and txtF1; the cast assumes it is attached only to TextViews.
   */
  public View.OnClickListener answerListener1 = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      TextView sender = (TextView) view;

      // Reverts the previous pick first, so at most one view in the row carries the selected
      // background. On the row's first tap the slot is null and this is skipped. Tapping the same
      // view twice reverts it and then marks it again, so it ends up selected.
      if (selectedAnswer1 != null) {
        selectedAnswer1.setBackgroundResource(R.drawable.background_x_disable);
      }

      selectedAnswer1 = sender;
      selectedAnswer1.setBackgroundResource(
          R.drawable.background_selected_answer);
      // Called after every pick, so the grading panel appears as soon as the last unanswered row
      // gets a choice; a tap while the retry panel is shown also restores the Calificar button,
      // because all slots are still filled then.
      showQualifyButton(L5U3S1E3Fragment.this);
    }
  };

  /**
   * Same steps as answerListener1, applied to row 2 and selectedAnswer2.
   */
  public View.OnClickListener  answerListener2 = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      TextView sender = (TextView) view;

      if (selectedAnswer2 != null) {
        selectedAnswer2.setBackgroundResource(R.drawable.background_x_disable);
      }

      selectedAnswer2 = sender;
      selectedAnswer2.setBackgroundResource(R.drawable.background_selected_answer);
      showQualifyButton(L5U3S1E3Fragment.this);
    }
  };

  /**
   * Same steps as answerListener1, applied to row 3 and selectedAnswer3.
   */
  public View.OnClickListener answerListener3 = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      TextView sender = (TextView) view;

      if (selectedAnswer3 != null) {
        selectedAnswer3.setBackgroundResource(R.drawable.background_x_disable);
      }

      selectedAnswer3 = sender;
      selectedAnswer3.setBackgroundResource(R.drawable.background_selected_answer);
      showQualifyButton(L5U3S1E3Fragment.this);
    }
  };

  /**
   * Same steps as answerListener1, applied to row 4 and selectedAnswer4.
   */
  public View.OnClickListener answerListener4 = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      TextView sender = (TextView) view;

      if (selectedAnswer4 != null) {
        selectedAnswer4.setBackgroundResource(R.drawable.background_x_disable);
      }

      selectedAnswer4 = sender;
      selectedAnswer4.setBackgroundResource(R.drawable.background_selected_answer);
      showQualifyButton(L5U3S1E3Fragment.this);
    }
  };

  /**
   * Same steps as answerListener1, applied to row 5 and selectedAnswer5.
   */
  public View.OnClickListener answerListener5 = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      TextView sender = (TextView) view;

      if (selectedAnswer5 != null) {
        selectedAnswer5.setBackgroundResource(R.drawable.background_x_disable);
      }

      selectedAnswer5 = sender;
      selectedAnswer5.setBackgroundResource(R.drawable.background_selected_answer);
      showQualifyButton(L5U3S1E3Fragment.this);
    }
  };

  // Offers the grading button once every row has a selected answer
  public static void showQualifyButton(L5U3S1E3Fragment fragment) {
    // Any null slot makes the whole call a no-op, leaving the panel, the button and its listener
    // as they were.
    if(
        fragment.selectedAnswer1 != null &&
            fragment.selectedAnswer2 != null &&
            fragment.selectedAnswer3 != null &&
            fragment.selectedAnswer4 != null &&
            fragment.selectedAnswer5 != null
    ) {

      // Hides the message view, which only showSuccessState makes visible again.
      fragment.binding.message.setVisibility(View.GONE);
      fragment.binding.constraintNext.setVisibility(View.VISIBLE);

      // ColorUtils and requireActivity need the fragment to be attached to an activity; this runs
      // from click handlers on the fragment's own views.
      fragment.binding.constraintNext.setBackgroundColor(
          ColorUtils.getColor(
              fragment.requireActivity(),
              R.color.colorNormalBackground
          )
      );

      fragment.binding.buttonNext.setTextColor(
          fragment.requireActivity().getColor(R.color.colorWhite)
      );

      fragment.binding.buttonNext.setBackground(
          fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer)
      );

      fragment.binding.buttonNext.setVisibility(View.VISIBLE);
      fragment.binding.buttonNext.setText("Calificar");

      // Replaces whatever listener buttonNext had, including the direct navigation set in
      // onViewCreated and the reset set by showRetryState. Each call installs a fresh lambda that
      // grades the choices present when the button is tapped, not when it was installed.
      fragment.binding.buttonNext.setOnClickListener(view -> {

        // This branch is reached only after the all-non-null check above passed, which is what
        // isAnswerSetCorrect relies on.
        if(fragment.isAnswerSetCorrect()) {
          fragment.showSuccessState();
        } else {
          fragment.showRetryState();
        }

      });
    }
  }

  /**
   * Compares view IDs, not text, and expects txtF1, txtV2, txtV3, txtV4 and txtF5 as the picks for
   * rows 1 to 5. For example, choosing txtV1 in row 1 gives an ID different from txtF1's, so the
   * whole set fails even when the other four rows match. Every slot must be non-null, or getId
   * throws NullPointerException.
   */
  public final boolean isAnswerSetCorrect() {
    if(
        binding.txtF1.getId() == selectedAnswer1.getId() &&
        binding.txtV2.getId() == selectedAnswer2.getId() &&
        binding.txtV3.getId() == selectedAnswer3.getId() &&
        binding.txtV4.getId() == selectedAnswer4.getId() &&
        binding.txtF5.getId() == selectedAnswer5.getId()
    ) {
      return true;
    }
    return false;

  }

  /**
   * Shows the panel in its retry colours and turns buttonNext into a reset control; reached only
   * from the grading listener after a wrong set.
   */
  public final void showRetryState() {
    // Mostrar modal siguiente
    binding.message.setVisibility(View.GONE);
    binding.constraintNext.setVisibility(View.VISIBLE);

    // Se debe cambiar el background
    binding.constraintNext.setBackgroundColor(
        ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground)
    );

    binding.buttonNext.setTextColor(
        requireActivity().getColor(R.color.colorWhite)
    );

    binding.buttonNext.setBackground(
        requireActivity().getDrawable(R.drawable.background_error_asnwer)
    );

    // Visibility is left unchanged because buttonNext was already made visible by
    // showQualifyButton before grading could run.
    binding.buttonNext.setText("Intentalo de nuevo");
    // Clears all five rows. The slots are non-null here because this listener exists only after a
    // complete set was graded, and once they are nulled showQualifyButton will not offer grading
    // again until every row is answered anew.
    binding.buttonNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        selectedAnswer1.setBackgroundResource(R.drawable.background_x_disable);
        selectedAnswer2.setBackgroundResource(R.drawable.background_x_disable);
        selectedAnswer3.setBackgroundResource(R.drawable.background_x_disable);
        selectedAnswer4.setBackgroundResource(R.drawable.background_x_disable);
        selectedAnswer5.setBackgroundResource(R.drawable.background_x_disable);
        selectedAnswer1 = null;
        selectedAnswer2 = null;
        selectedAnswer3 = null;
        selectedAnswer4 = null;
        selectedAnswer5 = null;
        // Only the panel is hidden; buttonNext keeps this reset listener until the next complete
        // set of answers installs the grading one again.
        binding.constraintNext.setVisibility(View.GONE);
      }
    });

  }

  /**
   * Shows the message and the panel in success colours and turns buttonNext into the way forward;
   * reached only when isAnswerSetCorrect returned true.
   */
  public final void showSuccessState() {
    // Mostrar modal siguiente
    binding.message.setVisibility(View.VISIBLE);
    binding.constraintNext.setVisibility(View.VISIBLE);

    // Se debe cambiar el background
    binding.constraintNext.setBackgroundColor(
        ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground)
    );

    binding.buttonNext.setTextColor(
        requireActivity().getColor(R.color.colorWhite)
    );

    // Set explicitly so the button is shown for the forward step regardless of its earlier
    // visibility.
    binding.buttonNext.setVisibility(View.VISIBLE);

    binding.buttonNext.setBackground(
        requireActivity().getDrawable(R.drawable.background_very_well_asnwer)
    );

    binding.buttonNext.setText("Siguiente");
    // This is the last listener installed on buttonNext for this screen; tapping it leaves for E4.
    binding.buttonNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The controller is looked up from binding.root when the button is tapped rather than
        // captured earlier.
        NavController navController = NavigationHelper.findNavController(binding.root);

        navigateToE4(navController, view);

      }
    });


  }

  @Override
  public void onViewCreated(View view,
                 Bundle savedInstanceState) {

    NavController navController = NavigationHelper.findNavController(view);
    // The fragment instance can outlive its view, for example while on the back stack, so clearing
    // the slots here drops choices that would otherwise point at views from an earlier inflation
    // and would count as answered.
    selectedAnswer1 = selectedAnswer2 = selectedAnswer3 = selectedAnswer4 = selectedAnswer5 = null;

    // The first handler goes straight to E4; showQualifyButton overwrites it once every row has a
    // choice.
    binding.buttonNext.setOnClickListener(v -> navigateToE4(navController, v));
    binding.constraintBack.setOnClickListener(l -> navController.navigateUp());
    // Both views of a row share one listener and therefore one slot, so choosing the other option
    // in a row replaces the earlier choice instead of adding to it.
    binding.txtV1.setOnClickListener(this.answerListener1);
    binding.txtF1.setOnClickListener(this.answerListener1);
    binding.txtV2.setOnClickListener(this.answerListener2);
    binding.txtF2.setOnClickListener(this.answerListener2);
    binding.txtV3.setOnClickListener(this.answerListener3);
    binding.txtF3.setOnClickListener(this.answerListener3);
    binding.txtV4.setOnClickListener(this.answerListener4);
    binding.txtF4.setOnClickListener(this.answerListener4);
    binding.txtV5.setOnClickListener(this.answerListener5);
    binding.txtF5.setOnClickListener(this.answerListener5);

  }

  public static void navigateToE4(NavController navController,
                                  View view) {
    // The action must start from this fragment's destination in the navigation graph, otherwise
    // NavController.navigate throws IllegalArgumentException; no arguments bundle is passed.
    navController.navigate(R.id.action_l5U3S1E3Fragment_to_l5U3S1E4Fragment,null);
  }

}
