/*
 * Shows a scripted two-speaker dialogue in a list and lets the user page through it. onCreateView
 * binds the required views, throwing with the first missing ID. It then builds a TextSection
 * holding one Note, whose options are the nine lines of the conversation, each tagged with one of
 * two speaker Answers. showCurrentDialogue uses currentIndex to pick a Note and loads its options
 * into the RecyclerView through a fresh DialogAdapter. Once the index runs past the last note, it
 * navigates to the next scene. Two click handlers move currentIndex forward or back, and going
 * below zero leaves the screen.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene2;

import app.util.NavigationHelper;
import app.util.DragHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.GalleryBinding;
import app.model.Answer;
import app.model.Note;
import app.model.Option;
import app.model.TextSection;
import app.model.character.CharacterImage;
import app.scene.adapter.DialogAdapter;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Actividad 4
 */
public class L5U3S2E4Fragment extends BaseFragment {

    public GalleryBinding binding;

    /**
     * Built in onCreateView after the views are bound, and read by showCurrentDialogue for both
     * its notes and its description.
     */
    public TextSection conversation;
    /**
     * Position in conversation.notes. With the single note built here, 0 shows the dialogue and 1
     * already moves on to the next scene.
     */
    public int currentIndex = 0;
    /**
     * Replaced by a new instance on every showCurrentDialogue call.
     */
    public DialogAdapter adapter;

