/*
 * A choose-one-per-row quiz screen: each of eight rows has two tappable text views, and the
 * learner picks one view in every row before the answers are graded. onCreateView looks up every
 * required view, fails with the missing view's resource name if one is absent, and wraps the views
 * in the binding that the other methods share. onViewCreated clears the eight per-row selection
 * fields and gives both views of a row one shared listener, which moves the highlight to the
 * tapped view and calls updateSubmitButton. Once all eight fields are set, the next button becomes
 * a grading button that runs allPairsMatch and then calls showNextState or showRetryState. The
 * retry button wipes every selection so the rows can be answered again. The next button's click
 * listener is replaced at each of these stages, so what a tap does depends on the last stage
 * reached.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;

import app.shared.core.ui.binding.FragmentL5U3S2E5Binding;

import app.util.NavigationHelper;

/**
 * State lives in public instance fields so that the static updateSubmitButton can read and change
 * it through the fragment it is passed.
 */
public class L5U3S2E5Fragment extends BaseFragment {

    /**
     * Null until onCreateView finds every view. Every other method dereferences it, so none of
     * them may run before onCreateView has returned.
     */
    public FragmentL5U3S2E5Binding binding;

    /**
     * One field per row, holding the view currently chosen in that row. Null means the row is
     * unanswered, and updateSubmitButton treats null as the only sign of a missing answer.
     */
    public TextView selectedOptionOne, selectedOptionTwo, selectedOptionThree, selectedOptionFour, selectedOptionFive,
            selectedOptionSix, selectedOptionSeven, selectedOptionEight;

    /**
     * Row one's listener is set on both of that row's views, so tapping either view replaces the
     * other as the row's choice.
     */
    public View.OnClickListener optionOneListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast throws ClassCastException if this listener is ever attached to a view that
            // is not a TextView.
            TextView optionSelectedView = (TextView) v;

            // The old choice is un-highlighted before the field is overwritten, because afterwards
            // the old view can no longer be reached. If the same view is tapped twice, it is first
            // set to disabled and then at once back to selected, so it stays highlighted.
            if (selectedOptionOne != null)
                selectedOptionOne.setBackgroundResource(R.drawable.background_x_disable);

            selectedOptionOne = optionSelectedView;
            selectedOptionOne.setBackgroundResource(R.drawable.background_selected_answer);

