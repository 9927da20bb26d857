/*
 * Runs one exercise screen with sixteen text fields, checked in pairs, where the learner types
 * Spanish opening and closing exclamation and question marks. onCreateView inflates the layout,
 * finds every view the binding needs and builds an exercise section with three prompts.
 * onViewCreated then gives each field a watcher, and every watcher re-reads all sixteen fields on
 * each edit. Once none is empty, a grading button appears; its click runs the mark check and
 * switches the bottom panel to a retry or a finish state. The lifecycle callbacks share one player
 * field and stop and free it through releasePlayer whenever it holds a player.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene1;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.base.BaseFragment;
import app.core.common.ui.binding.L5U2E12Binding;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

/**
 * State lives in three public fields: the binding set in onCreateView, the section and the player.
 * Every method that reads binding dereferences it without a null check, so none of them may run
 * before onCreateView has returned.
 */
public class L5U2E12Fragment extends BaseFragment {
    /**
     * Assigned only after every required view has been found; if any lookup fails, onCreateView
     * throws before this assignment, so the field keeps its earlier value.
     */
    public L5U2E12Binding binding;
    /**
     * Replaced with a new object on each onCreateView call and filled there with a title, a
     * description and three questions.
     */
    public ExerciseSection section;
    /**
     * Every use goes through releasePlayer, which checks it for null first, so the field may stay
     * null for the whole life of the screen.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so no container layout params are
        // applied here and the framework attaches the returned root itself. The root is later cast
        // to ConstraintLayout, so the layout's top element must be that type or the binding step
        // throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_l5_u2_s1_e12, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id = R.id.buttonNext;
        // id is set to each resource ID just before that view's lookup, so a null result leaves id
        // naming the view that was missing. For example, if editText3 is absent, every later
        // branch is skipped and id still holds R.id.editText3 when the exception is built.
        TextView buttonNext = view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.buttonPlay;
            // buttonPlay is required here even though no other method in this class reads it;
            // removing it from the layout still makes onCreateView throw.
            ConstraintLayout buttonPlay = view.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                id = R.id.constraint_back;
                ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
                if (constraintBack != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        // The sixteen fields are looked up in resource-name order: 1, then 10 to
                        // 16, then 2 to 9. This order only decides which ID is reported when
                        // several are missing, and the fields are passed to the binding
                        // constructor in the same order.
                        id = R.id.editText1;
                        EditText editText1 = view.findViewById(R.id.editText1);
                        if (editText1 != null) {
                            id = R.id.editText10;
                            EditText editText10 = view.findViewById(R.id.editText10);
                            if (editText10 != null) {
                                id = R.id.editText11;
                                EditText editText11 = view.findViewById(R.id.editText11);
                                if (editText11 != null) {
                                    id = R.id.editText12;
                                    EditText editText12 = view.findViewById(R.id.editText12);
                                    if (editText12 != null) {
                                        id = R.id.editText13;
                                        EditText editText13 = view.findViewById(R.id.editText13);
                                        if (editText13 != null) {
                                            id = R.id.editText14;
                                            EditText editText14 = view.findViewById(R.id.editText14);
                                            if (editText14 != null) {
                                                id = R.id.editText15;
                                                EditText editText15 = view.findViewById(R.id.editText15);
                                                if (editText15 != null) {
                                                    id = R.id.editText16;
                                                    EditText editText16 = view.findViewById(R.id.editText16);
                                                    if (editText16 != null) {
                                                        id = R.id.editText2;
                                                        EditText editText2 = view.findViewById(R.id.editText2);
                                                        if (editText2 != null) {
                                                            id = R.id.editText3;
                                                            EditText editText3 = view.findViewById(R.id.editText3);
                                                            if (editText3 != null) {
                                                                id = R.id.editText4;
                                                                EditText editText4 = view.findViewById(R.id.editText4);
                                                                if (editText4 != null) {
                                                                    id = R.id.editText5;
                                                                    EditText editText5 = view.findViewById(R.id.editText5);
                                                                    if (editText5 != null) {
                                                                        id = R.id.editText6;
                                                                        EditText editText6 = view.findViewById(R.id.editText6);
                                                                        if (editText6 != null) {
                                                                            id = R.id.editText7;
                                                                            EditText editText7 = view.findViewById(R.id.editText7);
                                                                            if (editText7 != null) {
                                                                                id = R.id.editText8;
                                                                                EditText editText8 = view.findViewById(R.id.editText8);
                                                                                if (editText8 != null) {
                                                                                    id = R.id.editText9;
                                                                                    EditText editText9 = view.findViewById(R.id.editText9);
                                                                                    if (editText9 != null) {
                                                                                        // Guideline is a ConstraintLayout helper that
                                                                                        // positions other views and draws nothing. These
                                                                                        // sixteen guidelines are required only because the
                                                                                        // binding constructor takes them, and no other
                                                                                        // method here reads them.
                                                                                        id = R.id.guideline_box_horizontal_bottom;
                                                                                        Guideline boxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
                                                                                        if (boxHorizontalBottom != null) {
                                                                                            id = R.id.guideline_box_horizontal_top;
                                                                                            Guideline boxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
                                                                                            if (boxHorizontalTop != null) {
                                                                                                id = R.id.guideline_box_vertical_end;
                                                                                                Guideline boxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
                                                                                                if (boxVerticalEnd != null) {
                                                                                                    id = R.id.guideline_box_vertical_mid_45;
                                                                                                    Guideline boxVerticalMid45 = view.findViewById(R.id.guideline_box_vertical_mid_45);
                                                                                                    if (boxVerticalMid45 != null) {
                                                                                                        id = R.id.guideline_box_vertical_mid_50;
                                                                                                        Guideline boxVerticalMid50 = view.findViewById(R.id.guideline_box_vertical_mid_50);
                                                                                                        if (boxVerticalMid50 != null) {
                                                                                                            id = R.id.guideline_box_vertical_mid_55;
                                                                                                            Guideline boxVerticalMid55 = view.findViewById(R.id.guideline_box_vertical_mid_55);
                                                                                                            if (boxVerticalMid55 != null) {
                                                                                                                id = R.id.guideline_box_vertical_start;
                                                                                                                Guideline boxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
                                                                                                                if (boxVerticalStart != null) {
                                                                                                                    id = R.id.guideline_box_vertical_start_15;
                                                                                                                    Guideline boxVerticalStart15 = view.findViewById(R.id.guideline_box_vertical_start_15);
                                                                                                                    if (boxVerticalStart15 != null) {
                                                                                                                        id = R.id.guideline_horizontal_19;
                                                                                                                        Guideline horizontal19 = view.findViewById(R.id.guideline_horizontal_19);
                                                                                                                        if (horizontal19 != null) {
                                                                                                                            id = R.id.guideline_horizontal_29;
                                                                                                                            Guideline horizontal29 = view.findViewById(R.id.guideline_horizontal_29);
                                                                                                                            if (horizontal29 != null) {
                                                                                                                                id = R.id.guideline_horizontal_bottom;
                                                                                                                                Guideline horizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                                                                                                                                if (horizontalBottom != null) {
                                                                                                                                    id = R.id.guideline_horizontal_top;
                                                                                                                                    Guideline horizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                                                                                                                                    if (horizontalTop != null) {
                                                                                                                                        id = R.id.guideline_horizontal_top_17;
                                                                                                                                        Guideline horizontalTop17 = view.findViewById(R.id.guideline_horizontal_top_17);
                                                                                                                                        if (horizontalTop17 != null) {
                                                                                                                                            id = R.id.guideline_horizontal_top_88;
                                                                                                                                            Guideline horizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
                                                                                                                                            if (horizontalTop88 != null) {
                                                                                                                                                id = R.id.guideline_vertical_end;
                                                                                                                                                Guideline verticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                                                                                                                                if (verticalEnd != null) {
                                                                                                                                                    id = R.id.guideline_vertical_start;
                                                                                                                                                    Guideline verticalStart = view.findViewById(R.id.guideline_vertical_start);
                                                                                                                                                    if (verticalStart != null) {
                                                                                                                                                        // imageSpeaker, like buttonPlay, is looked up and
                                                                                                                                                        // stored in the binding but not used by any other
                                                                                                                                                        // method in this class.
                                                                                                                                                        id = R.id.image_speaker;
                                                                                                                                                        ImageView imageSpeaker = view.findViewById(R.id.image_speaker);
                                                                                                                                                        if (imageSpeaker != null) {
                                                                                                                                                            // The eight LinearLayouts are, like the guidelines,
                                                                                                                                                            // passed to the binding without being read anywhere
                                                                                                                                                            // else in this class.
                                                                                                                                                            id = R.id.ln1;
                                                                                                                                                            LinearLayout ln1 = view.findViewById(R.id.ln1);
                                                                                                                                                            if (ln1 != null) {
                                                                                                                                                                id = R.id.ln2;
                                                                                                                                                                LinearLayout ln2 = view.findViewById(R.id.ln2);
                                                                                                                                                                if (ln2 != null) {
                                                                                                                                                                    id = R.id.ln3;
                                                                                                                                                                    LinearLayout ln3 = view.findViewById(R.id.ln3);
                                                                                                                                                                    if (ln3 != null) {
                                                                                                                                                                        id = R.id.ln4;
                                                                                                                                                                        LinearLayout ln4 = view.findViewById(R.id.ln4);
                                                                                                                                                                        if (ln4 != null) {
                                                                                                                                                                            id = R.id.ln5;
                                                                                                                                                                            LinearLayout ln5 = view.findViewById(R.id.ln5);
                                                                                                                                                                            if (ln5 != null) {
                                                                                                                                                                                id = R.id.ln6;
                                                                                                                                                                                LinearLayout ln6 = view.findViewById(R.id.ln6);
                                                                                                                                                                                if (ln6 != null) {
                                                                                                                                                                                    id = R.id.ln7;
                                                                                                                                                                                    LinearLayout ln7 = view.findViewById(R.id.ln7);
                                                                                                                                                                                    if (ln7 != null) {
                                                                                                                                                                                        id = R.id.ln8;
                                                                                                                                                                                        LinearLayout ln8 = view.findViewById(R.id.ln8);
                                                                                                                                                                                        if (ln8 != null) {
                                                                                                                                                                                            // The text views txt_1 to txt_8 and txt_indicator
                                                                                                                                                                                            // close the chain. Reaching a non-null txtIndicator
                                                                                                                                                                                            // means every earlier lookup succeeded.
                                                                                                                                                                                            id = R.id.txt_1;
                                                                                                                                                                                            TextView txt1 = view.findViewById(R.id.txt_1);
                                                                                                                                                                                            if (txt1 != null) {
                                                                                                                                                                                                id = R.id.txt_2;
                                                                                                                                                                                                TextView txt2 = view.findViewById(R.id.txt_2);
                                                                                                                                                                                                if (txt2 != null) {
                                                                                                                                                                                                    id = R.id.txt_3;
                                                                                                                                                                                                    TextView txt3 = view.findViewById(R.id.txt_3);
                                                                                                                                                                                                    if (txt3 != null) {
                                                                                                                                                                                                        id = R.id.txt_4;
                                                                                                                                                                                                        TextView txt4 = view.findViewById(R.id.txt_4);
                                                                                                                                                                                                        if (txt4 != null) {
                                                                                                                                                                                                            id = R.id.txt_5;
                                                                                                                                                                                                            TextView txt5 = view.findViewById(R.id.txt_5);
                                                                                                                                                                                                            if (txt5 != null) {
                                                                                                                                                                                                                id = R.id.txt_6;
                                                                                                                                                                                                                TextView txt6 = view.findViewById(R.id.txt_6);
                                                                                                                                                                                                                if (txt6 != null) {
                                                                                                                                                                                                                    id = R.id.txt_7;
                                                                                                                                                                                                                    TextView txt7 = view.findViewById(R.id.txt_7);
                                                                                                                                                                                                                    if (txt7 != null) {
                                                                                                                                                                                                                        id = R.id.txt_8;
                                                                                                                                                                                                                        TextView txt8 = view.findViewById(R.id.txt_8);
                                                                                                                                                                                                                        if (txt8 != null) {
                                                                                                                                                                                                                            id = R.id.txt_indicator;
                                                                                                                                                                                                                            TextView txtIndicator = view.findViewById(R.id.txt_indicator);
                                                                                                                                                                                                                            if (txtIndicator != null) {
                                                                                                                                                                                                                                // The constructor gets 55 arguments by position: the
                                                                                                                                                                                                                                // inflated root, cast rather than looked up,
                                                                                                                                                                                                                                // followed by the 54 views found above. Adding a
                                                                                                                                                                                                                                // view to or removing one from the binding means
                                                                                                                                                                                                                                // changing both the lookup chain and this argument
                                                                                                                                                                                                                                // list in step.
                                                                                                                                                                                                                                binding = new L5U2E12Binding((ConstraintLayout) view, buttonNext, buttonPlay, constraintBack, constraintNext, editText1, editText10, editText11, editText12, editText13, editText14, editText15, editText16, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, boxHorizontalBottom, boxHorizontalTop, boxVerticalEnd, boxVerticalMid45, boxVerticalMid50, boxVerticalMid55, boxVerticalStart, boxVerticalStart15, horizontal19, horizontal29, horizontalBottom, horizontalTop, horizontalTop17, horizontalTop88, verticalEnd, verticalStart, imageSpeaker, ln1, ln2, ln3, ln4, ln5, ln6, ln7, ln8, txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txtIndicator);
                                                                                                                                                                                                                                // A new section is created on every view creation,
                                                                                                                                                                                                                                // so coming back to this screen through back
                                                                                                                                                                                                                                // navigation replaces the earlier object rather than
                                                                                                                                                                                                                                // adding to it.
                                                                                                                                                                                                                                section = new ExerciseSection();
                                                                                                                                                                                                                                // The fragment is attached to its activity while
                                                                                                                                                                                                                                // onCreateView runs, so requireActivity returns the
                                                                                                                                                                                                                                // host here rather than throwing
                                                                                                                                                                                                                                // IllegalStateException.
                                                                                                                                                                                                                                section.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                                                                                                                                                                                                                section.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);
                                                                                                                                                                                                                                // One Answer object is created and shared by all
                                                                                                                                                                                                                                // three questions below, so a later change to its
                                                                                                                                                                                                                                // text, key or extra shows up in every question at
                                                                                                                                                                                                                                // once.
                                                                                                                                                                                                                                Answer answer = new Answer();
                                                                                                                                                                                                                                answer.text = "NARRADOR";
                                                                                                                                                                                                                                answer.key = "";
                                                                                                                                                                                                                                answer.extra = CharacterImage.NARRADOR;
                                                                                                                                                                                                                                // ArrayList keeps insertion order, so index 0 holds
                                                                                                                                                                                                                                // the first prompt key below and index 2 the last.
                                                                                                                                                                                                                                ArrayList<Question> questions = new ArrayList<>();
                                                                                                                                                                                                                                // The three questions differ only in their prompt
                                                                                                                                                                                                                                // string; each is a separate object that points at
                                                                                                                                                                                                                                // the shared answer.
                                                                                                                                                                                                                                Question question0 = new Question();
                                                                                                                                                                                                                                question0.answer = answer;
                                                                                                                                                                                                                                question0.prompt = "n5_u2_s1_a50";
                                                                                                                                                                                                                                questions.add(question0);

                                                                                                                                                                                                                                // Built the same way as question0, with the next
                                                                                                                                                                                                                                // prompt key.
                                                                                                                                                                                                                                Question question1 = new Question();
                                                                                                                                                                                                                                question1.answer = answer;
                                                                                                                                                                                                                                question1.prompt = "n5_u2_s1_a51";
                                                                                                                                                                                                                                questions.add(question1);

                                                                                                                                                                                                                                // Third and last question; the list holds three
                                                                                                                                                                                                                                // entries after this add.
                                                                                                                                                                                                                                Question question2 = new Question();
                                                                                                                                                                                                                                question2.answer = answer;
                                                                                                                                                                                                                                question2.prompt = "n5_u2_s1_a52";
                                                                                                                                                                                                                                questions.add(question2);

                                                                                                                                                                                                                                // The section takes this same list object, so any
                                                                                                                                                                                                                                // later add to questions would also show through
                                                                                                                                                                                                                                // section.questions.
                                                                                                                                                                                                                                section.questions = questions;
                                                                                                                                                                                                                                // The binding's root is the inflated view itself, so
                                                                                                                                                                                                                                // this is the view that onViewCreated later
                                                                                                                                                                                                                                // receives.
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
        // Reached only when some lookup returned null. getResourceName turns the int ID into its
        // package:type/entry name, so the message names the missing view rather than showing a raw
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    /**
     * onDestroy, onPause and onStop share the same body. Each calls its super method and then
     * stops the player through releasePlayer. None of them ends the screen, so leaving it for a
     * moment keeps the typed answers.
     */
    @Override
    public void onDestroy() {
        // Fragment lifecycle overrides must call super or the framework throws
        // SuperNotCalledException, so the super call comes first and the player is released after
        // it.
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onPause() {
        // In a normal teardown onPause runs before onStop and onDestroy, so this is the first of
        // the three to reach a held player.
        super.onPause();
        releasePlayer();
    }

    @Override
    public void onStop() {
        // onStop also runs when another screen fully covers this one; releasing here as well keeps
        // the player from surviving past visibility whatever path led here.
        super.onStop();
        releasePlayer();
    }

    /**
     * Switches the bottom panel to its error look and makes the button close the panel. It does
     * not set the button's own visibility; it relies on the watcher having made the button visible
     * before grading could be tapped. Once the panel is closed, only the next text change in a
     * field brings it back, because the watcher is the only code that shows it again with the
     * grading action.
     */
    public final void showRetry() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        // The background color is resolved through the activity, which must be attached when this
        // runs, so showRetry should be called only while the fragment is on screen.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        // The label is a literal string rather than a string resource, so it shows the same text
        // in every locale.
        binding.buttonNext.setText("Intentalo de nuevo");
        // This listener replaces the grading listener the watcher set, so a second tap after a
        // failed check only closes the panel and does not grade again. The button keeps this text
        // until the watcher restyles it on the next edit.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the panel is hidden. The typed text stays in every field, so the learner
                // can correct the marks in place and any edit shows the grading button again.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Switches the panel to its success look. Unlike showRetry, it sets the button visible itself,
     * so it does not depend on the button's earlier state.
     */
    public final void showFinish() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Finalizar");
        // A tap hides the button first and then finishes the host activity, which closes this
        // screen without going through the back navigation used by the back control.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.buttonNext.setVisibility(View.GONE);
                // finish ends the whole host activity, not only this fragment, so any other screen
                // the activity holds closes with it.
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Until all sixteen fields are non-empty the next button does nothing when tapped; the
        // watcher replaces this empty listener with the grading one once every field has text.
        binding.buttonNext.setOnClickListener(v -> {
        });
        // Tapping the back panel calls navigateUp on the controller that NavigationHelper returns
        // for this view, using the view passed to onViewCreated.
        binding.constraintBack.setOnClickListener(v -> NavigationHelper.findNavController(view).navigateUp());
        // Each field gets its own watcher, yet each watcher checks all sixteen fields, so an edit
        // in any one field can show or hide the panel. Here the fields are attached in numeric
        // order, unlike the lookup order in onCreateView; the order does not matter because the
        // watchers do not depend on each other.
        addWatcher(binding.editText1);
        addWatcher(binding.editText2);
        addWatcher(binding.editText3);
        addWatcher(binding.editText4);
        addWatcher(binding.editText5);
        addWatcher(binding.editText6);
        addWatcher(binding.editText7);
        addWatcher(binding.editText8);
        addWatcher(binding.editText9);
        addWatcher(binding.editText10);
        addWatcher(binding.editText11);
        addWatcher(binding.editText12);
        addWatcher(binding.editText13);
        addWatcher(binding.editText14);
        addWatcher(binding.editText15);
        addWatcher(binding.editText16);

    }

