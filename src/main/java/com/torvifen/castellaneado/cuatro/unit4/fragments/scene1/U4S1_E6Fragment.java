/*
 * Runs a fill-in exercise with four text inputs. Key and text-change listeners call
 * showGradeButton, which hides the body until every input is filled and then turns titleText into
 * a "Calificar" button. Tapping that button runs checkAnswers, which compares each input's trimmed
 * text, ignoring case, with a fixed word, and then calls showNext or showRetry. All three methods
 * reuse the same bodyLayout and titleText, swapping colours, text and click listener, so the last
 * one called decides what titleText does. Every method reads the binding field, which onCreateView
 * must set first.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene1;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.FourFieldFormBinding;
import app.util.AfterTextChangedWatcher;
import app.util.NavigationHelper;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;

public class U4S1_E6Fragment extends BaseFragment
{
    /**
     * Set in onCreateView and read by every other method, including the static showGradeButton
     * through its argument; it is null until the view is created.
     */
    public FourFieldFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with no parent and not attached; the fragment system adds the returned root to
        // the container itself.
        this.binding = FourFieldFormBinding.inflate(inflater, null, false);

        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Looked up once here and captured by the header click listener below.
        final NavController navController = NavigationHelper.findNavController(view);

        // Tapping titleText does nothing until showGradeButton replaces this listener, since a
        // view holds only one click listener at a time.
        this.binding.titleText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Anular este listener
            }
        });

        this.binding.headerLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Goes back one step on the navigation stack rather than to a fixed destination.
                navController.navigateUp();
            }
        });

        // Every key event on any of the four inputs re-runs the fill check. Returning false lets
        // the view handle the event as well.
        this.binding.nameInput.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // onKey fires for both key down and key up, before the view applies the key, so on
                // key down this check still sees the old text; the text watcher below catches the
                // change itself.
                showGradeButton(U4S1_E6Fragment.this);
                return false;
            }
        });

        this.binding.phoneInput.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                showGradeButton(U4S1_E6Fragment.this);
                return false;
            }
        });

        this.binding.addressInput.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                showGradeButton(U4S1_E6Fragment.this);
                return false;
            }
        });

        this.binding.notesInput.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                showGradeButton(U4S1_E6Fragment.this);
                return false;
            }
        });

        // Soft keyboards usually send no key events, so text changes also run the check.
        TextWatcher answerWatcher = new AfterTextChangedWatcher(() -> showGradeButton(U4S1_E6Fragment.this));
        // One watcher instance can serve all four inputs because its callback takes no arguments
        // and rechecks every field.
        this.binding.nameInput.addTextChangedListener(answerWatcher);
        this.binding.phoneInput.addTextChangedListener(answerWatcher);
        this.binding.addressInput.addTextChangedListener(answerWatcher);
        this.binding.notesInput.addTextChangedListener(answerWatcher);
    }

    /**
     * Static and given the fragment so the listeners can call it; each call rebuilds the state
     * from scratch. For example, editing an answer after "Siguiente" hides the label again and
     * turns the button back into "Calificar".
     */
    public static void showGradeButton(U4S1_E6Fragment fragment)
    {
        // Ocultar label
        fragment.binding.labelText.setVisibility(View.GONE);

        if (DragHelper.isEmpty(fragment.binding.nameInput)
                || DragHelper.isEmpty(fragment.binding.phoneInput)
                || DragHelper.isEmpty(fragment.binding.addressInput)
                || DragHelper.isEmpty(fragment.binding.notesInput))
        {
            // With any input still empty, the body and the button inside it stay hidden, so
            // grading cannot start on a partial answer.
            fragment.binding.bodyLayout.setVisibility(View.GONE);
            return;
        }

        // Mostrar el layout de cuerpo
        fragment.binding.bodyLayout.setVisibility(View.VISIBLE);
        fragment.binding.bodyLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));

        fragment.binding.titleText.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
        fragment.binding.titleText.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        fragment.binding.titleText.setVisibility(View.VISIBLE);
        fragment.binding.titleText.setText("Calificar");
        // Replaces the titleText listener on every call; the inputs are read only when the button
        // is tapped, not when it is set up.
        fragment.binding.titleText.setOnClickListener(v ->
        {
            if (fragment.checkAnswers())
            {
                fragment.showNext();
            }
            else
            {
                fragment.showRetry();
            }
        });
    }

    /**
     * Shows the error colours and turns titleText into a reset button; the label stays hidden, so
     * only a correct answer reveals it.
     */
    public final void showRetry()
    {
        // Ocultar label
        this.binding.labelText.setVisibility(View.GONE);

        this.binding.bodyLayout.setVisibility(View.VISIBLE);
        this.binding.bodyLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        this.binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        this.binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        this.binding.titleText.setText("Intentalo de nuevo");
        this.binding.titleText.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // Emptying all four inputs means later showGradeButton calls keep the body hidden
                // until every field is filled again.
                binding.nameInput.setText("");
                binding.phoneInput.setText("");
                binding.addressInput.setText("");
                binding.notesInput.setText("");

                // Hides the body directly so the reset takes effect at once, whatever the text
                // watchers do.
                binding.bodyLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reached only when checkAnswers returns true; the label appears and titleText becomes a
     * forward button.
     */
    public final void showNext()
    {
        // Mostrar label
        this.binding.labelText.setVisibility(View.VISIBLE);

        this.binding.bodyLayout.setVisibility(View.VISIBLE);
        this.binding.bodyLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        this.binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        this.binding.titleText.setVisibility(View.VISIBLE);
        this.binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        this.binding.titleText.setText("Siguiente");
        this.binding.titleText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The controller is found from rootLayout at click time instead of reusing the one
                // from onViewCreated.
                NavController navController = NavigationHelper.findNavController(binding.rootLayout);
                // Goes to U4S1_E7Fragment through this graph action, with no arguments.
                navController.navigate(R.id.action_u4S1_E6Fragment_to_u4S1_E7Fragment, null);
            }
        });
    }

    /**
     * Each field is trimmed and compared with its fixed word, ignoring case, and the result is
     * ANDed into response; because the comparison sits left of &&, all four are always evaluated.
     * Example: " Grande ", "PEQUEÑA", "pequeño", "delgadas" gives true, while "pequeno" without
     * the tilde in the third field gives false.
     */
    public final boolean checkAnswers()
    {
        boolean response = binding.nameInput.getText().toString().trim().equalsIgnoreCase("grande");
        response = binding.phoneInput.getText().toString().trim().equalsIgnoreCase("pequeña") && response;
        response = binding.addressInput.getText().toString().trim().equalsIgnoreCase("pequeño") && response;
        response = binding.notesInput.getText().toString().trim().equalsIgnoreCase("delgadas") && response;

        return response;
    }
}
