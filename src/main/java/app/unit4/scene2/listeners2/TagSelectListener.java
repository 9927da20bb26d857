/*
 * Handles a click for one of twelve choice views laid out as four rows (1 to 4) of three (a, b,
 * c), making this listener's view the only selection in its row. Selection is recorded twice: view
 * tag "1" marks the chosen choice and "0" its two row mates, while DragHelper.applyBackground
 * switches each to the highlight or the plain rounded drawable. After updating the row it hides
 * the success view and, once each row has a choice tagged "1", shows the result panel with a
 * "Calificar" button wired to fragment.onNextClicked. The tags are the state that this final check
 * reads.
 */
package app.unit4.scene2.listeners2;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit4.fragments.scene2.U4S2_E5Fragment;

public class TagSelectListener implements View.OnClickListener {
    /**
     * Fragment whose binding holds all twelve choices and the result controls; its binding must be
     * set when clicks arrive.
     */
    private final U4S2_E5Fragment fragment;
    /**
     * The choice this listener selects; onClick ignores its View argument and always acts on this
     * one.
     */
    private final TextView view;

    public TagSelectListener(U4S2_E5Fragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Highlight and tag are set before the row branch, so even a view matching no choice id
        // still ends up tagged "1" and highlighted, with no row mates cleared.
        DragHelper.applyBackground(fragment,
                R.drawable.background_very_well_asnwer, view);
        view.setTag("1");

        // Each branch clears only the other two choices of the view's row; rows do not affect one
        // another, so selections made in other rows persist.
        if (view.getId() == fragment.binding.choice1a.getId()) {
            fragment.binding.choice1b.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice1b);

            fragment.binding.choice1c.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice1c);
        } else if (view.getId() == fragment.binding.choice1b.getId()) {
            fragment.binding.choice1a.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice1a);

            fragment.binding.choice1c.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice1c);
        } else if (view.getId() == fragment.binding.choice1c.getId()) {
            fragment.binding.choice1a.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice1a);

            fragment.binding.choice1b.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice1b);
        } else if (view.getId() == fragment.binding.choice2a.getId()) {
            fragment.binding.choice2b.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice2b);

            fragment.binding.choice2c.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice2c);
        } else if (view.getId() == fragment.binding.choice2b.getId()) {
            // Example: clicking choice2b tags it "1" above, then tags choice2a "0" here and
            // choice2c "0" below, both redrawn with the plain rounded background.
            fragment.binding.choice2a.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice2a);

            fragment.binding.choice2c.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice2c);
        } else if (view.getId() == fragment.binding.choice2c.getId()) {
            fragment.binding.choice2a.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice2a);

            fragment.binding.choice2b.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice2b);
        } else if (view.getId() == fragment.binding.choice3a.getId()) {
            fragment.binding.choice3b.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice3b);

            fragment.binding.choice3c.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice3c);
        } else if (view.getId() == fragment.binding.choice3b.getId()) {
            fragment.binding.choice3a.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice3a);

            fragment.binding.choice3c.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice3c);
        } else if (view.getId() == fragment.binding.choice3c.getId()) {
            fragment.binding.choice3a.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice3a);

            fragment.binding.choice3b.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice3b);
        } else if (view.getId() == fragment.binding.choice4a.getId()) {
            fragment.binding.choice4b.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice4b);

            fragment.binding.choice4c.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice4c);
        } else if (view.getId() == fragment.binding.choice4b.getId()) {
            fragment.binding.choice4a.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice4a);

            fragment.binding.choice4c.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice4c);
        } else if (view.getId() == fragment.binding.choice4c.getId()) {
            fragment.binding.choice4a.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice4a);

            fragment.binding.choice4b.setTag("0");
            DragHelper.applyBackground(fragment,
                    R.drawable.background_rounded_ligth_blue_corners, fragment.binding.choice4b);
        }

        // Hidden on every selection change, so an earlier success message does not stay on screen
        // after the choices change.
        fragment.binding.successView.setVisibility(View.GONE);

        // show qualification button state
        if ((DragHelper.tagEquals(fragment.binding.choice1a, "1") ||
                DragHelper.tagEquals(fragment.binding.choice1b, "1") || DragHelper.tagEquals(fragment.binding.choice1c, "1")) &&
                (DragHelper.tagEquals(fragment.binding.choice2a, "1") ||
                        DragHelper.tagEquals(fragment.binding.choice2b, "1") || DragHelper.tagEquals(fragment.binding.choice2c, "1")) &&
                (DragHelper.tagEquals(fragment.binding.choice3a, "1") ||
                        DragHelper.tagEquals(fragment.binding.choice3b, "1") || DragHelper.tagEquals(fragment.binding.choice3c, "1")) &&
                (DragHelper.tagEquals(fragment.binding.choice4a, "1") ||
                        DragHelper.tagEquals(fragment.binding.choice4b, "1") || DragHelper.tagEquals(fragment.binding.choice4c, "1"))) {
            // Reached only when every row has at least one choice tagged "1"; with rows 1, 2 and 4
            // chosen but no row-3 choice tagged "1", the panel is left as it was.
            fragment.binding.resultPanel.setVisibility(View.VISIBLE);

            fragment.binding.resultPanel.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.buttonNext.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.buttonNext.setVisibility(View.VISIBLE);
            fragment.binding.buttonNext.setText("Calificar");
            // Grading goes through fragment.onNextClicked; the listener is reassigned on each
            // qualifying click, replacing any earlier one.
            fragment.binding.buttonNext.setOnClickListener(fragment::onNextClicked);
        }
    }
}