            // Runs on every tap, not only on the eighth answer. Once all rows are answered,
            // changing any row re-arms grading. For example, a tap on a row while the retry panel
            // is showing brings back the normal panel, the "Calificar" text and the grading
            // listener.
            updateSubmitButton(L5U3S2E5Fragment.this);
        }
    };

    /**
     * The same steps as optionOneListener, but only selectedOptionTwo is read and written.
     */
    public View.OnClickListener optionTwoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView optionSelectedView = (TextView) v;

            if (selectedOptionTwo != null)
                selectedOptionTwo.setBackgroundResource(R.drawable.background_x_disable);

            selectedOptionTwo = optionSelectedView;
            selectedOptionTwo.setBackgroundResource(R.drawable.background_selected_answer);

            updateSubmitButton(L5U3S2E5Fragment.this);
        }
    };

    /**
     * Row three's copy of the same steps, touching only selectedOptionThree.
     */
    public View.OnClickListener optionThreeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView optionSelectedView = (TextView) v;

            if (selectedOptionThree != null)
                selectedOptionThree.setBackgroundResource(R.drawable.background_x_disable);

            selectedOptionThree = optionSelectedView;
            selectedOptionThree.setBackgroundResource(R.drawable.background_selected_answer);

            updateSubmitButton(L5U3S2E5Fragment.this);
        }
    };

    /**
     * Row four's copy, touching only selectedOptionFour.
     */
    public View.OnClickListener optionFourListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView optionSelectedView = (TextView) v;

            if (selectedOptionFour != null)
                selectedOptionFour.setBackgroundResource(R.drawable.background_x_disable);

            selectedOptionFour = optionSelectedView;
            selectedOptionFour.setBackgroundResource(R.drawable.background_selected_answer);

            updateSubmitButton(L5U3S2E5Fragment.this);
        }
    };

    /**
     * Row five's copy, touching only selectedOptionFive.
     */
    public View.OnClickListener optionFiveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView optionSelectedView = (TextView) v;

            if (selectedOptionFive != null)
                selectedOptionFive.setBackgroundResource(R.drawable.background_x_disable);

            selectedOptionFive = optionSelectedView;
            selectedOptionFive.setBackgroundResource(R.drawable.background_selected_answer);

            updateSubmitButton(L5U3S2E5Fragment.this);
        }
    };

    /**
     * Row six's copy, touching only selectedOptionSix.
     */
    public View.OnClickListener optionSixListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView optionSelectedView = (TextView) v;

            if (selectedOptionSix != null)
                selectedOptionSix.setBackgroundResource(R.drawable.background_x_disable);

            selectedOptionSix = optionSelectedView;
            selectedOptionSix.setBackgroundResource(R.drawable.background_selected_answer);

            updateSubmitButton(L5U3S2E5Fragment.this);
        }
    };

    /**
     * Row seven's copy, touching only selectedOptionSeven.
     */
    public View.OnClickListener optionSevenListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView optionSelectedView = (TextView) v;

            if (selectedOptionSeven != null)
                selectedOptionSeven.setBackgroundResource(R.drawable.background_x_disable);

            selectedOptionSeven = optionSelectedView;
            selectedOptionSeven.setBackgroundResource(R.drawable.background_selected_answer);

            updateSubmitButton(L5U3S2E5Fragment.this);
        }
    };

    /**
     * Row eight's copy, touching only selectedOptionEight.
     */
    public View.OnClickListener optionEightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView optionSelectedView = (TextView) v;

            if (selectedOptionEight != null)
                selectedOptionEight.setBackgroundResource(R.drawable.background_x_disable);

            selectedOptionEight = optionSelectedView;
            selectedOptionEight.setBackgroundResource(R.drawable.background_selected_answer);

            updateSubmitButton(L5U3S2E5Fragment.this);
        }
    };

    // Shows the grading button once every row has an answer selected.
    public static void updateSubmitButton(L5U3S2E5Fragment fragment) {
        // If even one field is null, nothing here runs, so the button keeps whatever listener it
        // had. For example, with three rows answered after onViewCreated, a tap on next still
        // navigates straight on without grading.
        if (fragment.selectedOptionOne != null && fragment.selectedOptionTwo != null && fragment.selectedOptionThree != null &&
                fragment.selectedOptionFour != null && fragment.selectedOptionFive != null && fragment.selectedOptionSix != null &&
                fragment.selectedOptionSeven != null && fragment.selectedOptionEight != null) {

            // The exercise content is hidden while the grading button is shown. Only showNextState
            // makes it visible again.
            fragment.binding.contentLayout.setVisibility(View.GONE);
            fragment.binding.bottomPanel.setVisibility(View.VISIBLE);
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when a tap arrives.
            fragment.binding.bottomPanel.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.nextButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.nextButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.nextButton.setVisibility(View.VISIBLE);
            fragment.binding.nextButton.setText("Calificar");
            // This replaces the direct-navigation listener set in onViewCreated, so from now on a
            // tap grades instead. This listener is the only route to allPairsMatch. Only
            // showRetryState's reset and onViewCreated clear selections, and each leaves the button
            // with its own listener. So allPairsMatch always sees eight non-null selections.
            fragment.binding.nextButton.setOnClickListener(v -> {

                // The result is all or nothing: one wrong row is enough to send the learner to the
                // retry state, and the rows are not marked one by one.
                if (fragment.allPairsMatch()) {
                    fragment.showNextState();
                } else {
                    fragment.showRetryState();
                }
            });
        }
    }

    /**
     * Navigates by action id with a null Bundle, so the next screen receives no arguments from
     * here.
     */
    public static void openNextScreen(NavController navController, View view) {
        navController.navigate(R.id.action_l5U3S2E5Fragment_to_l5U3S2E6Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent and is not attached; the container argument is
        // not used.
        View root = inflater.inflate(R.layout.fragment_l5_u3_s2_e5, null, false);
        // id is set just before each lookup, so when a lookup fails and breaks out of the block,
        // id still names the view that was not found.
        int id = R.id.barrier;
        // Any break skips building the binding and jumps to the throw after the block. Only a run
        // in which every lookup succeeds reaches the return.
        missingId:
        {
            Barrier barrier = root.findViewById(R.id.barrier);
            if (barrier == null)
                break missingId;
            id = R.id.buttonNext;
            TextView buttonNext = root.findViewById(R.id.buttonNext);
            if (buttonNext == null)
                break missingId;
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = root.findViewById(R.id.buttonPlay);
            if (buttonPlay == null)
                break missingId;
            id = R.id.cl_linear;
            ConstraintLayout clLinear = root.findViewById(R.id.cl_linear);
            if (clLinear == null)
                break missingId;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = root.findViewById(R.id.constraint_back);
            if (constraintBack == null)
                break missingId;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = root.findViewById(R.id.constraint_next);
            if (constraintNext == null)
                break missingId;
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = root.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom == null)
                break missingId;
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = root.findViewById(R.id.guideline_box_horizontal_top);
            if (guidelineBoxHorizontalTop == null)
                break missingId;
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = root.findViewById(R.id.guideline_box_vertical_end);
            if (guidelineBoxVerticalEnd == null)
                break missingId;
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = root.findViewById(R.id.guideline_box_vertical_start);
            if (guidelineBoxVerticalStart == null)
                break missingId;
            id = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = root.findViewById(R.id.guideline_horizontal_19);
            if (guidelineHorizontal19 == null)
                break missingId;
            id = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = root.findViewById(R.id.guideline_horizontal_29);
            if (guidelineHorizontal29 == null)
                break missingId;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = root.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null)
                break missingId;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = root.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null)
                break missingId;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = root.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null)
                break missingId;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = root.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null)
                break missingId;
            id = R.id.image_speaker;
            ImageView imageSpeaker = root.findViewById(R.id.image_speaker);
            if (imageSpeaker == null)
                break missingId;
            id = R.id.message;
            TextView message = root.findViewById(R.id.message);
            if (message == null)
                break missingId;
            id = R.id.subitle_conversation;
            TextView subtitleConversation = root.findViewById(R.id.subitle_conversation);
            if (subtitleConversation == null)
                break missingId;
            id = R.id.textView20;
            TextView textView20 = root.findViewById(R.id.textView20);
            if (textView20 == null)
                break missingId;
            id = R.id.textView21;
            TextView textView21 = root.findViewById(R.id.textView21);
            if (textView21 == null)
                break missingId;
            id = R.id.textView22;
            TextView textView22 = root.findViewById(R.id.textView22);
            if (textView22 == null)
                break missingId;
            id = R.id.textView23;
            TextView textView23 = root.findViewById(R.id.textView23);
            if (textView23 == null)
                break missingId;
            id = R.id.textView25;
            TextView textView25 = root.findViewById(R.id.textView25);
            if (textView25 == null)
                break missingId;
            id = R.id.textView26;
            TextView textView26 = root.findViewById(R.id.textView26);
            if (textView26 == null)
                break missingId;
            id = R.id.textView27;
            TextView textView27 = root.findViewById(R.id.textView27);
            if (textView27 == null)
                break missingId;
            id = R.id.textView28;
            TextView textView28 = root.findViewById(R.id.textView28);
            if (textView28 == null)
                break missingId;
            id = R.id.title_conversation;
            TextView titleConversation = root.findViewById(R.id.title_conversation);
            if (titleConversation == null)
                break missingId;
            id = R.id.txt_f_1;
            TextView txtF1 = root.findViewById(R.id.txt_f_1);
            if (txtF1 == null)
                break missingId;
            id = R.id.txt_f_2;
            TextView txtF2 = root.findViewById(R.id.txt_f_2);
            if (txtF2 == null)
                break missingId;
            id = R.id.txt_f_3;
            TextView txtF3 = root.findViewById(R.id.txt_f_3);
            if (txtF3 == null)
                break missingId;
            id = R.id.txt_f_4;
            TextView txtF4 = root.findViewById(R.id.txt_f_4);
            if (txtF4 == null)
                break missingId;
            id = R.id.txt_f_5;
            TextView txtF5 = root.findViewById(R.id.txt_f_5);
            if (txtF5 == null)
                break missingId;
            id = R.id.txt_f_6;
            TextView txtF6 = root.findViewById(R.id.txt_f_6);
            if (txtF6 == null)
                break missingId;
            id = R.id.txt_f_7;
            TextView txtF7 = root.findViewById(R.id.txt_f_7);
            if (txtF7 == null)
                break missingId;
            id = R.id.txt_f_8;
            TextView txtF8 = root.findViewById(R.id.txt_f_8);
            if (txtF8 == null)
                break missingId;
            id = R.id.txt_title;
            TextView txtTitle = root.findViewById(R.id.txt_title);
            if (txtTitle == null)
                break missingId;
            id = R.id.txt_v_1;
            TextView txtV1 = root.findViewById(R.id.txt_v_1);
            if (txtV1 == null)
                break missingId;
            id = R.id.txt_v_2;
            TextView txtV2 = root.findViewById(R.id.txt_v_2);
            if (txtV2 == null)
                break missingId;
            id = R.id.txt_v_3;
            TextView txtV3 = root.findViewById(R.id.txt_v_3);
            if (txtV3 == null)
                break missingId;
            id = R.id.txt_v_4;
            TextView txtV4 = root.findViewById(R.id.txt_v_4);
            if (txtV4 == null)
                break missingId;
            id = R.id.txt_v_5;
            TextView txtV5 = root.findViewById(R.id.txt_v_5);
            if (txtV5 == null)
                break missingId;
            id = R.id.txt_v_6;
            TextView txtV6 = root.findViewById(R.id.txt_v_6);
            if (txtV6 == null)
                break missingId;
            id = R.id.txt_v_7;
            TextView txtV7 = root.findViewById(R.id.txt_v_7);
            if (txtV7 == null)
                break missingId;
            id = R.id.txt_v_8;
            TextView txtV8 = root.findViewById(R.id.txt_v_8);
            if (txtV8 == null)
                break missingId;

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type makes it throw ClassCastException.
            binding = new FragmentL5U3S2E5Binding((ConstraintLayout) root, barrier, buttonNext, buttonPlay, clLinear, constraintBack,
                    constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd,
                    guidelineBoxVerticalStart, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, message,
                    subtitleConversation, textView20, textView21, textView22, textView23, textView25, textView26,
                    textView27, textView28, titleConversation, txtF1, txtF2, txtF3, txtF4, txtF5, txtF6, txtF7,
                    txtF8, txtTitle, txtV1, txtV2, txtV3, txtV4, txtV5, txtV6, txtV7, txtV8);

            // The view returned here is the one the framework later hands to onViewCreated.
            return binding.getRoot();
        }
        // For example, if the txt_f_3 lookup returns null, id equals R.id.txt_f_3, and
        // getResourceName turns it into the full package:type/entry name used in the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // A recreated view has new option views, so choices held for the old view are dropped.
        selectedOptionOne = selectedOptionTwo = selectedOptionThree = selectedOptionFour = selectedOptionFive =
                selectedOptionSix = selectedOptionSeven = selectedOptionEight = null;

        // The controller is looked up once, and both lambdas below capture it.
        NavController navController = NavigationHelper.findNavController(view);
        // This first listener navigates without grading. updateSubmitButton replaces it once all
        // eight rows are answered.
        binding.nextButton.setOnClickListener(v -> openNextScreen(navController, v));
        // The back button goes up the navigation stack, not to a fixed destination.
        binding.backButton.setOnClickListener(v -> navController.navigateUp());

        // Each row's two views share one listener, so they form one set of choices in which only
        // one view can be chosen. The order in which the two are registered does not matter.
        binding.optionOneLabel.setOnClickListener(optionOneListener);
        binding.optionOneView.setOnClickListener(optionOneListener);

        binding.optionTwoView.setOnClickListener(optionTwoListener);
        binding.optionTwoLabel.setOnClickListener(optionTwoListener);

        binding.optionThreeView.setOnClickListener(optionThreeListener);
        binding.optionThreeLabel.setOnClickListener(optionThreeListener);

        binding.optionFourView.setOnClickListener(optionFourListener);
        binding.optionFourLabel.setOnClickListener(optionFourListener);

        binding.optionFiveView.setOnClickListener(optionFiveListener);
        binding.optionFiveLabel.setOnClickListener(optionFiveListener);

        binding.optionSixView.setOnClickListener(optionSixListener);
        binding.optionSixLabel.setOnClickListener(optionSixListener);

        binding.optionSevenView.setOnClickListener(optionSevenListener);
        binding.optionSevenLabel.setOnClickListener(optionSevenListener);

        binding.optionEightView.setOnClickListener(optionEightListener);
        binding.optionEightLabel.setOnClickListener(optionEightListener);
    }

    /**
     * The content stays hidden, and the panel turns into a retry prompt whose button clears the
     * answers instead of going forward.
     */
    public final void showRetryState() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.bottomPanel.setVisibility(View.VISIBLE);
        binding.bottomPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.nextButton.setText("Intentalo de nuevo");
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each chosen view's highlight is removed while the field still points at it; once
                // the fields are nulled below, those views could no longer be reached.
                selectedOptionOne.setBackgroundResource(R.drawable.background_x_disable);
                selectedOptionTwo.setBackgroundResource(R.drawable.background_x_disable);
                selectedOptionThree.setBackgroundResource(R.drawable.background_x_disable);
                selectedOptionFour.setBackgroundResource(R.drawable.background_x_disable);
                selectedOptionFive.setBackgroundResource(R.drawable.background_x_disable);
                selectedOptionSix.setBackgroundResource(R.drawable.background_x_disable);
                selectedOptionSeven.setBackgroundResource(R.drawable.background_x_disable);
                selectedOptionEight.setBackgroundResource(R.drawable.background_x_disable);

                // With every field null, updateSubmitButton again waits for eight new choices
                // before it re-arms grading.
                selectedOptionOne = null;
                selectedOptionTwo = null;
                selectedOptionThree = null;
                selectedOptionFour = null;
                selectedOptionFive = null;
                selectedOptionSix = null;
                selectedOptionSeven = null;
                selectedOptionEight = null;
                // Hiding the panel returns the learner to the rows. The button keeps this retry
                // listener until updateSubmitButton replaces it.
                binding.bottomPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the content again together with a "Siguiente" button that leads to the next screen.
     */
    public final void showNextState() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.bottomPanel.setVisibility(View.VISIBLE);

        binding.bottomPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.nextButton.setText("Siguiente");
        // The controller is looked up at tap time from the binding's root, not captured when this
        // state is shown.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavController navController = NavigationHelper.findNavController(binding.getRoot());
                // After the first tap, the listener is replaced by a direct call with the
                // controller already found, so later taps skip the lookup.
                binding.nextButton.setOnClickListener(v1 -> openNextScreen(navController, v1));
                // The tap's own view is passed on, and openNextScreen navigates by the action id.
                openNextScreen(navController, v);
            }
        });
    }

    // Answer key: each row must have its expected option selected.
    public final boolean allPairsMatch() {
        // The expected choice is the View for rows one, five, six and seven, and the Label for
        // rows two, three, four and eight. Views are compared by id, and && stops at the first
        // mismatch. For example, if optionTwoView is chosen in row two and its id differs from
        // optionTwoLabel's, the result is false and rows three to eight are not checked.
        return binding.optionOneView.getId() == selectedOptionOne.getId() &&
                binding.optionTwoLabel.getId() == selectedOptionTwo.getId() &&
                binding.optionThreeLabel.getId() == selectedOptionThree.getId() &&
                binding.optionFourLabel.getId() == selectedOptionFour.getId() &&
                binding.optionFiveView.getId() == selectedOptionFive.getId() &&
                binding.optionSixView.getId() == selectedOptionSix.getId() &&
                binding.optionSevenView.getId() == selectedOptionSeven.getId() &&
                binding.optionEightLabel.getId() == selectedOptionEight.getId();
    }
}
