/*
 * Builds the screen for one exercise: it inflates fragment_u1_e9, finds each view it needs by ID,
 * and wraps them in a SettingsFormBinding2 stored in binding. The lookups are nested, so the first
 * one that returns null skips all later ones and falls through to a NullPointerException that
 * names that ID. Only when all thirty lookups succeed is the binding built and its root returned.
 * Each of the twelve EditText fields gets its own U1E9TextWatcher holding this fragment, and a
 * click on binding.contentLayout navigates up. binding is set in onCreateView and cleared in
 * onDestroyView, and it is the only state shared between the two.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment;
import app.binding.SettingsFormBinding2;
import app.ui.listener.U1E9TextWatcher;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Adds only onCreateView and onDestroyView to BaseFragment, and the two methods share state only
 * through the binding field.
 */
public class U1E9Fragment extends BaseFragment {

  /**
   * Public and nullable: it is set only after every lookup in onCreateView succeeds and is reset
   * to null in onDestroyView, so code that reads it outside the view's lifetime must handle null.
   */
  public SettingsFormBinding2 binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The layout is inflated with a null parent and attachToRoot false, so the container argument
    // is not used and the inflated hierarchy is not attached to it here; the view returned at the
    // end is what the fragment framework attaches.
    View root = inflater.inflate(R.layout.fragment_u1_e9, null, false);
    // id is overwritten before every lookup so that, if that lookup fails, the code after the
    // nested blocks still holds the resource ID that was being searched for.
    int id = R.id.buttonNext;
    TextView buttonNext = root.findViewById(id);
    // Each null check guards the next lookup, and the lookups run in a fixed order. If several
    // views are missing, only the first one in this order is reported (buttonNext, then
    // constraint_back, constraint_next, edt1, edt10 and so on).
    if (buttonNext != null) {
      id = R.id.constraint_back;
      ConstraintLayout constraintBack = root.findViewById(id);
      if (constraintBack != null) {
        id = R.id.constraint_next;
        ConstraintLayout constraintNext = root.findViewById(id);
        if (constraintNext != null) {
          id = R.id.edt1;
          EditText edit1 = root.findViewById(id);
          if (edit1 != null) {
            // edt10 to edt12 are checked right after edt1 and before edt2, which is string order
            // rather than numeric order; this order decides which missing field is named in the
            // exception.
            id = R.id.edt10;
            EditText edit10 = root.findViewById(id);
            if (edit10 != null) {
              id = R.id.edt11;
              EditText edit11 = root.findViewById(id);
              if (edit11 != null) {
                id = R.id.edt12;
                EditText edit12 = root.findViewById(id);
                if (edit12 != null) {
                  id = R.id.edt2;
                  EditText edit2 = root.findViewById(id);
                  if (edit2 != null) {
                    id = R.id.edt3;
                    EditText edit3 = root.findViewById(id);
                    if (edit3 != null) {
                      id = R.id.edt4;
                      EditText edit4 = root.findViewById(id);
                      if (edit4 != null) {
                        id = R.id.edt5;
                        EditText edit5 = root.findViewById(id);
                        if (edit5 != null) {
                          id = R.id.edt6;
                          EditText edit6 = root.findViewById(id);
                          if (edit6 != null) {
                            id = R.id.edt7;
                            EditText edit7 = root.findViewById(id);
                            if (edit7 != null) {
                              id = R.id.edt8;
                              EditText edit8 = root.findViewById(id);
                              if (edit8 != null) {
                                id = R.id.edt9;
                                EditText edit9 = root.findViewById(id);
                                if (edit9 != null) {
                                  // The guidelines are used only as constructor arguments for the
                                  // binding, but a missing guideline still stops view creation
                                  // with the exception below.
                                  id = R.id.guideline_horizontal_19;
                                  Guideline guidelineHorizontal19 = root.findViewById(id);
                                  if (guidelineHorizontal19 != null) {
                                    id = R.id.guideline_horizontal_29;
                                    Guideline guidelineHorizontal29 = root.findViewById(id);
                                    if (guidelineHorizontal29 != null) {
                                      id = R.id.guideline_horizontal_bottom;
                                      Guideline guidelineHorizontalBottom = root.findViewById(id);
                                      if (guidelineHorizontalBottom != null) {
                                        id = R.id.guideline_horizontal_top;
                                        Guideline guideLineHorizontalTop = root.findViewById(id);
                                        if (guideLineHorizontalTop != null) {
                                          id = R.id.guideline_horizontal_top_88;
                                          Guideline guidelineHorizontalTop88 = root
                                              .findViewById(id);
                                          if (guidelineHorizontalTop88 != null) {
                                            id = R.id.guideline_vertical_end;
                                            Guideline guidelineVerticalEnd = root.findViewById(id);
                                            if (guidelineVerticalEnd != null) {
                                              id = R.id.guideline_vertical_start;
                                              Guideline guidelineVerticalStart = root
                                                  .findViewById(id);
                                              if (guidelineVerticalStart != null) {
                                                // The four numbered LinearLayouts and the
                                                // instructions layout are required in the same way
                                                // as every other view: none of them may be absent
                                                // from the layout.
                                                id = R.id.ln_1;
                                                LinearLayout ln1 = root.findViewById(id);
                                                if (ln1 != null) {
                                                  id = R.id.ln_2;
                                                  LinearLayout ln2 = root.findViewById(id);
                                                  if (ln2 != null) {
                                                    id = R.id.ln_3;
                                                    LinearLayout ln3 = root.findViewById(id);
                                                    if (ln3 != null) {
                                                      id = R.id.ln_4;
                                                      LinearLayout ln4 = root.findViewById(id);
                                                      if (ln4 != null) {
                                                        id = R.id.ln_instrucions;
                                                        LinearLayout lnInstrucions = root
                                                            .findViewById(id);
                                                        if (lnInstrucions != null) {
                                                          id = R.id.message;
                                                          TextView message = root.findViewById(id);
                                                          if (message != null) {
                                                            id = R.id.subtitle;
                                                            TextView subtitle = root
                                                                .findViewById(id);
                                                            if (subtitle != null) {
                                                              id = R.id.title_conversation;
                                                              TextView titleConversation = root
                                                                  .findViewById(id);
                                                              if (titleConversation != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's top element must be one, or a
                                                                // ClassCastException is thrown here instead of the
                                                                // missing-view exception. The arguments are
                                                                // positional and follow the lookup order, with
                                                                // edit1, edit10, edit11 and edit12 before edit2;
                                                                // moving one changes which constructor parameter
                                                                // receives which view.
                                                                binding = new SettingsFormBinding2(
                                                                    (ConstraintLayout) root,
                                                                    buttonNext, constraintBack,
                                                                    constraintNext, edit1, edit10,
                                                                    edit11, edit12, edit2, edit3,
                                                                    edit4, edit5, edit6, edit7,
                                                                    edit8, edit9, guidelineHorizontal19,
                                                                    guidelineHorizontal29,
                                                                    guidelineHorizontalBottom,
                                                                    guideLineHorizontalTop,
                                                                    guidelineHorizontalTop88,
                                                                    guidelineVerticalEnd,
                                                                    guidelineVerticalStart, ln1,
                                                                    ln2, ln3, ln4, lnInstrucions,
                                                                    message, subtitle,
                                                                    titleConversation);
                                                                // The NavController is looked up when the click
                                                                // happens, not at creation time, from the NavHost
                                                                // that contains this fragment. navigateUp then moves
                                                                // to the parent of the current destination in that
                                                                // graph.
                                                                binding.contentLayout
                                                                    .setOnClickListener(
                                                                        v -> NavHostFragment
                                                                            .findNavController(this).navigateUp());

                                                                // A new watcher is created for each field, twelve in
                                                                // all, and each gets a reference to this fragment.
                                                                // Here the fields are registered in numeric order,
                                                                // edit1 to edit12, unlike the order of the
                                                                // constructor call above.
                                                                binding.edit1
                                                                    .addTextChangedListener(
                                                                        new U1E9TextWatcher(
                                                                            this));
                                                                binding.edit2
                                                                    .addTextChangedListener(
                                                                        new U1E9TextWatcher(
                                                                            this));
                                                                binding.edit3
                                                                    .addTextChangedListener(
                                                                        new U1E9TextWatcher(
                                                                            this));
                                                                binding.edit4
                                                                    .addTextChangedListener(
                                                                        new U1E9TextWatcher(
                                                                            this));
                                                                binding.edit5
                                                                    .addTextChangedListener(
                                                                        new U1E9TextWatcher(
                                                                            this));
                                                                binding.edit6
                                                                    .addTextChangedListener(
                                                                        new U1E9TextWatcher(
                                                                            this));
                                                                binding.edit7
                                                                    .addTextChangedListener(
                                                                        new U1E9TextWatcher(
                                                                            this));
                                                                binding.edit8
                                                                    .addTextChangedListener(
                                                                        new U1E9TextWatcher(
                                                                            this));
                                                                binding.edit9
                                                                    .addTextChangedListener(
                                                                        new U1E9TextWatcher(
                                                                            this));
                                                                binding.edit10
                                                                    .addTextChangedListener(
                                                                        new U1E9TextWatcher(
                                                                            this));
                                                                binding.edit11
                                                                    .addTextChangedListener(
                                                                        new U1E9TextWatcher(
                                                                            this));
                                                                binding.edit12
                                                                    .addTextChangedListener(
                                                                        new U1E9TextWatcher(
                                                                            this));

                                                                // The returned view becomes the fragment's view
                                                                // until onDestroyView. A later onCreateView inflates
                                                                // a fresh hierarchy and builds a new binding with
                                                                // new watchers.
                                                                return binding.rootLayout;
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
    // id holds the view that could not be found
    String missingId = root.getResources().getResourceName(id);
    // Reached only when a lookup returned null. getResourceName turns the int ID into
    // package:type/entry form, so a missing edt7 reports "Missing required view with ID:
    // com.torvifen.castellaneado.cuatro:id/edt7".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onDestroyView() {
    // super runs first, and then the reference is dropped. A fragment can outlive its view, so
    // this keeps the destroyed views and the listeners attached to them from staying reachable
    // through the fragment.
    super.onDestroyView();
    binding = null;
  }
}
