/*
 * Builds one exercise screen in two lifecycle steps that share the binding field. onCreateView
 * inflates the layout and checks 25 view lookups one after another. Only if every lookup succeeds
 * does it store a TwoFieldFormBinding and return its root. onViewCreated then reads that binding
 * to attach its listeners. Forward navigation goes through the static navigateToNext, which the
 * click lambda calls with the NavController obtained once in onViewCreated. An absent view stops
 * creation with a NullPointerException naming the first id not found, so listeners are never
 * attached to a partly built binding.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.TwoFieldFormBinding;
import app.unit3.scene2.listeners.U3S2E6AnswerWatcher;

/**
 * Screen for this exercise step. Its view is built by looking up a fixed list of required views in
 * one layout. It then wires a forward click handler, a second handler that calls navigateUp on the
 * controller, and an answer watcher on each of two input fields.
 */
public class L5U3S2E6Fragment extends BaseFragment {
    /**
     * Assigned only in onCreateView, and only after every required view was found; if onCreateView throws, it stays
     * null. onViewCreated reads it with no null check, so onViewCreated must not run unless onCreateView has returned normally.
     */
    public TwoFieldFormBinding binding;

    /**
     * Hands navigate the action id leading to the E7 screen and a null second argument, so nothing extra
     * is passed on from this step.
     */
    public static void navigateToNext(NavController navController, View view) {
        // The action id is resolved against the NavController's current destination. If that
        // destination has no such action, navigate throws IllegalArgumentException, so this must
        // only run while this fragment's destination is current. Passing null means the next
        // screen receives no argument Bundle.
        navController.navigate(com.torvifen.castellaneado.cuatro.R.id.action_l5U3S2E6Fragment_to_l5U3S2E7Fragment, null);
    }

