/*
 * Runs a five-slot drag-and-drop ordering exercise. The learner long-presses answer text views,
 * drops each one into one of five sentence slots, and then grades the arrangement. The constructor
 * builds one long-click listener and one drag listener, which all five answers and all five slots
 * share. onCreateView fills the binding those listeners later read, and onViewCreated attaches
 * them, so events must not arrive before both have run. The drag listener moves a dropped answer
 * into an empty slot; once every slot holds a view, the bottom button becomes a grading button,
 * which leads either to a next button or to a retry button that empties the slots.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.util.DragHelper;
import app.base.BaseFragment;
import app.main.core.ui.databinding.FragmentL5U3S2E9Binding;
import app.util.NavigationHelper;

/**
 * Keeps the binding and the current dragged view as fields, so the listener objects created in the
 * constructor can reach views that only exist after onCreateView has run.
 */
public class L5U3S2E9Fragment extends BaseFragment {
    /**
     * Null until onCreateView assigns it. The drag listener, onViewCreated, showRetry, showCorrect
     * and isAnswerOrderCorrect all dereference it, so none of them may run before the view is
     * created.
     */
    public FragmentL5U3S2E9Binding binding;

    /**
     * Holds the answer last picked up by a long press; the drag listener makes it visible again
     * whenever a drop does not place it in an empty slot. Each long press overwrites it, so only
     * one drag is tracked at a time.
     */
    public View draggedView;
    /**
     * A single instance serves all five answer views; it is assigned in the constructor and
     * attached in onViewCreated.
     */
    public View.OnLongClickListener longClickListener;
    /**
     * A single instance serves all five sentence slots, so it tells the slots apart only through
     * the view argument each event passes in.
     */
    public View.OnDragListener dragListener;

    /**
     * Navigates along the action to the next exercise with no arguments. onViewCreated uses this
     * as the button's first click action, before any slot is filled.
     */
    public static void navigateNext(NavController navController, View view){
        navController.navigate(R.id.action_l5U3S2E9Fragment_to_l5U3S2E10Fragment, null);
    }

    /**
     * Only builds the two listeners and touches no views, because the binding does not exist yet.
     * The listeners read binding and draggedView when an event fires, not when they are created.
     */
    public L5U3S2E9Fragment(){
        //Creamos un objeto onLongClickListener
        this.longClickListener= new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                //obtenemos los datos a enviar
                ClipData.Item item =new ClipData.Item((CharSequence) view.getTag());

                //creamo una array para los tipos de datos
                String[] arrayTypes= new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN};

                //Se crea el clip
                ClipData dragData= new ClipData(view.getTag().toString(), arrayTypes, item);

                // The view itself goes in as the third argument, and the drop case casts
                // getLocalState() back to a View and moves it, so this argument must be that same
                // answer view. The last argument asks for View.INVISIBLE, and the drag listener
                // restores VISIBLE on every path where the answer is not placed.
                DragHelper.startDrag(view, dragData, view, 0, View.INVISIBLE);

                //Se guarda la vista arrastrada para poder mostrarla de nuevo si no se suelta en un espacio libre
                draggedView=view;

