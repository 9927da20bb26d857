/*
 * Runs a fill-in exercise screen with three one-character boxes that are graded against a fixed
 * answer and then lead on to the next exercise screen. onCreateView looks up every view by ID and
 * builds the binding that all later methods read, so it must run before onViewCreated and any
 * listener. onViewCreated limits the boxes and attaches one shared text watcher to each of them.
 * Once all three boxes hold text, the watcher turns the bottom button into a grade button. Grading
 * then switches the bar to either a retry state or a next state. The pause, stop and destroy-view
 * callbacks all call stopNarration, which releases any narration player and resets the speaker
 * icon.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene1;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.base.BaseFragment;
import app.core.common.ui.binding.FragmentL5U2S1E7Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;

import com.torvifen.castellaneado.cuatro.R;

import app.util.NavigationHelper;
import app.base.AlphanumericInputFilter;
import app.util.ColorUtils;
import app.util.DragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom bar (constraintNext) and its buttonNext act as a small state machine. It is hidden
 * while a box is empty, reads "Calificar" when every box is filled, and reads "Siguiente" or
 * "Intentalo de nuevo" after grading, with the click listener swapped at each step.
 */
public class L5U2E7Fragment extends BaseFragment {

    /**
     * Set only in onCreateView and read by every other method, so none of them can run before the
     * view is created.
     */
    public FragmentL5U2S1E7Binding viewBinding;
    /**
     * Filled in onCreateView with a title and description read from string resources, and not read
     * again anywhere in this class.
     */
    public ExerciseSection activityInfo;

