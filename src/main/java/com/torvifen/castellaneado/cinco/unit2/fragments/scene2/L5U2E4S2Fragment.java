/*
 * Runs a drag-and-drop exercise: the learner long-presses any of 21 answer cards and drops it onto
 * one of six answer slots. onViewCreated puts one shared long-click listener on the cards and one
 * shared drag listener on the slots. Each drop on a slot calls showCheckButton, which reveals a
 * grading button once every slot holds a card. Grading through isAnswerCorrect leads either to
 * showNextState, whose button navigates on, or to showRetryState, whose button moves every card
 * back to its starting container. All methods work through the binding field, so they rely on
 * onCreateView having run first.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.lessons.ui.core.binding.FragmentL5U2S2E4Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;

public class L5U2E4S2Fragment extends BaseFragment {

    /**
     * Set in onCreateView and read by every other method; it holds the six slots, the 21 cards,
     * their 21 home containers and the bottom panel with its button.
     */
    public FragmentL5U2S2E4Binding binding;
    /**
     * Card picked up by the latest long press; the drag listener makes it visible again when a
     * drop does not go into a slot.
     */
    public View draggedView;
    public View.OnLongClickListener longClickListener = view -> {
        // Each card's tag must be a non-null CharSequence, because the cast here and the toString
        // call below would throw otherwise. The tag text becomes both the clip label and its only
        // item, typed as plain text.
        ClipData.Item item = new ClipData.Item(( CharSequence )view.getTag() );
        String[] mimeTypes = { ClipDescription.MIMETYPE_TEXT_PLAIN };

        ClipData clipData = new ClipData( view.getTag().toString(), mimeTypes, item );
        // The dragged view itself travels as the local state of the drag
        DragHelper.startDrag(view, clipData, view, 0, View.INVISIBLE);
        draggedView = view;
        // Returning true consumes the long press.
        return true;
    };
    public View.OnDragListener dragListener = ( view, dragEvent ) -> {
        // The same listener serves all six slots; the view argument is the slot receiving the
        // event.
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning false tells the framework this slot wants no more events for the
                // current drag, so a clip without a plain-text type can never be dropped on it.
                if (!dragEvent.getClipDescription().hasMimeType( ClipDescription.MIMETYPE_TEXT_PLAIN )) return false;
                return true;
            case DragEvent.ACTION_DRAG_ENTERED: return true;
            case DragEvent.ACTION_DRAG_EXITED: return true;
            case DragEvent.ACTION_DROP:
                // The local state is the card passed to startDrag. It is detached from its current
                // parent, either a home container or another slot, because addView rejects a view
                // that still has a parent.
                View draggedViewIn = ( View ) dragEvent.getLocalState();
                ((ViewGroup) draggedViewIn.getParent()).removeView(draggedViewIn);
                // Slots are LinearLayouts, so addView appends: a slot that already holds a card
                // keeps it and gains a second one, and only the first is graded.
                if (view instanceof LinearLayout) {
                    ((LinearLayout) view).addView(draggedViewIn);
                    draggedViewIn.setVisibility(View.VISIBLE);
                    // Rechecked on every drop, so the grading button appears as soon as the sixth
                    // slot is filled.
                    showCheckButton();
                } else {
                    draggedView.setVisibility(View.VISIBLE);
                }
                // Every drop returns true, which makes getResult true in the ACTION_DRAG_ENDED
                // event that follows.
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // A false result means the card was released outside any slot, so draggedView is
                // set visible again in its old parent.
                if (!dragEvent.getResult())
                    draggedView.setVisibility(View.VISIBLE);
                return true;
            case DragEvent.ACTION_DRAG_LOCATION: return true;
            default: return false;

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToParent false leaves attaching the root view to
        // the fragment framework; the binding is kept for the later calls.
        return (binding = FragmentL5U2S2E4Binding.inflate( inflater, null, false )).rootView;
    }

    public final void showCheckButton() {
        // Only presence is checked here: a slot counts as filled when it has at least one child,
        // whether right or wrong.
        boolean primeraRespuesta = binding.linearAnswer1.getChildAt(0) != null;
        boolean segundaRespuesta = binding.linearAnswerS2.getChildAt( 0 ) != null;
        boolean terceraRespuesta = binding.linearAnswerS3.getChildAt( 0 ) != null;
        boolean cuartaRespuesta = binding.linearAnswerS4.getChildAt( 0 ) != null;
        boolean quintaRespuesta = binding.linearAnswerS5.getChildAt( 0 ) != null;
        boolean sextaRespuesta = binding.linearAnswerS6.getChildAt( 0 ) != null;

        // Until all six are filled nothing changes, so the panel keeps whatever state it last had.
        if (primeraRespuesta && segundaRespuesta && terceraRespuesta && cuartaRespuesta
                && quintaRespuesta && sextaRespuesta) {
            binding.constraintNext.setVisibility( View.VISIBLE );
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor( R.color.colorWhite ));
            binding.buttonNext.setBackground(requireActivity().getDrawable( R.drawable.background_very_well_asnwer ));
            binding.buttonNext.setVisibility( View.VISIBLE );
            binding.buttonNext.setText( "Calificar" );
            // A new listener replaces any earlier one each time this runs, including the no-op set
            // in onViewCreated.
            binding.buttonNext.setOnClickListener( view -> {
                if (isAnswerCorrect()) {
                    showNextState();
                } else {
                    showRetryState();
                }
            } );
        }
    }

    /**
     * Shows the retry panel; its button undoes every drop so the exercise can start again.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility( View.VISIBLE );
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor( R.color.colorWhite ));
        binding.buttonNext.setBackground(requireActivity().getDrawable( R.drawable.background_error_asnwer ));
        binding.buttonNext.setText( "Intentalo de nuevo" );
        binding.buttonNext.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slots are emptied first, so every card placed in them loses its parent before it
                // is added again below.
                binding.linearAnswer1.removeAllViews();
                binding.linearAnswer1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                binding.linearAnswerS2.removeAllViews();
                binding.linearAnswerS2.setBackground(requireActivity().getDrawable( R.drawable.background_dotted_lite_border ));
                binding.linearAnswerS3.removeAllViews();
                binding.linearAnswerS3.setBackground(requireActivity().getDrawable( R.drawable.background_dotted_lite_border ));
                binding.linearAnswerS4.removeAllViews();
                binding.linearAnswerS4.setBackground(requireActivity().getDrawable( R.drawable.background_dotted_lite_border ));
                binding.linearAnswerS5.removeAllViews();
                binding.linearAnswerS5.setBackground(requireActivity().getDrawable( R.drawable.background_dotted_lite_border ));
                binding.linearAnswerS6.removeAllViews();
                binding.linearAnswerS6.setBackground(requireActivity().getDrawable( R.drawable.background_dotted_lite_border ));

                // Put every answer card back into its original container
                binding.constraintAnswer1.removeAllViews();
                binding.constraintAnswer2.removeAllViews();
                binding.constraintAnswer3.removeAllViews();
                binding.constraintAnswer4.removeAllViews();
                binding.constraintAnswer5.removeAllViews();
                binding.constraintAnswer6.removeAllViews();
                binding.constraintAnswer7.removeAllViews();
                binding.constraintAnswer8.removeAllViews();
                binding.constraintAnswer9.removeAllViews();

                binding.constraintAnswer10.removeAllViews();
                binding.constraintAnswer11.removeAllViews();
                binding.constraintAnswer12.removeAllViews();
                binding.constraintAnswer13.removeAllViews();
                binding.constraintAnswer14.removeAllViews();
                binding.constraintAnswer15.removeAllViews();

                binding.constraintAnswer16.removeAllViews();
                binding.constraintAnswer17.removeAllViews();
                binding.constraintAnswer18.removeAllViews();
                binding.constraintAnswer19.removeAllViews();
                binding.constraintAnswer20.removeAllViews();
                binding.constraintAnswer21.removeAllViews();


                // Each card goes back to a fixed container, in order through the S1 to S6 groups
                // (4, 4, 3, 4, 3 and 3 cards, 21 in all); for example, constraintAnswer12 receives
                // txtAnswer1S4. Clearing the containers above detaches cards that were never
                // dragged, so none of these cards still has a parent when addView runs.
                binding.constraintAnswer1.addView( binding.txtAnswer1S1 );
                binding.constraintAnswer2.addView( binding.txtAnswer2S1 );
                binding.constraintAnswer3.addView( binding.txtAnswer3S1 );
                binding.constraintAnswer4.addView( binding.txtAnswer4S1 );
                binding.constraintAnswer5.addView( binding.txtAnswer1S2 );
                binding.constraintAnswer6.addView( binding.txtAnswer2S2 );
                binding.constraintAnswer7.addView( binding.txtAnswer3S2 );
                binding.constraintAnswer8.addView( binding.txtAnswer4S2 );
                binding.constraintAnswer9.addView( binding.txtAnswer1S3 );

                binding.constraintAnswer10.addView( binding.txtAnswer2S3 );
                binding.constraintAnswer11.addView( binding.txtAnswer3S3 );
                binding.constraintAnswer12.addView( binding.txtAnswer1S4 );
                binding.constraintAnswer13.addView( binding.txtAnswer2S4 );
                binding.constraintAnswer14.addView( binding.txtAnswer3S4 );
                binding.constraintAnswer15.addView( binding.txtAnswer4S4 );

                binding.constraintAnswer16.addView( binding.txtAnswer1S5 );
                binding.constraintAnswer17.addView( binding.txtAnswer2S5 );
                binding.constraintAnswer18.addView( binding.txtAnswer3S5 );
                binding.constraintAnswer19.addView( binding.txtAnswer1S6 );
                binding.constraintAnswer20.addView( binding.txtAnswer2S6 );
                binding.constraintAnswer21.addView( binding.txtAnswer3S6 );

                // Hiding the panel hides the grading button until showCheckButton sees six filled
                // slots again.
                binding.constraintNext.setVisibility( View.INVISIBLE );
            }
        } );
    }

    /**
     * Shows the success panel; its button moves on to the next exercise through the navigation
     * action.
     */
    public final void showNextState() {
        binding.constraintNext.setVisibility( View.VISIBLE );
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor( R.color.colorWhite ));
        binding.buttonNext.setVisibility( View.VISIBLE );
        binding.buttonNext.setBackground(requireActivity().getDrawable( R.drawable.background_very_well_asnwer ));
        binding.buttonNext.setText( "Siguiente" );
        binding.buttonNext.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationHelper.findNavController(binding.rootView).navigate( R.id.action_l5U2E4S2Fragment_to_l5U2E5S2Fragment, null );
            }
        } );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every card shares one long-click listener, so any card can be dragged into any slot.
        binding.txtAnswer1S1.setOnLongClickListener( longClickListener );
        binding.txtAnswer2S1.setOnLongClickListener( longClickListener );
        binding.txtAnswer3S1.setOnLongClickListener( longClickListener );
        binding.txtAnswer4S1.setOnLongClickListener( longClickListener );
        binding.txtAnswer1S2.setOnLongClickListener( longClickListener );
        binding.txtAnswer2S2.setOnLongClickListener( longClickListener );
        binding.txtAnswer3S2.setOnLongClickListener( longClickListener );
        binding.txtAnswer4S2.setOnLongClickListener( longClickListener );
        binding.txtAnswer1S3.setOnLongClickListener( longClickListener );

        binding.txtAnswer2S3.setOnLongClickListener( longClickListener );
        binding.txtAnswer3S3.setOnLongClickListener( longClickListener );
        binding.txtAnswer1S4.setOnLongClickListener( longClickListener );
        binding.txtAnswer2S4.setOnLongClickListener( longClickListener );
        binding.txtAnswer3S4.setOnLongClickListener( longClickListener );
        binding.txtAnswer4S4.setOnLongClickListener( longClickListener );

        binding.txtAnswer1S5.setOnLongClickListener( longClickListener );
        binding.txtAnswer2S5.setOnLongClickListener( longClickListener );
        binding.txtAnswer3S5.setOnLongClickListener( longClickListener );
        binding.txtAnswer1S6.setOnLongClickListener( longClickListener );
        binding.txtAnswer2S6.setOnLongClickListener( longClickListener );
        binding.txtAnswer3S6.setOnLongClickListener( longClickListener );

        // Only these six slots get the drag listener, so only they can accept a drop.
        binding.linearAnswer1.setOnDragListener( dragListener );
        binding.linearAnswerS2.setOnDragListener( dragListener );
        binding.linearAnswerS3.setOnDragListener( dragListener );
        binding.linearAnswerS4.setOnDragListener( dragListener );
        binding.linearAnswerS5.setOnDragListener( dragListener );
        binding.linearAnswerS6.setOnDragListener( dragListener );

        // Starts as a no-op; showCheckButton installs the grading listener once all slots are
        // filled.
        binding.buttonNext.setOnClickListener( v -> {

        } );

        // The back control leaves this screen, using the nav controller found from the root view.
        binding.constraintBack.setOnClickListener( v -> { NavigationHelper.findNavController(view).navigateUp(); } );
    }

    // Each drop slot must hold its expected answer card
    public final boolean isAnswerCorrect() {
        // An empty slot counts as a wrong answer, since a card can be moved out of a slot after
        // the grading listener is installed. Only the first child of each slot is compared, by
        // view id.
        if (binding.linearAnswer1.getChildCount() == 0 || binding.linearAnswerS2.getChildCount() == 0
                || binding.linearAnswerS3.getChildCount() == 0 || binding.linearAnswerS4.getChildCount() == 0
                || binding.linearAnswerS5.getChildCount() == 0 || binding.linearAnswerS6.getChildCount() == 0) return false;
        // Worked case: if slot S3's first child is txtAnswer1S3 instead of txtAnswer2S3, the check
        // for that slot returns false and the click shows the retry state. Only six matching view
        // ids reach true.
        if (binding.linearAnswer1.getChildAt( 0 ).getId() != binding.txtAnswer4S1.getId()) return false;
        if (binding.linearAnswerS2.getChildAt( 0 ).getId() != binding.txtAnswer4S2.getId()) return false;
        if (binding.linearAnswerS3.getChildAt( 0 ).getId() != binding.txtAnswer2S3.getId()) return false;
        if (binding.linearAnswerS4.getChildAt( 0 ).getId() != binding.txtAnswer3S4.getId()) return false;;
        if (binding.linearAnswerS5.getChildAt( 0 ).getId() != binding.txtAnswer2S5.getId()) return false;
        if (binding.linearAnswerS6.getChildAt( 0 ).getId() != binding.txtAnswer3S6.getId()) return false;

        return true;
    }
}
