/*
 * Shows the answer groups of a TextSection read from the fragment arguments one group at a time,
 * and gives feedback once every entry of the shown group has been filled in. onCreateView builds a
 * RecyclerPanelBinding through a chain of required view lookups, loads unit and calls
 * updateQuestion; onViewCreated then resets position to 0, renders again and wires the forward and
 * back controls. The shared state is position, an index into unit.items. updateQuestion renders
 * the group at that index through an AnswerAdapter, whose onAnswered callback checks completeness,
 * asks isAllCorrect about correctness and restyles the feedback views.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene2.fragments;

import android.os.Bundle;
import android.text.TextUtils;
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
import app.binding.RecyclerPanelBinding;
import app.model.Group;
import app.model.Item;
import app.model.TextSection;
import app.scene.adapter.AnswerAdapter;
import app.ui.listener.U1E8NextListener;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

public class U1E8Fragment extends BaseFragment {

    /**
     * Built in onCreateView; every other method here reads it, so none of them may run before view
     * creation or after a failed lookup.
     */
    public RecyclerPanelBinding binding;
    /**
     * Index of the shown group in unit.items; a title tap raises it by one, a footer tap lowers it
     * by one, and updateQuestion ignores values at or past the end.
     */
    public int position = 0;
    /**
     * Stays null when the arguments lack the key; updateQuestion then returns at once and nothing
     * is rendered, while isAllCorrect has no such guard.
     */
    public TextSection unit;
    /**
     * Holds the same text as the literal key that onCreateView reads unit from.
     */
    public static String ARG_KEY = "ARG_U1_E8";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without container as parent; the root must be a ConstraintLayout for the cast
        // passed to the binding constructor.
        View view = inflater.inflate(R.layout.fragment_u1_e8, null, false);
        // id is reassigned before each lookup, so the final throw names the first missing view,
        // for example R.id.recyclerViewU1A8 if the list is absent.
        int id = R.id.buttonNext;
        TextView buttonNext = view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.cl_content;
            ConstraintLayout clContent = view.findViewById(R.id.cl_content);
            if (clContent != null) {
                id = R.id.constraint_next;
                ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    id = R.id.constraintback;
                    ConstraintLayout constraintback = view.findViewById(R.id.constraintback);
                    if (constraintback != null) {
                        id = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guidelineBoxHorizontalBottom != null) {
                            id = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
                            if (guidelineBoxHorizontalTop != null) {
                                id = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
                                if (guidelineBoxVerticalEnd != null) {
                                    id = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
                                    if (guidelineBoxVerticalStart != null) {
                                        id = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                                        if (guidelineHorizontalBottom != null) {
                                            id = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                                            if (guidelineHorizontalTop != null) {
                                                id = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = view.findViewById(R.id.guideline_horizontal_top_17);
                                                if (guidelineHorizontalTop17 != null) {
                                                    id = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
                                                    if (guidelineHorizontalTop88 != null) {
                                                        id = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                                        if (guidelineVerticalEnd != null) {
                                                            id = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                                                            if (guidelineVerticalStart != null) {
                                                                id = R.id.message;
                                                                TextView message = view.findViewById(R.id.message);
                                                                if (message != null) {
                                                                    id = R.id.recyclerViewU1A8;
                                                                    RecyclerView recyclerViewU1A8 = view.findViewById(R.id.recyclerViewU1A8);
                                                                    if (recyclerViewU1A8 != null) {
                                                                        id = R.id.subtitle_conversation;
                                                                        TextView subtitleConversation = view.findViewById(R.id.subtitle_conversation);
                                                                        if (subtitleConversation != null) {
                                                                            id = R.id.title;
                                                                            TextView title = view.findViewById(R.id.title);
                                                                            if (title != null) {
                                                                                id = R.id.title_conversation;
                                                                                TextView titleConversation = view.findViewById(R.id.title_conversation);
                                                                                if (titleConversation != null) {
                                                                                    // Reached only once all nineteen child views exist;
                                                                                    // the binding must be assigned before
                                                                                    // updateQuestion, which reads its fields.
                                                                                    binding = new app.binding.RecyclerPanelBinding((ConstraintLayout) view,
                                                                                    buttonNext, clContent,
                                                                                    constraintNext, constraintback, guidelineBoxHorizontalBottom,
                                                                                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                                                                                    guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, message,
                                                                                    recyclerViewU1A8, subtitleConversation, title, titleConversation);
                                                                                    // unit is loaded before the updateQuestion call
                                                                                    // below, because that method returns early while
                                                                                    // unit is null.
                                                                                    if (getArguments() != null
                                                                                    && getArguments()
                                                                                    .containsKey(
                                                                                    "ARG_U1_E8")) {
                                                                                        unit = getArguments()
                                                                                        .getParcelable
                                                                                        ("ARG_U1_E8");
                                                                                    }
                                                                                    // This first render uses the default position of 0;
                                                                                    // onViewCreated renders again right after.
                                                                                    updateQuestion();
                                                                                    return binding.getRoot();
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    // AQUI CHEQUEO SI TODAS LAS RESPUESTAS ESTAN CORRECTAS O NO.=========================
    public final boolean isAllCorrect() {

        // Only the group at the current position is checked. Each entry's explanation is compared
        // with its hint, ignoring case, and an empty entry list returns true. Example: "Hola"
        // against "hola" matches, but "hola " does not, because nothing is trimmed.
        Group group = unit.items.get(position);
        for (Item e : group.entries) {
            if (!e.explanation.equalsIgnoreCase(e.hint)) return false;
        }
        return true;
    }
    //AQUI ME AYUDAN COMO ESTAN LAS RESPUESTAS Y PASO AL SIGUIENTE NIVEL.
    public final void updateQuestion() {
        // Returns without touching any view when there is no data or position has moved past the
        // last group. For example, with 3 groups a forward tap from position 2 sets position to 3,
        // and the list keeps showing group 2. Negative positions are not checked here, so callers
        // must keep position at 0 or above.
        if (unit == null || unit.items == null || unit.items.size() <= 0 || position >= unit.items.size())
            return;

        Group entries = unit.items.get(position);

        // Only label2, label1 and list are refreshed here; container, caption and title keep
        // whatever styling and click listener onAnswered last gave them.
        binding.label2.setText(entries.title);
        binding.label1.setText(entries.subtitle);

        // A new adapter is built on each call over the current group's entries, and setAdapter
        // drops the previous adapter along with its listener.
        AnswerAdapter adapter = new AnswerAdapter(entries.entries, requireActivity());
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        binding.list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.listener = new AnswerAdapter.AnswerListener() {

            @Override
            public void onAnswered() {

                // position is read when the callback fires, not when the listener was created, so
                // the range check is repeated here.
                if (position >= unit.items.size())
                    return;
                Group item = unit.items.get(position);
                boolean isStatus = true;
                // TextUtils.isEmpty treats null and "" alike, so feedback waits until every entry
                // has a non-empty explanation; a single blank entry returns with no visible
                // change.
                for (Item entry : item.entries) {
                    if (TextUtils.isEmpty(entry.explanation)) {
                        isStatus = false;
                        break;
                    }
                }

                if (!isStatus)
                    return;
                // The success styling is applied first and overwritten below when any answer is
                // wrong, so the caption stays visible only for a fully correct group.
                binding.container.setVisibility(View.VISIBLE);
                binding.container.setBackgroundColor(ContextCompat.getColor(requireActivity(),
                R.color.colorVeryWellAndQualifyBackground));

                binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
                binding.title.setVisibility(View.VISIBLE);
                binding.caption.setVisibility(View.VISIBLE);
                binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                binding.title.setText("Siguiente");
                // A view holds one click listener, so this replaces the position++ listener set in
                // onViewCreated. From then on a title tap runs U1E8NextListener, in the retry case
                // as well.
                binding.title.setOnClickListener(new U1E8NextListener(U1E8Fragment.this));

                // The retry branch changes colors, background, text and caption visibility but
                // keeps the listener just set.
                if (!isAllCorrect()) {
                    binding.container.setVisibility(View.VISIBLE);
                    binding.caption.setVisibility(View.GONE);
                    binding.container.setBackgroundColor(ContextCompat.getColor(requireActivity(),
                    R.color.colorRetryAgainBackground));
                    binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
                    binding.caption.setVisibility(View.GONE);
                    binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
                    binding.title.setText("Intentalo de nuevo");
                }

            }
        };

    }

    /**
     * Static access to isAllCorrect for callers that hold the fragment, with the same
     * preconditions: a non-null unit and an in-range position.
     */
    public static boolean isFragmentCorrect(U1E8Fragment fragment) {
        return fragment.isAllCorrect();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Resets the index after onCreateView has already rendered group 0, then renders again,
        // which rebuilds the adapter and its listener.
        position = 0;
        updateQuestion();
        // Forward step, in effect only until onAnswered replaces the title listener.
        binding.title.setOnClickListener(v -> {
            position++;
            updateQuestion();
        });

        binding.footer.setOnClickListener(v -> {

            // Example: from position 0 a tap makes it -1 and leaves this screen through the
            // navigation controller; from position 2 it makes it 1 and shows the earlier group.
            position--;
            if (position < 0) { //termino
                NavHostFragment.findNavController(this).navigateUp();
                return;
            }
            updateQuestion();
        });

    }

}
