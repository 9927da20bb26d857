/*
 * Runs a five-question exercise screen in which each question is answered by tapping one of two
 * text views, txtV1 to txtV5 or txtF1 to txtF5. onCreateView looks up every view into the binding,
 * and onViewCreated attaches one listener per question to both views of its pair. Each listener
 * records the chosen view in that question's selectedOption field. Once all five fields are set,
 * buttonNext becomes a grade button: it compares the chosen ids with a fixed key and shows either
 * a next state that navigates on or a retry state that clears every choice.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.shared.core.ui.binding.L5U3S1E6Binding;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

/**
 * All exercise state is the binding plus five selection fields, and a null selection field means
 * that question is still unanswered.
 */
public class L5U3S1E6Fragment extends BaseFragment {

    /**
     * Assigned only when every lookup in onCreateView succeeds; onViewCreated, the listeners and
     * the state methods all read it, so none of them may run before onCreateView.
     */
    public L5U3S1E6Binding binding;

    /**
     * View last chosen for question 1, either txtV1 or txtF1; it is null before any choice and
     * again after a retry reset, and fields 2 to 5 do the same for their questions.
     */
    public TextView selectedOption1;
    public TextView selectedOption2;
    public TextView selectedOption3;
    public TextView selectedOption4;
    public TextView selectedOption5;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the container's layout params are not
        // applied here; the root must be a ConstraintLayout because the binding constructor below
        // casts it.
        View view = inflater.inflate(R.layout.fragment_l5_u3_s1_e6, null, false);
        // Declared outside the labeled block so that after a break it still holds the id of the
        // view that was not found.
        int id;
        // Every view of the layout is required; the first one not found is reported after the block.
        missingId:
        {
            id = R.id.barrier;
            Barrier barrier = view.findViewById(id);
            if (barrier == null) break missingId;
            id = R.id.buttonNext;
            TextView buttonNext = view.findViewById(id);
            if (buttonNext == null) break missingId;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(id);
            if (constraintBack == null) break missingId;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(id);
            if (constraintNext == null) break missingId;
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) break missingId;
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(id);
            if (guidelineBoxHorizontalTop == null) break missingId;
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(id);
            if (guidelineBoxVerticalEnd == null) break missingId;
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(id);
            if (guidelineBoxVerticalStart == null) break missingId;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(id);
            if (guidelineHorizontalBottom == null) break missingId;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(id);
            if (guidelineHorizontalTop == null) break missingId;
            id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = view.findViewById(id);
            if (guidelineHorizontalTop17 == null) break missingId;
            id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(id);
            if (guidelineHorizontalTop88 == null) break missingId;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(id);
            if (guidelineVerticalEnd == null) break missingId;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(id);
            if (guidelineVerticalStart == null) break missingId;
            id = R.id.message;
            TextView message = view.findViewById(id);
            if (message == null) break missingId;
            id = R.id.textView21;
            TextView textView21 = view.findViewById(id);
            if (textView21 == null) break missingId;
            id = R.id.textView22;
            TextView textView22 = view.findViewById(id);
            if (textView22 == null) break missingId;
            id = R.id.textView23;
            TextView textView23 = view.findViewById(id);
            if (textView23 == null) break missingId;
            id = R.id.textView24;
            TextView textView24 = view.findViewById(id);
            if (textView24 == null) break missingId;
            id = R.id.textView25;
            TextView textView25 = view.findViewById(id);
            if (textView25 == null) break missingId;
            id = R.id.txt_f_1;
            TextView txtF1 = view.findViewById(id);
            if (txtF1 == null) break missingId;
            id = R.id.txt_f_2;
            TextView txtF2 = view.findViewById(id);
            if (txtF2 == null) break missingId;
            id = R.id.txt_f_3;
            TextView txtF3 = view.findViewById(id);
            if (txtF3 == null) break missingId;
            id = R.id.txt_f_4;
            TextView txtF4 = view.findViewById(id);
            if (txtF4 == null) break missingId;
            id = R.id.txt_f_5;
            TextView txtF5 = view.findViewById(id);
            if (txtF5 == null) break missingId;
            id = R.id.txt_title;
            TextView txtTitle = view.findViewById(id);
            if (txtTitle == null) break missingId;
            id = R.id.txt_v_1;
            TextView txtV1 = view.findViewById(id);
            if (txtV1 == null) break missingId;
            id = R.id.txt_v_2;
            TextView txtV2 = view.findViewById(id);
            if (txtV2 == null) break missingId;
            id = R.id.txt_v_3;
            TextView txtV3 = view.findViewById(id);
            if (txtV3 == null) break missingId;
            id = R.id.txt_v_4;
            TextView txtV4 = view.findViewById(id);
            if (txtV4 == null) break missingId;
            id = R.id.txt_v_5;
            TextView txtV5 = view.findViewById(id);
            if (txtV5 == null) break missingId;
            // Reached only when all 31 lookups returned non-null views; the cast throws
            // ClassCastException if the layout's root is some other type.
            binding = new L5U3S1E6Binding((ConstraintLayout) view,
                    barrier, buttonNext, constraintBack, constraintNext,
                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd,
                    guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop,
                    guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd,
                    guidelineVerticalStart, message, textView21, textView22, textView23,
                    textView24, textView25, txtF1, txtF2, txtF3,
                    txtF4, txtF5, txtTitle, txtV1, txtV2,
                    txtV3, txtV4, txtV5);
            // Returning from inside the block skips the throw, so the throw runs only after a
            // break.
            return binding.root;
        }
        // Turns the failing integer id into its resource name so that the exception message
        // identifies the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once and captured by both lambdas below.
        NavController navController = NavigationHelper.findNavController(view);
        // Until all five questions are answered, buttonNext navigates straight to the next scene;
        // showGradeButton later swaps this listener for the grade listener.
        binding.buttonNext.setOnClickListener((view1) -> navigateToNextScene(navController, view1));
        binding.constraintBack.setOnClickListener(c -> navController.navigateUp());

        // Both views of a pair share one listener, so choosing one deselects the other: tapping
        // txtV1 and then txtF1 returns txtV1 to the disabled background and leaves txtF1
        // highlighted.
        binding.txtV1.setOnClickListener(firstOptionListener);
        binding.txtF1.setOnClickListener(firstOptionListener);

        binding.txtV2.setOnClickListener(secondOptionListener);
        binding.txtF2.setOnClickListener(secondOptionListener);

        binding.txtV3.setOnClickListener(thirdOptionListener);
        binding.txtF3.setOnClickListener(thirdOptionListener);

        binding.txtV4.setOnClickListener(fourthOptionListener);
        binding.txtF4.setOnClickListener(fourthOptionListener);

        binding.txtV5.setOnClickListener(fifthOptionListener);
        binding.txtF5.setOnClickListener(fifthOptionListener);
    }

    /**
     * Field initializers run when the fragment is constructed, so the listener already exists when
     * onViewCreated attaches it. The order matters: restore the old choice, record the new one,
     * highlight it, then check completion. Tapping the already chosen view sets it disabled and
     * then selected again, so it stays highlighted.
     */
    public View.OnClickListener firstOptionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The cast holds because onViewCreated registers this listener only on txtV1 and
            // txtF1, which are TextViews.
            TextView viewNow = (TextView) view;
            if (selectedOption1 != null) {
                selectedOption1.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedOption1 = viewNow;
            selectedOption1.setBackgroundResource(R.drawable.background_selected_answer);
            // The static helper needs the enclosing fragment passed in explicitly.
            showGradeButton(L5U3S1E6Fragment.this);
        }
    };

    /**
     * Same steps as firstOptionListener, applied to selectedOption2; the third, fourth and fifth
     * listeners differ only in the field they use.
     */
    public View.OnClickListener secondOptionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView viewNow = (TextView) view;
            if (selectedOption2 != null) {
                selectedOption2.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedOption2 = viewNow;
            selectedOption2.setBackgroundResource(R.drawable.background_selected_answer);
            showGradeButton(L5U3S1E6Fragment.this);
        }
    };

    public View.OnClickListener thirdOptionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView viewNow = (TextView) view;
            if (selectedOption3 != null) {
                selectedOption3.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedOption3 = viewNow;
            selectedOption3.setBackgroundResource(R.drawable.background_selected_answer);
            showGradeButton(L5U3S1E6Fragment.this);
        }
    };

    public View.OnClickListener fourthOptionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView viewNow = (TextView) view;
            if (selectedOption4 != null) {
                selectedOption4.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedOption4 = viewNow;
            selectedOption4.setBackgroundResource(R.drawable.background_selected_answer);
            showGradeButton(L5U3S1E6Fragment.this);
        }
    };

    public View.OnClickListener fifthOptionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView viewNow = (TextView) view;
            if (selectedOption5 != null) {
                selectedOption5.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedOption5 = viewNow;
            selectedOption5.setBackgroundResource(R.drawable.background_selected_answer);
            showGradeButton(L5U3S1E6Fragment.this);
        }
    };

    /**
     * Does nothing while any of the five selections is null. After all five are set it runs on
     * every option tap, so changing an answer reapplies the same styling and registers the grade
     * listener again. From then on buttonNext no longer navigates directly.
     */
    public static void showGradeButton(L5U3S1E6Fragment fragment) {
        if (fragment.selectedOption1 != null
                && fragment.selectedOption2 != null
                && fragment.selectedOption3 != null
                && fragment.selectedOption4 != null
                && fragment.selectedOption5 != null) {
            // The message stays hidden while grading is pending; only showNextState shows it.
            fragment.binding.message.setVisibility(View.GONE);
            fragment.binding.divButton.setVisibility(View.VISIBLE);
            fragment.binding.divButton.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.buttonNext.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.buttonNext.setVisibility(View.VISIBLE);
            fragment.binding.buttonNext.setText("Calificar");
            // Replaces the direct-navigation listener set in onViewCreated, so the next tap grades
            // the answers instead of leaving the screen.
            fragment.binding.buttonNext.setOnClickListener((viewGrade) -> fragment.onGradeButtonClicked(viewGrade));
        }
    }

    /**
     * The view argument is not used; this is the same destination that showNextState navigates to.
     */
    public static void navigateToNextScene(NavController navController, View view) {
        navController.navigate(R.id.action_l5U3S1E6Fragment_to_l5U3S1E8Fragment, null);
    }

    /**
     * The key expects txtF for questions 1 and 5 and txtV for questions 2 to 4. All five
     * selections must be non-null; the grade listener is installed only when they are. Example:
     * choosing txtV1, txtV2, txtV3, txtV4 and txtF5 fails the first comparison (txtF1 against
     * txtV1), so the result is false and the retry state follows.
     */
    public final boolean isAllAnswerCorrect() {
        return (binding.txtF1.getId() == selectedOption1.getId()
                && binding.txtV2.getId() == selectedOption2.getId()
                && binding.txtV3.getId() == selectedOption3.getId()
                && binding.txtV4.getId() == selectedOption4.getId()
                && binding.txtF5.getId() == selectedOption5.getId());
    }

    /**
     * Success state: the message is shown, and buttonNext reads "Siguiente" and navigates on.
     */
    public final void showNextState() {
        binding.message.setVisibility(View.VISIBLE);
        binding.divButton.setVisibility(View.VISIBLE);
        binding.divButton.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controller is looked up from binding.root when the button is tapped rather
                // than captured when the listener is created.
                NavController navController = NavigationHelper.findNavController(binding.root);

                goToNextScene(navController, v);
            }

            // The view argument is not used; the action is the same one that navigateToNextScene
            // uses.
            private void goToNextScene(NavController navController, View c) {
                navController.navigate(R.id.action_l5U3S1E6Fragment_to_l5U3S1E8Fragment, null);
            }
        });
    }


    /**
     * Failure state: the message is hidden and buttonNext reads "Intentalo de nuevo". Tapping it
     * clears all five answers, and choosing all five again makes showGradeButton reinstall the
     * grade listener.
     */
    public final void showRetryState() {
        binding.message.setVisibility(View.GONE);
        binding.divButton.setVisibility(View.VISIBLE);
        binding.divButton.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each chosen view gets its disabled background back before its reference is
                // dropped; nulling the field alone would leave the old highlight on screen.
                selectedOption1.setBackgroundResource(R.drawable.background_x_disable);
                selectedOption2.setBackgroundResource(R.drawable.background_x_disable);
                selectedOption3.setBackgroundResource(R.drawable.background_x_disable);
                selectedOption4.setBackgroundResource(R.drawable.background_x_disable);
                selectedOption5.setBackgroundResource(R.drawable.background_x_disable);

                // With every selection null again, showGradeButton waits until all five questions
                // have been answered anew.
                selectedOption1 = null;
                selectedOption2 = null;
                selectedOption3 = null;
                selectedOption4 = null;
                selectedOption5 = null;
                // The button bar is hidden until a full set of answers brings it back.
                binding.divButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only reachable through the listener installed by showGradeButton, which guarantees all five
     * selections are set before isAllAnswerCorrect dereferences them.
     */
    public void onGradeButtonClicked(View viewGrade) {
        if (isAllAnswerCorrect()) {
            showNextState();
        } else {
            showRetryState();
        }
    }
}
