/*
 * Builds one exercise screen in two steps. onCreateView inflates a fixed layout, looks up every
 * required child view and wraps them in a FabEditBinding, or throws naming the first view it
 * cannot find. onViewCreated then uses that binding to wire forward and back navigation, add a
 * freehand drawing surface with a clear button, and attach a text watcher that receives this
 * fragment. The lifecycle order matters: binding is set only by a successful onCreateView, and
 * onViewCreated dereferences it without a check.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.unit4.scene2.listeners.U4S2E12AnswerWatcher;
import app.base.BaseFragment;
import app.binding.FabEditBinding;
import app.drawing.DrawingView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvifen.castellaneado.cuatro.R;

import app.util.NavigationHelper;

/**
 * The binding is the only state shared between the two lifecycle methods and the collaborators
 * handed this fragment.
 */
public class L5U4S2E12Fragment extends BaseFragment {

    /**
     * Public so that objects given this fragment, such as the answer watcher, can reach the bound
     * views. It stays null until onCreateView has found every required view.
     */
    public FabEditBinding binding;

    /**
     * Static, so any caller holding a NavController can advance without a fragment instance. It
     * follows the action from this exercise to the next one with a null argument bundle, so the
     * next fragment starts without arguments.
     */
    public static void goToNextScene(NavController controller, View view) {
        controller.navigate(R.id.action_l5U4S2E12Fragment_to_l5U4S2E13Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and with attachToRoot false, so the fragment framework attaches
        // the returned view itself and the container's layout params are not applied.
        View root = inflater.inflate(R.layout.fragment_l5_u4_s2_e12, null, false);
        // id is reassigned before each lookup. When a lookup returns null, the nested ifs stop
        // there and id still holds that view's ID, so the exception below names exactly the first
        // missing view. Example: if edt1 is absent, the later guideline lookups never run and the
        // message names edt1's resource.
        int id = R.id.btn_clear_draw;
        FloatingActionButton floatingActionButton = (FloatingActionButton) root.findViewById(id);
        if (floatingActionButton != null) {
            id = R.id.buttonNext;
            TextView buttonNext = (TextView) root.findViewById(id);
            if (buttonNext != null) {
                id = R.id.cl_1;
                ConstraintLayout constraintLayout1 = (ConstraintLayout) root.findViewById(id);
                if (constraintLayout1 != null) {
                    id = R.id.cl_linear;
                    ConstraintLayout clLinear = (ConstraintLayout) root.findViewById(id);
                    if (clLinear != null) {
                        id = R.id.constraint_back;
                        ConstraintLayout constraintBack = (ConstraintLayout) root.findViewById(id);
                        if (constraintBack != null) {
                            id = R.id.constraint_next;
                            ConstraintLayout constraintNext = (ConstraintLayout) root.findViewById(id);
                            if (constraintNext != null) {
                                id = R.id.edt1;
                                EditText edt1 = (EditText) root.findViewById(id);
                                if (edt1 != null) {
                                    id = R.id.guideline_box_horizontal_bottom;
                                    Guideline guideline1 = (Guideline) root.findViewById(id);
                                    if (guideline1 != null) {
                                        id = R.id.guideline_box_horizontal_top;
                                        Guideline guideline2 = (Guideline) root.findViewById(id);
                                        if (guideline2 != null) {
                                            id = R.id.guideline_box_vertical_end;
                                            Guideline guideline3 = (Guideline) root.findViewById(id);
                                            if (guideline3 != null) {
                                                id = R.id.guideline_box_vertical_middle;
                                                Guideline guideline4 = (Guideline) root.findViewById(id);
                                                if (guideline4 != null) {
                                                    id = R.id.guideline_box_vertical_start;
                                                    Guideline guideline5 = (Guideline) root.findViewById(id);
                                                    if (guideline5 != null) {
                                                        id = R.id.guideline_horizontal_19;
                                                        Guideline guideline6 = (Guideline) root.findViewById(id);
                                                        if (guideline6 != null) {
                                                            id = R.id.guideline_horizontal_29;
                                                            Guideline guideline7 = (Guideline) root.findViewById(id);
                                                            if (guideline7 != null) {
                                                                id = R.id.guideline_horizontal_bottom;
                                                                Guideline guideline8 = (Guideline) root.findViewById(id);
                                                                if (guideline8 != null) {
                                                                    id = R.id.guideline_horizontal_top;
                                                                    Guideline guideline9 = (Guideline) root.findViewById(id);
                                                                    if (guideline9 != null) {
                                                                        id = R.id.guideline_vertical_end;
                                                                        Guideline guideline10 = (Guideline) root.findViewById(id);
                                                                        if (guideline10 != null) {
                                                                            id = R.id.guideline_vertical_start;
                                                                            Guideline guideline11 = (Guideline) root.findViewById(id);
                                                                            if (guideline11 != null) {
                                                                                id = R.id.message;
                                                                                TextView textView = (TextView) root.findViewById(id);
                                                                                if (textView != null) {
                                                                                    id = R.id.relative_drawing;
                                                                                    RelativeLayout relativeLayout = (RelativeLayout) root.findViewById(id);
                                                                                    if (relativeLayout != null) {
                                                                                        id = R.id.subitle_conversation;
                                                                                        TextView textView1 = (TextView) root.findViewById(id);
                                                                                        if (textView1 != null) {
                                                                                            id = R.id.tv_title_1;
                                                                                            TextView textView2 = (TextView) root.findViewById(id);
                                                                                            if (textView2 != null) {
                                                                                                // The cast requires the layout's top element to be a
                                                                                                // ConstraintLayout, or it throws ClassCastException.
                                                                                                // The arguments are positional: swapping two
                                                                                                // Guideline or TextView arguments still compiles but
                                                                                                // binds the wrong views.
                                                                                                this.binding = new FabEditBinding((ConstraintLayout) root, floatingActionButton, buttonNext, constraintLayout1, clLinear, constraintBack, constraintNext, edt1, guideline1, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, guideline10, guideline11, textView, relativeLayout, textView1, textView2);
                                                                                                // Returns the root stored in the binding, which is
                                                                                                // the inflated view that was passed in.
                                                                                                return binding.rootView;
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
        // Reached only when some lookup returned null. getResourceName renders the numeric ID in
        // package:type/name form for the message.
        String idName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once and captured by both navigation lambdas below.
        NavController controller = NavigationHelper.findNavController(view);

        // Forward goes through the static helper, so this screen and any other caller use the same
        // navigation action.
        binding.button.setOnClickListener(view1 -> goToNextScene(controller, view1));
        // navigateUp pops back along the navigation graph rather than to a fixed destination.
        binding.contentLayout.setOnClickListener(view12 -> controller.navigateUp());

        // A new DrawingView is created on every onViewCreated call and added to the binding's
        // overlay layout. Clearing it at once means each new view starts blank.
        DrawingView vTemporalDrawing = new DrawingView(getContext());
        binding.overlayLayout.addView(vTemporalDrawing);
        vTemporalDrawing.clear();

        // The action button only clears the existing drawing surface; it does not remove or
        // replace the view.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vTemporalDrawing.clear();
            }
        });

        // The watcher receives the fragment itself rather than a view, so it reacts to every edit
        // of the input field with access to the public binding.
        binding.inputField.addTextChangedListener(new U4S2E12AnswerWatcher(L5U4S2E12Fragment.this));
    }
}