                // Returning true reports the long press as consumed.
                return true;
            }
        };

        this.dragListener=new View.OnDragListener() {
            @Override
            public boolean onDrag(View view, DragEvent dragEvent) {
                // The switch handles the drag events a slot cares about and returns false for any
                // other action.
                switch (dragEvent.getAction()) {

                    case DragEvent.ACTION_DRAG_STARTED:
                        // Accepting only text/plain clips means drags started by the long-click
                        // listener are taken. A drag whose description lacks that type gets false,
                        // and this slot does not act as its drop target.
                        if (dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                            return true;
                        }
                        return false;

                    // Location, enter and exit events are acknowledged with true and change
                    // nothing, so no highlight is drawn while a drag hovers over a slot.
                    case DragEvent.ACTION_DRAG_LOCATION:
                        return true;

                    case DragEvent.ACTION_DRAG_ENTERED:
                        return true;

                    case DragEvent.ACTION_DRAG_EXITED:
                        return true;

                    case DragEvent.ACTION_DROP:
                        // The local state is the answer view the long-click listener passed in.
                        // Its current parent is either its original answer container or another
                        // sentence slot, and it is captured here before the view is moved.
                        View item = (View) dragEvent.getLocalState();
                        ViewGroup owner = (ViewGroup) item.getParent();
                        // All five views registered in onViewCreated are LinearLayouts, so the
                        // else branch is only reached if this listener is set on some other kind
                        // of view.
                        if (view instanceof LinearLayout) {
                            LinearLayout container = (LinearLayout) view;

                            // Only an empty slot takes the answer. Example: dropping an answer
                            // back onto the slot it already sits in finds one child (the invisible
                            // answer itself), so the else branch just makes it visible again where
                            // it was.
                            if (container.getChildCount() == 0) {
                                // Removal from the old parent must come before addView, because a
                                // View that still has a parent cannot be added to another
                                // ViewGroup; addView would throw IllegalStateException.
                                owner.removeView(item);
                                // A sentence slot left empty by this move gets its dotted border back.
                                if (owner == binding.linearPart2Sentence1 || owner == binding.linearPart2Sentence2 || owner == binding.linearPart2Sentence3 || owner == binding.linearPart2Sentence4 || owner == binding.linearPart2Sentence5) {
                                    owner.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                                }
                                // Both this call and setBackground(null) below clear the slot's
                                // background, removing the dotted border that marks the slot as
                                // empty.
                                container.setBackgroundResource(0);
                                container.addView(item);
                                container.setBackground(null);
                                // The answer was hidden when the drag started, so it must be shown
                                // again once it sits in its new slot.
                                item.setVisibility(View.VISIBLE);
                            }else{
                                // The slot is occupied, so nothing moves and the answer reappears
                                // in its previous parent.
                                draggedView.setVisibility(View.VISIBLE);
                            }

                            // Runs after every drop on a slot, whether or not that drop placed
                            // anything, and checks that each of the five slots has a first child.
                            // Example: with four filled slots the check fails at the empty one and
                            // the button stays as it was; the fifth successful drop makes it pass.
                            if(binding.linearPart2Sentence1.getChildAt(0)!=null && binding.linearPart2Sentence2.getChildAt(0)!=null && binding.linearPart2Sentence3.getChildAt(0)!=null && binding.linearPart2Sentence4.getChildAt(0)!=null && binding.linearPart2Sentence5.getChildAt(0)!=null ){
                                // The message stays hidden while grading is pending; only
                                // showCorrect shows it again.
                                binding.message.setVisibility(View.GONE);
                                binding.constraintNext.setVisibility(View.VISIBLE);
                                binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                                binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                                binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                                binding.buttonNext.setVisibility(View.VISIBLE);
                                // From here the button grades instead of navigating. This listener
                                // replaces both the one set in onViewCreated and the reset
                                // listener set by showRetry.
                                binding.buttonNext.setText("Calificar");
                                binding.buttonNext.setOnClickListener(
                                        button -> onCheckClicked(button)
                                );

                            }
                        }else{
                            // A drop on a view that is not a LinearLayout leaves the answer where
                            // it was and shows it again.
                            draggedView.setVisibility(View.VISIBLE);
                        }
                        // Returning true marks the drop as handled, so getResult() is true in the
                        // ENDED event even when the slot was full. Those paths have already
                        // restored visibility themselves.
                        return true;

                    case DragEvent.ACTION_DRAG_ENDED:
                        // getResult() is false when no listener reported the drop as handled, such
                        // as a release outside every slot; the drop case never saw that release,
                        // so this is where the answer is shown again. The event can reach several
                        // slots' listeners, and repeating setVisibility changes nothing further.
                        if (!dragEvent.getResult()) {
                            draggedView.setVisibility(View.VISIBLE);
                        }
                        return true;

                }
                return false;
            };
        };


    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent and attachToRoot false, so the root comes back unattached
        // with no parent layout parameters applied. The root must be a ConstraintLayout for the
        // cast in the binding call below.
        View root=layoutInflater.inflate(R.layout.fragment_l5_u3_s2_e9, null, false);

        // id always holds the resource id of the lookup being attempted. When a findViewById
        // returns null, the nested ifs fall through and the exception names exactly that view.
        int id=R.id.buttonNext;
        // Each lookup casts to the type the binding expects, so a view of another type under this
        // id throws ClassCastException rather than reaching the missing-view exception.
        TextView buttonNext= (TextView) root.findViewById(R.id.buttonNext);
        if(buttonNext!=null){
            id=R.id.buttonPlay;
            ConstraintLayout buttonPlay= (ConstraintLayout) root.findViewById(R.id.buttonPlay);
            if(buttonPlay!=null){
                id=R.id.cl_linear;
                ConstraintLayout clLinear= (ConstraintLayout) root.findViewById(R.id.cl_linear);
                if(clLinear!=null){
                    id=R.id.constraint_answer_1;
                    ConstraintLayout constraintAnswer1= (ConstraintLayout) root.findViewById(R.id.constraint_answer_1);
                    if(constraintAnswer1!=null){
                        id=R.id.constraint_answer_2;
                        ConstraintLayout constraintAnswer2= (ConstraintLayout) root.findViewById(R.id.constraint_answer_2);
                        if(constraintAnswer2!=null){
                            id=R.id.constraint_answer_3;
                            ConstraintLayout constraintAnswer3= (ConstraintLayout) root.findViewById(R.id.constraint_answer_3);
                            if(constraintAnswer3!=null){
                                id=R.id.constraint_answer_4;
                                ConstraintLayout constraintAnswer4= (ConstraintLayout) root.findViewById(R.id.constraint_answer_4);
                                if(constraintAnswer4!=null){
                                    id=R.id.constraint_answer_5;
                                    ConstraintLayout constraintAnswer5= (ConstraintLayout) root.findViewById(R.id.constraint_answer_5);
                                    if(constraintAnswer5!=null){
                                        id=R.id.constraint_back;
                                        ConstraintLayout constraintBack= (ConstraintLayout) root.findViewById(R.id.constraint_back);
                                        if(constraintBack!=null){
                                            id=R.id.constraint_next;
                                            ConstraintLayout constraintNext= (ConstraintLayout) root.findViewById(R.id.constraint_next);
                                            if(constraintNext!=null){
                                                id=R.id.guideline_box_horizontal_bottom;
                                                Guideline guidelineBoxHorizontalBottom= (Guideline) root.findViewById(R.id.guideline_box_horizontal_bottom);
                                                if(guidelineBoxHorizontalBottom!=null){
                                                    id=R.id.guideline_box_horizontal_top;
                                                    Guideline guidelineBoxHorizontalTop= (Guideline) root.findViewById(R.id.guideline_box_horizontal_top);
                                                    if(guidelineBoxHorizontalTop!=null){
                                                        id=R.id.guideline_box_vertical_end;
                                                        Guideline guidelineBoxVerticalEnd= (Guideline) root.findViewById(R.id.guideline_box_vertical_end);
                                                        if(guidelineBoxVerticalEnd!=null){
                                                            id=R.id.guideline_box_vertical_start;
                                                            Guideline guidelineBoxVerticalStart= (Guideline) root.findViewById(R.id.guideline_box_vertical_start);
                                                            if(guidelineBoxVerticalStart!=null){
                                                                id=R.id.guideline_horizontal_19;
                                                                Guideline guidelineHorizontal19= (Guideline) root.findViewById(R.id.guideline_horizontal_19);
                                                                if(guidelineHorizontal19!=null){
                                                                    id=R.id.guideline_horizontal_29;
                                                                    Guideline guidelineHorizontal29= (Guideline) root.findViewById(R.id.guideline_horizontal_29);
                                                                    if(guidelineHorizontal29!=null){
                                                                        id=R.id.guideline_horizontal_bottom;
                                                                        Guideline guidelineHorizontalBottom= (Guideline) root.findViewById(R.id.guideline_horizontal_bottom);
                                                                        if(guidelineHorizontalBottom!=null){
                                                                            id=R.id.guideline_horizontal_top;
                                                                            Guideline guidelineHorizontalTop= (Guideline) root.findViewById(R.id.guideline_horizontal_top);
                                                                            if(guidelineHorizontalTop!=null){
                                                                                id=R.id.guideline_vertical_end;
                                                                                Guideline guidelineVerticalEnd= (Guideline) root.findViewById(R.id.guideline_vertical_end);
                                                                                if(guidelineVerticalEnd!=null){
                                                                                    id=R.id.guideline_vertical_start;
                                                                                    Guideline guidelineVerticalStart= (Guideline) root.findViewById(R.id.guideline_vertical_start);
                                                                                    if(guidelineVerticalStart!=null){
                                                                                        id=R.id.image_speaker;
                                                                                        ImageView imageSpeaker= (ImageView) root.findViewById(R.id.image_speaker);
                                                                                        if(imageSpeaker!=null){
                                                                                            id=R.id.linearLayout;
                                                                                            LinearLayout linearLayout= (LinearLayout) root.findViewById(R.id.linearLayout);
                                                                                            if(linearLayout!=null){
                                                                                                // These five slots are the drop targets.
                                                                                                // isAnswerOrderCorrect and showRetry read them by
                                                                                                // position, taking child 0 of each.
                                                                                                id=R.id.linear_part_2_sentence_1;
                                                                                                LinearLayout linearPart2Sentence1= (LinearLayout) root.findViewById(R.id.linear_part_2_sentence_1);
                                                                                                if(linearPart2Sentence1!=null){
                                                                                                    id=R.id.linear_part_2_sentence_2;
                                                                                                    LinearLayout linearPart2Sentence2= (LinearLayout) root.findViewById(R.id.linear_part_2_sentence_2);
                                                                                                    if(linearPart2Sentence2!=null){
                                                                                                        id=R.id.linear_part_2_sentence_3;
                                                                                                        LinearLayout linearPart2Sentence3= (LinearLayout) root.findViewById(R.id.linear_part_2_sentence_3);
                                                                                                        if(linearPart2Sentence3!=null){
                                                                                                            id=R.id.linear_part_2_sentence_4;
                                                                                                            LinearLayout linearPart2Sentence4= (LinearLayout) root.findViewById(R.id.linear_part_2_sentence_4);
                                                                                                            if(linearPart2Sentence4!=null){
                                                                                                                id=R.id.linear_part_2_sentence_5;
                                                                                                                LinearLayout linearPart2Sentence5= (LinearLayout) root.findViewById(R.id.linear_part_2_sentence_5);
                                                                                                                if(linearPart2Sentence5!=null){
                                                                                                                    id=R.id.ln_1;
                                                                                                                    LinearLayout ln1= (LinearLayout) root.findViewById(R.id.ln_1);
                                                                                                                    if(ln1!=null){
                                                                                                                        id=R.id.ln_2;
                                                                                                                        LinearLayout ln2= (LinearLayout) root.findViewById(R.id.ln_2);
                                                                                                                        if(ln2!=null){
                                                                                                                            id=R.id.ln_3;
                                                                                                                            LinearLayout ln3= (LinearLayout) root.findViewById(R.id.ln_3);
                                                                                                                            if(ln3!=null){
                                                                                                                                id=R.id.ln_4;
                                                                                                                                LinearLayout ln4= (LinearLayout) root.findViewById(R.id.ln_4);
                                                                                                                                if(ln4!=null){
                                                                                                                                    id=R.id.ln_5;
                                                                                                                                    LinearLayout ln5= (LinearLayout) root.findViewById(R.id.ln_5);
                                                                                                                                    if(ln5!=null){
                                                                                                                                        id=R.id.message;
                                                                                                                                        TextView message= (TextView) root.findViewById(R.id.message);
                                                                                                                                        if(message!=null){
                                                                                                                                            id=R.id.title_conversation;
                                                                                                                                            TextView titleConversation= (TextView) root.findViewById(R.id.title_conversation);
                                                                                                                                            if(titleConversation!=null){
                                                                                                                                                // These five answers are the draggable views, and
                                                                                                                                                // each needs a CharSequence tag for the long-click
                                                                                                                                                // listener.
                                                                                                                                                id=R.id.txt_answer_1;
                                                                                                                                                TextView txtAnswer1= (TextView) root.findViewById(R.id.txt_answer_1);
                                                                                                                                                if(txtAnswer1!=null){
                                                                                                                                                    id=R.id.txt_answer_2;
                                                                                                                                                    TextView txtAnswer2= (TextView) root.findViewById(R.id.txt_answer_2);
                                                                                                                                                    if(txtAnswer2!=null){
                                                                                                                                                        id=R.id.txt_answer_3;
                                                                                                                                                        TextView txtAnswer3= (TextView) root.findViewById(R.id.txt_answer_3);
                                                                                                                                                        if(txtAnswer3!=null){
                                                                                                                                                            id=R.id.txt_answer_4;
                                                                                                                                                            TextView txtAnswer4= (TextView) root.findViewById(R.id.txt_answer_4);
                                                                                                                                                            if(txtAnswer4!=null){
                                                                                                                                                                id=R.id.txt_answer_5;
                                                                                                                                                                TextView txtAnswer5= (TextView) root.findViewById(R.id.txt_answer_5);
                                                                                                                                                                if(txtAnswer5!=null){
                                                                                                                                                                    id=R.id.txt_part_1_sentence_1;
                                                                                                                                                                    TextView txtPart1Sentence1= (TextView) root.findViewById(R.id.txt_part_1_sentence_1);
                                                                                                                                                                    if(txtPart1Sentence1!=null){
                                                                                                                                                                        id=R.id.txt_part_1_sentence_2;
                                                                                                                                                                        TextView txtPart1Sentence2= (TextView) root.findViewById(R.id.txt_part_1_sentence_2);
                                                                                                                                                                        if(txtPart1Sentence2!=null){
                                                                                                                                                                            id=R.id.txt_part_1_sentence_3;
                                                                                                                                                                            TextView txtPart1Sentence3= (TextView) root.findViewById(R.id.txt_part_1_sentence_3);
                                                                                                                                                                            if(txtPart1Sentence3!=null){
                                                                                                                                                                                id=R.id.txt_part_1_sentence_4;
                                                                                                                                                                                TextView txtPart1Sentence4= (TextView) root.findViewById(R.id.txt_part_1_sentence_4);
                                                                                                                                                                                if(txtPart1Sentence4!=null){
                                                                                                                                                                                    id=R.id.txt_part_1_sentence_5;
                                                                                                                                                                                    TextView txtPart1Sentence5= (TextView) root.findViewById(R.id.txt_part_1_sentence_5);
                                                                                                                                                                                    if(txtPart1Sentence5!=null){
                                                                                                                                                                                        id=R.id.txt_part_3_sentence_1;
                                                                                                                                                                                        TextView txtPart3Sentence1= (TextView) root.findViewById(R.id.txt_part_3_sentence_1);
                                                                                                                                                                                        if(txtPart3Sentence1!=null){
                                                                                                                                                                                            id=R.id.txt_part_3_sentence_2;
                                                                                                                                                                                            TextView txtPart3Sentence2= (TextView) root.findViewById(R.id.txt_part_3_sentence_2);
                                                                                                                                                                                            if(txtPart3Sentence2!=null){
                                                                                                                                                                                                id=R.id.txt_part_3_sentence_3;
                                                                                                                                                                                                TextView txtPart3Sentence3= (TextView) root.findViewById(R.id.txt_part_3_sentence_3);
                                                                                                                                                                                                if(txtPart3Sentence3!=null){
                                                                                                                                                                                                    id=R.id.txt_part_3_sentence_4;
                                                                                                                                                                                                    TextView txtPart3Sentence4= (TextView) root.findViewById(R.id.txt_part_3_sentence_4);
                                                                                                                                                                                                    if(txtPart3Sentence4!=null){
                                                                                                                                                                                                        id=R.id.txt_part_3_sentence_5;
                                                                                                                                                                                                        TextView txtPart3Sentence5= (TextView) root.findViewById(R.id.txt_part_3_sentence_5);
                                                                                                                                                                                                        if(txtPart3Sentence5!=null){
                                                                                                                                                                                                            // Reached only when every lookup succeeded. The
                                                                                                                                                                                                            // views are passed in the order they were looked up,
                                                                                                                                                                                                            // root first, and the stored binding's root view
                                                                                                                                                                                                            // becomes the fragment's view.
                                                                                                                                                                                                            return (this.binding=new FragmentL5U3S2E9Binding((ConstraintLayout) root, buttonNext, buttonPlay, clLinear, constraintAnswer1, constraintAnswer2, constraintAnswer3, constraintAnswer4, constraintAnswer5, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, linearLayout, linearPart2Sentence1, linearPart2Sentence2, linearPart2Sentence3, linearPart2Sentence4, linearPart2Sentence5, ln1, ln2, ln3, ln4, ln5, message, titleConversation, txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4, txtAnswer5, txtPart1Sentence1, txtPart1Sentence2, txtPart1Sentence3, txtPart1Sentence4, txtPart1Sentence5, txtPart3Sentence1, txtPart3Sentence2, txtPart3Sentence3, txtPart3Sentence4, txtPart3Sentence5)).rootView;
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
        // Example: if constraint_answer_3 is absent, id still holds R.id.constraint_answer_3, and
        // getResourceName puts its full package:id/constraint_answer_3 name into the message. Any
        // missing view ends here, so onCreateView never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Shown after a wrong grade: hides the message, colours the bar for a retry and turns the
     * button into a reset. The slots stay filled until the button is pressed.
     */
    public final void showRetry() {
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The child reference must be taken before removeAllViews; after that call the
                // slot would have nothing left to hand back.
                View view1 = binding.linearPart2Sentence1.getChildAt(0); //obtener el view dentro del linear layout
                binding.linearPart2Sentence1.removeAllViews(); //remover todos los elementos del linear layout
                // Restoring the dotted border gives the slot the same look the drop handler gives
                // it when its answer leaves.
                binding.linearPart2Sentence1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border)); //agregear background al linear layout


                View view2 = binding.linearPart2Sentence2.getChildAt(0);
                binding.linearPart2Sentence2.removeAllViews();
                binding.linearPart2Sentence2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                View view3 = binding.linearPart2Sentence3.getChildAt(0);
                binding.linearPart2Sentence3.removeAllViews();
                binding.linearPart2Sentence3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                View view4 = binding.linearPart2Sentence4.getChildAt(0);
                binding.linearPart2Sentence4.removeAllViews();
                binding.linearPart2Sentence4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                View view5 = binding.linearPart2Sentence5.getChildAt(0);
                binding.linearPart2Sentence5.removeAllViews();
                binding.linearPart2Sentence5.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                // Each view is paired by slot position, not by which answer it is: the view from
                // slot N goes to constraintAnswerN. The slots were already emptied above, so none
                // of these views still has a parent here.
                NavigationHelper.returnToContainer(view1, binding.constraintAnswer1);
                NavigationHelper.returnToContainer(view2, binding.constraintAnswer2);
                NavigationHelper.returnToContainer(view3, binding.constraintAnswer3);
                NavigationHelper.returnToContainer(view4, binding.constraintAnswer4);
                NavigationHelper.returnToContainer(view5, binding.constraintAnswer5);

                // Hiding the bar ends the retry state. The button keeps this reset listener until
                // the next full set of drops swaps in the grading listener.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown after a correct grade: displays the message and turns the button into a next button.
     */
    public final void showCorrect() {
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite)); //text color
        binding.buttonNext.setVisibility(View.VISIBLE); //Hacerlo visible
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer)); //Agregamos imagen de fondo
        binding.buttonNext.setText("Siguiente"); //Agregamos el texto siguiente al boton
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same action as navigateNext, but looks up the controller from the
                // fragment's current root view at click time.
                NavigationHelper.findNavController(getView()).navigate(R.id.action_l5U3S2E9Fragment_to_l5U3S2E10Fragment, null);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The controller is found once from the created view and captured by both lambdas below.
        NavController navController = NavigationHelper.findNavController(view);

        // Initial action: until all five slots are filled, a tap navigates straight to the next
        // exercise. The drop handler later replaces this with grading.
        binding.buttonNext.setOnClickListener(
            (v) -> navigateNext(navController, v)
        );

        // Moves up from this destination through the same controller.
        binding.constraintBack.setOnClickListener(
            view1 -> navController.navigateUp()
        );

        // Only these five answers can start a drag, and only these five slots receive drops. A
        // release anywhere else ends the drag with a false result, which the ENDED case handles.
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);
        binding.txtAnswer5.setOnLongClickListener(longClickListener);
        binding.linearPart2Sentence1.setOnDragListener(dragListener);
        binding.linearPart2Sentence2.setOnDragListener(dragListener);
        binding.linearPart2Sentence3.setOnDragListener(dragListener);
        binding.linearPart2Sentence4.setOnDragListener(dragListener);
        binding.linearPart2Sentence5.setOnDragListener(dragListener);
    }

    /**
     * Precondition: every slot has a child, because getChildAt(0) returns null for an empty slot
     * and getId() would then throw. onCheckClicked is only wired once the drop handler has seen
     * all five slots filled. The checks stop at the first mismatch.
     */
    public final boolean isAnswerOrderCorrect(){
        // The expected order, slot by slot, is answer 3, 1, 2, 4, 5. Example: if slot 1 holds
        // txtAnswer1, this check fails and false comes back without looking at the other slots.
        if(binding.linearPart2Sentence1.getChildAt(0).getId()!=binding.txtAnswer3.getId()){
            return false;
        }
        if(binding.linearPart2Sentence2.getChildAt(0).getId()!=binding.txtAnswer1.getId()){
            return false;
        }
        if(binding.linearPart2Sentence3.getChildAt(0).getId()!=binding.txtAnswer2.getId()){
            return false;
        }
        if(binding.linearPart2Sentence4.getChildAt(0).getId()!=binding.txtAnswer4.getId()){
            return false;
        }
        if(binding.linearPart2Sentence5.getChildAt(0).getId()!=binding.txtAnswer5.getId()){
            return false;
        }
        return true;
    }

    /**
     * Grading entry point from the button. The result decides whether the next state or the retry
     * state is shown, and both replace the button's listener.
     */
    public void onCheckClicked(View view){
        if(isAnswerOrderCorrect()){
            showCorrect();
        } else {
            showRetry();
        }
    }
}
