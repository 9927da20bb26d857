/*
 * Runs a free-text answer screen. onCreateView inflates the layout, checks each required child
 * view and stores them in a SearchFormBinding; onViewCreated then wires the binding's input, title
 * and footer. A text watcher and a key listener on the input both call the static
 * showCorrectAnswer once the text reaches 50 characters, which recolours the container and turns
 * the title into a visible forward button. Tapping the title either shows the retry state through
 * showRetryAnswer, when the text is empty, or follows the navigation action to the next screen.
 * Both state methods read the binding and call requireActivity, so they need a created view and an
 * attached fragment.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene1.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.util.NavigationHelper;

import app.base.BaseFragment;
import app.binding.SearchFormBinding;
import app.model.ExerciseSection;

/**
 * Free-text answer fragment: any input of 50 characters or more shows the success state; an
 * empty answer shows the retry state on tap.
 */
public class U3A3Fragment extends BaseFragment {

  /**
   * Null until onCreateView finishes and replaced with each new view. Every listener and both
   * state methods read it without a null check.
   */
  public SearchFormBinding binding;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // A null parent with attachToRoot false returns the inflated root unattached, for the fragment
    // manager to add to its container.
    View root = inflater.inflate(R.layout.fragment_u3_a3, null, false);
    // id tracks the view being looked up. When a lookup returns null, the nesting falls through
    // and the exception below names that id. For example, a layout lacking R.id.editText2 fails
    // with id set to that resource, after the four earlier views were found.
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
            id = R.id.editText2;
            EditText editText2 = root.findViewById(R.id.editText2);
            if (editText2 != null) {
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
                                    id = R.id.title2;
                                    TextView title2 = root.findViewById(R.id.title2);
                                    if (title2 != null) {
                                      id = R.id.txt_lecture;
                                      TextView txtLecture = root.findViewById(R.id.txt_lecture);
                                      if (txtLecture != null) {
                                        // Reached only when every lookup succeeded. The cast needs
                                        // the layout root to be a ConstraintLayout, otherwise it
                                        // throws ClassCastException.
                                        this.binding = new SearchFormBinding((ConstraintLayout) root, buttonNext, clContent, constraintNext, constraintback, editText2, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, title, title2, txtLecture);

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
      }
    }

    // getResourceName converts the failing id into its package:type/name string for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These lifecycle overrides only delegate to the superclass.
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
    // Captured by the title listener below, so later taps navigate with this controller.
    NavController navController = NavigationHelper.findNavController(view);

    // setFilters replaces any filters already on the view with this single cap. Typed or pasted
    // text past 500 characters is cut before the watcher sees it, so a 600-character paste arrives
    // as 500, still above the 50 threshold.
    this.binding.input.setFilters(
        new InputFilter[]{
            new InputFilter.LengthFilter(500)
        }
    );

    this.binding.input.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

          }

          @Override
          public void onTextChanged(CharSequence rawText, int i, int i1, int i2) {

            // rawText is the whole current text, not only the edited span, so typing the fiftieth
            // character triggers success. Every later change at 50 or more repeats the same
            // writes. Deleting back below 50 calls nothing here, so the success look stays until
            // showRetryAnswer overwrites it.
            if (rawText.length() >= 50) {
              // Mostrar respuesta correcta
              U3A3Fragment.showCorrectAnswer(U3A3Fragment.this);
            }
          }

          @Override
          public void afterTextChanged(Editable editable) {

          }
        }
    );

    // Any key, on both press and release, shows the success state once the answer holds 50
    // characters or more. Returning false leaves the event to the view's own key processing.
    this.binding.input.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Same threshold as the watcher, but it reads the view's current text instead of anything
        // in the key event.
        if (binding.input.getText().length() >= 50) {
          U3A3Fragment.showCorrectAnswer(U3A3Fragment.this);
        }

        return false;
      }
    });

    this.binding.title.setOnClickListener(
        (View v) -> {
          // Only an exactly empty string counts as no answer. A single space, or any text shorter
          // than 50 characters, skips the retry state and navigates forward.
          if(binding.input.getText().toString().equals("")) {
            showRetryAnswer();
          } else {
            navController.navigate(R.id.action_u3A3Fragment_to_u3E4Fragment);
          }
        }
    );

    // Back handling is left to the activity, so the result depends on its back stack.
    this.binding.footer.setOnClickListener(
        (View v1) -> {
          requireActivity().onBackPressed();
        }
    );
  }

  /**
   * Static and given the fragment explicitly, so the anonymous listeners pass U3A3Fragment.this.
   * Each call writes the same values: a visible container with the success colour, and a visible
   * title with white text, the success drawable and the label "Siguiente". Repeated calls
   * therefore leave the screen unchanged.
   */
  public static void showCorrectAnswer(U3A3Fragment fragment) {
    fragment.binding.container.setVisibility(View.VISIBLE);
    fragment.binding.container.setBackgroundColor(
        ContextCompat.getColor(
            fragment.requireActivity(),
            R.color.colorVeryWellAndQualifyBackground
        )
    );
    fragment.binding.title.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
    fragment.binding.title.setVisibility(View.VISIBLE);
    fragment.binding.title.setBackground(
        fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer)
    );
    fragment.binding.title.setText("Siguiente");
  }

  /**
   * Mirrors showCorrectAnswer with the retry colour, error drawable and label, but leaves the
   * title's visibility as it was; here it is called from the title's own click handler. Typing up
   * to 50 characters afterwards switches the look back to success.
   */
  public final void showRetryAnswer() {
    this.binding.container.setVisibility(View.VISIBLE);
    this.binding.container.setBackgroundColor(
        ContextCompat.getColor(this.requireActivity(), R.color.colorRetryAgainBackground)
    );
    this.binding.title.setTextColor(this.requireActivity().getColor(R.color.colorWhite));
    this.binding.title.setBackground(
        this.requireActivity().getDrawable(R.drawable.background_error_asnwer)
    );
    this.binding.title.setText("Intentalo de nuevo");
  }


}
