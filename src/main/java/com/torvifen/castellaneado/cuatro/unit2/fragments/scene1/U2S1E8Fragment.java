/*
 * Runs one fill-in exercise screen: it inflates a layout, checks that each expected view exists,
 * packs them into a RegisterFormBinding, and then wires up four text inputs. Each input takes a
 * letter filter and a ten-character cap, and every edit re-checks all four; when none is empty, a
 * panel appears whose title button grades the answers. Grading compares the inputs with four fixed
 * words and switches the panel either to a finish state that closes the activity or to a retry
 * state that clears the inputs. onCreateView must run before onViewCreated and the other methods,
 * because they all read the binding it stores.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.base.LetterInputFilter;
import app.binding.RegisterFormBinding;
import app.util.ColorUtils;
import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;

public class U2S1E8Fragment extends Fragment {


  /**
   * Set only by onCreateView, after every view lookup has succeeded; it is null before that, so
   * touching it any earlier throws a NullPointerException.
   */
  public RegisterFormBinding binding;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflates with no parent, so the root gets no layout params from container; the root is later
    // cast to ConstraintLayout, so the layout's top element must be one.
    View root = inflater.inflate(R.layout.fragment_u2_s1_e8, null, false);
    // id2 always holds the id of the view being looked up, so when a lookup returns null and the
    // nesting falls through, the exception at the end names exactly that view; for example, if
    // et_c is absent, id2 was last set to et_c and the message names it.
    int id2 = com.torvifen.castellaneado.cuatro.R.id.buttonNext;
    TextView buttonNext = (TextView) root.findViewById(R.id.buttonNext);
    if (buttonNext != null) {
      id2 = com.torvifen.castellaneado.cuatro.R.id.constraint_back;
      ConstraintLayout constraintBack = (ConstraintLayout) root.findViewById(R.id.constraint_back);
      if (constraintBack != null) {
        id2 = com.torvifen.castellaneado.cuatro.R.id.constraint_box;
        ConstraintLayout constraintBox = (ConstraintLayout) root.findViewById(R.id.constraint_box);
        if (constraintBox != null) {
          id2 = com.torvifen.castellaneado.cuatro.R.id.constraint_next;
          ConstraintLayout constraintNext = (ConstraintLayout) root.findViewById(R.id.constraint_next);
          if (constraintNext != null) {
            id2 = com.torvifen.castellaneado.cuatro.R.id.et_a;
            EditText etA = (EditText) root.findViewById(R.id.et_a);
            if (etA != null) {
              id2 = com.torvifen.castellaneado.cuatro.R.id.et_b;
              EditText etB = (EditText) root.findViewById(R.id.et_b);
              if (etB != null) {
                id2 = com.torvifen.castellaneado.cuatro.R.id.et_c;
                EditText etC = (EditText) root.findViewById(R.id.et_c);
                if (etC != null) {
                  id2 = com.torvifen.castellaneado.cuatro.R.id.et_d;
                  EditText etD = (EditText) root.findViewById(R.id.et_d);
                  if (etD != null) {
                    id2 = com.torvifen.castellaneado.cuatro.R.id.guideline_box_horizontal_bottom;
                    Guideline guidelineBoxHorizontalBottom = (Guideline) root.findViewById(R.id.guideline_box_horizontal_bottom);
                    if (guidelineBoxHorizontalBottom != null) {
                      id2 = com.torvifen.castellaneado.cuatro.R.id.guideline_box_horizontal_top;
                      Guideline guidelineBoxHorizontalTop = (Guideline) root.findViewById(R.id.guideline_box_horizontal_top);
                      if (guidelineBoxHorizontalTop != null) {
                        id2 = com.torvifen.castellaneado.cuatro.R.id.guideline_box_vertical_end;
                        Guideline guidelineBoxVerticalEnd = (Guideline) root.findViewById(R.id.guideline_box_vertical_end);
                        if (guidelineBoxVerticalEnd != null) {
                          id2 = com.torvifen.castellaneado.cuatro.R.id.guideline_box_vertical_start;
                          Guideline guidelineBoxVerticalStart = (Guideline) root.findViewById(R.id.guideline_box_vertical_start);
                          if (guidelineBoxVerticalStart != null) {
                            id2 = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_19;
                            Guideline guidelineHorizontal19 = (Guideline) root.findViewById(R.id.guideline_horizontal_19);
                            if (guidelineHorizontal19 != null) {
                              id2 = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_29;
                              Guideline guidelineHorizontal29 = (Guideline) root.findViewById(R.id.guideline_horizontal_29);
                              if (guidelineHorizontal29 != null) {
                                id2 = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_bottom;
                                Guideline guidelineHorizontalBottom = (Guideline) root.findViewById(R.id.guideline_horizontal_bottom);
                                if (guidelineHorizontalBottom != null) {
                                  id2 = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_top;
                                  Guideline guidelineHorizontalTop = (Guideline) root.findViewById(R.id.guideline_horizontal_top);
                                  if (guidelineHorizontalTop != null) {
                                    id2 = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_top_17;
                                    Guideline guidelineHorizontalTop17 = (Guideline) root.findViewById(R.id.guideline_horizontal_top_17);
                                    if (guidelineHorizontalTop17 != null) {
                                      id2 = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_top_88;
                                      Guideline guidelineHorizontalTop88 = (Guideline) root.findViewById(R.id.guideline_horizontal_top_88);
                                      if (guidelineHorizontalTop88 != null) {
                                        id2 = com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_end;
                                        Guideline guidelineVerticalEnd = (Guideline) root.findViewById(R.id.guideline_vertical_end);
                                        if (guidelineVerticalEnd != null) {
                                          id2 = com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_start;
                                          Guideline guidelineVerticalStart = (Guideline) root.findViewById(R.id.guideline_vertical_start);
                                          if (guidelineVerticalStart != null) {
                                            id2 = com.torvifen.castellaneado.cuatro.R.id.message;
                                            TextView message = (TextView) root.findViewById(R.id.message);
                                            if (message != null) {
                                              id2 = com.torvifen.castellaneado.cuatro.R.id.textView5;
                                              TextView textView5 = (TextView) root.findViewById(R.id.textView5);
                                              if (textView5 != null) {
                                                id2 = com.torvifen.castellaneado.cuatro.R.id.textView6;
                                                TextView textView6 = (TextView) root.findViewById(R.id.textView6);
                                                if (textView6 != null) {
                                                  id2 = com.torvifen.castellaneado.cuatro.R.id.textView7;
                                                  TextView textView7 = (TextView) root.findViewById(R.id.textView7);
                                                  if (textView7 != null) {
                                                    id2 = com.torvifen.castellaneado.cuatro.R.id.textView8;
                                                    TextView textView8 = (TextView) root.findViewById(R.id.textView8);
                                                    if (textView8 != null) {
                                                      id2 = com.torvifen.castellaneado.cuatro.R.id.txt_a;
                                                      TextView txtA = (TextView) root.findViewById(R.id.txt_a);
                                                      if (txtA != null) {
                                                        id2 = com.torvifen.castellaneado.cuatro.R.id.txt_a2;
                                                        TextView txtA2 = (TextView) root.findViewById(R.id.txt_a2);
                                                        if (txtA2 != null) {
                                                          id2 = com.torvifen.castellaneado.cuatro.R.id.txt_b;
                                                          TextView txtB = (TextView) root.findViewById(R.id.txt_b);
                                                          if (txtB != null) {
                                                            id2 = com.torvifen.castellaneado.cuatro.R.id.txt_b2;
                                                            TextView txtB2 = (TextView) root.findViewById(R.id.txt_b2);
                                                            if (txtB2 != null) {
                                                              id2 = com.torvifen.castellaneado.cuatro.R.id.txt_c;
                                                              TextView txtC = (TextView) root.findViewById(R.id.txt_c);
                                                              if (txtC != null) {
                                                                id2 = com.torvifen.castellaneado.cuatro.R.id.txt_c2;
                                                                TextView txtC2 = (TextView) root.findViewById(R.id.txt_c2);
                                                                if (txtC2 != null) {
                                                                  id2 = com.torvifen.castellaneado.cuatro.R.id.txt_d;
                                                                  TextView txtD = (TextView) root.findViewById(R.id.txt_d);
                                                                  if (txtD != null) {
                                                                    id2 = com.torvifen.castellaneado.cuatro.R.id.txt_d2;
                                                                    TextView txtD2 = (TextView) root.findViewById(R.id.txt_d2);
                                                                    if (txtD2 != null) {
                                                                      id2 = com.torvifen.castellaneado.cuatro.R.id.txt_title;
                                                                      TextView txtTitle = (TextView) root.findViewById(R.id.txt_title);
                                                                      if (txtTitle != null) {
                                                                        // Reached only when all 34 lookups above returned
                                                                        // views; the root and those views go to the
                                                                        // constructor in the order it takes them, and the
                                                                        // view returned is the same root inflated above.
                                                                        binding = new RegisterFormBinding((ConstraintLayout) root,buttonNext, constraintBack, constraintBox, constraintNext, etA, etB, etC, etD, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, message, textView5, textView6, textView7, textView8, txtA, txtA2, txtB, txtB2, txtC, txtC2, txtD, txtD2, txtTitle);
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
    // Reached as soon as any lookup returns null; getResourceName turns id2 into the full resource
    // name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id2)));
  }


  /**
   * Adds nothing beyond the framework's own creation; all view setup happens in onCreateView and
   * onViewCreated.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Called from onSubmitClicked when all four answers match; it reuses the panel and title that
   * the text watcher shows, recolours them, and replaces the title's click listener so that a tap
   * finishes the host activity instead of grading again.
   */
  public final void showFinishState() {
    binding.middlePanel.setVisibility(View.VISIBLE);
    binding.middlePanel.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
    binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
    binding.title.setVisibility(View.VISIBLE);

    binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
    binding.title.setText("Finalizar");
    // A view holds one click listener, so this displaces the grading listener; a later edit that
    // leaves all four inputs filled reinstalls grading through the watcher.
    binding.title.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // finish closes the whole host activity, not just this fragment, so the user leaves the
        // exercise screen entirely.
        requireActivity().finish();
      }
    });
  }

  /**
   * Called from onSubmitClicked when any answer differs; it recolours the panel and title for the
   * retry look and makes a tap on the title reset the exercise.
   */
  public final void showRetryState() {
    binding.middlePanel.setVisibility(View.VISIBLE);
    binding.middlePanel.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));
    binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
    binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
    binding.title.setText("Intentalo de nuevo");
    binding.title.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each clear fires the text watchers; after the first one not all inputs are filled, so
        // the watchers already hide the panel, and the explicit GONE below leaves it hidden either
        // way.
        binding.inputA.setText("");
        binding.inputB.setText("");
        binding.inputC.setText("");
        binding.inputD.setText("");
        binding.middlePanel.setVisibility(View.GONE);
      }
    });
  }


  @Override
  public void onViewCreated(View root, Bundle savedState) {
    // The controller is found once from the created root and captured by the topPanel click
    // listener, which navigates up one destination per tap.
    final NavController navc = NavigationHelper.findNavController(root);
    // back button
    binding.topPanel.setOnClickListener(v -> navc.navigateUp());

    // Each input gets the same two filters, LetterInputFilter and then a LengthFilter of 10, so
    // typed or pasted text beyond ten characters is dropped; setFilters replaces any filters the
    // layout declared.
    binding.inputA.setFilters(new InputFilter[]{
        new LetterInputFilter(),
        new InputFilter.LengthFilter(10)
    });
    binding.inputB.setFilters(new InputFilter[]{
        new LetterInputFilter(),
        new InputFilter.LengthFilter(10)
    });
    binding.inputC.setFilters(new InputFilter[]{
        new LetterInputFilter(),
        new InputFilter.LengthFilter(10)
    });
    binding.inputD.setFilters(new InputFilter[]{
        new LetterInputFilter(),
        new InputFilter.LengthFilter(10)
    });

    // One watcher per input, but each checks all four inputs, so the panel's state depends on the
    // whole set rather than only on the field just edited.
    addTextWatcher(binding.inputA);
    addTextWatcher(binding.inputB);
    addTextWatcher(binding.inputC);
    addTextWatcher(binding.inputD);

  }

  /**
   * Installed as the title's click listener by the text watcher once all inputs are filled; it
   * chooses one of the two panel states from the grading result.
   */
  public void onSubmitClicked(View v) {
    if (areAllAnswersCorrect()) {
      showFinishState();
    }else{
      showRetryState();
    }
  }

  /**
   * The && chain stops at the first mismatch; for example, inputs ven, ten, pon and sol pass the
   * first three checks and fail the fourth, giving false and therefore the retry state.
   */
  public final boolean areAllAnswersCorrect() {
    return DragHelper.textEquals(binding.inputA, "ven") &&
        DragHelper.textEquals(binding.inputB, "ten") &&
        DragHelper.textEquals(binding.inputC, "pon") &&
        DragHelper.textEquals(binding.inputD, "sal");
  }

  /**
   * Only onTextChanged does work; it runs on every change to the given input, including
   * programmatic setText calls such as the clears in the retry listener.
   */
  public final void addTextWatcher(EditText et) {
    et.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An input counts as filled once textEquals with the empty string is false; for example,
        // three filled inputs and an empty fourth give false here, so the panel is hidden.
        boolean allFilled = !DragHelper.textEquals(binding.inputA, "") &&
            !DragHelper.textEquals(binding.inputB, "") &&
            !DragHelper.textEquals(binding.inputC, "") &&
            !DragHelper.textEquals(binding.inputD, "");

        if (allFilled) {
          // Showing the panel resets any earlier finish or retry colours to the normal background
          // and reinstalls the grading listener, so any edit that leaves all four inputs filled
          // returns to the Calificar state.
          binding.middlePanel.setVisibility(View.VISIBLE);
          binding.middlePanel.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorNormalBackground));
          binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
          binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
          binding.title.setVisibility(View.VISIBLE);
          binding.title.setText("Calificar");
          binding.title.setOnClickListener(v -> onSubmitClicked(v));
        } else {
          binding.middlePanel.setVisibility(View.GONE);
        }
      }
      @Override public void afterTextChanged(Editable s) {}
    });
  }
}
