/*
 * Builds and wires one screen in a navigation flow. onCreateView inflates a fixed layout, looks up
 * twenty-five views by id and packs them with the root into a FabFormBinding. onViewCreated then
 * attaches listeners to that binding without null checks, so the whole lookup must succeed first.
 * Forward moves go through the static goToNextScreen and backward moves through navigateUp, both
 * on one shared NavController. A drawing surface made in code is added to the layout and can be
 * cleared from a button, and the input field reports changes to an InputWatcherE9 that is given
 * this fragment.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.FabFormBinding;
import app.unit3.navigation.InputWatcherE9;
import app.drawing.DrawingView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvifen.castellaneado.cuatro.R;

public class L5U3S1E9Fragment extends BaseFragment {
    /**
     * Stays null until onCreateView finds every view. onViewCreated dereferences it without a check, so it relies on onCreateView
     * having returned normally.
     */
    public FabFormBinding binding;

    /**
     * Static, so the forward click lambda can call it with only the controller it captured. The
     * action id fixes the destination, and the null argument means no Bundle of arguments is
     * passed.
     */
    public static void goToNextScreen(NavController controller, View view) {
        controller.navigate(R.id.action_l5U3S1E9Fragment_to_l5U3S1E10Fragment, null);
    }

    /**
     * Either sets binding and returns its root, or throws. It never returns null, so the caller
     * always gets a complete view tree or an exception.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false returns the layout's own top element
        // unattached, and the fragment's container attaches it later. That top element is cast to
        // ConstraintLayout further down, so the layout must use one there.
        View root = inflater.inflate(R.layout.fragment_l5_u3_s1_e9, null, false);
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.btn_clear_draw;
        // Each lookup below runs only if every earlier one found its view. The first null skips
        // the rest and falls through to the throw at the end, so only one missing view is reported
        // even when several are absent.
        FloatingActionButton fab = root.findViewById(R.id.btn_clear_draw);
        if (fab != null) {
            // id is moved forward before each lookup, not after, so when a lookup returns null id
            // already names that view. For example, if edt1 is absent, id was set to R.id.edt1
            // just before the lookup and the exception names edt1.
            id = R.id.buttonNext;
            TextView nextBtn = root.findViewById(R.id.buttonNext);
            if (nextBtn != null) {
                id = R.id.buttonPlay;
                ConstraintLayout playBtn = root.findViewById(R.id.buttonPlay);
                if (playBtn != null) {
                    id = R.id.cl_1;
                    ConstraintLayout cl1 = root.findViewById(R.id.cl_1);
                    if (cl1 != null) {
                        id = R.id.cl_linear;
                        ConstraintLayout clLinear = root.findViewById(R.id.cl_linear);
                        if (clLinear != null) {
                            id = R.id.constraint_back;
                            ConstraintLayout backBtn = root.findViewById(R.id.constraint_back);
                            if (backBtn != null) {
                                id = R.id.constraint_next;
                                ConstraintLayout nextLayout = root.findViewById(R.id.constraint_next);
                                if (nextLayout != null) {
                                    id = R.id.edt1;
                                    EditText input = root.findViewById(R.id.edt1);
                                    if (input != null) {
                                        id = R.id.guideline_box_horizontal_bottom;
                                        Guideline horizontalBottom = root.findViewById(R.id.guideline_box_horizontal_bottom);
                                        if (horizontalBottom != null) {
                                            id = R.id.guideline_box_horizontal_top;
                                            Guideline horizontalTop = root.findViewById(R.id.guideline_box_horizontal_top);
                                            if (horizontalTop != null) {
                                                id = R.id.guideline_box_vertical_end;
                                                Guideline verticalEnd = root.findViewById(R.id.guideline_box_vertical_end);
                                                if (verticalEnd != null) {
                                                    id = R.id.guideline_box_vertical_middle;
                                                    Guideline verticalMiddle = root.findViewById(R.id.guideline_box_vertical_middle);
                                                    if (verticalMiddle != null) {
                                                        id = R.id.guideline_box_vertical_start;
                                                        Guideline verticalStart = root.findViewById(R.id.guideline_box_vertical_start);
                                                        if (verticalStart != null) {
                                                            id = R.id.guideline_horizontal_19;
                                                            Guideline h19 = root.findViewById(R.id.guideline_horizontal_19);
                                                            if (h19 != null) {
                                                                id = R.id.guideline_horizontal_29;
                                                                Guideline h29 = root.findViewById(R.id.guideline_horizontal_29);
                                                                if (h29 != null) {
                                                                    id = R.id.guideline_horizontal_bottom;
                                                                    Guideline hBottom = root.findViewById(R.id.guideline_horizontal_bottom);
                                                                    if (hBottom != null) {
                                                                        id = R.id.guideline_horizontal_top;
                                                                        Guideline hTop = root.findViewById(R.id.guideline_horizontal_top);
                                                                        if (hTop != null) {
                                                                            id = R.id.guideline_vertical_end;
                                                                            Guideline ve = root.findViewById(R.id.guideline_vertical_end);
                                                                            if (ve != null) {
                                                                                id = R.id.guideline_vertical_start;
                                                                                Guideline vs = root.findViewById(R.id.guideline_vertical_start);
                                                                                if (vs != null) {
                                                                                    id = R.id.image_speaker;
                                                                                    ImageView speaker = root.findViewById(R.id.image_speaker);
                                                                                    if (speaker != null) {
                                                                                        id = R.id.message;
                                                                                        TextView message = root.findViewById(R.id.message);
                                                                                        if (message != null) {
                                                                                            id = R.id.relative_drawing;
                                                                                            RelativeLayout drawing = root.findViewById(R.id.relative_drawing);
                                                                                            if (drawing != null) {
                                                                                                id = R.id.subitle_conversation;
                                                                                                TextView subtitle = root.findViewById(R.id.subitle_conversation);
                                                                                                if (subtitle != null) {
                                                                                                    id = R.id.title_conversation;
                                                                                                    TextView title = root.findViewById(R.id.title_conversation);
                                                                                                    if (title != null) {
                                                                                                        id = R.id.tv_title_1;
                                                                                                        TextView t1 = root.findViewById(R.id.tv_title_1);
                                                                                                        if (t1 != null) {
                                                                                                            // Reached only when all twenty-five lookups succeed.
                                                                                                            // Casting root throws ClassCastException if the
                                                                                                            // layout's top element is not a ConstraintLayout.
                                                                                                            // The argument order must match FabFormBinding's
                                                                                                            // constructor exactly, because many arguments share
                                                                                                            // a type and a swap would still compile.
                                                                                                            this.binding = new FabFormBinding((ConstraintLayout) root,
                                                                                                                    fab, nextBtn, playBtn, cl1, clLinear,
                                                                                                                    backBtn, nextLayout, input, horizontalBottom,
                                                                                                                    horizontalTop, verticalEnd, verticalMiddle,
                                                                                                                    verticalStart, h19, h29, hBottom, hTop, ve,
                                                                                                                    vs, speaker, message, drawing, subtitle,
                                                                                                                    title, t1);
                                                                                                            // binding.root is the same object as root, so the
                                                                                                            // returned tree and the binding's fields refer to
                                                                                                            // the same views.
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
        // getResourceName turns the int id into its full resource name, so the message names the
        // missing view rather than a bare number. Because the throw leaves onCreateView, the
        // fragment gets no view and onViewCreated does not run with a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Runs only after onCreateView returned normally, so binding is set and every field read below
     * is non-null.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // One controller is looked up from the new root view and captured by both click lambdas
        // below, so forward and back moves act on the same navigation state.
        final NavController controller = NavigationHelper.findNavController(rootView);
        // Tapping binding.actionButton moves forward to E10. The back direction on binding.upperPanel
        // goes through controller.navigateUp instead of a fixed action.
        this.binding.actionButton.setOnClickListener(v -> goToNextScreen(controller, v));
        this.binding.upperPanel.setOnClickListener(v -> controller.navigateUp());
        // The drawing surface is built in code rather than in the layout and placed inside
        // binding.banner. Each call to onViewCreated creates a new one, tied to the binding onCreateView just made.
        final DrawingView drawView = new DrawingView(requireActivity());
        // addView with a child that has no layout params makes binding.banner generate its default
        // params for the drawing surface.
        this.binding.banner.addView(drawView);
        // clear runs once right after attaching, so the surface starts in the same state that a
        // later tap on binding.fab restores.
        drawView.clear();
        // The anonymous listener captures the local drawView, so each tap clears the surface added
        // in this call and not one from an earlier view.
        this.binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawView.clear();
            }
        });
        // The watcher is given the fragment itself rather than only the input field, so it can
        // reach the fragment's state. A new watcher is attached each time onViewCreated runs, on
        // the input field of that call's binding.
        this.binding.input.addTextChangedListener(new InputWatcherE9(this));
    }
}
