/*
 * Builds an image-and-text exercise screen. onCreateView inflates a fixed layout, checks that
 * every required child view exists and packs them into an ImageTextBinding, or throws naming the
 * first missing view. onViewCreated relies on that binding to set up back navigation and to make
 * the next area visible in a highlight color. It also styles the next button with white text, a
 * drawable background and the label "Siguiente", and gives its click handling to
 * U4S2E13NextClickListener.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.unit4.scene2.listeners.U4S2E13NextClickListener;
import app.base.BaseFragment;
import app.binding.ImageTextBinding;

import com.torvifen.castellaneado.cuatro.R;

import app.util.NavigationHelper;

public class L5U4S2E13Fragment extends BaseFragment {

    /**
     * Public and null until onCreateView completes; onViewCreated dereferences it without a check,
     * so it assumes the lifecycle order.
     */
    public ImageTextBinding binding;

    /**
     * Static, so a caller holding a NavController, such as the next-click listener, can advance to
     * the following exercise. It passes a null argument bundle.
     */
    public static void goToNextScene(NavController controller, View view) {
        controller.navigate(R.id.action_l5U4S2E13Fragment_to_l5U4S2E14Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is given, so the fragment framework attaches the returned root; the
        // container's layout params are not applied.
        View root = inflater.inflate(R.layout.fragment_l5_u4_s2_e13, null, false);
        // id tracks the lookup in progress. A null result leaves the nested ifs with id still
        // naming that view, which the exception then reports. Example: if imgCenter is missing,
        // the message names imgCenter and the text lookups after it never run.
        int id = R.id.buttonNext;
        TextView buttonNext = (TextView) root.findViewById(id);
        if (buttonNext != null) {
            id = R.id.cl_linear;
            ConstraintLayout _clLinear = (ConstraintLayout) root.findViewById(id);
            if (_clLinear != null) {
                id = R.id.constraint_back;
                ConstraintLayout _clBack = (ConstraintLayout) root.findViewById(id);
                if (_clBack != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout _clNext = (ConstraintLayout) root.findViewById(id);
                    if (_clNext != null) {
                        id = R.id.guideline_horizontal_19;
                        Guideline guideline = (Guideline) root.findViewById(id);
                        if (guideline != null) {
                            id = R.id.guideline_horizontal_29;
                            Guideline guideline2 = (Guideline) root.findViewById(id);
                            if (guideline2 != null) {
                                id = R.id.guideline_horizontal_bottom;
                                Guideline guideline3 = (Guideline) root.findViewById(id);
                                if (guideline3 != null) {
                                    id = R.id.guideline_horizontal_top;
                                    Guideline guideline4 = (Guideline) root.findViewById(id);
                                    if (guideline4 != null) {
                                        id = R.id.guideline_horizontal_top_88;
                                        Guideline guideline5 = (Guideline) root.findViewById(id);
                                        if (guideline5 != null) {
                                            id = R.id.guideline_vertical_end;
                                            Guideline guideline6 = (Guideline) root.findViewById(id);
                                            if (guideline6 != null) {
                                                id = R.id.guideline_vertical_start;
                                                Guideline guideline7 = (Guideline) root.findViewById(id);
                                                if (guideline7 != null) {
                                                    id = R.id.imgCenter;
                                                    ImageView imgCenter = (ImageView) root.findViewById(id);
                                                    if (imgCenter != null) {
                                                        id = R.id.subitle_conversation;
                                                        TextView textView = (TextView) root.findViewById(id);
                                                        if (textView != null) {
                                                            id = R.id.subitle_conversation2;
                                                            TextView textView2 = (TextView) root.findViewById(id);
                                                            if (textView2 != null) {
                                                                id = R.id.title_conversation;
                                                                TextView txtConversation = (TextView) root.findViewById(id);
                                                                if (txtConversation != null) {
                                                                    // The arguments are positional, so they must match
                                                                    // the ImageTextBinding constructor's order; the root
                                                                    // must be a ConstraintLayout or the cast throws.
                                                                    this.binding = new ImageTextBinding((ConstraintLayout) root, buttonNext, _clLinear, _clBack, _clNext, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, imgCenter, textView, textView2, txtConversation);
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
        // Reached only when some lookup returned null; the resource name makes the message
        // readable instead of a bare number.
        String idName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once and captured by the navigation lambdas.
        NavController ctrlSelf = NavigationHelper.findNavController(view);

        binding.buttonNext.setOnClickListener(_nextView -> goToNextScene(ctrlSelf, _nextView));
        // Back goes up the navigation graph rather than to a fixed screen.
        binding.constraintBack.setOnClickListener(_backView -> ctrlSelf.navigateUp());


        // The next area is forced visible and given the highlight background here, so the screen
        // does not depend on the layout's initial visibility.
        binding.constraintNext.setVisibility(View.VISIBLE);
        // ContextCompat resolves the color against the fragment's context; getContext() must be
        // non-null, which holds while the fragment is attached during onViewCreated.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorVeryWellAndQualifyBackground));

        // The white text color, the drawable background and the fixed label are set together, so
        // the button always looks the same whatever the layout defines.
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");

        // The listener receives this fragment, so it can reach the public binding and this
        // screen's navigation when the next button is clicked.
        binding.buttonNext.setOnClickListener(new U4S2E13NextClickListener(L5U4S2E13Fragment.this));

    }

}