    /**
     * Returns the root view only on full success; otherwise it throws and returns nothing. Each
     * call inflates a fresh view tree, so a successful call replaces binding with references into
     * the new tree, and views from an earlier call are no longer reached through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        // With a null root and attachToRoot false, the inflated tree comes back detached, and the
        // fragment framework adds it to the container after onCreateView returns. The layout's
        // root element must be a ConstraintLayout, because it is cast to that type when the
        // binding is built. A mismatch raises ClassCastException there rather than the named
        // NullPointerException.
        View view = inflater.inflate(com.torvifen.castellaneado.cuatro.R.layout.fragment_l5_u3_s2_e6, null, false);
        // Bind each required view; the id of the first missing one is reported
        int missingId = com.torvifen.castellaneado.cuatro.R.id.buttonNext;
        // Each cast is applied to the lookup result before the null check. Casting null succeeds,
        // so an absent view reaches the check. A view that is present under this id but has an
        // incompatible class throws ClassCastException immediately.
        TextView buttonNext = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.buttonNext);
        // Every if guards the next lookup, and missingId is reassigned just before each one. When
        // a check fails, control drops out of all enclosing blocks to the throw with missingId
        // holding the id just tried. Example: buttonNext is found, then missingId is set to
        // buttonPlay, that lookup returns null, its check fails and the message names buttonPlay.
        if (buttonNext != null) {
            missingId = com.torvifen.castellaneado.cuatro.R.id.buttonPlay;
            ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.buttonPlay);
            if (buttonPlay != null) {
                missingId = com.torvifen.castellaneado.cuatro.R.id.cl_1;
                ConstraintLayout cl1 = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.cl_1);
                if (cl1 != null) {
                    missingId = com.torvifen.castellaneado.cuatro.R.id.cl_2;
                    ConstraintLayout cl2 = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.cl_2);
                    if (cl2 != null) {
                        missingId = com.torvifen.castellaneado.cuatro.R.id.cl_linear;
                        ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.cl_linear);
                        if (clLinear != null) {
                            missingId = com.torvifen.castellaneado.cuatro.R.id.constraint_back;
                            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.constraint_back);
                            if (constraintBack != null) {
                                missingId = com.torvifen.castellaneado.cuatro.R.id.constraint_next;
                                ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.constraint_next);
                                if (constraintNext != null) {
                                    missingId = com.torvifen.castellaneado.cuatro.R.id.edt1;
                                    // The two EditText lookups are the eighth and ninth. If edt1
                                    // is absent, edt2 and all sixteen lookups after it are never
                                    // attempted, so only edt1 is reported even when several views
                                    // are missing.
                                    EditText edt1 = (EditText) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.edt1);
                                    if (edt1 != null) {
                                        missingId = com.torvifen.castellaneado.cuatro.R.id.edt2;
                                        EditText edt2 = (EditText) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.edt2);
                                        if (edt2 != null) {
                                            missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_box_horizontal_bottom;
                                            // Guidelines are checked the same way as visible
                                            // views. Removing any one of these ten guidelines from
                                            // this layout makes the whole screen fail to build.
                                            Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_box_horizontal_bottom);
                                            if (guidelineBoxHorizontalBottom != null) {
                                                missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_box_horizontal_top;
                                                Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_box_horizontal_top);
                                                if (guidelineBoxHorizontalTop != null) {
                                                    missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_box_vertical_end;
                                                    Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_box_vertical_end);
                                                    if (guidelineBoxVerticalEnd != null) {
                                                        missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_box_vertical_start;
                                                        Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_box_vertical_start);
                                                        if (guidelineBoxVerticalStart != null) {
                                                            missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_19;
                                                            Guideline guidelineHorizontal19 = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_19);
                                                            if (guidelineHorizontal19 != null) {
                                                                missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_29;
                                                                Guideline guidelineHorizontal29 = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_29);
                                                                if (guidelineHorizontal29 != null) {
                                                                    missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_bottom;
                                                                    Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_bottom);
                                                                    if (guidelineHorizontalBottom != null) {
                                                                        missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_top;
                                                                        Guideline guidelineHorizontalTop = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_top);
                                                                        if (guidelineHorizontalTop != null) {
                                                                            missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_end;
                                                                            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_end);
                                                                            if (guidelineVerticalEnd != null) {
                                                                                missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_start;
                                                                                Guideline guidelineVerticalStart = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_start);
                                                                                if (guidelineVerticalStart != null) {
                                                                                    missingId = com.torvifen.castellaneado.cuatro.R.id.image_speaker;
                                                                                    ImageView imageSpeaker = (ImageView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.image_speaker);
                                                                                    if (imageSpeaker != null) {
                                                                                        missingId = com.torvifen.castellaneado.cuatro.R.id.message;
                                                                                        TextView message = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.message);
                                                                                        if (message != null) {
                                                                                            missingId = com.torvifen.castellaneado.cuatro.R.id.subitle_conversation;
                                                                                            // The id is referenced as subitle_conversation,
                                                                                            // spelled as in the layout resources, while the
                                                                                            // local variable is subtitleConversation. A search
                                                                                            // for one spelling will not find the other.
                                                                                            TextView subtitleConversation = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.subitle_conversation);
                                                                                            if (subtitleConversation != null) {
                                                                                                missingId = com.torvifen.castellaneado.cuatro.R.id.title_conversation;
                                                                                                TextView titleConversation = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.title_conversation);
                                                                                                if (titleConversation != null) {
                                                                                                    missingId = com.torvifen.castellaneado.cuatro.R.id.tv_title_1;
                                                                                                    TextView tvTitle1 = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.tv_title_1);
                                                                                                    if (tvTitle1 != null) {
                                                                                                        missingId = com.torvifen.castellaneado.cuatro.R.id.tv_title_2;
                                                                                                        TextView tvTitle2 = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.tv_title_2);
                                                                                                        if (tvTitle2 != null) {
                                                                                                            // Reached only when all 25 lookups succeeded.
                                                                                                            // Arguments follow the lookup order; swapping two of
                                                                                                            // the same type would still compile but bind the
                                                                                                            // wrong views. The root passed in is the inflated
                                                                                                            // view itself, and it is what onCreateView returns.
                                                                                                            return (binding = new TwoFieldFormBinding((ConstraintLayout) view,
                                                                                                                    buttonNext, buttonPlay, cl1, cl2,
                                                                                                                    clLinear, constraintBack, constraintNext, edt1, edt2,
                                                                                                                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd,
                                                                                                                    guidelineBoxVerticalStart, guidelineHorizontal19, guidelineHorizontal29,
                                                                                                                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd,
                                                                                                                    guidelineVerticalStart, imageSpeaker, message, subtitleConversation, titleConversation,
                                                                                                                    tvTitle1, tvTitle2)).root;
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
        // Reached only after a failed check, because the success path returns from inside the
        // innermost block. getResourceName turns the integer id back into its package:type/entry
        // form, so the message shows a readable id name instead of a number.
        String resourceName = view.getResources().getResourceName(missingId);
        // The exception is not caught here. It leaves onCreateView, so no view is returned and
        // binding keeps whatever it held before this call.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fetches the controller once from the given view, and both click handlers capture that same
     * instance. binding must already be set by onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Navigation
        NavController navController = NavigationHelper.findNavController(view);

        // Click listener
        binding.button.setOnClickListener(v -> navigateToNext(navController, v));
        // navigateUp returns a boolean that is ignored here, so nothing in this code reacts when
        // it reports that no up navigation took place.
        binding.headerLayout.setOnClickListener(v -> navController.navigateUp());

        // Each field gets its own watcher instance, and both are constructed with this fragment.
        // addTextChangedListener appends rather than replaces, but every onCreateView inflates new
        // EditTexts, so each field receives exactly one watcher from this method per view
        // creation.
        binding.answer1.addTextChangedListener(new U3S2E6AnswerWatcher(this));
        // This watcher is separate from the first one, so a text change in one field reaches only
        // the watcher attached to that field.
        binding.answer2.addTextChangedListener(new U3S2E6AnswerWatcher(this));
    }
}
