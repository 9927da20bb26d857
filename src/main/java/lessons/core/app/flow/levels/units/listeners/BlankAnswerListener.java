/*
 * Reacts to each answer reported by AnswerAdapter for the E4 blank-filling page. It reads the
 * entries of the current page from the fragment's activity and does nothing until every entry has
 * a non-empty explanation. It then reveals the body layout with white title text and calls
 * L5U1E4Fragment.checkFragment to choose between two states. On success, a tap on the title
 * navigates to E5. On failure, a tap on the title hides the body again. It reads and changes only
 * the fragment's shared fields and views.
 */
package lessons.core.app.flow.levels.units.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.model.Item;
import app.scene.adapter.AnswerAdapter;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cinco.unit1.fragments.scene1.L5U1E4Fragment;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Once every statement of the current group has an answer, shows Next when all are right and a
 * retry prompt when one is wrong.
 */
public class BlankAnswerListener implements AnswerAdapter.AnswerListener {
    /**
     * Read on every callback for its activity, page index and binding.
     */
    public final L5U1E4Fragment fragment;

    public BlankAnswerListener(L5U1E4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnswered() {
        // pageIndex must be a valid index into items, else get throws IndexOutOfBoundsException;
        // with three entries and one empty explanation, the loop returns before anything changes.
        for (Item item : fragment.activity.items.get(fragment.pageIndex).entries) {
            // TextUtils.isEmpty counts both null and "" as unanswered.
            if (TextUtils.isEmpty(item.explanation)) {
                return;
            }
        }

        // Runs on each call once all entries are filled, so the panel reappears after it was
        // hidden by a retry tap.
        fragment.binding.bodyLayout.setVisibility(View.VISIBLE);
        fragment.binding.titleText.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
        fragment.binding.titleText.setVisibility(View.VISIBLE);
        // The result decides both the colours and the tap action below.
        if (L5U1E4Fragment.checkFragment(fragment)) {
            fragment.binding.bodyLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.titleText.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.titleText.setText("Siguiente");
            // The click listener is replaced on every call, so the latest check decides what a tap
            // on the title does.
            fragment.binding.titleText.setOnClickListener(v -> NavigationHelper.findNavController(fragment.binding.root)
                    .navigate(R.id.action_l5U1E4Fragment_to_l5U1E5Fragment, null));
        } else {
            fragment.binding.bodyLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorRetryAgainBackground));
            fragment.binding.titleText.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_error_asnwer));
            fragment.binding.titleText.setText("Intentalo de nuevo");
            // The answers stay marked; changing one calls onAnswered again.
            fragment.binding.titleText.setOnClickListener(v -> fragment.binding.bodyLayout.setVisibility(View.GONE));
        }
    }
}
