/*
 * Runs a drag-and-drop matching exercise in which three answer labels are long-pressed and dropped
 * into three row containers. Once every row holds a view, the title text becomes a grading button.
 * The long-click listener packs the label's tag as plain-text clip data and passes the label
 * itself as local state, which each row's drag listener reads back to move the label into that
 * row. Grading compares the first child of each row against one fixed label, then switches the
 * banner to a retry state that rebuilds the start layout or a next state that navigates forward.
 * The listeners are built in the constructor and wired in onViewCreated, after onCreateView has
 * set the binding they use.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.base.BaseFragment;
import app.binding.CheckoutDetailsBinding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;

public class U4S2_E2Fragment extends BaseFragment {

    /**
     * Set in onCreateView; every listener and state method reads views through it, so none of them
     * may run before inflation.
     */
    public CheckoutDetailsBinding binding;
    public View.OnLongClickListener answerLongClickListener;
    public View.OnDragListener answerDragListener;
    /**
     * Holds the label that last started a drag; the failed-drop and drag-ended branches restore
     * its visibility through this field rather than the event's local state.
     */
    public View draggedView;

    public U4S2_E2Fragment() {
        this.answerLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The tag must be non-null here, since both toString and the ClipData item read
                // it.
                String dragData = view.getTag().toString();
                ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragDataSet = new ClipData(dragData, mimeTypes, item);
                // The same view goes in as local state so that ACTION_DROP can recover the exact
                // label; the drag listener shows it again when a drop lands outside a row or
                // fails.
                DragHelper.startDrag(
                        view,
                        dragDataSet,
                        view,
                        0,
                        View.INVISIBLE);
                draggedView = view;
                return true;
            }
        };

        this.answerDragListener = new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                switch (event.getAction()) {
                    // Returning false for non-text drags opts this row out of every later event of
                    // that drag.
                    case DragEvent.ACTION_DRAG_STARTED:
                        // Verifica si el ClipData es de tipo texto plano
                        if (event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                            return true;
                        }
                        return false;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        return true;
                    case DragEvent.ACTION_DRAG_LOCATION:
                        return true;
                    case DragEvent.ACTION_DRAG_EXITED:
                        return true;
                    case DragEvent.ACTION_DROP:
                        // Obtiene el View que se está arrastrando

                        View draggedView = (View) event.getLocalState();


                        ViewGroup parent = (ViewGroup) draggedView.getParent();
                        // A view can have only one parent, so it has to be detached before it is
                        // added to the target row.
                        parent.removeView(draggedView); // Elimina el View del padre original

                        if (v instanceof LinearLayout) {
                            LinearLayout targetLayout = (LinearLayout) v;

                            // Clears the dotted placeholder border so the filled row shows only
                            // the label.
                            targetLayout.setBackgroundResource(0);
                            targetLayout.addView(draggedView); // Agrega el View draggeado al nuevo padre
                            targetLayout.setBackground(null);
                            draggedView.setVisibility(View.VISIBLE);

                            binding.labelH.setVisibility(View.GONE);

                            // Only presence is checked here, not correctness, and only the first
                            // child of each row is graded later.
                            if (binding.rowI.getChildAt(0) != null &&
                                    binding.rowJ.getChildAt(0) != null &&
                                    binding.rowK.getChildAt(0) != null) {

                                binding.sectionG.setVisibility(View.VISIBLE);
                                binding.sectionG.setBackgroundColor(ContextCompat.getColor(
                                        getContext(),
                                        R.color.colorNormalBackground
                                ));
                                binding.titleText.setTextColor(getContext().getColor(R.color.colorWhite));
                                binding.titleText.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
                                binding.titleText.setVisibility(View.VISIBLE);
                                binding.titleText.setText("Calificar");
                                // Grading is enabled only from this point; before it, the title
                                // click does nothing.
                                binding.titleText.setOnClickListener((v1) -> {
                                    checkAnswers(v1);
                                });
                            }

                            return true; // Retorna true porque el drop se manejó correctamente
                        } else {
                            // El destino no es un LinearLayout: vuelve a mostrar la vista arrastrada
                            U4S2_E2Fragment.this.draggedView.setVisibility(View.VISIBLE);
                        }
                        return true;
                    // getResult is false when no listener accepted the drop, so the label is shown
                    // again where it started.
                    case DragEvent.ACTION_DRAG_ENDED:
                        if (!event.getResult()) {
                            U4S2_E2Fragment.this.draggedView.setVisibility(View.VISIBLE);
                        }
                        return true;
                    default:
                        return false;
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = CheckoutDetailsBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Shows the retry banner, whose click undoes every placement and returns the exercise to its
     * start layout.
     */
    public final void showRetryState() {
        binding.labelH.setVisibility(View.GONE);
        binding.sectionG.setVisibility(View.VISIBLE);
        binding.sectionG.setBackgroundColor(ContextCompat.getColor(
                getContext(),
                R.color.colorRetryAgainBackground
        ));

        binding.titleText.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.titleText.setBackground(getContext().getDrawable(R.drawable.background_error_asnwer));
        binding.titleText.setText("Intentalo de nuevo");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row is emptied and given back its dotted border before the labels are
                // returned.
                binding.rowI.removeAllViews();
                binding.rowI.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_dotted_lite_border));
                binding.rowJ.removeAllViews();
                binding.rowJ.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));
                binding.rowK.removeAllViews();
                binding.rowK.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));
                // Emptying the original sections first matters because a label that was never
                // dragged is still attached there, and addView throws for a view that already has
                // a parent.
                binding.sectionC.removeAllViews();
                binding.sectionD.removeAllViews();
                binding.sectionE.removeAllViews();
                binding.sectionC.addView(binding.labelL);
                binding.sectionD.addView(binding.labelM);
                binding.sectionE.addView(binding.labelN);

                // Hides the banner; the next time all three rows are filled, the drop handler sets
                // the grading listener again.
                binding.sectionG.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the success banner; labelH, which is hidden on every drop and retry, becomes visible
     * again here.
     */
    public final void showNextState() {
        binding.labelH.setVisibility(View.VISIBLE);
        binding.sectionG.setVisibility(View.VISIBLE);
        binding.sectionG.setBackgroundColor(ContextCompat.getColor(
                getContext(),
                R.color.colorVeryWellAndQualifyBackground
        ));
        binding.titleText.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.titleText.setVisibility(View.VISIBLE);

        binding.titleText.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleText.setText("Siguiente");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up from the binding root at click time, so it targets the NavController
                // that hosts this fragment.
                NavController navController = Navigation.findNavController(binding.getRoot());
                navController.navigate(R.id.action_u4S2_E2Fragment_to_u4S2_E3Fragment, null);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);
        binding.titleText.setOnClickListener((v) -> {
            // Sin acción hasta que se completen las respuestas
        });
        // Back control that pops this exercise off the navigation stack.
        binding.sectionF.setOnClickListener(view1 -> {
            navController.navigateUp();
        });

        // All three labels share one long-click listener, and all three rows share one drag
        // listener, so any label can go into any row.
        binding.labelL.setOnLongClickListener(answerLongClickListener);
        binding.labelM.setOnLongClickListener(answerLongClickListener);
        binding.labelN.setOnLongClickListener(answerLongClickListener);

        binding.rowI.setOnDragListener(answerDragListener);
        binding.rowJ.setOnDragListener(answerDragListener);
        binding.rowK.setOnDragListener(answerDragListener);
    }

    /**
     * Expects rowI to hold labelN, rowJ labelL and rowK labelM, comparing each row's first child
     * by view ID and stopping at the first mismatch. For example, with labelL in rowI the first
     * check fails and false is returned without looking at rowJ or rowK.
     */
    public final boolean allAnswersMatch() {
        View childAtI = binding.rowI.getChildAt(0);
        if (childAtI == null || childAtI.getId() != binding.labelN.getId()) {
            return false;
        }

        View childAtK = binding.rowJ.getChildAt(0);
        if (childAtK == null || childAtK.getId() != binding.labelL.getId()) {
            return false;
        }

        View childAtL = binding.rowK.getChildAt(0);
        return childAtL != null && childAtL.getId() == binding.labelM.getId();
    }

    /**
     * Called from the grading click; the result only decides which banner state is shown.
     */
    public void checkAnswers(View view) {
        if (allAnswersMatch()) {
            showNextState();
        } else {
            showRetryState();
        }
    }
}