    // Each pair of fields must hold the opening and closing mark of an exclamation or a question.
    public final boolean allAnswersValid() {
        // contains lets the mark sit anywhere in the text and allows other characters around it,
        // and the expected marks follow a fixed pattern: fields 1, 7, 9 and 13 need the inverted
        // exclamation mark and 2, 8, 10 and 14 the closing one; fields 3, 5, 11 and 15 need the
        // inverted question mark and 4, 6, 12 and 16 the closing one. So typing "¡Hola" in
        // editText1 and "Hola!" in editText2 passes both, while "!" typed where "¡" is expected
        // fails. The && chain short-circuits, so the first field that fails stops the check.
        return binding.editText1.getText().toString().contains("¡") && binding.editText2.getText().toString().contains("!") &&
                binding.editText3.getText().toString().contains("¿") && binding.editText4.getText().toString().contains("?") &&
                binding.editText5.getText().toString().contains("¿") && binding.editText6.getText().toString().contains("?") &&
                binding.editText7.getText().toString().contains("¡") && binding.editText8.getText().toString().contains("!") &&
                binding.editText9.getText().toString().contains("¡") && binding.editText10.getText().toString().contains("!") &&
                binding.editText11.getText().toString().contains("¿") && binding.editText12.getText().toString().contains("?") &&
                binding.editText13.getText().toString().contains("¡") && binding.editText14.getText().toString().contains("!") &&
                binding.editText15.getText().toString().contains("¿") && binding.editText16.getText().toString().contains("?");
    }

