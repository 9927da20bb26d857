/*
 * Shows one group of a loaded exercise as a vertical list of its entries and tells whether each
 * entry's explanation matches its hint. onCreateView inflates the layout and looks up each
 * required view in turn, throwing with the resource name of the first one absent. Only when all
 * are present does it build the binding, load the exercise, put the current group's texts on
 * screen and attach an AnswerAdapter whose listener is handed this fragment. onViewCreated then
 * resets currentIndex and makes the footer navigate up. isAllCorrect and its static wrapper read
 * exercise and currentIndex, so they need onCreateView to have finished first.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene1.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.RecyclerCardBinding;
import app.model.Group;
import app.model.Item;
import app.model.TextSection;
import app.scene.adapter.AnswerAdapter;
import app.unit3.scene1.listeners.NextButtonUpdater;

import com.torvifen.castellaneado.cuatro.R;

import java.util.List;

/**
 * Holds the binding, the loaded exercise and the index of the shown group as public fields, so
 * code given this fragment, such as the adapter's listener, can reach them.
 */
public class U3E3Fragment extends BaseFragment {

    /**
     * Stays null until onCreateView finds every view; the onViewCreated footer wiring and the text
     * and list setup all dereference it.
     */
    public RecyclerCardBinding binding;
    /**
     * Loaded in onCreateView; isAllCorrect reads it, so calling that before view creation fails on
     * a null reference.
     */
    public TextSection exercise;
    /**
     * Chooses which entry of exercise.items is displayed and checked; onCreateView reads it before
     * onViewCreated sets it back to 0.
     */
    public int currentIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                               ViewGroup container,
                               Bundle savedInstanceState) {

        // Inflating with no parent and attachToRoot false leaves the view detached, so the
        // fragment framework can attach the returned view itself.
        View view = inflater.inflate(R.layout.fragment_u3_e3, null, false);

        // Bind every required view; the id of the first missing one is reported below
        int missingId = R.id.buttonNext;
        // findViewById yields null for an absent id, which the following check catches; a view of
        // a different type would instead fail this cast with a ClassCastException, not the message
        // below.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            // missingId is moved forward before each lookup, so on failure it names the view just
            // searched for; e.g. if buttonNext and cl_content exist but constraint_next does not,
            // it holds R.id.constraint_next when the chain falls through.
            missingId = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) view.findViewById(R.id.cl_content);
            if (clContent != null) {
                missingId = R.id.constraint_next;
                ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    missingId = R.id.constraintback;
                    ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraintback);
                    if (constraintBack != null) {
                        missingId = R.id.guideline_box_horizontal_bottom;
                        Guideline boxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (boxHorizontalBottom != null) {
                            missingId = R.id.guideline_box_horizontal_top;
                            Guideline boxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                            if (boxHorizontalTop != null) {
                                missingId = R.id.guideline_box_vertical_end;
                                Guideline boxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                if (boxVerticalEnd != null) {
                                    missingId = R.id.guideline_box_vertical_start;
                                    Guideline boxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                    if (boxVerticalStart != null) {
                                        missingId = R.id.guideline_horizontal_bottom;
                                        Guideline horizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                        if (horizontalBottom != null) {
                                            missingId = R.id.guideline_horizontal_top;
                                            Guideline horizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                            if (horizontalTop != null) {
                                                missingId = R.id.guideline_horizontal_top_17;
                                                Guideline horizontalTop17 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                if (horizontalTop17 != null) {
                                                    missingId = R.id.guideline_horizontal_top_88;
                                                    Guideline horizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                    if (horizontalTop88 != null) {
                                                        missingId = R.id.guideline_vertical_end;
                                                        Guideline verticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                        if (verticalEnd != null) {
                                                            missingId = R.id.guideline_vertical_start;
                                                            Guideline verticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                            if (verticalStart != null) {
                                                                missingId = R.id.message;
                                                                TextView message = (TextView) view.findViewById(R.id.message);
                                                                if (message != null) {
                                                                    missingId = R.id.recyclerViewU1A8;
                                                                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewU1A8);
                                                                    if (recyclerView != null) {
                                                                        missingId = R.id.subtitle_conversation;
                                                                        TextView subtitleConversation = (TextView) view.findViewById(R.id.subtitle_conversation);
                                                                        if (subtitleConversation != null) {
                                                                            missingId = R.id.title;
                                                                            TextView title = (TextView) view.findViewById(R.id.title);
                                                                            if (title != null) {
                                                                                missingId = R.id.title_conversation;
                                                                                TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                                                                if (titleConversation != null) {
                                                                                    // The layout's root must itself be a
                                                                                    // ConstraintLayout, or this cast throws before any
                                                                                    // binding is made.
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    // The binding is assigned only when all listed views
                                                                                    // exist. onViewCreated dereferences binding, so it depends on
                                                                                    // this method having returned normally.
                                                                                    binding = new RecyclerCardBinding(root, buttonNext, clContent, constraintNext,
                                                                                            constraintBack, boxHorizontalBottom, boxHorizontalTop,
                                                                                            boxVerticalEnd, boxVerticalStart, horizontalBottom,
                                                                                            horizontalTop, horizontalTop17, horizontalTop88,
                                                                                            verticalEnd, verticalStart, message, recyclerView,
                                                                                            subtitleConversation, title, titleConversation);

                                                                                    // The loaded content must be a TextSection, or this
                                                                                    // cast throws; its items list must hold an entry at
                                                                                    // currentIndex.
                                                                                    exercise = (TextSection) NavigationHelper.loadContent(6, requireActivity());
                                                                                    // With currentIndex 0, an empty items list makes get
                                                                                    // throw IndexOutOfBoundsException here.
                                                                                    Group group = exercise.items.get(currentIndex);

                                                                                    // Both texts come from the group at currentIndex,
                                                                                    // the same group isAllCorrect inspects later.
                                                                                    binding.footnoteText.setText(group.title);
                                                                                    binding.subtitleText.setText(group.subtitle);

                                                                                    // The adapter is given group.entries itself, the
                                                                                    // list isAllCorrect iterates for this same group.
                                                                                    List<Item> items = group.entries;

                                                                                    AnswerAdapter adapter = new AnswerAdapter(items,requireActivity());

                                                                                    // Fixed size tells the RecyclerView that adapter
                                                                                    // content changes do not alter its own dimensions,
                                                                                    // so it can skip relayout of itself on such changes.
                                                                                    binding.itemList.setHasFixedSize(true);
                                                                                    binding.itemList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
                                                                                    binding.itemList.setAdapter(adapter);
                                                                                    adapter.notifyDataSetChanged();
                                                                                    // The listener is set after the adapter is attached
                                                                                    // and receives this fragment, giving it access to
                                                                                    // the public fields and isAllCorrect.
                                                                                    adapter.listener = new NextButtonUpdater(this);

                                                                                    return binding.rootView;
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // The exception escapes onCreateView, so binding stays null and onViewCreated is never
        // reached for this view.
        throw new NullPointerException(errorMessage);
    }

    /**
     * Compares case-insensitively, so an explanation "Casa" with hint "casa" passes while "Casa"
     * with "Caza" returns false at once. A group with no entries returns true, and a null
     * explanation throws a NullPointerException.
     */
    public final boolean isAllCorrect() {
        Group group = exercise.items.get(currentIndex);

        // Check if all items in the group have the same explanation and hint
        for (Item item : group.entries) {
            if (!item.explanation.equalsIgnoreCase(item.hint)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Delegates to the instance method, so the same preconditions hold: fragment must be non-null
     * and its exercise already loaded.
     */
    public static boolean isFragmentAllCorrect(U3E3Fragment fragment) {
        return fragment.isAllCorrect();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // onCreateView has already read currentIndex by the time this runs, so this reset affects
        // later reads, such as isAllCorrect, and not the group already on screen.
        currentIndex = 0; // Start from the first group

        // This needs binding from onCreateView. If the layout check failed there, this line is never reached,
        // because creation already threw.
        binding.footerLayout.setOnClickListener(v ->  NavHostFragment.findNavController(this).navigateUp());

    }

}
