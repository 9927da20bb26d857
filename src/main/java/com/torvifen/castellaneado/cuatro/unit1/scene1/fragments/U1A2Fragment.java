/*
 * Pages through the notes of a text section, one note per page, and lists each note's options.
 * onCreateView checks every expected view, builds a U1A2Binding and loads section 2 as a
 * TextSection. onViewCreated resets currentIndex to 0 and wires forward and back controls, which
 * change currentIndex and call showCurrentPage to redraw. Once currentIndex passes the last note,
 * or there are no notes, showCurrentPage navigates on and passes the whole section in a Bundle.
 * Going back from the first page navigates up instead.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene1.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.lesson.core.ui.binding.U1A2Binding;
import app.model.Note;
import app.model.Option;
import app.model.TextSection;
import app.scene.adapter.DialogAdapter;

import com.torvifen.castellaneado.cuatro.R;

import java.util.List;

public class U1A2Fragment extends BaseFragment
{
        /**
         * Index into unitData.notes of the page on screen. A tap can briefly make it -1 or
         * notes.size(), and the back handler and showCurrentPage treat those values as leaving
         * this screen.
         */
        public int currentIndex = 0;
        /**
         * Section 2, loaded in onCreateView. Its title and description are shown on every page,
         * and its notes supply the pages.
         */
        public TextSection unitData;
        /**
         * Replaced by a new adapter on each page, so it wraps the options of the note currently
         * shown.
         */
        public DialogAdapter adapter;
    public U1A2Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Each lookup first stores its ID in i, so if a view is missing, the throw at the end
        // reports the first ID not found.
        View view = inflater.inflate(R.layout.fragment_u1_a2, null, false);
        int i = R.id.buttonNext;
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null)
        {
            i = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) view.findViewById(R.id.cl_content);
            if (clContent != null)
            {
                i = R.id.constraint_next;
                ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                if (constraintNext != null)
                {
                    i = R.id.constraintback;
                    ConstraintLayout constraintback = view.findViewById(R.id.constraintback);
                    if (constraintback != null)
                    {
                        ConstraintLayout root = (ConstraintLayout) view;
                        i = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guidelineBoxHorizontalBottom != null)
                        {
                            i = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                            if (guidelineBoxHorizontalTop != null)
                            {
                                i = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                if (guidelineBoxVerticalEnd != null)
                                {
                                    i = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                    if (guidelineBoxVerticalStart != null)
                                    {
                                        i = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                        if (guidelineHorizontalBottom != null)
                                        {
                                            i = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                            if (guidelineHorizontalTop != null)
                                            {
                                                i = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = view.findViewById(R.id.guideline_horizontal_top_17);
                                                if (guidelineHorizontalTop17 != null)
                                                {
                                                    i = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                    if (guidelineHorizontalTop88 != null)
                                                    {
                                                        i = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                        if (guidelineVerticalEnd != null)
                                                        {
                                                            i = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                            if (guidelineVerticalStart != null)
                                                            {
                                                                i = R.id.img_child_1;
                                                                ImageView imgChild1 = (ImageView) view.findViewById(R.id.img_child_1);
                                                                if (imgChild1 != null)
                                                                {
                                                                    i = R.id.img_child_2;
                                                                    ImageView imgChild2 = (ImageView) view.findViewById(R.id.img_child_2);
                                                                    if (imgChild2 != null)
                                                                    {
                                                                        i = R.id.img_teacher_1;
                                                                        ImageView imgTeacher1 = (ImageView) view.findViewById(R.id.img_teacher_1);
                                                                        if (imgTeacher1 != null)
                                                                        {
                                                                            i = R.id.recyclerViewU1A2;
                                                                            RecyclerView recyclerViewU1A2 = (RecyclerView) view.findViewById(R.id.recyclerViewU1A2);
                                                                            if (recyclerViewU1A2 != null)
                                                                            {
                                                                                i = R.id.subtitle_conversation;
                                                                                TextView subtitleConversation = (TextView) view.findViewById(R.id.subtitle_conversation);
                                                                                if (subtitleConversation != null)
                                                                                {
                                                                                    i = R.id.title;
                                                                                    TextView title = (TextView) view.findViewById(R.id.title);
                                                                                    if (title != null)
                                                                                    {
                                                                                        i = R.id.title_conversation;
                                                                                        TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                                                                        if (titleConversation != null)
                                                                                        {
                                                                                            // Reached only when all views were found. Both
                                                                                            // binding and unitData are set before the view is
                                                                                            // returned, and onViewCreated and showCurrentPage
                                                                                            // read both fields.
                                                                                            this.binding = new U1A2Binding(root, buttonNext, clContent, constraintNext, constraintback, root, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imgChild1, imgChild2, imgTeacher1, recyclerViewU1A2, subtitleConversation, title, titleConversation);

                                                                                            // The cast assumes section 2 is a TextSection, and
                                                                                            // any other type throws ClassCastException here.
                                                                                            this.unitData = (TextSection) NavigationHelper.loadSection(2, requireActivity());

                                                                                            return binding.a;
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
        // Only reached when a lookup failed. getResourceName turns the ID left in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle)
    {
        // Each time the view is created, including on return from the back stack, paging starts
        // again at the first note.
        this.currentIndex = 0;
        showCurrentPage();
        // Next never checks bounds itself, so stepping past the last note lets showCurrentPage
        // navigate forward. With three notes, a tap on the third page makes currentIndex 3, which
        // is not below the size of 3.
        this.binding.b.setOnClickListener(view1 ->
        {
            currentIndex++;
            showCurrentPage();
        });

        // From the first page the index drops to -1, and the fragment navigates up instead of
        // redrawing, so showCurrentPage never sees a negative index.
        this.binding.d.setOnClickListener(view1 ->
                                          {
            currentIndex--;
            if (currentIndex < 0)
            {
                NavHostFragment.findNavController(this).navigateUp(); // Si el índice es menor que 0, volver a la pantalla anterior
            }
            else
            {
                showCurrentPage();
            }
        });

        // These styles are applied once per view creation and paging does not change them, so the
        // next control looks the same on every page.
        this.binding.c.setVisibility(View.VISIBLE);
        binding.c.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.b.setTextColor(requireActivity().getColor(R.color.colorWhite));
        this.binding.b.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        this.binding.b.setText("Siguiente");
    }

    /**
     * Redraws the page for currentIndex, or leaves the screen when there is no page to show.
     */
    public void showCurrentPage()
    {
        this.binding.k.setText(this.unitData.title);
        List<Note> notes = this.unitData.notes;
        // Leaves for the next destination when notes is null or empty, or when the index has
        // passed the last note. The section travels as a Parcelable under ARG_U1_E2, so
        // TextSection has to be Parcelable for putParcelable to accept it.
        if (notes == null || notes.size() <= 0 || this.currentIndex >= this.unitData.notes.size())
        {
            Bundle bundle = new Bundle();
            bundle.putParcelable("ARG_U1_E2", this.unitData);
            NavHostFragment.findNavController(this).navigate(R.id.action_u1A2Fragment_to_u1E2Fragment, bundle);
            return;
        }
        // The check above keeps currentIndex below notes.size(), and the back handler keeps it
        // from going negative, so get stays in range.
        Note note = this.unitData.notes.get(this.currentIndex);
        List<Option> options = note.options;
        FragmentActivity i = requireActivity();
        // A new adapter is built for each page over that note's options. The activity supplies the
        // context for both the adapter and the layout manager.
        DialogAdapter dialogAdapter = new DialogAdapter(options, i);
        this.adapter = dialogAdapter;
        this.binding.i.setHasFixedSize(true);
        // Orientation 1 is the vertical constant and the layout is not reversed, so options are
        // listed top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(i, 1, false);
        this.binding.i.setLayoutManager(linearLayoutManager);
        this.binding.i.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        this.binding.l.setText(this.unitData.description);
        this.binding.j.setText(note.title);
        // Only the first page (currentIndex 0) uses the u1e1 background and shows binding.f, g and
        // h. Every later page uses u1a2_2 and hides those three views.
        this.binding.e.setBackgroundResource(this.currentIndex == 0 ? R.drawable.u1e1 : R.drawable.u1a2_2);
        this.binding.f.setVisibility(this.currentIndex == 0 ? View.VISIBLE : View.GONE);
        this.binding.g.setVisibility(this.currentIndex == 0 ? View.VISIBLE : View.GONE);
        this.binding.h.setVisibility(this.currentIndex == 0 ? View.VISIBLE : View.GONE);
    }
}
