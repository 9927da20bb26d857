/*
 * Builds a screen that loads a text section and shows the first group's title and its entries in a
 * vertical list, with a footer click that navigates back up. onCreateView looks up every required
 * view, throws if any is absent, wraps them in a RecyclerLayoutBinding, then fills the list
 * through an AnswerAdapter whose listener is a NextButtonUpdater holding this fragment. The fields
 * binding, scene and currentIndex are shared state; allAnswersCorrect reads scene, so it only
 * works after onCreateView has assigned it. The static answersCorrect forwards to
 * allAnswersCorrect for callers that hold only the fragment reference.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene2.fragments;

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

import app.model.Group;
import app.model.Item;
import app.model.TextSection;
import app.base.BaseFragment;
import app.binding.RecyclerLayoutBinding;
import app.scene.adapter.AnswerAdapter;
import app.unit3.scene2.listeners2.NextButtonUpdater;

import com.torvifen.castellaneado.cuatro.R;

import java.util.List;

public class U3E2S2Fragment extends BaseFragment {

    public RecyclerLayoutBinding binding;
    public TextSection scene;
    /**
     * Index into scene.items choosing which group is shown and checked; it starts at 0 and nothing
     * in this class changes it, so the first group is always the one used.
     */
    public int currentIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container; the root must be a ConstraintLayout because it is cast to one when the
        // binding is built.
        View root = inflater.inflate(R.layout.fragment_u3_e2_s2, null, false);

        TextView buttonNext = (TextView) root.findViewById(R.id.buttonNext);
        ConstraintLayout clContent = (ConstraintLayout) root.findViewById(R.id.cl_content);

        ConstraintLayout constraintNext = (ConstraintLayout) root.findViewById(R.id.constraint_next);
        ConstraintLayout constraintback = (ConstraintLayout) root.findViewById(R.id.constraintback);
        Guideline guidelineBoxHorizontalBottom = (Guideline) root.findViewById(R.id.guideline_box_horizontal_bottom);
        Guideline guidelineBoxHorizontalTop = (Guideline) root.findViewById(R.id.guideline_box_horizontal_top);
        Guideline guidelineBoxVerticalEnd = (Guideline) root.findViewById(R.id.guideline_box_vertical_end);
        Guideline guidelineBoxVerticalStart = (Guideline) root.findViewById(R.id.guideline_box_vertical_start);
        Guideline guidelineHorizontalBottom = (Guideline) root.findViewById(R.id.guideline_horizontal_bottom);
        Guideline guidelineHorizontalTop = (Guideline) root.findViewById(R.id.guideline_horizontal_top);
        Guideline guidelineHorizontalTop17 = (Guideline) root.findViewById(R.id.guideline_horizontal_top_17);
        Guideline guidelineHorizontalTop88 = (Guideline) root.findViewById(R.id.guideline_horizontal_top_88);

        Guideline guidelineVerticalEnd = (Guideline) root.findViewById(R.id.guideline_vertical_end);
        Guideline guidelineVerticalStart = (Guideline) root.findViewById(R.id.guideline_vertical_start);
        TextView message = (TextView) root.findViewById(R.id.message);
        RecyclerView recyclerViewU1A8 = (RecyclerView) root.findViewById(R.id.recyclerViewU1A8);
        TextView title = (TextView) root.findViewById(R.id.title);

        TextView titleConversation = (TextView) root.findViewById(R.id.title_conversation);

        // Every looked-up view must be present before the binding is created; if any is missing,
        // the else branch reports it instead of letting a null reach the binding.
        if (buttonNext != null
                && clContent != null
                && constraintNext != null && constraintback != null && guidelineBoxHorizontalBottom != null &&  guidelineBoxHorizontalTop != null &&
                guidelineBoxVerticalEnd != null &&  guidelineBoxVerticalStart != null &&  guidelineHorizontalBottom != null &&  guidelineHorizontalTop != null &&
                guidelineHorizontalTop17 != null &&  guidelineHorizontalTop88 != null &&

                guidelineVerticalEnd != null &&
                guidelineVerticalStart != null &&
                message != null && recyclerViewU1A8 != null && title != null && titleConversation != null) {

            binding = new RecyclerLayoutBinding((ConstraintLayout) root, buttonNext, clContent,constraintNext,constraintback, guidelineBoxHorizontalBottom,guidelineBoxHorizontalTop,
                    guidelineBoxVerticalEnd,guidelineBoxVerticalStart, guidelineHorizontalBottom,guidelineHorizontalTop,guidelineHorizontalTop17,guidelineHorizontalTop88,
                    guidelineVerticalEnd,guidelineVerticalStart, message,recyclerViewU1A8, title,titleConversation);

            // Clicking the binding's footer pops back to the previous destination in the
            // navigation graph.
            binding.footerLayout.setOnClickListener(v -> {
                NavHostFragment.findNavController(U3E2S2Fragment.this).navigateUp();
            });

        } else {
            // Report the first view that could not be found
            int id = buttonNext == null ? R.id.buttonNext
                    : clContent == null ? R.id.cl_content
                    : constraintNext == null ? R.id.constraint_next
                    : constraintback == null ? R.id.constraintback
                    : guidelineBoxHorizontalBottom == null ? R.id.guideline_box_horizontal_bottom
                    : guidelineBoxHorizontalTop == null ? R.id.guideline_box_horizontal_top
                    : guidelineBoxVerticalEnd == null ? R.id.guideline_box_vertical_end
                    : guidelineBoxVerticalStart == null ? R.id.guideline_box_vertical_start
                    : guidelineHorizontalBottom == null ? R.id.guideline_horizontal_bottom
                    : guidelineHorizontalTop == null ? R.id.guideline_horizontal_top
                    : guidelineHorizontalTop17 == null ? R.id.guideline_horizontal_top_17
                    : guidelineHorizontalTop88 == null ? R.id.guideline_horizontal_top_88
                    : guidelineVerticalEnd == null ? R.id.guideline_vertical_end
                    : guidelineVerticalStart == null ? R.id.guideline_vertical_start
                    : message == null ? R.id.message
                    : recyclerViewU1A8 == null ? R.id.recyclerViewU1A8
                    : title == null ? R.id.title
                    : R.id.title_conversation;
            // getResourceName returns the full package:type/entry name, which makes the exception
            // message point to the exact layout id.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The loaded object is cast to TextSection, so a different type here throws
        // ClassCastException before any list setup happens.
        scene = (TextSection) NavigationHelper.loadData(7,requireActivity());
        // scene.items must hold at least one group, otherwise get(0) throws
        // IndexOutOfBoundsException.
        Group group = scene.items.get(currentIndex);
        binding.subtitleText.setText(group.title);
        List<Item> list = group.entries;
        AnswerAdapter adapter = new AnswerAdapter(list,requireActivity());
        // The list's own size is declared independent of adapter content, letting RecyclerView
        // skip re-measuring itself when items change.
        binding.itemList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The listener is set after the adapter is attached and receives this fragment, so the
        // updater can reach the fragment's state.
        adapter.listener = new NextButtonUpdater(U3E2S2Fragment.this);
        return binding.root;
    }
    /**
     * Walks the current group's entries and stops at the first whose explanation differs from its
     * hint, ignoring case; for example "Sí" against "sí" counts as correct. A group with no
     * entries returns true because the loop never runs.
     */
    public final boolean allAnswersCorrect() {
        Group currentSection = scene.items.get(currentIndex);
        boolean allCorrect = true;
        for (Item pregunta : currentSection.entries) {
            if (!pregunta.explanation.equalsIgnoreCase(pregunta.hint)) {
                allCorrect = false;
                break;
            }
        }
        return allCorrect;
    }

    public static boolean answersCorrect(U3E2S2Fragment fragment) {
        return fragment.allAnswersCorrect();
    }

}