    /**
     * Reached only through the listener the watcher sets while every field is non-empty. The grade
     * is worked out afresh from the current text on each tap and nothing is stored: all sixteen
     * matches lead to showFinish, and a single mismatch leads to showRetry.
     */
    public void onCheckClick(View v) {
        if (allAnswersValid()) {
            showFinish();
        } else {
            showRetry();
        }
    }

    /**
     * Attaches one anonymous TextWatcher to the given field. onViewCreated calls it once per
     * field; calling it again on the same field would add a second watcher doing the same work on
     * every change.
     */
    public final void addWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            // The before and after callbacks are left empty; all the work happens in
            // onTextChanged.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every character change in this field, after the new text is in place, so
            // reading the fields here sees the updated value of the field being edited.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank is tested with equals(""), so a field holding only a space counts as
                // filled. For example, fifteen filled fields with editText16 empty gives false and
                // hides the panel; typing one character into editText16 makes it true and shows
                // the grading button.
                boolean allFilled = !binding.editText1.getText().toString().equals("") &&
                        !binding.editText2.getText().toString().equals("") &&
                        !binding.editText3.getText().toString().equals("") &&
                        !binding.editText4.getText().toString().equals("") &&
                        !binding.editText5.getText().toString().equals("") &&
                        !binding.editText6.getText().toString().equals("") &&
                        !binding.editText7.getText().toString().equals("") &&
                        !binding.editText8.getText().toString().equals("") &&
                        !binding.editText9.getText().toString().equals("") &&
                        !binding.editText10.getText().toString().equals("") &&
                        !binding.editText11.getText().toString().equals("") &&
                        !binding.editText12.getText().toString().equals("") &&
                        !binding.editText13.getText().toString().equals("") &&
                        !binding.editText14.getText().toString().equals("") &&
                        !binding.editText15.getText().toString().equals("") &&
                        !binding.editText16.getText().toString().equals("");
                // The panel and button are restyled on every keystroke while all fields are
                // filled. This also turns a retry or finish look back into the grading look as
                // soon as any field is edited.
                if (allFilled) {
                    binding.constraintNext.setVisibility(View.VISIBLE);
                    binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                    binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                    binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                    binding.buttonNext.setVisibility(View.VISIBLE);
                    binding.buttonNext.setText("Calificar");
                    // Rebinding the listener here is what replaces the close-panel listener that
                    // showRetry leaves on the button, so grading works again after a correction.
                    binding.buttonNext.setOnClickListener(v -> onCheckClick(v));
                } else {
                    // Only the panel is hidden; the button keeps its text and listener, and both
                    // are reset the next time every field is filled.
                    binding.constraintNext.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The field is set to null right after stopping, so a later call from another of the three
     * overrides does nothing.
     */
    public final void releasePlayer() {
        // The guard lets this run from any of the three lifecycle callbacks whether or not a
        // player was ever created.
        if (mediaPlayer != null) {
            // stop comes before release. Once a MediaPlayer has been released it cannot be used
            // again, so any later playback needs a new player assigned to the field.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
