/*
 * Runs a three-blank text exercise. onCreateView builds the binding from a fixed set of required
 * views, and onViewCreated attaches key and text listeners to the three inputs. Every input event
 * calls checkAnswerFields, which hides the bottom panel while any input is empty and otherwise
 * shows it with a grading action on the title view. Grading uses areAnswersCorrect to choose
 * between showSuccessState, which points title at E4, and showRetryState. Title holds a single
 * click listener that these methods keep replacing, so its action is whatever was installed last.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene1;

import android.os.Bundle;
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

import app.base.BaseFragment;
import app.binding.CheckoutFormBinding;
import app.util.AfterTextChangedWatcher;
import app.util.DragHelper;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

public class U4S1_E3Fragment extends BaseFragment {
    /**
     * Assigned in onCreateView; every other method reads it and would throw NullPointerException
     * if run earlier.
     */
    public CheckoutFormBinding binding;

    // Answers are compared ignoring case and the accent on "a".
    public final boolean areAnswersCorrect() {
        // Each answer is trimmed, then lowercase and capital á become a, so " Más grande que "
        // becomes "Mas grande que" and matches below. Only á is folded: "mas pequeno que" without
        // the ñ, or doubled inner spaces, still fail.
        String replace = this.binding.inputA.getText().toString().trim().replace("á", "a").replace("Á", "A");
        String replace2 = this.binding.inputB.getText().toString().trim().replace("á", "a").replace("Á", "A");
        String replace3 = this.binding.inputC.getText().toString().trim().replace("á", "a").replace("Á", "A");
        // The blanks are checked in order A, B, C and the first mismatch returns false; B and C
        // expect the same phrase.
        if (!replace.equalsIgnoreCase("mas pequeño que")) {
            return false;
        }
        if (!replace2.equalsIgnoreCase("mas grande que")) {
            return false;
        }
        if (replace3.equalsIgnoreCase("mas grande que")) {
            return true;
        }
        return false;
    }

    /**
     * Runs on each key event and text change and recomputes the panel from the current contents
     * every time, so calling it twice in a row leaves the same state.
     */
    public static void checkAnswerFields(U4S1_E3Fragment fragment) {
        // The caption is hidden on every call, so a success caption disappears as soon as any
        // input changes.
        fragment.binding.caption.setVisibility(View.GONE);
        // When DragHelper.isEmpty reports any of the three inputs, the panel is hidden and the
        // title listener is left untouched.
        if (DragHelper.isEmpty(fragment.binding.inputA)
                || DragHelper.isEmpty(fragment.binding.inputB)
                || DragHelper.isEmpty(fragment.binding.inputC)) {
            fragment.binding.bottomPanel.setVisibility(View.GONE);
            return;
        }

        // All three inputs are filled, so the panel returns to the neutral color and title becomes
        // the grading button.
        fragment.binding.bottomPanel.setVisibility(View.VISIBLE);
        fragment.binding.bottomPanel.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
        fragment.binding.title.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
        fragment.binding.title.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        fragment.binding.title.setVisibility(View.VISIBLE);
        fragment.binding.title.setText("Calificar");
        // This replaces whatever listener title had, including the forward link from
        // showSuccessState, so editing after a success requires grading again. showRetryState does
        // not replace it, so tapping the retry label grades the current text again.
        fragment.binding.title.setOnClickListener(v -> {
            if (fragment.areAnswersCorrect()) {
                fragment.showSuccessState();
            } else {
                fragment.showRetryState();
            }
        });
    }

    /**
     * Static helper for the first title listener; the view argument is not read and no arguments
     * bundle is passed.
     */
    public static void goToNextScreen(NavController navController, View view) {
        navController.navigate(R.id.action_u4S1_E3Fragment_to_u4S1_E4Fragment, null);
    }

    /**
     * Shows the caption and the success panel, then points title at onNextButtonClick.
     */
    public final void showSuccessState() {
        binding.caption.setVisibility(View.VISIBLE);
        binding.bottomPanel.setVisibility(View.VISIBLE);
        binding.bottomPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.title.setText("Siguiente");
        // The method reference replaces the grading listener. The next checkAnswerFields call,
        // from any further input event, puts grading back.
        binding.title.setOnClickListener(this::onNextButtonClick);
    }

    public void onNextButtonClick(View view) {
        // Looks the controller up from the binding root at tap time and navigates to E4 without an
        // arguments bundle.
        NavigationHelper.findNavController(this.binding.root).navigate(R.id.action_u4S1_E3Fragment_to_u4S1_E4Fragment);
    }

    /**
     * Sets the retry colors and label but keeps the click listener already on title. When reached
     * through the grading listener, that listener is the grading action itself.
     */
    public final void showRetryState() {
        binding.caption.setVisibility(View.GONE);
        binding.bottomPanel.setVisibility(View.VISIBLE);
        binding.bottomPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.title.setText("Intentalo de nuevo");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // view.
        View inflate = layoutInflater.inflate(R.layout.fragment_u4_s1_e3, (ViewGroup) null, false);
        // id always holds the ID of the view about to be looked up. For example, if
        // linear_answer_2 is missing, id is R.id.linear_answer_2 when that lookup returns null,
        // and the exception names it.
        int id = R.id.buttonNext;
        TextView textView = (TextView) inflate.findViewById(R.id.buttonNext);
        if (textView != null) {
            id = R.id.cl_linear;
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_linear);
            if (constraintLayout != null) {
                id = R.id.constraint_back;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.constraint_back);
                if (constraintLayout2 != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.constraint_next);
                    if (constraintLayout3 != null) {
                        id = R.id.guideline_box_horizontal_bottom;
                        Guideline guideline = (Guideline) inflate.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guideline != null) {
                            id = R.id.guideline_box_horizontal_top;
                            Guideline guideline2 = (Guideline) inflate.findViewById(R.id.guideline_box_horizontal_top);
                            if (guideline2 != null) {
                                id = R.id.guideline_box_vertical_end;
                                Guideline guideline3 = (Guideline) inflate.findViewById(R.id.guideline_box_vertical_end);
                                if (guideline3 != null) {
                                    id = R.id.guideline_box_vertical_start;
                                    Guideline guideline4 = (Guideline) inflate.findViewById(R.id.guideline_box_vertical_start);
                                    if (guideline4 != null) {
                                        id = R.id.guideline_box_vertical_start_20;
                                        Guideline guideline5 = (Guideline) inflate.findViewById(R.id.guideline_box_vertical_start_20);
                                        if (guideline5 != null) {
                                            id = R.id.guideline_horizontal_19;
                                            Guideline guideline6 = (Guideline) inflate.findViewById(R.id.guideline_horizontal_19);
                                            if (guideline6 != null) {
                                                id = R.id.guideline_horizontal_29;
                                                Guideline guideline7 = (Guideline) inflate.findViewById(R.id.guideline_horizontal_29);
                                                if (guideline7 != null) {
                                                    id = R.id.guideline_horizontal_bottom;
                                                    Guideline guideline8 = (Guideline) inflate.findViewById(R.id.guideline_horizontal_bottom);
                                                    if (guideline8 != null) {
                                                        id = R.id.guideline_horizontal_top;
                                                        Guideline guideline9 = (Guideline) inflate.findViewById(R.id.guideline_horizontal_top);
                                                        if (guideline9 != null) {
                                                            id = R.id.guideline_vertical_end;
                                                            Guideline guideline10 = (Guideline) inflate.findViewById(R.id.guideline_vertical_end);
                                                            if (guideline10 != null) {
                                                                id = R.id.guideline_vertical_start;
                                                                Guideline guideline11 = (Guideline) inflate.findViewById(R.id.guideline_vertical_start);
                                                                if (guideline11 != null) {
                                                                    id = R.id.linear_answer_1;
                                                                    // The three EditText lookups are the only editable
                                                                    // views passed to the binding.
                                                                    EditText editText = (EditText) inflate.findViewById(R.id.linear_answer_1);
                                                                    if (editText != null) {
                                                                        id = R.id.linear_answer_2;
                                                                        EditText editText2 = (EditText) inflate.findViewById(R.id.linear_answer_2);
                                                                        if (editText2 != null) {
                                                                            id = R.id.linear_answer_3;
                                                                            EditText editText3 = (EditText) inflate.findViewById(R.id.linear_answer_3);
                                                                            if (editText3 != null) {
                                                                                id = R.id.message;
                                                                                TextView textView2 = (TextView) inflate.findViewById(R.id.message);
                                                                                if (textView2 != null) {
                                                                                    id = R.id.textView;
                                                                                    TextView textView3 = (TextView) inflate.findViewById(R.id.textView);
                                                                                    if (textView3 != null) {
                                                                                        id = R.id.textView2;
                                                                                        TextView textView4 = (TextView) inflate.findViewById(R.id.textView2);
                                                                                        if (textView4 != null) {
                                                                                            id = R.id.textView3;
                                                                                            TextView textView5 = (TextView) inflate.findViewById(R.id.textView3);
                                                                                            if (textView5 != null) {
                                                                                                id = R.id.textView4;
                                                                                                TextView textView6 = (TextView) inflate.findViewById(R.id.textView4);
                                                                                                if (textView6 != null) {
                                                                                                    id = R.id.textView5;
                                                                                                    TextView textView7 = (TextView) inflate.findViewById(R.id.textView5);
                                                                                                    if (textView7 != null) {
                                                                                                        id = R.id.title_conversation;
                                                                                                        TextView textView8 = (TextView) inflate.findViewById(R.id.title_conversation);
                                                                                                        if (textView8 != null) {
                                                                                                            id = R.id.txt_subtitle;
                                                                                                            TextView textView9 = (TextView) inflate.findViewById(R.id.txt_subtitle);
                                                                                                            if (textView9 != null) {
                                                                                                                // Reached only when all 26 lookups succeeded. The
                                                                                                                // root is cast to ConstraintLayout, so a layout with
                                                                                                                // another root type throws ClassCastException here.
                                                                                                                this.binding = new CheckoutFormBinding((ConstraintLayout) inflate, textView, constraintLayout, constraintLayout2, constraintLayout3, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, guideline10, guideline11, editText, editText2, editText3, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
        // Only reached when a lookup returned null; getResourceName turns the stored id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Needs the binding set by onCreateView, which the framework calls before this method.
        NavController navController = NavigationHelper.findNavController(view);
        // Until checkAnswerFields first runs with all three inputs filled, tapping title goes
        // straight to E4; from then on this listener is replaced.
        binding.title.setOnClickListener(view1 -> goToNextScreen(navController, view1));
        // topPanel acts as the back control and pops this destination.
        binding.topPanel.setOnClickListener(v -> navController.navigateUp());
        // Returning false leaves every key event to this input's own handling. checkAnswerFields runs
        // for each one, press and release alike.
        binding.inputA.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                checkAnswerFields(U4S1_E3Fragment.this);
                return false;
            }
        });
        binding.inputB.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                checkAnswerFields(U4S1_E3Fragment.this);
                return false;
            }
        });
        binding.inputC.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                checkAnswerFields(U4S1_E3Fragment.this);
                return false;
            }
        });

        // Soft keyboards usually send no key events, so text changes also run the check.
        TextWatcher answerWatcher = new AfterTextChangedWatcher(() -> checkAnswerFields(U4S1_E3Fragment.this));
        // One watcher object serves all three inputs; its callback ignores which input changed, so
        // sharing it is enough. A hardware key can trigger both the key listener and this watcher,
        // which only reapplies the same state.
        binding.inputA.addTextChangedListener(answerWatcher);
        binding.inputB.addTextChangedListener(answerWatcher);
        binding.inputC.addTextChangedListener(answerWatcher);
    }
}