    public L5U3S2E4Fragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and left unattached; the returned root is attached by the
        // fragment machinery.
        View view = inflater.inflate(R.layout.fragment_l5_u3_s2_e4, null, false);
        // Enlazamos las vistas del diseño; si falta alguna se informa su ID
        int id;
        // A failed lookup breaks out with id holding the failing ID. Success returns inside the
        // block, so falling through always means a view is missing.
        missingId:
        {
            id = R.id.buttonNext;
            ImageView buttonNext = (ImageView) view.findViewById(id);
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
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) break missingId;
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalTop == null) break missingId;
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalEnd == null) break missingId;
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalStart == null) break missingId;
            id = R.id.guideline_horizontal_19;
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
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineVerticalEnd == null) break missingId;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineVerticalStart == null) break missingId;
            id = R.id.image_speaker;
            ImageView imageSpeaker = (ImageView) view.findViewById(id);
            if (imageSpeaker == null) break missingId;
            id = R.id.recyclerViewU1A2;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
            if (recyclerView == null) break missingId;
            id = R.id.subitle_conversation;
            TextView subitleConversation = (TextView) view.findViewById(id);
            if (subitleConversation == null) break missingId;
            id = R.id.subtitle_conversation;
            TextView subtitleConversation = (TextView) view.findViewById(id);
            if (subtitleConversation == null) break missingId;
            id = R.id.title;
            TextView title = (TextView) view.findViewById(id);
            if (title == null) break missingId;
            id = R.id.title_conversation;
            TextView titleConversation = (TextView) view.findViewById(id);
            if (titleConversation == null) break missingId;
            // The root must be a ConstraintLayout. Every looked-up view, including unused
            // guidelines, is required by this constructor.
            binding = new GalleryBinding((ConstraintLayout) view, buttonNext,
                    buttonPlay, clLinear, constraintBack, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart,
                    imageSpeaker, recyclerView, subitleConversation, subtitleConversation, title,
                    titleConversation);

            // requireActivity throws if the fragment is not attached. During onCreateView it is
            // attached, and the activity serves as the Context for string lookups.
            Context context = requireActivity();

            conversation = new TextSection();

            conversation.title = context.getString(R.string.unidad_1_actividad_2_titulo);
            // The description is what showCurrentDialogue shows as the subtitle.
            conversation.description = context.getString(R.string.unidad_1_actividad_2_subtitulo);

            // Two speaker objects. Each option below points to one of them, so a single instance
            // is shared by all lines of that speaker.
            Answer characterA = new Answer();
            characterA.text = "KUSI";
            characterA.key = "n_2";
            characterA.extra = CharacterImage.IMAGE_2;
            Answer characterB = new Answer();
            characterB.text = "ANA";
            characterB.key = "ic_child_02";
            characterB.extra = CharacterImage.IMAGE_2;

            // This local list shadows the conversation field, which is why the field is reached
            // through this.conversation further down.
            ArrayList<Note> conversation = new ArrayList<>();
            Note partePrimera = new Note();
            partePrimera.summary = "osas";
            partePrimera.title = "";
            // Options are added in display order, alternating speakers and starting and ending
            // with the first speaker, for nine lines in total.
            ArrayList<Option> bitacora = new ArrayList<>();
            // addOption agrega la opción a la lista y devuelve una opción nueva
            Option option = new Option();
            option.answer = characterA;
            option.label = "Mira estas faldas de verano ¡qué bonitas! ¿Te gustan?";
            option = DragHelper.addOption(bitacora, option);
            option.answer = characterB;
            option.label = "No mucho, me gustan más las faldas largas.";
            option = DragHelper.addOption(bitacora, option);
            option.answer = characterA;
            option.label = "¿Y esta?, ¿Qué te parece la de color negro?";
            option = DragHelper.addOption(bitacora, option);
            option.answer = characterB;
            option.label = "No, no me gusta. Prefiero la de color verde.";
            option = DragHelper.addOption(bitacora, option);
            option.answer = characterA;
            // The embedded newline keeps two sentences in one list entry, so they appear as a
            // single line of dialogue on two rows.
            option.label = "Voy a probarme las dos faldas.\nAna, mira, ¿Cómo me queda la de color negro?";
            option = DragHelper.addOption(bitacora, option);
            option.answer = characterB;
            option.label = "Un poco ancha, ¿no?";
            option = DragHelper.addOption(bitacora, option);
            option.answer = characterA;
            option.label = "¿Y esta verde?";
            option = DragHelper.addOption(bitacora, option);
            option.answer = characterB;
            option.label = "Ésta te queda muy bien, y no están cara.";
            option = DragHelper.addOption(bitacora, option);
            option.answer = characterA;
            option.label = "La compraré.";
            // The final line is added with add directly because no further option is needed after
            // it.
            bitacora.add(option);
            partePrimera.options = bitacora;
            conversation.add(partePrimera);
            // Stores the one-note list on the field; from here on, notes.size() is 1 and bounds
            // the paging.
            this.conversation.notes = conversation;

            return binding.rootView;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        NavigationHelper.findNavController(view);

        // Reset on every view creation, so returning to this screen from the back stack starts the
        // dialogue from the first note again.
        currentIndex = 0;
        showCurrentDialogue();

        // Advance: with one note, the first tap moves the index from 0 to 1, which fails the
        // bounds check and navigates to the next activity.
        binding.image.setOnClickListener(v -> {
            currentIndex++;
            showCurrentDialogue();
        });


        // Back: from index 0 a tap yields -1 and leaves the screen. The -1 is kept, but
        // onViewCreated resets it when the view is rebuilt.
        binding.topPanel.setOnClickListener(v -> {
            currentIndex--;
            if (currentIndex < 0) {
                //Back to Previous Scene
                NavHostFragment.findNavController(this).navigateUp();
            } else {
                showCurrentDialogue();
            }
        });
    }


    public void showCurrentDialogue() {
        // The index must be below the size of a non-null, non-empty notes list. Negative values
        // are not tested here because the back handler never calls this with one. Example: size 1
        // with index 0 shows the note, while index 1 takes the else branch.
        if (conversation.notes != null && conversation.notes.size() > 0 && currentIndex < conversation.notes.size()) {
            Note part = conversation.notes.get(currentIndex);
            List<Option> bitacora = part.options;
            // A new adapter is built for the current note's options on each call, so paging
            // replaces the list contents rather than appending to them.
            adapter = new DialogAdapter(bitacora, requireActivity());
            // Declares that the list's own size does not depend on adapter contents, so content
            // changes do not trigger a relayout of the list itself.
            binding.list.setHasFixedSize(true);
            // Vertical and not reversed, so dialogue lines appear top to bottom in the order they
            // were added.
            RecyclerView.LayoutManager manager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
            binding.list.setLayoutManager(manager);
            binding.list.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // The subtitle always shows the section description, while the title comes from the
            // current note, which is empty for the only note built here.
            binding.subtitle.setText(conversation.description);
            binding.title.setText(part.title);

        } else {
            // Also reached when notes is null or empty. Because onViewCreated calls this
            // immediately, an empty conversation would skip straight to the next scene.
            NavController navController = NavHostFragment.findNavController(this);
            navController.navigate(R.id.action_l5U3S2E4Fragment_to_l5U3S2E5Fragment, null);
        }
    }

}
