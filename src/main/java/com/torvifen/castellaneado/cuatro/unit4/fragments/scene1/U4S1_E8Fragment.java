/*
 * Runs a fill-in exercise screen with four text fields, a title view that acts as the button, a
 * body panel behind it and a label shown on success. onCreateView inflates the layout and builds
 * the binding that every other method reads. onViewCreated makes the header navigate back, and
 * makes each key event or text change in the four fields call showQualifyButton. Once all four
 * fields hold text, the title becomes a grade button, and checkAnswers decides whether a tap leads
 * to showFinishState or showRetryState. The finish button closes the activity, while the retry
 * button clears the fields and hides the panel so the cycle starts again.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene1;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.LinearFieldsBinding;
import app.util.AfterTextChangedWatcher;
import app.util.DragHelper;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Apart from the binding, the fragment keeps no fields, so the text and visibility of its views
 * are the whole exercise state.
 */
public class U4S1_E8Fragment extends BaseFragment {

    /**
     * Set in onCreateView before the view is returned and read by every other method, so none of
     * them may run before onCreateView has finished; it stays null if a layout lookup throws.
     */
    public LinearFieldsBinding binding;

    /**
     * Runs on every key event and text change from any of the four fields. Until all four pass DragHelper.isEmpty
     * as non-empty it returns early and leaves the body as it was, so a field cleared after the
     * button appeared does not hide it again.
     */
    public static void showQualifyButton(final U4S1_E8Fragment u4S1_e8Fragment) {
        // Hidden on every call, even when the early return below follows, so any edit after a
        // success removes the success label.
        u4S1_e8Fragment.binding.labelText.setVisibility(View.GONE);

        if (DragHelper.isEmpty(u4S1_e8Fragment.binding.nameInput) ||
                DragHelper.isEmpty(u4S1_e8Fragment.binding.phoneInput) ||
                DragHelper.isEmpty(u4S1_e8Fragment.binding.addressInput) ||
                DragHelper.isEmpty(u4S1_e8Fragment.binding.notesInput)) {

            return;

        }

        // From here the panel gets the normal colour and the title is restyled as a grade button;
        // this runs again on every qualifying event, so the listener set below replaces whatever
        // the retry state left on the title.
        u4S1_e8Fragment.binding.bodyLayout.setVisibility(View.VISIBLE);
        u4S1_e8Fragment.binding.bodyLayout.setBackgroundColor(ContextCompat.getColor(u4S1_e8Fragment.requireActivity(), R.color.colorNormalBackground));

        u4S1_e8Fragment.binding.titleText.setTextColor(u4S1_e8Fragment.requireActivity().getColor(R.color.colorWhite));
        u4S1_e8Fragment.binding.titleText.setBackground(u4S1_e8Fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));

        u4S1_e8Fragment.binding.titleText.setVisibility(View.VISIBLE);

        u4S1_e8Fragment.binding.titleText.setText("Calificar");

