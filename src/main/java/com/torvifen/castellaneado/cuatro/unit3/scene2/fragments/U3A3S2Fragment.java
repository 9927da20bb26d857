/*
 * Presents fifteen text fields, each capped at fifteen characters, and turns one button view into
 * a changing control as the user types and checks. onCreateView finds each required view and wraps
 * them in a PaymentFormBinding2. onViewCreated then wires the first forward and back handlers,
 * applies the length filters and attaches a watcher to every field. Each text change checks
 * whether all fields are non-empty: if so, the button becomes a "Calificar" check whose click runs
 * showNextButton, which turns it into "Siguiente" and navigates on; if not, the content area is
 * hidden.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene2.fragments;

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
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.binding.PaymentFormBinding2;
import app.util.DragHelper;
import app.model.TextSection;

public class U3A3S2Fragment extends BaseFragment {

    /**
     * Assigned in onCreateView only after all thirty child views were found. onViewCreated, the
     * watchers and showNextButton all read it, so none of them may run before onCreateView has
     * returned.
     */
    public PaymentFormBinding2 binding;
    /**
     * Counter shared only by onNextClicked and onBackClicked; the check flow in the watchers and
     * showNextButton neither reads nor changes it.
     */
    public int step = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and without attaching, so the fragment framework attaches the
        // returned root itself. The root is later cast to ConstraintLayout for the binding.
        View view = layoutInflater.inflate(R.layout.fragment_u3_a3_s2, null, false);
        // i always holds the ID of the lookup in progress, so a null result names that exact view
        // in the exception below. For example, if et_9 alone is absent, the lookups before it all
        // pass and the message names R.id.et_9.
        int i = R.id.buttonNext;
        TextView textView = (TextView) view.findViewById(R.id.buttonNext);
        if (textView != null) {
            i = R.id.cl_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_content);
            if (constraintLayout != null) {
                i = R.id.constraint_next;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                if (constraintLayout2 != null) {
                    i = R.id.constraintback;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.constraintback);
                    if (constraintLayout3 != null) {
                        i = R.id.et_1;
                        EditText editText = (EditText) view.findViewById(R.id.et_1);
                        if (editText != null) {
                            i = R.id.et_10;
                            EditText editText2 = (EditText) view.findViewById(R.id.et_10);
                            if (editText2 != null) {
                                i = R.id.et_11;
                                EditText editText3 = (EditText) view.findViewById(R.id.et_11);
                                if (editText3 != null) {
                                    i = R.id.et_12;
                                    EditText editText4 = (EditText) view.findViewById(R.id.et_12);
                                    if (editText4 != null) {
                                        i = R.id.et_13;
                                        EditText editText5 = (EditText) view.findViewById(R.id.et_13);
                                        if (editText5 != null) {
                                            i = R.id.et_14;
                                            EditText editText6 = (EditText) view.findViewById(R.id.et_14);
                                            if (editText6 != null) {
                                                i = R.id.et_15;
                                                EditText editText7 = (EditText) view.findViewById(R.id.et_15);
                                                if (editText7 != null) {
                                                    i = R.id.et_2;
                                                    EditText editText8 = (EditText) view.findViewById(R.id.et_2);
                                                    if (editText8 != null) {
                                                        i = R.id.et_3;
                                                        EditText editText9 = (EditText) view.findViewById(R.id.et_3);
                                                        if (editText9 != null) {
                                                            i = R.id.et_4;
                                                            EditText editText10 = (EditText) view.findViewById(R.id.et_4);
                                                            if (editText10 != null) {
                                                                i = R.id.et_5;
                                                                EditText editText11 = (EditText) view.findViewById(R.id.et_5);
                                                                if (editText11 != null) {
                                                                    i = R.id.et_6;
                                                                    EditText editText12 = (EditText) view.findViewById(R.id.et_6);
                                                                    if (editText12 != null) {
                                                                        i = R.id.et_7;
                                                                        EditText editText13 = (EditText) view.findViewById(R.id.et_7);
                                                                        if (editText13 != null) {
                                                                            i = R.id.et_8;
                                                                            EditText editText14 = (EditText) view.findViewById(R.id.et_8);
                                                                            if (editText14 != null) {
                                                                                i = R.id.et_9;
                                                                                EditText editText15 = (EditText) view.findViewById(R.id.et_9);
                                                                                if (editText15 != null) {
                                                                                    i = R.id.guideline_box_horizontal_bottom;
                                                                                    Guideline guideline = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                                                                                    if (guideline != null) {
                                                                                        i = R.id.guideline_box_horizontal_top;
                                                                                        Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                                                                                        if (guideline2 != null) {
                                                                                            i = R.id.guideline_box_vertical_end;
                                                                                            Guideline guideline3 = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                                                                            if (guideline3 != null) {
                                                                                                i = R.id.guideline_box_vertical_start;
                                                                                                Guideline guideline4 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                                                                                if (guideline4 != null) {
                                                                                                    i = R.id.guideline_horizontal_bottom;
                                                                                                    Guideline guideline5 = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                                                                                    if (guideline5 != null) {
                                                                                                        i = R.id.guideline_horizontal_top;
                                                                                                        Guideline guideline6 = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                                                                                        if (guideline6 != null) {
                                                                                                            i = R.id.guideline_horizontal_top_17;
                                                                                                            Guideline guideline7 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                                                                            if (guideline7 != null) {
                                                                                                                i = R.id.guideline_horizontal_top_88;
                                                                                                                Guideline guideline8 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                                                                                if (guideline8 != null) {
                                                                                                                    i = R.id.guideline_vertical_end;
                                                                                                                    Guideline guideline9 = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                                                                                    if (guideline9 != null) {
                                                                                                                        i = R.id.guideline_vertical_start;
                                                                                                                        Guideline guideline10 = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                                                                                        if (guideline10 != null) {
                                                                                                                            i = R.id.title;
                                                                                                                            TextView textView2 = (TextView) view.findViewById(R.id.title);
                                                                                                                            if (textView2 != null) {
                                                                                                                                // Reached only when every one of the thirty lookups
                                                                                                                                // succeeded: four layout and button views, fifteen
                                                                                                                                // fields, ten guidelines and the title. The inflated
                                                                                                                                // root must itself be a ConstraintLayout, or this
                                                                                                                                // cast throws.
                                                                                                                                binding = new PaymentFormBinding2((ConstraintLayout) view, textView, constraintLayout, constraintLayout2, constraintLayout3, editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, guideline10, textView2);
                                                                                                                                TextSection model = (TextSection) NavigationHelper.create(5, requireActivity());
                                                                                                                                // The binding's root is returned so the framework
                                                                                                                                // attaches the same view tree whose children the
                                                                                                                                // binding holds.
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
        // Reached only through a failed lookup. getResourceName converts the stored numeric ID
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    /**
     * Third stage of the button, reached only from onCheckClicked. It marks the content area with
     * a different background color than the watcher's check stage and changes the label to
     * "Siguiente".
     */
    public final void showNextButton() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        // ContextCompat.getColor and the activity's getColor both resolve colors from the current
        // theme. The activity-based calls here need the fragment to be attached, or
        // requireActivity throws IllegalStateException.
        binding.contentLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleView.setVisibility(View.VISIBLE);
        binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleView.setText("Siguiente");
        // Replaces the check listener set by the watcher. This route navigates with the controller
        // found from the root layout and a null argument bundle, and unlike onNextClicked it
        // leaves step unchanged.
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.findNavController(binding.rootLayout).navigate(R.id.action_u3A3S2Fragment_to_u3E4S2Fragment, null);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // onViewCreated runs each time the view is built, so the counter restarts here, and one
        // back click from this state takes it to -1 and navigates up.
        step = 0;
        // Initial forward handler. It stays in place only until the first text change that finds
        // all fields filled, because the watcher then swaps in onCheckClicked.
        binding.titleView.setOnClickListener(this::onNextClicked);
        // The back handler is set once and never replaced, unlike the forward handler on
        // titleView.
        binding.footerLayout.setOnClickListener(this::onBackClicked);
        // setFilters replaces any filters the field already had with this single LengthFilter.
        // Input longer than 15 characters is cut to the first 15 before it reaches the field, so a
        // 20-character paste keeps only 15 of them.
        binding.edit1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit8.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit9.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit10.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit11.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit12.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit13.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit14.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.edit15.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        // Every field gets its own watcher, but all of them run the same check across all fields.
        // Typing into any field therefore re-evaluates the whole form.
        watchTextField(binding.edit1);

        watchTextField(binding.edit7);

        watchTextField(binding.edit8);

        watchTextField(binding.edit9);

        watchTextField(binding.edit10);

        watchTextField(binding.edit11);

        watchTextField(binding.edit12);

        watchTextField(binding.edit13);

        watchTextField(binding.edit14);

        watchTextField(binding.edit2);

        watchTextField(binding.edit3);

        watchTextField(binding.edit4);

        watchTextField(binding.edit5);

        watchTextField(binding.edit6);

        watchTextField(binding.edit15);
    }

    /**
     * Forward handler used before the form is complete. It raises the counter and navigates
     * straight to the next destination without any check.
     */
    public void onNextClicked(View view) {
        step++;
        NavHostFragment.findNavController(this).navigate(R.id.action_u3A3S2Fragment_to_u3E4S2Fragment);
    }

    /**
     * Back handler: from a fresh view, step goes from 0 to -1 and the controller pops this
     * destination. From step 1 it goes to 0 and nothing else happens, since there is no redraw
     * branch here.
     */
    public void onBackClicked(View v) {
        step--;
        if (step < 0) {
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    /**
     * Runs only after a watcher has installed it on titleView, which happens only when all fields
     * are non-empty at the time of a text change.
     */
    public void onCheckClicked(View v) {
        showNextButton();
    }


    /**
     * Attaches one anonymous TextWatcher to the given field. Calling this twice on the same field
     * adds a second listener, and both would then run the full check on each change.
     */
    public final void watchTextField(EditText value) {
        value.addTextChangedListener(new TextWatcher() {
            // Only onTextChanged reacts to edits; the other two callbacks are required by the
            // TextWatcher interface and are left empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every edit to the watched field. The condition below inspects all fields,
            // not only the one that changed, so the outcome is the same whichever field's watcher
            // fired.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check button is shown only once every field has text.
                boolean allFilled = !DragHelper.textEquals(binding.edit1, "") &&
                        !DragHelper.textEquals(binding.edit7, "") &&
                        !DragHelper.textEquals(binding.edit8, "") &&
                        !DragHelper.textEquals(binding.edit8, "") &&
                        !DragHelper.textEquals(binding.edit9, "") &&
                        !DragHelper.textEquals(binding.edit10, "") &&
                        !DragHelper.textEquals(binding.edit11, "") &&
                        !DragHelper.textEquals(binding.edit12, "") &&
                        !DragHelper.textEquals(binding.edit13, "") &&
                        !DragHelper.textEquals(binding.edit14, "") &&
                        !DragHelper.textEquals(binding.edit2, "") &&
                        !DragHelper.textEquals(binding.edit3, "") &&
                        !DragHelper.textEquals(binding.edit4, "") &&
                        !DragHelper.textEquals(binding.edit5, "") &&
                        !DragHelper.textEquals(binding.edit6, "") &&
                        !DragHelper.textEquals(binding.edit15, "");

                // Example: with fourteen fields filled, typing the first character into the last
                // empty one makes allFilled true and shows the "Calificar" check. Deleting that
                // character later takes the else branch. Any edit made after "Siguiente" is
                // showing, while all fields are still filled, also lands here and turns the button
                // back into the check.
                if (allFilled) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    // Uses the normal background color, which distinguishes this check stage from
                    // the color that showNextButton sets.
                    binding.contentLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                    binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
                    binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                    binding.titleView.setVisibility(View.VISIBLE);
                    binding.titleView.setText("Calificar");
                    // From here on, titleView no longer calls onNextClicked for this view. The
                    // else branch below does not restore that listener.
                    binding.titleView.setOnClickListener(U3A3S2Fragment.this::onCheckClicked);
                } else {
                    // Only the content area is hidden; titleView keeps the text, colors and
                    // listener it had last. When every field is filled again, the branch above
                    // sets them all once more.
                    binding.contentLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
