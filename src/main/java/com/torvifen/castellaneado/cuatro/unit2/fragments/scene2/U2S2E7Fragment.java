/*
 * Builds the screen for one exercise step. It inflates a layout, checks that every view the
 * binding needs is present, and wires navigation and text watching on two input fields.
 * onCreateView must run before onViewCreated because it fills the public binding field that
 * onViewCreated reads. The watchers are given the fragment itself, so they can reach that same
 * field. The next button moves forward through a navigation action, and the back area goes up the
 * back stack.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.PasswordFormBinding;
import app.unit2.scene2.listeners.U2S2E7TextWatcher;

import com.torvifen.castellaneado.cuatro.R;

public class U2S2E7Fragment extends Fragment {

    /**
     * Stays null until onCreateView gets through every lookup. It is public, so anything holding
     * this fragment, such as the text watchers, can read the views through it.
     */
    public PasswordFormBinding binding;

    /**
     * Returns the binding's root view, or throws if any of the eighteen looked-up views is absent
     * from the inflated layout. No partial binding is ever stored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the inflated tree is left unattached. The fragment machinery
        // adds the returned view to the container itself.
        View view = inflater.inflate(R.layout.fragment_u2_s2_e7, null, false);
        // Each required view is looked up in turn; id tracks the one that is missing.
        int id = R.id.buttonNext;
        // The cast and the null test work together. A view of the wrong type fails the cast with
        // ClassCastException instead of reaching the missing-view message.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                id = R.id.constraintLayout3;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.constraintLayout3);
                if (constraintLayout3 != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        id = R.id.edt1;
                        EditText edt1 = (EditText) view.findViewById(R.id.edt1);
                        if (edt1 != null) {
                            id = R.id.edt2;
                            EditText edt2 = (EditText) view.findViewById(R.id.edt2);
                            if (edt2 != null) {
                                id = R.id.guideline_horizontal_19;
                                Guideline guidelineHorizontal19 = (Guideline) view.findViewById(R.id.guideline_horizontal_19);
                                if (guidelineHorizontal19 != null) {
                                    id = R.id.guideline_horizontal_30;
                                    Guideline guidelineHorizontal30 = (Guideline) view.findViewById(R.id.guideline_horizontal_30);
                                    if (guidelineHorizontal30 != null) {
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
                                                            id = R.id.guideline_vertical_end_50;
                                                            Guideline guidelineVerticalEnd50 = (Guideline) view.findViewById(R.id.guideline_vertical_end_50);
                                                            if (guidelineVerticalEnd50 != null) {
                                                                id = R.id.guideline_vertical_start;
                                                                Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                                if (guidelineVerticalStart != null) {
                                                                    id = R.id.textView9;
                                                                    TextView textView9 = (TextView) view.findViewById(R.id.textView9);
                                                                    if (textView9 != null) {
                                                                        id = R.id.title_conversation;
                                                                        TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                                                        if (titleConversation != null) {
                                                                            id = R.id.txt_permiso;
                                                                            TextView txtPermiso = (TextView) view.findViewById(R.id.txt_permiso);
                                                                            if (txtPermiso != null) {
                                                                                // The root is cast to ConstraintLayout, so the
                                                                                // layout's top element must be one. Assigning the
                                                                                // field inside the return makes the binding
                                                                                // available by the time onViewCreated runs. All
                                                                                // lookups passed at this point, so every constructor
                                                                                // argument is non-null.
                                                                                return (binding = new PasswordFormBinding((ConstraintLayout) view,
                                                                                        buttonNext, constraintBack, constraintLayout3, constraintNext, edt1,
                                                                                        edt2, guidelineHorizontal19, guidelineHorizontal30,
                                                                                        guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                                                                                        guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalEnd50,
                                                                                        guidelineVerticalStart, textView9, titleConversation, txtPermiso)).root;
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
        // Reached only when some lookup came back null. The failed lookup's if and every enclosing
        // if are skipped, so control falls straight here with id still naming that view. For
        // example, if edt2 is absent, id holds R.id.edt2 and the full resource name of edt2 is
        // looked up.
        String resourceName = view.getResources().getResourceName(id);
        // The message joins the fixed prefix with the name from getResourceName, which has the
        // form package:type/entry. A missing edt2 therefore reports that entry name rather than a
        // bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView has returned the root, so binding is already set here. It relies on
     * that field rather than looking views up again.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is found once from the created view and captured by both click listeners
        // below, so each click reuses it instead of searching again.
        NavController navController = NavigationHelper.findNavController(view);
        // Only the next button triggers forward navigation. The constraint_next container found
        // during inflation gets no listener here.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the graph action to the next step and passes a null arguments bundle, so
                // the destination receives no arguments from this screen.
                navController.navigate(R.id.action_u2S2E7Fragment_to_u2S2E8Fragment, null);
            }
        });
        // The whole back container is clickable, not just a child inside it, so a tap anywhere in
        // that area goes back.
        binding.constraintBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops to the previous destination on the controller's back stack. The boolean
                // result saying whether anything was popped is ignored.
                navController.navigateUp();
            }
        });
        // Each field gets its own watcher instance, both built around this fragment, so edits to
        // either input are seen through the same fragment and its binding.
        binding.edt1.addTextChangedListener(new U2S2E7TextWatcher(this));
        // Registered after the binding exists. Adding it earlier, in onCreate for example, would
        // fail because binding would still be null.
        binding.edt2.addTextChangedListener(new U2S2E7TextWatcher(this));
    }

    /**
     * Only defers to the superclass. No state is read from the saved bundle, and the binding is
     * built later in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
