/*
 * Runs a drag-and-drop fill-in exercise. The user long-presses one of five word tiles (txtAnswer1
 * to txtAnswer5) and drops it onto one of five blank slots (linearAnswer1 to linearAnswer5).
 * onCreateView builds the binding by looking up every view by hand, and onViewCreated then
 * attaches the back button, the slot drag listener and the tile long-click listener. Each drop
 * calls showCheckButton; once every slot holds text, the bottom bar offers grading. Grading leads
 * either to showNextButton, which navigates onward, or to showRetryButton, which clears the slots
 * and shows the tiles again. The binding and draggedView fields hold the state these handlers
 * share.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.FragmentU2S2E8Binding;
import app.util.DragHelper;

public class U2S2E8Fragment extends Fragment {

    /**
     * Assigned only in onCreateView, so every method and listener that reads it needs the view to
     * have been created first.
     */
    public FragmentU2S2E8Binding binding;
    /**
     * The last tile that was long-pressed. The drop and drag-ended handlers make it visible again
     * when its word was not placed.
     */
    public View draggedView;


    /**
     * Hides the success message, then shows the grading button only if all five slots hold text.
     * With four slots filled, nothing changes except the hidden message. The bar is not hidden
     * when a slot is still blank. Each call that finds all slots filled replaces the button's
     * click listener.
     */
    public final void showCheckButton(){

        binding.message.setVisibility(View.GONE);

        // A slot counts as filled when DragHelper.textEquals reports that its text differs from
        // the empty string. All five checks must pass.
        boolean isFilled = !DragHelper.textEquals(binding.linearAnswer1, "") &&
                !DragHelper.textEquals(binding.linearAnswer2, "") &&
                !DragHelper.textEquals(binding.linearAnswer3, "") &&
                !DragHelper.textEquals(binding.linearAnswer4, "") &&
                !DragHelper.textEquals(binding.linearAnswer5, "");

        if(isFilled){

            // The grading, retry and next states reuse the same bar and button and only restyle
            // them, so whichever method ran last decides the colours, the text and the click
            // action.
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Grades at click time rather than at drop time, so it sees the slot contents as they
            // are when the user taps.
            binding.buttonNext.setOnClickListener(v->{
                if(areAnswersCorrect()){

                    showNextButton();
                }else{
                    showRetryButton();
                }
            });
        }
    }

    /**
     * Each check depends on position: slot n must hold its own fixed word, compared without regard
     * to case. For example, "Pones" in slot 1 passes, but swapping "pones" and "pone" between
     * slots 1 and 2 fails. Surrounding whitespace is not trimmed.
     */
    public final boolean areAnswersCorrect(){

        return  binding.linearAnswer1.getText().toString().equalsIgnoreCase("pones") &&
                binding.linearAnswer2.getText().toString().equalsIgnoreCase("pone") &&
                binding.linearAnswer3.getText().toString().equalsIgnoreCase("vienes") &&
                binding.linearAnswer4.getText().toString().equalsIgnoreCase("viene") &&
                binding.linearAnswer5.getText().toString().equalsIgnoreCase("tienes");

    }

    /**
     * Shows the bar in its error style. The button's visibility is not set here, so it stays as
     * the grading step left it (visible). Clicking resets the exercise.
     */
    public final void showRetryButton(){
        binding.message.setVisibility(View.GONE);

        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the bar. It reappears only when later drops fill all five slots again and
                // showCheckButton runs.
                binding.constraintNext.setVisibility(View.GONE);

                // Emptying each slot lets the drop handler's empty-slot test accept new words.
                binding.linearAnswer1.setText("");
                binding.linearAnswer2.setText("");
                binding.linearAnswer3.setText("");
                binding.linearAnswer4.setText("");
                binding.linearAnswer5.setText("");

                // Brings back every tile, whatever its state before, so all five words can be
                // dragged again.
                binding.txtAnswer1.setVisibility(View.VISIBLE);
                binding.txtAnswer2.setVisibility(View.VISIBLE);
                binding.txtAnswer4.setVisibility(View.VISIBLE);
                binding.txtAnswer3.setVisibility(View.VISIBLE);
                binding.txtAnswer5.setVisibility(View.VISIBLE);


            }
        });
    }


    /**
     * Shown only after areAnswersCorrect returns true. It shows the message view and turns the
     * button into forward navigation.
     */
    public final void showNextButton(){

        binding.message.setVisibility(View.VISIBLE);

        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the navigation controller from the root view and follows the action to
                // the next exercise, with no arguments.
                Navigation.findNavController(binding.root).navigate(R.id.action_u2S2E8Fragment_to_u2S2E9Fragment, null);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent and not attached; onCreateView returns it and the fragment adds
        // it to the container.
        View view = inflater.inflate(R.layout.fragment_u2_s2_e8, null, false);

        // Every view of the layout is required; a missing one is reported by its resource name
        int id;
        // Labeled block: each lookup stores its id before the null check. A break therefore leaves
        // id pointing at the first missing view, while the success path returns from inside the
        // block and never reaches the throw below.
        missingId:
        {
            id = R.id.buttonNext;
            TextView buttonNext = (TextView) view.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer1 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_2;
            ConstraintLayout constraintAnswer2 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer2 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_3;
            ConstraintLayout constraintAnswer3 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer3 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_4;
            ConstraintLayout constraintAnswer4 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer4 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_5;
            ConstraintLayout constraintAnswer5 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer5 == null) {
                break missingId;
            }
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(id);
            if (constraintBack == null) {
                break missingId;
            }
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
            if (constraintNext == null) {
                break missingId;
            }
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) {
                break missingId;
            }
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalTop == null) {
                break missingId;
            }
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalEnd == null) {
                break missingId;
            }
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalStart == null) {
                break missingId;
            }
            id = R.id.guideline_box_vertical_start_20;
            Guideline guidelineBoxVerticalStart20 = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalStart20 == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineHorizontalBottom == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop17 == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop88 == null) {
                break missingId;
            }
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineVerticalEnd == null) {
                break missingId;
            }
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineVerticalStart == null) {
                break missingId;
            }
            id = R.id.linear_answer_1;
            TextView linearAnswer1 = (TextView) view.findViewById(id);
            if (linearAnswer1 == null) {
                break missingId;
            }
            id = R.id.linear_answer_2;
            TextView linearAnswer2 = (TextView) view.findViewById(id);
            if (linearAnswer2 == null) {
                break missingId;
            }
            id = R.id.linear_answer_3;
            TextView linearAnswer3 = (TextView) view.findViewById(id);
            if (linearAnswer3 == null) {
                break missingId;
            }
            id = R.id.linear_answer_4;
            TextView linearAnswer4 = (TextView) view.findViewById(id);
            if (linearAnswer4 == null) {
                break missingId;
            }
            id = R.id.linear_answer_5;
            TextView linearAnswer5 = (TextView) view.findViewById(id);
            if (linearAnswer5 == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = (TextView) view.findViewById(id);
            if (message == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = (TextView) view.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.textView11;
            TextView textView11 = (TextView) view.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }
            id = R.id.textView12;
            TextView textView12 = (TextView) view.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }
            id = R.id.textView14;
            TextView textView14 = (TextView) view.findViewById(id);
            if (textView14 == null) {
                break missingId;
            }
            id = R.id.textView3;
            TextView textView3 = (TextView) view.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.textView4;
            TextView textView4 = (TextView) view.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.txt_answer_1;
            TextView txtAnswer1 = (TextView) view.findViewById(id);
            if (txtAnswer1 == null) {
                break missingId;
            }
            id = R.id.txt_answer_2;
            TextView txtAnswer2 = (TextView) view.findViewById(id);
            if (txtAnswer2 == null) {
                break missingId;
            }
            id = R.id.txt_answer_3;
            TextView txtAnswer3 = (TextView) view.findViewById(id);
            if (txtAnswer3 == null) {
                break missingId;
            }
            id = R.id.txt_answer_4;
            TextView txtAnswer4 = (TextView) view.findViewById(id);
            if (txtAnswer4 == null) {
                break missingId;
            }
            id = R.id.txt_answer_5;
            TextView txtAnswer5 = (TextView) view.findViewById(id);
            if (txtAnswer5 == null) {
                break missingId;
            }
            id = R.id.txt_subtitle;
            TextView txtSubtitle = (TextView) view.findViewById(id);
            if (txtSubtitle == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout requires the layout's top view to be one, or a
            // ClassCastException occurs here.
            binding = new FragmentU2S2E8Binding((ConstraintLayout) view,
                    buttonNext, constraintAnswer1, constraintAnswer2, constraintAnswer3,
                    constraintAnswer4, constraintAnswer5, constraintBack, constraintNext,
                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd,
                    guidelineBoxVerticalStart, guidelineBoxVerticalStart20, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88,
                    guidelineVerticalEnd, guidelineVerticalStart, linearAnswer1, linearAnswer2,
                    linearAnswer3, linearAnswer4, linearAnswer5, linearLayout, message,
                    textView, textView11, textView12, textView14, textView3,
                    textView4, txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4,
                    txtAnswer5, txtSubtitle);
            return binding.root;
        }
        // Reached only through a break above. It turns the failing id into its resource name for
        // the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onViewCreated runs after onCreateView has returned the view, so the binding is set here.
        // The controller found from the view is captured for the back button.
        NavController navController = Navigation.findNavController(view);

        binding.constraintBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigateUp();
            }
        });

        // Only the five slots get the drag listener, so only they can accept a drop. The order of
        // registration does not matter.
        binding.linearAnswer1.setOnDragListener(dragListener);
        binding.linearAnswer5.setOnDragListener(dragListener);
        binding.linearAnswer4.setOnDragListener(dragListener);
        binding.linearAnswer3.setOnDragListener(dragListener);
        binding.linearAnswer2.setOnDragListener(dragListener);

        // Each tile starts a drag on long press. The drop handler reads the tile's displayed text,
        // while the clip data comes from the tile's tag.
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer5.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);

    }

    /**
     * Each tile must carry a non-null tag: v.getTag().toString() throws a NullPointerException
     * otherwise.
     */
    public View.OnLongClickListener longClickListener = v -> {
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());

        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};

        // The clip is declared as plain text so that the slots' ACTION_DRAG_STARTED check accepts
        // it.
        ClipData dragData = new ClipData((CharSequence) v.getTag().toString(), mimeTypes, item);

        // The tile v is passed as two of DragHelper.startDrag's arguments. The drop handler casts
        // event.getLocalState() to TextView, so only TextView tiles may use this listener.
        DragHelper.startDrag(v, dragData, v, 0, View.INVISIBLE);

        // Recorded after the drag starts. The drop and end handlers read this field to restore the
        // tile.
        draggedView = v;

        // Returning true consumes the long click.
        return true;
    };

    /**
     * Shared by all five slots. In each event, v is the slot that receives it.
     */
    public View.OnDragListener dragListener = (v, event) -> {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Accepts the drag only when the clip is plain text. Returning false opts this
                // slot out of the rest of the drag.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

            // Entering, moving and exiting need no visual feedback, but each returns true.
            case DragEvent.ACTION_DRAG_ENTERED:

                return true;

            case DragEvent.ACTION_DRAG_LOCATION:

                return true;

            case DragEvent.ACTION_DRAG_EXITED:

                return true;

            // The word comes from the dragged tile's text, not from the clip data.
            case DragEvent.ACTION_DROP:

                TextView cardView = (TextView) event.getLocalState();
                String text = cardView.getText().toString();
                // A slot takes the word only while it is empty. For example, if slot 1 already
                // shows "pones", dropping "viene" there leaves it unchanged and makes the tile
                // visible again so it can be dragged elsewhere.
                if (v instanceof TextView && TextUtils.isEmpty(((TextView) v).getText().toString())) {
                    TextView destinationView = (TextView) v;
                    destinationView.setText(text);
                } else {
                    draggedView.setVisibility(View.VISIBLE);
                }

                // Runs after every drop, accepted or not, so the grading button appears as soon as
                // the fifth slot is filled.
                showCheckButton();

                // Falls through to return true, so the drop is reported as handled even when the
                // slot was occupied. The restore for that case is done above rather than in
                // ACTION_DRAG_ENDED.
                break;

            case DragEvent.ACTION_DRAG_ENDED:

                // getResult is false when no slot handled the drop, for example when the tile was
                // released outside all five slots. The tile is then shown again.
                if (!event.getResult()) {
                    draggedView.setVisibility(View.VISIBLE);
                }

                return true;

            // Unknown actions are reported as not handled.
            default:
                return false;
        }
        return true;
    };

}
