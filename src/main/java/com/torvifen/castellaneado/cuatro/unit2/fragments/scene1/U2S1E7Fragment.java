/*
 * A drag-and-drop fill-in-the-blank exercise. Four word views (textView5–8) start a plain-text
 * drag on long press, and four sentence views take drops that put the dragged word in place of
 * their blank. Every drag end calls showCheckButton, which shows a "Calificar" button only once
 * all four word views are invisible. Tapping it compares the sentences with the answer strings; a
 * match turns the button into navigation to E8, and a miss offers a retry that restores the blanks
 * and the words. The listeners share draggedView, which the long-click listener sets before any
 * drop arrives.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene1;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;
import app.util.NavigationHelper;
import app.base.BaseFragment;
import com.torvifen.castellaneado.cuatro.databinding.FragmentU2S1E7Binding;

import app.util.DragHelper;

public class U2S1E7Fragment extends BaseFragment {

    /**
     * Set in onCreateView and read by every other method, so those methods may run only after the
     * view has been created.
     */
    public FragmentU2S1E7Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentU2S1E7Binding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    /**
     * Each blank sentence holds exactly one run of thirteen underscores, the same run the drop
     * handler searches for. The retry button writes these texts back.
     */
    public String blankSentence1 = "Hoy saldré 15 minutos tarde de la escuela. Por favor, _____________ a la dirección a ";
    public String blankSentence2 = "comunicar al Director y _____________ a  la  mano tu cuaderno para anotar las indicaciones";
    public String blankSentence3 = "que te da  el director y _____________  un aviso para que se enteren tus compañeros,";
    public String blankSentence4 = "_____________ del aula para comunicar.";

    /**
     * Compared with equalsIgnoreCase, so case does not matter. For example, dropping a word
     * showing "Ve" into blankSentence1 gives "...Por favor, Ve a la dirección a ", which matches
     * this answer.
     */
    public String answerSentence1 = "Hoy saldré 15 minutos tarde de la escuela. Por favor, VE a la dirección a ";
    public String answerSentence2 = "comunicar al Director y TEN a  la  mano tu cuaderno para anotar las indicaciones";
    public String answerSentence3 = "que te da  el director y PON  un aviso para que se enteren tus compañeros,";
    public String answerSentence4 = "SAL del aula para comunicar.";

    /**
     * The view's tag is cast to CharSequence for the clip, so each word view needs a text tag. The
     * view itself is passed as the drag's local state, and the drop handler reads it back as the
     * source.
     */
    public View.OnLongClickListener longClickListener = view -> {
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());

        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
        DragHelper.startDrag(view, data, view, 0, View.INVISIBLE);
        draggedView = view;
        return true;
    };

    /**
     * The word view most recently long-pressed. The drop and drag-end handlers change its
     * visibility, so it must be set before those events; the long-click listener sets it right
     * after starting the drag.
     */
    public View draggedView;

    public View.OnDragListener dragListener = (v, e) -> {
        switch (e.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED: {
                // Returning false here means this sentence receives no more events for this drag,
                // so only plain-text clips can be dropped.
                return e.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            }

            case DragEvent.ACTION_DRAG_ENTERED:
                return true;

            case DragEvent.ACTION_DRAG_LOCATION:
                return true;

            case DragEvent.ACTION_DRAG_EXITED:
                return true;

            case DragEvent.ACTION_DROP: {
                // The local state is cast to TextView, so the word views must be TextViews.
                TextView source = (TextView) e.getLocalState();
                ViewGroup owner = (ViewGroup) source.getParent();
                if (v instanceof TextView) {
                    TextView target = (TextView) v;
                    // Only a sentence that still has a blank accepts the dragged word
                    if (target.getText().toString().contains("_____________")) {
                        // Once a sentence is filled it no longer contains the blank, so a second
                        // drop on it falls to the else branch.
                        target.setText(target.getText().toString().replace("_____________", source.getText().toString()));
                        // In a single drag the source and draggedView are the same view. Hiding it
                        // marks the word as used, which showCheckButton counts.
                        source.setVisibility(View.INVISIBLE);
                        draggedView.setVisibility(View.INVISIBLE);
                    } else {
                        // A sentence that is already filled refuses the word by making it visible
                        // again in its list.
                        draggedView.setVisibility(View.VISIBLE);
                    }
                } else {
                    draggedView.setVisibility(View.VISIBLE);
                }
                // Returns true even when the word is refused. Visibility has already been restored
                // here, so the drag-end handler does not need to restore it.
                return true;
            }

            case DragEvent.ACTION_DRAG_ENDED: {
                // The result is false when the word is dropped where no view accepted it, so the
                // word becomes visible again.
                if (!e.getResult()) {
                    draggedView.setVisibility(View.VISIBLE);
                }
                // Runs after every drag, so the panel updates as soon as the last word has been
                // placed.
                showCheckButton();
                return true;
            }
            default:
                break;
        }
        return false;
    };

    public final void showRetryState() {
        binding.constraintLayout.setVisibility(View.VISIBLE);
        binding.constraintLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText(("Intentalo de nuevo"));
        // The tap makes all four words visible, writes back the four blank sentences and hides the
        // panel. The drag listeners stay attached, so the exercise can be repeated.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.textView5.setVisibility(View.VISIBLE);
                binding.textView6.setVisibility(View.VISIBLE);
                binding.textView7.setVisibility(View.VISIBLE);
                binding.textView8.setVisibility(View.VISIBLE);
                binding.txtSentence1.setText(blankSentence1);
                binding.txtSentence2.setText(blankSentence2);
                binding.txtSentence3.setText(blankSentence3);
                binding.txtSentence4.setText(blankSentence4);
                binding.constraintLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    public final void showNextButton() {
        binding.constraintLayout.setVisibility(View.VISIBLE);
        binding.constraintLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText(("Siguiente"));

        // A tap navigates on to E8
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                NavController navController = NavigationHelper.findNavController(binding.getRoot());
                navController.navigate(R.id.action_u2S1E7Fragment_to_u2S1E8Fragment, null);
            }
        });
    }

    public final void showCheckButton() {
        // The panel appears only when all four words have been placed. For example, after three
        // drops textView8 is still VISIBLE, so the else branch hides the panel.
        if (binding.textView5.getVisibility() == View.INVISIBLE
                && binding.textView6.getVisibility() == View.INVISIBLE
                && binding.textView7.getVisibility() == View.INVISIBLE
                && binding.textView8.getVisibility() == View.INVISIBLE) {
            binding.constraintLayout.setVisibility(View.VISIBLE);
            binding.constraintLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText(("Calificar"));


            binding.buttonNext.setOnClickListener(
                    (v) -> {
                        // A wrong answer leaves the sentences filled until the retry button is
                        // tapped.
                        boolean isCorrect = areAnswersCorrect();
                        if (isCorrect) {
                            showNextButton();
                        } else {
                            showRetryState();
                        }
                    }
            );
        } else {
            binding.constraintLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = NavigationHelper.findNavController(view);
        binding.constraintBack.setOnClickListener((view1) -> navController.navigateUp());
        // Only the sentences take drops and only the word views start drags. Without this wiring
        // neither listener runs.
        binding.txtSentence1.setOnDragListener(dragListener);
        binding.txtSentence2.setOnDragListener(dragListener);
        binding.txtSentence3.setOnDragListener(dragListener);
        binding.txtSentence4.setOnDragListener(dragListener);
        binding.textView5.setOnLongClickListener(longClickListener);
        binding.textView6.setOnLongClickListener(longClickListener);
        binding.textView7.setOnLongClickListener(longClickListener);
        binding.textView8.setOnLongClickListener(longClickListener);

    }

    /**
     * All four sentences must match their answers, and the check stops at the first one that does
     * not.
     */
    public final boolean areAnswersCorrect() {
        return binding.txtSentence1.getText().toString().equalsIgnoreCase(answerSentence1) &&
                binding.txtSentence2.getText().toString().equalsIgnoreCase(answerSentence2) &&
                binding.txtSentence3.getText().toString().equalsIgnoreCase(answerSentence3) &&
                binding.txtSentence4.getText().toString().equalsIgnoreCase(answerSentence4);
    }
}
