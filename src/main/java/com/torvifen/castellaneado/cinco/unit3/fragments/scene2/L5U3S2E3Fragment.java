/*
 * Builds a screen with four answer fields. onCreateView inflates the layout, looks up each
 * required view by ID and stores them in the public binding, throwing an exception that names the
 * first missing ID. onViewCreated then wires listeners on that binding. One control goes to the
 * next scene and another navigates up. Each of the four answer fields gets its own watcher that
 * receives this fragment. The binding must exist before onViewCreated runs, which holds whenever
 * onCreateView returns normally.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.EditFormBinding;
import app.unit3.scene2.listeners.U3S2E3AnswerWatcher;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Actividad 3
 */
public class L5U3S2E3Fragment extends BaseFragment {

    /**
     * Stays null until every lookup in onCreateView succeeds; onViewCreated reads it without a
     * null check, so it relies on that order.
     */
    public EditFormBinding binding;

    public L5U3S2E3Fragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the view comes back unattached; the fragment machinery attaches
        // the returned root itself.
        View view = inflater.inflate(R.layout.fragment_l5_u3_s2_e3, null, false);
        // Enlazamos las vistas del diseño; si falta alguna se informa su ID
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the ID that
        // failed. The success path returns inside the block, so code after it runs only when a
        // view is missing.
        missingId:
        {
            // Lookups run in this fixed order, so if several views are absent only the first one
            // in this sequence is reported.
            id = R.id.buttonNext;
            TextView buttonNext = (TextView) view.findViewById(id);
            if (buttonNext == null) break missingId;
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(id);
            if (buttonPlay == null) break missingId;
            id = R.id.cl_linear;
            ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(id);
            if (clLinear == null) break missingId;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(id);
            if (constraintBack == null) break missingId;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
            if (constraintNext == null) break missingId;
            id = R.id.edt1;
            EditText edt1 = (EditText) view.findViewById(id);
            if (edt1 == null) break missingId;
            id = R.id.edt2;
            EditText edt2 = (EditText) view.findViewById(id);
            if (edt2 == null) break missingId;
            id = R.id.edt3;
            EditText edt3 = (EditText) view.findViewById(id);
            if (edt3 == null) break missingId;
            id = R.id.edt4;
            EditText edt4 = (EditText) view.findViewById(id);
            if (edt4 == null) break missingId;
            id = R.id.guideline_horizontal_19;
            // The guidelines are not used by any listener but must still be found, because the
            // binding constructor requires every view.
            Guideline guidelineHorizontal19 = (Guideline) view.findViewById(id);
            if (guidelineHorizontal19 == null) break missingId;
            id = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = (Guideline) view.findViewById(id);
            if (guidelineHorizontal29 == null) break missingId;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineHorizontalBottom == null) break missingId;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop == null) break missingId;
            id = R.id.guideline_vertical_84;
            Guideline guidelineVertical84 = (Guideline) view.findViewById(id);
            if (guidelineVertical84 == null) break missingId;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineVerticalEnd == null) break missingId;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineVerticalStart == null) break missingId;
            id = R.id.image_speaker;
            ImageView imageSpeaker = (ImageView) view.findViewById(id);
            if (imageSpeaker == null) break missingId;
            id = R.id.message;
            TextView message = (TextView) view.findViewById(id);
            if (message == null) break missingId;
            id = R.id.subitle_conversation;
            TextView subitleConversation = (TextView) view.findViewById(id);
            if (subitleConversation == null) break missingId;
            id = R.id.title_conversation;
            TextView titleConversation = (TextView) view.findViewById(id);
            if (titleConversation == null) break missingId;
            id = R.id.txt_answer_1;
            TextView txtAnswer1 = (TextView) view.findViewById(id);
            if (txtAnswer1 == null) break missingId;
            id = R.id.txt_answer_2;
            TextView txtAnswer2 = (TextView) view.findViewById(id);
            if (txtAnswer2 == null) break missingId;
            id = R.id.txt_answer_3;
            TextView txtAnswer3 = (TextView) view.findViewById(id);
            if (txtAnswer3 == null) break missingId;
            id = R.id.txt_answer_4;
            TextView txtAnswer4 = (TextView) view.findViewById(id);
            if (txtAnswer4 == null) break missingId;
            // The inflated root must itself be a ConstraintLayout; any other root type fails here
            // with a ClassCastException rather than the missing-view message.
            binding = new EditFormBinding((ConstraintLayout) view,
                    buttonNext, buttonPlay, clLinear, constraintBack,
                    constraintNext, edt1, edt2, edt3, edt4,
                    guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineVertical84, guidelineVerticalEnd,
                    guidelineVerticalStart, imageSpeaker, message, subitleConversation, titleConversation,
                    txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4);
            return binding.root;
        }
        // getResourceName turns the numeric ID into its full resource name, so the exception
        // message names the view instead of showing a bare integer.
        String resourceName = view.getResources().getResourceName(id);
        // Failing here stops the screen at inflation time instead of letting a null view surface
        // later when listeners are attached.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The controller is looked up once from the view and captured by the click lambda below.
        NavController controller = NavigationHelper.findNavController(view);
        /*
         * Definimos que cuando toquemos el botón siguiente se mostrará la siguiente escena
         */
        binding.button.setOnClickListener(v -> openNextScene(controller, v));

        // navigateUp pops this destination and returns to the previous scene in the navigation
        // graph.
        binding.topPanel.setOnClickListener(v -> controller.navigateUp());

        // Each field gets a separate watcher instance, and every watcher is handed this fragment,
        // which gives it access to the public binding.
        binding.answer1.addTextChangedListener(new U3S2E3AnswerWatcher(this));
        binding.answer2.addTextChangedListener(new U3S2E3AnswerWatcher(this));
        binding.answer3.addTextChangedListener(new U3S2E3AnswerWatcher(this));
        binding.answer4.addTextChangedListener(new U3S2E3AnswerWatcher(this));
    }

    /**
     * Función que se ejecuta para mostrar la siguiente escena
     *
     * @param view Es la vista que se encuentra en el fragmento actual
     */
    public static void openNextScene(@NonNull NavController controller, View view) {
        // Navigates through the action to the next activity and passes a null bundle, so the
        // destination receives no arguments.
        controller.navigate(R.id.action_l5U3S2E3Fragment_to_l5U3S2E4Fragment, null);
    }

}
