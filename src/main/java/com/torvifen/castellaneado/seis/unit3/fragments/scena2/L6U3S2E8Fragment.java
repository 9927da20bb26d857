/*
 * Shows a single-choice question where clicking an answer replaces any earlier choice, and grading
 * passes only when the chosen view's id equals that of binding.footer. onCreateView inflates the
 * layout and builds binding from every required view, failing fast if any is absent; onViewCreated
 * wires navigation and attaches answerListener to the answer views. selectedAnswer is the one
 * piece of state: answerListener writes it, isFAnswerSelected reads it and the retry reset clears
 * it. buttonNext is rewired at each stage, first to navigate directly, then to grade through
 * onCheckAnswer, then to either showNext's navigation or showRetry's reset.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.ProfileBinding;

import androidx.core.content.ContextCompat;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

public class L6U3S2E8Fragment extends Fragment {

    /**
     * Filled only by onCreateView; every later method reaches its views through it.
     */
    public ProfileBinding binding;
    /**
     * The answer currently marked, or null before the first click and after a retry reset; at most
     * one answer carries the selected background, because the previous one is repainted before
     * this is replaced.
     */
    public TextView selectedAnswer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent, so the layout root itself is returned and must be a
        // ConstraintLayout for the cast below.
        View view = inflater.inflate(R.layout.fragment_l6_u3_s2_e8, null, false);
        // Every view is required; the first missing one is reported by its resource name.
        int missingId;
        // missingId is updated before each lookup, so breaking out leaves it holding the id that
        // returned null and falls through to the throw.
        findViews:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(missingId);
            if (buttonNext == null) {
                break findViews;
            }
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(missingId);
            if (constraintBack == null) {
                break findViews;
            }
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(missingId);
            if (constraintNext == null) {
                break findViews;
            }
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(missingId);
            if (guidelineBoxHorizontalBottom == null) {
                break findViews;
            }
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(missingId);
            if (guidelineBoxHorizontalTop == null) {
                break findViews;
            }
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(missingId);
            if (guidelineBoxVerticalEnd == null) {
                break findViews;
            }
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(missingId);
            if (guidelineBoxVerticalStart == null) {
                break findViews;
            }
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(missingId);
            if (guidelineHorizontalBottom == null) {
                break findViews;
            }
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(missingId);
            if (guidelineHorizontalTop == null) {
                break findViews;
            }
            missingId = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = view.findViewById(missingId);
            if (guidelineHorizontalTop17 == null) {
                break findViews;
            }
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(missingId);
            if (guidelineHorizontalTop88 == null) {
                break findViews;
            }
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(missingId);
            if (guidelineVerticalEnd == null) {
                break findViews;
            }
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(missingId);
            if (guidelineVerticalStart == null) {
                break findViews;
            }
            missingId = R.id.imgGato;
            ImageView imgGato = view.findViewById(missingId);
            if (imgGato == null) {
                break findViews;
            }
            missingId = R.id.imgNube;
            ImageView imgNube = view.findViewById(missingId);
            if (imgNube == null) {
                break findViews;
            }
            missingId = R.id.linearLayout;
            LinearLayout linearLayout = view.findViewById(missingId);
            if (linearLayout == null) {
                break findViews;
            }
            missingId = R.id.txt_f_1;
            TextView txtF1 = view.findViewById(missingId);
            if (txtF1 == null) {
                break findViews;
            }
            missingId = R.id.txt_title;
            TextView txtTitle = view.findViewById(missingId);
            if (txtTitle == null) {
                break findViews;
            }
            missingId = R.id.txt_v_1;
            TextView txtV1 = view.findViewById(missingId);
            if (txtV1 == null) {
                break findViews;
            }
            // Reached only after all nineteen lookups returned a view; the inflated root is passed
            // first and returned as the fragment view.
            binding = new ProfileBinding((ConstraintLayout) view,
                    buttonNext, constraintBack, constraintNext, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                    guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                    imgGato, imgNube, linearLayout, txtF1, txtTitle,
                    txtV1);
            return binding.root;
        }
        // Converts the id to its full resource name so the exception message identifies the
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Before any answer is chosen, buttonNext navigates straight on; answerListener later
        // replaces that listener.
        NavController navController = NavigationHelper.findNavController(view);
        binding.buttonNext.setOnClickListener(v -> {
            navigateToNext(navController, v);
        });
        binding.panel.setOnClickListener(v -> {
            navController.navigateUp();
        });
        // Only these two views get answerListener, and they share the single selectedAnswer slot,
        // so choosing one unmarks the other.
        binding.footer.setOnClickListener(answerListener);
        binding.caption.setOnClickListener(answerListener);
    }

    /**
     * A field initialized when the fragment is constructed, so it already exists when
     * onViewCreated attaches it.
     */
    public View.OnClickListener answerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast assumes every view given this listener is a TextView.
            TextView currentAnswer = (TextView) v;
            // Unmarks the previous choice first; clicking the same answer twice repaints it off
            // and then on again, so it stays marked.
            if (selectedAnswer != null) {
                selectedAnswer.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer = currentAnswer;
            selectedAnswer.setBackgroundResource(R.drawable.background_selected_answer);
            if (selectedAnswer != null) {
                binding.constraintNext.setVisibility(View.VISIBLE);
                binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                binding.buttonNext.setVisibility(View.VISIBLE);
                binding.buttonNext.setText("Calificar");
                // Grading is deferred to onCheckAnswer, so it reads selectedAnswer at click time
                // rather than when this listener is set.
                binding.buttonNext.setOnClickListener(v1 -> onCheckAnswer(v1));
            }
        }
    };

    /**
     * Matches by view id rather than by reference, and needs selectedAnswer to be set; the grading
     * listener is only installed by answerListener after it assigns a choice.
     */
    public final boolean isFAnswerSelected() {
        return binding.footer.getId() == selectedAnswer.getId();
    }

    public void onCheckAnswer(View v) {
        if (isFAnswerSelected()) {
            showNext();
        } else {
            showRetry();
        }
    }

    /**
     * Switches the panel to the retry colours and turns buttonNext into a reset.
     */
    public final void showRetry() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Only the stored answer needs repainting, since answerListener keeps at most one marked;
        // nulling selectedAnswer returns the screen to its no-choice state, and the next answer
        // click reinstalls the grading listener.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAnswer.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer = null;
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Success state: buttonNext now leads on to the following screen through navigateToNext, with
     * the controller looked up from binding.root at click time.
     */
    public final void showNext() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavController navController = NavigationHelper.findNavController(binding.root);
                navigateToNext(navController, view);
            }
        });
    }

    /**
     * Reads no fragment state, which lets it be static and shared by the listener from
     * onViewCreated and the one set in showNext.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_l6U3S2E8Fragment_to_l6U3S2E9Fragment, null);
    }
}
