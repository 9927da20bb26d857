/*
 * Runs a drag-and-drop exercise where four word views (word1 to word4) are long-pressed and
 * dropped onto four target text views (txt1 to txt4). A drop copies the dragged word's text into
 * the target, hides the source, and returns any word the target held before to the pool. Once all
 * four targets hold text, the bottom button becomes a grading button: checkAnswers compares each
 * target with a fixed sentence, then showNextButton or showRetryButton restyles the button and
 * replaces its click action. The listeners share draggedView and binding, and onDestroyView clears
 * both.
 */
package com.torvifen.castellaneado.seis.unit2.scene2.fragments;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.util.NavigationHelper;
import app.util.ColorUtils;
import com.torvifen.castellaneado.cuatro.R;
import app.binding.FragmentL6U2S2E2Binding;
import app.util.DragHelper;

public class L6U2S2E2Fragment extends Fragment {
    /**
     * The source of the drag in progress, set on long press, so a failed drop or a drop on a
     * non-TextView target can make it visible again.
     */
    public View draggedView;
    public FragmentL6U2S2E2Binding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without the parent container, because the fragment framework attaches the
        // returned root itself.
        binding = FragmentL6U2S2E2Binding.inflate(inflater, null, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view hierarchy is gone, so any callback that reaches
        // binding after this point would fail.
        draggedView = null;
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = NavigationHelper.findNavController(view);
        // At first the button navigates straight on, but showQualifyButton swaps in a grading
        // listener once every target is filled.
        binding.buttonNext.setOnClickListener(v -> navigateToE3(navController,v));
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());
        // The four word views are the drag sources and the four txt views are the drop targets.
        binding.word1.setOnLongClickListener(longClickListener);
        binding.word2.setOnLongClickListener(longClickListener);
        binding.word3.setOnLongClickListener(longClickListener);
        binding.word4.setOnLongClickListener(longClickListener);