        // Grading happens only at tap time, so the answers read are those present then: all four
        // correct leads to the finish state, and any one wrong leads to the retry state.
        u4S1_e8Fragment.binding.titleText.setOnClickListener(v -> {
            if (u4S1_e8Fragment.checkAnswers()) {
                u4S1_e8Fragment.showFinishState();
            } else {
                u4S1_e8Fragment.showRetryState();
            }
        });
    }

    /**
     * Swaps the grade listener on the title for one that resets the exercise, and shows the retry
     * colour and text.
     */
    public final void showRetryState() {
        binding.labelText.setVisibility(View.GONE);
        binding.bodyLayout.setVisibility(View.VISIBLE);
        binding.bodyLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.titleText.setText("Intentalo de nuevo");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing each field fires the watcher added in onViewCreated, so
                // showQualifyButton runs for each one; every call hides the label and returns
                // early because at least one field is now empty, which leaves the retry listener
                // on the title until all four are filled again.
                binding.nameInput.setText("");
                binding.phoneInput.setText("");
                binding.addressInput.setText("");
                binding.notesInput.setText("");

                // Hiding the panel ends the retry display; the next time all four fields hold
                // text, showQualifyButton shows it again as the grade button.
                binding.bodyLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reached only when checkAnswers returned true; it reveals the success label and turns the
     * title into a button that closes the host activity.
     */
    public final void showFinishState() {
        binding.labelText.setVisibility(View.VISIBLE);
        binding.bodyLayout.setVisibility(View.VISIBLE);
        binding.bodyLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleText.setText("Finalizar");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole hosting activity rather than navigating up within it.
                requireActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with a null parent and not attached; the fragment framework attaches the
        // returned root itself, and with no parent the layout attributes on the root element are
        // not resolved against the container.
        View view = inflater.inflate(R.layout.fragment_u4_s1_e8, null, false);
        // Every view of the layout is required; the id of the first missing one is reported
        int missingId = R.id.buttonNext;
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            // missingId is advanced before each lookup, so when one returns null the id left in it
            // names exactly the view that failed; for example, if ln_3 is absent the chain stops
            // right after setting missingId to R.id.ln_3.
            missingId = R.id.cl_linear;
            ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(R.id.cl_linear);
            if (clLinear != null) {
                missingId = R.id.constraint_back;
                ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
                if (constraintBack != null) {
                    missingId = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        missingId = R.id.guideline_horizontal_19;
                        Guideline guidelineHorizontal19 = (Guideline) view.findViewById(R.id.guideline_horizontal_19);
                        if (guidelineHorizontal19 != null) {
                            missingId = R.id.guideline_horizontal_29;
                            Guideline guidelineHorizontal29 = (Guideline) view.findViewById(R.id.guideline_horizontal_29);
                            if (guidelineHorizontal29 != null) {
                                missingId = R.id.guideline_horizontal_bottom;
                                Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                if (guidelineHorizontalBottom != null) {
                                    missingId = R.id.guideline_horizontal_top;
                                    Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                    if (guidelineHorizontalTop != null) {
                                        missingId = R.id.guideline_vertical_end;
                                        Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                        if (guidelineVerticalEnd != null) {
                                            missingId = R.id.guideline_vertical_start;
                                            Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                            if (guidelineVerticalStart != null) {
                                                missingId = R.id.ln_1;
                                                LinearLayout ln1 = (LinearLayout) view.findViewById(R.id.ln_1);
                                                if (ln1 != null) {
                                                    missingId = R.id.ln_2;
                                                    LinearLayout ln2 = (LinearLayout) view.findViewById(R.id.ln_2);
                                                    if (ln2 != null) {
                                                        missingId = R.id.ln_3;
                                                        LinearLayout ln3 = (LinearLayout) view.findViewById(R.id.ln_3);
                                                        if (ln3 != null) {
                                                            missingId = R.id.ln_4;
                                                            LinearLayout ln4 = (LinearLayout) view.findViewById(R.id.ln_4);
                                                            if (ln4 != null) {
                                                                missingId = R.id.ln_5;
                                                                LinearLayout ln5 = (LinearLayout) view.findViewById(R.id.ln_5);
                                                                if (ln5 != null) {
                                                                    missingId = R.id.message;
                                                                    TextView message = (TextView) view.findViewById(R.id.message);
                                                                    if (message != null) {
                                                                        missingId = R.id.response1;
                                                                        EditText response1 = (EditText) view.findViewById(R.id.response1);
                                                                        if (response1 != null) {
                                                                            missingId = R.id.response2;
                                                                            EditText response2 = (EditText) view.findViewById(R.id.response2);
                                                                            if (response2 != null) {
                                                                                missingId = R.id.response3;
                                                                                EditText response3 = (EditText) view.findViewById(R.id.response3);
                                                                                if (response3 != null) {
                                                                                    missingId = R.id.response4;
                                                                                    EditText response4 = (EditText) view.findViewById(R.id.response4);
                                                                                    if (response4 != null) {
                                                                                        missingId = R.id.title_conversation;
                                                                                        TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                                                                        if (titleConversation != null) {
                                                                                            // Reached only when every lookup succeeded; the root
                                                                                            // is cast to ConstraintLayout, so the layout's root
                                                                                            // element must be one, and binding is stored before
                                                                                            // its root is returned so onViewCreated can use it.
                                                                                            return (binding = new LinearFieldsBinding((ConstraintLayout) view,
                                                                                                    buttonNext, clLinear, constraintBack, constraintNext,
                                                                                                    guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                                                                                                    guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart,
                                                                                                    ln1, ln2, ln3, ln4,
                                                                                                    ln5, message, response1, response2, response3,
                                                                                                    response4, titleConversation)).rootView;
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
        // Reached only when some lookup returned null; getResourceName gives the full
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once from the view and captured by the header listener below.
        final NavController controller = NavigationHelper.findNavController(view);

        // Until all four fields hold text, a tap on the title has no effect; showQualifyButton
        // installs the real listener.
        binding.titleText.setOnClickListener(v -> {

        });

        binding.headerLayout.setOnClickListener(v -> controller.navigateUp());

        // An OnKeyListener runs before the key reaches the field, so on a key press the check sees
        // the text as it was before that key; returning false lets the field still handle the key.
        binding.nameInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                showQualifyButton(U4S1_E8Fragment.this);
                return false;
            }
        });

        binding.phoneInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                showQualifyButton(U4S1_E8Fragment.this);
                return false;
            }
        });

        binding .addressInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                showQualifyButton(U4S1_E8Fragment.this);
                return false;
            }
        });

        binding.notesInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                showQualifyButton(U4S1_E8Fragment.this);
                return false;
            }
        });

        // Soft keyboards usually send no key events, so text changes also re-evaluate the button.
        TextWatcher qualifyWatcher = new AfterTextChangedWatcher(() -> showQualifyButton(U4S1_E8Fragment.this));
        // One watcher instance is shared by all four fields; it needs no knowledge of which field
        // changed because showQualifyButton always checks all four.
        binding.nameInput.addTextChangedListener(qualifyWatcher);
        binding.phoneInput.addTextChangedListener(qualifyWatcher);
        binding.addressInput.addTextChangedListener(qualifyWatcher);
        binding.notesInput.addTextChangedListener(qualifyWatcher);
    }

    /**
     * Each answer is trimmed and compared ignoring case, and && stops at the first wrong field.
     * Only the second field also maps ú and Ú to plain u and U, so accented and unaccented
     * spellings both pass: " HÚMEDA " trims to "HÚMEDA", becomes "HUMEDA" and matches "humeda".
     */
    public final boolean checkAnswers() {
        return binding.nameInput.getText().toString().trim().equalsIgnoreCase("seco") &&
                binding.phoneInput.getText().toString().trim().replace("ú", "u").replace("Ú", "U").equalsIgnoreCase("humeda") &&
                binding.addressInput.getText().toString().trim().equalsIgnoreCase("ancha") &&
                binding.notesInput.getText().toString().trim().equalsIgnoreCase("amargo");
    }
}