    /**
     * Null unless narration is playing. stopNarration releases it and sets it back to null, so a
     * later call sees null and skips the release.
     */
    public MediaPlayer narrationPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the root comes back unattached.
        // It is later cast to ConstraintLayout for the binding, so the layout's root element must
        // be one.
        View view = inflater.inflate(R.layout.fragment_l5_u2_s1_e7, null, false);
        // i always holds the ID of the view being looked up. When a lookup returns null, control
        // drops out of the nested ifs to the throw at the end, and i names the missing view. For
        // example, if editText2 is absent, i equals R.id.editText2 and its resource name goes into
        // the exception message.
        int i = R.id.buttonNext;
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        // Each following lookup runs only if the previous one succeeded, so the binding is built
        // only when every one of the 28 child views exists.
        if (buttonNext != null) {
            i = R.id.buttonPlay;
            ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                i = R.id.constraint_back;
                ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
                if (constraintBack != null) {
                    i = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        i = R.id.editText1;
                        EditText editText1 = (EditText) view.findViewById(R.id.editText1);
                        if (editText1 != null) {
                            i = R.id.editText2;
                            EditText editText2 = (EditText) view.findViewById(R.id.editText2);
                            if (editText2 != null) {
                                i = R.id.editText3;
                                EditText editText3 = (EditText) view.findViewById(R.id.editText3);
                                if (editText3 != null) {
                                    i = R.id.guideline_box_horizontal_bottom;
                                    Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                                    if (guidelineBoxHorizontalBottom != null) {
                                        i = R.id.guideline_box_horizontal_top;
                                        Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                                        if (guidelineBoxHorizontalTop != null) {
                                            i = R.id.guideline_box_vertical_end;
                                            Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                            if (guidelineBoxVerticalEnd != null) {
                                                i = R.id.guideline_box_vertical_mid_45;
                                                Guideline guidelineBoxVerticalMid45 = (Guideline) view.findViewById(R.id.guideline_box_vertical_mid_45);
                                                if (guidelineBoxVerticalMid45 != null) {
                                                    i = R.id.guideline_box_vertical_mid_55;
                                                    Guideline guidelineBoxVerticalMid55 = (Guideline) view.findViewById(R.id.guideline_box_vertical_mid_55);
                                                    if (guidelineBoxVerticalMid55 != null) {
                                                        i = R.id.guideline_box_vertical_start;
                                                        Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                                        if (guidelineBoxVerticalStart != null) {
                                                            i = R.id.guideline_box_vertical_start_15;
                                                            Guideline guidelineBoxVerticalStart15 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start_15);
                                                            if (guidelineBoxVerticalStart15 != null) {
                                                                i = R.id.guideline_horizontal_19;
                                                                Guideline guidelineHorizontal19 = (Guideline) view.findViewById(R.id.guideline_horizontal_19);
                                                                if (guidelineHorizontal19 != null) {
                                                                    i = R.id.guideline_horizontal_29;
                                                                    Guideline guidelineHorizontal29 = (Guideline) view.findViewById(R.id.guideline_horizontal_29);
                                                                    if (guidelineHorizontal29 != null) {
                                                                        i = R.id.guideline_horizontal_bottom;
                                                                        Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                                                        if (guidelineHorizontalBottom != null) {
                                                                            i = R.id.guideline_horizontal_top;
                                                                            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                                                            if (guidelineHorizontalTop != null) {
                                                                                i = R.id.guideline_horizontal_top_17;
                                                                                Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                                                if (guidelineHorizontalTop17 != null) {
                                                                                    i = R.id.guideline_horizontal_top_88;
                                                                                    Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                                                    if (guidelineHorizontalTop88 != null) {
                                                                                        i = R.id.guideline_vertical_end;
                                                                                        Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                                                        if (guidelineVerticalEnd != null) {
                                                                                            i = R.id.guideline_vertical_start;
                                                                                            Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                                                            if (guidelineVerticalStart != null) {
                                                                                                i = R.id.image_speaker;
                                                                                                ImageView imageSpeaker = (ImageView) view.findViewById(R.id.image_speaker);
                                                                                                if (imageSpeaker != null) {
                                                                                                    i = R.id.message;
                                                                                                    TextView message = (TextView) view.findViewById(R.id.message);
                                                                                                    if (message != null) {
                                                                                                        i = R.id.txt_1;
                                                                                                        TextView txt1 = (TextView) view.findViewById(R.id.txt_1);
                                                                                                        if (txt1 != null) {
                                                                                                            i = R.id.txt_2;
                                                                                                            TextView txt2 = (TextView) view.findViewById(R.id.txt_2);
                                                                                                            if (txt2 != null) {
                                                                                                                i = R.id.txt_3;
                                                                                                                TextView txt3 = (TextView) view.findViewById(R.id.txt_3);
                                                                                                                if (txt3 != null) {
                                                                                                                    i = R.id.txt_indicator;
                                                                                                                    TextView txt_indicator = (TextView) view.findViewById(R.id.txt_indicator);
                                                                                                                    if (txt_indicator != null) {
                                                                                                                        // The binding takes the views in exactly this order,
                                                                                                                        // and the buttonNext and buttonPlay casts repeat the
                                                                                                                        // types already declared above.
                                                                                                                        viewBinding=new FragmentL5U2S1E7Binding((ConstraintLayout) view, (TextView) buttonNext, (ConstraintLayout) buttonPlay, constraintBack, constraintNext, editText1, editText2, editText3, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalMid45, guidelineBoxVerticalMid55, guidelineBoxVerticalStart, guidelineBoxVerticalStart15, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, message, txt1, txt2, txt3, txt_indicator);
                                                                                                                        this.activityInfo = new ExerciseSection();
                                                                                                                        ExerciseSection exerciseSection = this.activityInfo;
                                                                                                                        // getContext() is used without a null check here.
                                                                                                                        // That relies on onCreateView running while the
                                                                                                                        // fragment is attached.
                                                                                                                        exerciseSection.title = getContext().getString(R.string.unidad_1_actividad_1_titulo);
                                                                                                                        exerciseSection.description = getContext().getString(R.string.unidad_1_actividad_1_subtitulo);
                                                                                                                        // The answer tags the narration entry with the
                                                                                                                        // narrator character image and the label "NARRADOR".
                                                                                                                        Answer answer1 = new Answer();
                                                                                                                        answer1.text = "NARRADOR";
                                                                                                                        answer1.key = "";
                                                                                                                        answer1.extra = CharacterImage.NARRADOR;
                                                                                                                        // Narration entry for this exercise; the list is not used further
                                                                                                                        List<Question> questions = new ArrayList<>();
                                                                                                                        Question question = new Question();
                                                                                                                        question.answer = answer1;
                                                                                                                        // The prompt is an identifier string stored as is.
                                                                                                                        // It is not resolved to a resource in this class.
                                                                                                                        question.prompt = "n5_u2_s1_a30";
                                                                                                                        questions.add(question);
                                                                                                                        // Only reached when every lookup above succeeded, so
                                                                                                                        // every view the rest of the class reads through
                                                                                                                        // viewBinding is present.
                                                                                                                        return viewBinding.rootView;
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
        // getResourceName turns the last tried ID in i back into its resource name for the
        // message. The method never returns null: it either returns the root view or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onPause() {
        // Each of these callbacks calls its super method first, then stops narration the same way.
        super.onPause();
        stopNarration();
    }

    @Override
    public void onStop() {
        // onPause usually runs before onStop, so by now the player is normally already released.
        // This call then only resets the icon and button visibility.
        super.onStop();
        stopNarration();
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView runs first, but stopNarration still reads viewBinding afterwards.
        // The binding field is never cleared here, so the views are still reachable.
        super.onDestroyView();
        stopNarration();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Starts as a no-op. The watcher, showNextState and showRetryState each replace this
        // listener, so a click does nothing until one of them has run.
        viewBinding.buttonNext.setOnClickListener((View v) -> {
        });
        // Uses the view passed to onViewCreated, not the binding root, to find the navigation
        // controller, then pops one entry off the back stack.
        viewBinding.constraintBack.setOnClickListener(v -> NavigationHelper.findNavController(view).popBackStack());
        // The filters are applied in array order to each edit. The LengthFilter of 1 keeps at most
        // one character per box, which matches the single-digit answers checked in
        // areAnswersCorrect.
        viewBinding.editText1.setFilters(new InputFilter[]{new AlphanumericInputFilter(), new InputFilter.LengthFilter(1)});
        viewBinding.editText2.setFilters(new InputFilter[]{new AlphanumericInputFilter(), new InputFilter.LengthFilter(1)});
        viewBinding.editText3.setFilters(new InputFilter[]{new AlphanumericInputFilter(), new InputFilter.LengthFilter(1)});
        // Each box gets its own watcher instance, but every watcher checks all three boxes. A
        // change in any box therefore re-evaluates the whole bar.
        addAnswerWatcher(viewBinding.editText1);
        addAnswerWatcher(viewBinding.editText2);
        addAnswerWatcher(viewBinding.editText3);
    }

    /**
     * Shown after a wrong grade. It hides the indicator text and switches the bar to the retry
     * colours and label.
     */
    public final void showRetryState() {
        viewBinding.txtIndicator.setVisibility(View.GONE);
        viewBinding.constraintNext.setVisibility(View.VISIBLE);
        viewBinding.constraintNext.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.colorRetryAgainBackground));
        viewBinding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        viewBinding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_error_asnwer));
        viewBinding.buttonNext.setText("Intentalo de nuevo");
        // This replaces the grade listener, so until the boxes change again, a click means retry
        // and not regrade.
        viewBinding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText("") fires the watchers. Clearing editText1 while the other two
                // still hold text already hides the bar, so the hide below only confirms that
                // state.
                viewBinding.editText1.setText("");
                viewBinding.editText2.setText("");
                viewBinding.editText3.setText("");
                // After this the bar stays hidden until all three boxes are filled again. At that
                // point the watcher restores the "Calificar" listener.
                viewBinding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown after a correct grade. Unlike the retry state, it makes txtIndicator visible and
     * forces buttonNext visible.
     */
    public final void showNextState() {
        viewBinding.txtIndicator.setVisibility(View.VISIBLE);
        viewBinding.constraintNext.setVisibility(View.VISIBLE);
        viewBinding.constraintNext.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.colorVeryWellAndQualifyBackground));
        viewBinding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        viewBinding.buttonNext.setVisibility(View.VISIBLE);
        viewBinding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
        viewBinding.buttonNext.setText("Siguiente");
        viewBinding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //navegar al siguiente
               NavigationHelper.findNavController(viewBinding.rootView).navigate(R.id.action_l5U2E7Fragment_to_l5U2E8Fragment,null);
            }
        });
    }

    /**
     * All three checks run before the result is combined, since plain locals are used rather than
     * short-circuiting. Example: boxes holding 3, 1 and 2 give true, while 1, 3 and 2 fail the
     * first two checks and give false.
     */
    public final boolean areAnswersCorrect() {
        boolean letter1Correct = DragHelper.textEquals(viewBinding.editText1, "3");
        boolean letter2Correct = DragHelper.textEquals(viewBinding.editText2, "1");
        boolean letter3Correct = DragHelper.textEquals(viewBinding.editText3, "2");

        return letter1Correct && letter2Correct && letter3Correct;
    }

    /**
     * This is the only place grading happens. It is reached solely through the listener the
     * watcher sets once all three boxes are non-empty.
     */
    public void onGradeClicked(View view) {
        if (areAnswersCorrect()) {
            showNextState();
        } else {
            showRetryState();
        }
    }

    /**
     * The watcher holds the fragment through viewBinding and getContext(). It stays attached to
     * the EditText for that view's lifetime, and no matching removeTextChangedListener call exists
     * in this class.
     */
    public final void addAnswerWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No se necesita implementar
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The && chain stops at the first empty box, so hasText is true only when none of
                // the three is empty. The edit that triggered the callback has already been
                // applied to its box by this point.
                boolean hasText = !DragHelper.textEquals(viewBinding.editText1, "") &&
                        !DragHelper.textEquals(viewBinding.editText2, "") &&
                        !DragHelper.textEquals(viewBinding.editText3, "");

                // Any edit that leaves all boxes filled resets the bar to the grade state. This
                // holds even after a correct or wrong result was shown, so changing an answer
                // requires grading again.
                if (hasText) {
                    viewBinding.txtIndicator.setVisibility(View.GONE);
                    viewBinding.constraintNext.setVisibility(View.VISIBLE);
                    viewBinding.constraintNext
                            .setBackgroundColor(ColorUtils.getColor(getContext(), R.color.colorNormalBackground));
                    viewBinding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
                    viewBinding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
                    viewBinding.buttonNext.setVisibility(View.VISIBLE);
                    viewBinding.buttonNext.setText("Calificar");
                    // Setting the listener again on every qualifying keystroke is harmless, since
                    // a view keeps only one click listener and the last one wins.
                    viewBinding.buttonNext.setOnClickListener(view -> L5U2E7Fragment.this.onGradeClicked(view));
                } else {
                    // Only the bar is hidden. buttonNext's own visibility, text and listener are
                    // left as they were until the boxes are all filled again.
                    viewBinding.constraintNext.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No se necesita implementar
            }
        });
    }

    /**
     * Runs from three lifecycle callbacks in a row. The null check plus resetting to null means
     * stop and release happen at most once per player.
     */
    public final void stopNarration() {
        if (narrationPlayer != null) {
            // stop() comes before release(), and the field is nulled last, so no later call can
            // reach a released player.
            narrationPlayer.stop();
            narrationPlayer.release();
            narrationPlayer = null;
        }
        // The icon reset and button visibility run whether or not a player existed. Every
        // lifecycle callback therefore leaves the speaker showing its idle icon.
        viewBinding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        // This makes buttonNext visible even when its parent constraintNext is hidden, so the
        // button shows on screen only when the bar itself is visible.
        viewBinding.buttonNext.setVisibility(View.VISIBLE);
    }
}