        binding.txt1.setOnDragListener(MyDragListener);
        binding.txt2.setOnDragListener(MyDragListener);
        binding.txt3.setOnDragListener(MyDragListener);
        binding.txt4.setOnDragListener(MyDragListener);
    }

    /**
     * Field initializers run when the fragment is constructed, so this listener already exists
     * when onViewCreated registers it.
     */
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The tag must be a CharSequence for this cast, and it becomes both the clip item and
            // the clip label, while the drop handler reads the text from the view itself.
            ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());

            String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            ClipData data = new ClipData(v.getTag().toString(), mimeTypes, item);

            // Iniciar el arrastre
            DragHelper.startDrag(v, data, v, 0, View.INVISIBLE);
            // The view is also passed as the drag's local state, which the drop handler casts back
            // to a TextView.
            draggedView = v;
            return true;
        }
    };

    public View.OnDragListener MyDragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Each target receives its own sequence of events for every drag.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // A target accepts only plain-text clips, and returning false here means it
                    // gets no more events for this drag.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;

                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;

                case DragEvent.ACTION_DRAG_EXITED:
                    return true;

                case DragEvent.ACTION_DROP:
                    // Obtener el texto arrastrado
                    TextView draggedTextView = (TextView) event.getLocalState();
                    // The local state is the source view from the long press, so it must be a
                    // TextView or this cast throws.
                    String draggedText = draggedTextView.getText().toString();

                    // Verificar que el destino del drop es un TextView
                    if (v instanceof TextView) {
                        String previousText = ((TextView) v).getText().toString();
                        // If the target already holds a word, that word is restored before being
                        // overwritten; for example, dropping word2 onto txt1 that showed word1's
                        // text makes word1 visible again.
                        if (!previousText.isEmpty()) {
                            restoreWord(previousText);
                        }
                        ((TextView) v).setText(draggedText);
                        // GONE, not INVISIBLE, is the state that restoreWord searches for when it
                        // puts a word back.
                        draggedTextView.setVisibility(View.GONE);

                        // Mostrar el botón "Calificar" si todos los TextView están llenos
                        showQualifyButton();
                    } else {
                        // Si no es un TextView, restaurar la vista arrastrada
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    // Returning true marks the drop as handled, so ACTION_DRAG_ENDED reports a
                    // successful result.
                    return true;

                case DragEvent.ACTION_DRAG_ENDED:
                    // A false result means no target accepted the drop, for example when the word
                    // is released outside every target, so the source is shown again.
                    if (!event.getResult()) {
                        // El drop no fue exitoso, restaurar la visibilidad de la vista arrastrada
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;

                default:
                    return false;
            }
        }
    };

    /**
     * Checks the targets in order and stops at the first empty one, so the panel is shown and
     * restyled only when all four hold text. It runs after every successful drop and sets the same
     * grading listener each time.
     */
    public final void showQualifyButton() {
        String textTxt1 = binding.txt1.getText().toString();
        // Comparing with an empty string ignoring case is just an emptiness test.
        if(!textTxt1.equalsIgnoreCase("")){
            String textTxt2 = binding.txt2.getText().toString();
            if(!textTxt2.equalsIgnoreCase("")){
                String textTxt3 = binding.txt3.getText().toString();
                if(!textTxt3.equalsIgnoreCase("")){
                    String textTxt4 = binding.txt4.getText().toString();
                    if(!textTxt4.equalsIgnoreCase("")){
                        binding.constraintNext.setVisibility(View.VISIBLE);
                        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorNormalBackground));
                        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                        binding.buttonNext.setVisibility(View.VISIBLE);

                        binding.buttonNext.setText("Calificar");
                        // From here on a click grades the answers instead of navigating.
                        binding.buttonNext.setOnClickListener(v -> {
                            boolean answer = checkAnswers();

                            if(answer){
                                showNextButton();
                            }else{
                                showRetryButton();
                            }
                        });

                    }
                }
            }
        }
    }

    /**
     * Each target must match its expected sentence ignoring case, and the first mismatch returns
     * false. The order of the checks does not change the result.
     */
    public final boolean checkAnswers() {
        String textTxt1 = binding.txt1.getText().toString();
        if(!textTxt1.equalsIgnoreCase("Buenos días.")){
            return false;
        }

        String textTxt2 = binding.txt2.getText().toString();
        if(!textTxt2.equalsIgnoreCase("Por favor compañeros, levantemos la mano como Ana para poder opinar.")){
            return false;
        }

        String textTxt4 = binding.txt4.getText().toString();
        if(!textTxt4.equalsIgnoreCase("Por favor.")){
            return false;
        }

        String textTxt3 = binding.txt3.getText().toString();
        if(!textTxt3.equalsIgnoreCase("Por favor pido la palabra para hacer lo que dice Ana.")){
            return false;
        }
        return true;
    }

    /**
     * Styles the panel for a retry, and its listener stays in place until a refill of all four
     * targets lets showQualifyButton install grading again.
     */
    public final void showRetryButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the first child of each of the four answer layouts again, so the word pool
                // can be used for another attempt.
                binding.answer1Layout.getChildAt(0).setVisibility(View.VISIBLE);
                binding.answer2Layout.getChildAt(0).setVisibility(View.VISIBLE);
                binding.answer3Layout.getChildAt(0).setVisibility(View.VISIBLE);
                binding.answer4Layout.getChildAt(0).setVisibility(View.VISIBLE);

                // With the targets empty, the grading button stays hidden until all four are
                // filled again.
                binding.txt1.setText("");
                binding.txt2.setText("");
                binding.txt3.setText("");
                binding.txt4.setText("");

                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Styles the panel for success and makes the button navigate to the next exercise.
     */
    public final void showNextButton(){
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The NavController is looked up from the current view at click time instead of
                // being captured earlier.
                navigateToE3(NavigationHelper.findNavController(getView()), v);
            }
        });
    }


    /**
     * Shows the first hidden word whose text matches exactly, case-sensitively. Only one word is
     * restored even if several match, and nothing happens when none does.
     */
    private void restoreWord(String text) {
        TextView[] words = {binding.word1, binding.word2, binding.word3, binding.word4};
        for (TextView word : words) {
            if (word.getVisibility() == View.GONE && word.getText().toString().equals(text)) {
                word.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    public static void navigateToE3(NavController navController, View view) {
        // Follows the action from this exercise to E3 without passing arguments.
        navController.navigate(R.id.action_l6U2S2E2Fragment_to_l6U2S2E3Fragment, null);
    }

}
