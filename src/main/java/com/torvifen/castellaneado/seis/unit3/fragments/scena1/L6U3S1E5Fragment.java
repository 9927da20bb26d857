/*
 * Runs a six-row choice exercise: each row offers two option views, and tapping one highlights it
 * as that row's answer and un-highlights the row's earlier pick. Once all six rows have an answer,
 * a bottom bar appears whose "Calificar" button grades the picks against a fixed answer key. A
 * correct set switches the button to "Siguiente", which navigates on; a wrong set switches it to
 * "Intentalo de nuevo", which clears every pick and hides the bar. All of this state lives in the
 * binding and the six selectedOption fields, so onCreateView must finish before any listener or
 * state method runs.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.L6U3S1E5Binding;

import com.torvifen.castellaneado.cuatro.R;

import app.util.NavigationHelper;

import app.util.ColorUtils;

/**
 * The button's click listener is replaced as the screen moves from idle to grading to result, so
 * its behaviour depends on which method last installed it.
 */
public class L6U3S1E5Fragment extends Fragment {

    /**
     * Assigned only at the end of onCreateView; every other method dereferences it, so a failed
     * view lookup leaves it unset and nothing else can run.
     */
    public L6U3S1E5Binding binding;

    /**
     * Each selectedOptionN holds whichever of txtVN or txtFN was last tapped in row N, or null
     * while that row has no answer; grading is offered only when all six are non-null.
     */
    public TextView selectedOption1 = null;
    public TextView selectedOption2 = null;
    public TextView selectedOption3 = null;
    public TextView selectedOption4 = null;
    public TextView selectedOption5 = null;
    public TextView selectedOption6 = null;

    public L6U3S1E5Fragment() {
        // Required empty public constructor
    }
    /**
     * Static so both the first button listener and the "Siguiente" listener can share it; it
     * navigates through the action id to the destination that action names.
     */
    public static void navigateToNextFragment(NavController navController, View view) {
        navController.navigate(R.id.action_l6U3S1E5Fragment_to_l6U3S1E6Fragment, null);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // With a null parent the inflated hierarchy is returned unattached and gets no layout
        // params from container; the fragment framework attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_l6_u3_s1_e5, null);
        // i always holds the id being looked up, so after a break the error can name the view that
        // was missing. For example, if txt_f_3 is absent, i equals R.id.txt_f_3 when the loop
        // exits.
        int i = R.id.barrier;
        // Se sale del bloque en cuanto falta una vista requerida
        do {
        // Each lookup sets i before searching and breaks on null, so the first missing view stops
        // the chain and later views are never searched.
        Barrier barrier = root.findViewById(R.id.barrier);
        if (barrier == null) {
            break;
        };
        i = R.id.buttonNext;
        TextView buttonNext = root.findViewById(R.id.buttonNext);
        if (buttonNext == null) {
            break;
        };
        i = R.id.constraint_back;
        ConstraintLayout constraintBack = root.findViewById(R.id.constraint_back);
        if (constraintBack == null) {
            break;
        };
        i = R.id.constraint_next;
        ConstraintLayout constraintNext = root.findViewById(R.id.constraint_next);
        if (constraintNext == null) {
            break;
        };
        i = R.id.guideline_box_horizontal_bottom;
        Guideline guidelineBoxHorizontalBottom = root.findViewById(R.id.guideline_box_horizontal_bottom);
        if (guidelineBoxHorizontalBottom == null) {
            break;
        };
        i = R.id.guideline_box_horizontal_top;
        Guideline guidelineBoxHorizontalTop = root.findViewById(R.id.guideline_box_horizontal_top);
        if (guidelineBoxHorizontalTop == null) {
            break;
        };
        i = R.id.guideline_box_vertical_end;
        Guideline guidelineBoxVerticalEnd = root.findViewById(R.id.guideline_box_vertical_end);
        if (guidelineBoxVerticalEnd == null) {
            break;
        };
        i = R.id.guideline_box_vertical_start;
        Guideline guidelineBoxVerticalStart = root.findViewById(R.id.guideline_box_vertical_start);
        if (guidelineBoxVerticalStart == null) {
            break;
        };
        i = R.id.guideline_horizontal_bottom;
        Guideline guidelineHorizontalBottom = root.findViewById(R.id.guideline_horizontal_bottom);
        if (guidelineHorizontalBottom == null) {
            break;
        };
        i = R.id.guideline_horizontal_top;
        Guideline guidelineHorizontalTop = root.findViewById(R.id.guideline_horizontal_top);
        if (guidelineHorizontalTop == null) {
            break;
        };
        i = R.id.guideline_horizontal_top_17;
        Guideline guidelineHorizontalTop17 = root.findViewById(R.id.guideline_horizontal_top_17);
        if (guidelineHorizontalTop17 == null) {
            break;
        };
        i = R.id.guideline_horizontal_top_88;
        Guideline guidelineHorizontalTop88 = root.findViewById(R.id.guideline_horizontal_top_88);
        if (guidelineHorizontalTop88 == null) {
            break;
        };
        i = R.id.guideline_vertical_end;
        Guideline guidelineVerticalEnd = root.findViewById(R.id.guideline_vertical_end);
        if (guidelineVerticalEnd == null) {
            break;
        };
        i = R.id.guideline_vertical_start;
        Guideline guidelineVerticalStart = root.findViewById(R.id.guideline_vertical_start);
        if (guidelineVerticalStart == null) {
            break;
        };
        i = R.id.textView21;
        TextView textView21 = root.findViewById(R.id.textView21);
        if (textView21 == null) {
            break;
        };
        i = R.id.textView22;
        TextView textView22 = root.findViewById(R.id.textView22);
        if (textView22 == null) {
            break;
        };
        i = R.id.textView23;
        TextView textView23 = root.findViewById(R.id.textView23);
        if (textView23 == null) {
            break;
        };
        i = R.id.textView24;
        TextView textView24 = root.findViewById(R.id.textView24);
        if (textView24 == null) {
            break;
        };
        i = R.id.textView25;
        TextView textView25 = root.findViewById(R.id.textView25);
        if (textView25 == null) {
            break;
        };
        i = R.id.textView26;
        TextView textView26 = root.findViewById(R.id.textView26);
        if (textView26 == null) {
            break;
        };
        i = R.id.txt_f_1;
        TextView txtF1 = root.findViewById(R.id.txt_f_1);
        if (txtF1 == null) {
            break;
        };
        i = R.id.txt_f_2;
        TextView txtF2 = root.findViewById(R.id.txt_f_2);
        if (txtF2 == null) {
            break;
        };
        i = R.id.txt_f_3;
        TextView txtF3 = root.findViewById(R.id.txt_f_3);
        if (txtF3 == null) {
            break;
        };
        i = R.id.txt_f_4;
        TextView txtF4 = root.findViewById(R.id.txt_f_4);
        if (txtF4 == null) {
            break;
        };
        i = R.id.txt_f_5;
        TextView txtF5 = root.findViewById(R.id.txt_f_5);
        if (txtF5 == null) {
            break;
        };
        i = R.id.txt_f_6;
        TextView txtF6 = root.findViewById(R.id.txt_f_6);
        if (txtF6 == null) {
            break;
        };
        i = R.id.txt_title;
        TextView txtTitle = root.findViewById(R.id.txt_title);
        if (txtTitle == null) {
            break;
        };
        i = R.id.txt_v_1;
        TextView txtV1 = root.findViewById(R.id.txt_v_1);
        if (txtV1 == null) {
            break;
        };
        i = R.id.txt_v_2;
        TextView txtV2 = root.findViewById(R.id.txt_v_2);
        if (txtV2 == null) {
            break;
        };
        i = R.id.txt_v_3;
        TextView txtV3 = root.findViewById(R.id.txt_v_3);
        if (txtV3 == null) {
            break;
        };
        i = R.id.txt_v_4;
        TextView txtV4 = root.findViewById(R.id.txt_v_4);
        if (txtV4 == null) {
            break;
        };
        i = R.id.txt_v_5;
        TextView txtV5 = root.findViewById(R.id.txt_v_5);
        if (txtV5 == null) {
            break;
        };
        i = R.id.txt_v_6;
        TextView txtV6 = root.findViewById(R.id.txt_v_6);
        if (txtV6 == null) {
            break;
        };
        // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
        // thrown. Arguments are positional: many neighbours share a type (Guidelines, TextViews),
        // so reordering them would compile but wire the wrong views.
        binding = new L6U3S1E5Binding((ConstraintLayout) root, barrier, buttonNext, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, textView21, textView22, textView23, textView24, textView25, textView26, txtF1, txtF2, txtF3, txtF4, txtF5, txtF6, txtTitle, txtV1, txtV2, txtV3, txtV4, txtV5, txtV6);
        // Leaving from inside the block skips the throw below; the throw is reached only through a
        // break.
        return binding.rootView;
        } while (false);
        // getResourceName turns the failing id into its "package:type/name" form for the message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This controller is captured by both listeners below, so they navigate with the
        // controller found at view creation.
        NavController navController = NavigationHelper.findNavController(view);
        // This direct-navigation listener stays in place only until every row is answered;
        // showCheckButtonIfAnswered then overwrites it with the grading listener.
        binding.buttonNext.setOnClickListener(v -> navigateToNextFragment(navController, v));

        // Tapping the back container pops to the previous destination.
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // A fragment instance can outlive its view, for example while it sits on the back stack,
        // so the picks are cleared to stop a new view from starting with references to the old
        // view's TextViews.
        selectedOption1 = selectedOption2 = selectedOption3 = selectedOption4 = selectedOption5 = selectedOption6 = null;
        // Configurar los listeners de las opciones
        binding.txtV1.setOnClickListener(new_op1);
        // Both views of a row share one listener, so a single field records which of the pair was
        // tapped. Tapping the other view in the row moves the highlight instead of adding a second
        // one.
        binding.txtF1.setOnClickListener(new_op1);
        binding.txtV2.setOnClickListener(new_op2);
        binding.txtF2.setOnClickListener(new_op2);
        binding.txtV3.setOnClickListener(new_op3);
        binding.txtF3.setOnClickListener(new_op3);
        binding.txtV4.setOnClickListener(new_op4);
        binding.txtF4.setOnClickListener(new_op4);
        binding.txtV5.setOnClickListener(new_op5);
        binding.txtF5.setOnClickListener(new_op5);
        binding.txtV6.setOnClickListener(new_op6);
        binding.txtF6.setOnClickListener(new_op6);
    }

    //opción 1
    public View.OnClickListener new_op1 = new View.OnClickListener() {
        // Row 1 handler. The cast holds because it is attached only to txtV1 and txtF1. Tapping
        // the already selected view resets its background and then sets it again, so it stays
        // selected.
        @Override
        public void onClick(View view) {
            TextView option = (TextView) view;

            // Eliminar la selección anterior
            if (selectedOption1 != null) {
                // Only the previous pick of this row is reset; other rows keep their highlights.
                selectedOption1.setBackgroundResource(R.drawable.background_x_disable); // Fondo por defecto
            }

            // Establecer la nueva selección y aplicar fondo seleccionado
            selectedOption1 = option;
            selectedOption1.setBackgroundResource(R.drawable.background_selected_answer); // Fondo de selección

            // Re-checked on every tap, so the sixth answered row is what reveals the grading bar.
            // Later taps reinstall the same grading listener.
            showCheckButtonIfAnswered(L6U3S1E5Fragment.this);
        }
    };

    //opción 2
    public View.OnClickListener new_op2 = new View.OnClickListener() {
        // Same steps as the row 1 handler, applied to txtV2, txtF2 and selectedOption2.
        @Override
        public void onClick(View view) {
            TextView option = (TextView) view;

            // Eliminar la selección anterior
            if (selectedOption2 != null) {
                selectedOption2.setBackgroundResource(R.drawable.background_x_disable);
            }

            selectedOption2 = option;
            selectedOption2.setBackgroundResource(R.drawable.background_selected_answer);

            showCheckButtonIfAnswered(L6U3S1E5Fragment.this);
        }
    };

    //opción 3
    public View.OnClickListener new_op3 = new View.OnClickListener() {
        // Same steps as the row 1 handler, for row 3's pair and selectedOption3.
        @Override
        public void onClick(View view) {
            TextView option = (TextView) view;

            // Eliminar la selección anterior
            if (selectedOption3 != null) {
                selectedOption3.setBackgroundResource(R.drawable.background_x_disable);
            }

            selectedOption3 = option;
            selectedOption3.setBackgroundResource(R.drawable.background_selected_answer);

            showCheckButtonIfAnswered(L6U3S1E5Fragment.this);
        }
    };

    //opción 4
    public View.OnClickListener new_op4 = new View.OnClickListener() {
        // Same steps as the row 1 handler, for row 4's pair and selectedOption4.
        @Override
        public void onClick(View view) {
            TextView option = (TextView) view;

            // Eliminar la selección anterior
            if (selectedOption4 != null) {
                selectedOption4.setBackgroundResource(R.drawable.background_x_disable);
            }

            selectedOption4 = option;
            selectedOption4.setBackgroundResource(R.drawable.background_selected_answer);

            showCheckButtonIfAnswered(L6U3S1E5Fragment.this);
        }
    };

    //opción 5
    public View.OnClickListener new_op5 = new View.OnClickListener() {
        // Same steps as the row 1 handler, for row 5's pair and selectedOption5.
        @Override
        public void onClick(View view) {
            TextView option = (TextView) view;

            // Eliminar la selección anterior
            if (selectedOption5 != null) {
                selectedOption5.setBackgroundResource(R.drawable.background_x_disable);
            }

            selectedOption5 = option;
            selectedOption5.setBackgroundResource(R.drawable.background_selected_answer);

            showCheckButtonIfAnswered(L6U3S1E5Fragment.this);
        }
    };

    //opción 6
    public View.OnClickListener new_op6 = new View.OnClickListener() {
        // Same steps as the row 1 handler, for row 6's pair and selectedOption6.
        @Override
        public void onClick(View view) {
            TextView option = (TextView) view;

            // Eliminar la selección anterior
            if (selectedOption6 != null) {
                selectedOption6.setBackgroundResource(R.drawable.background_x_disable);
            }

            selectedOption6 = option;
            selectedOption6.setBackgroundResource(R.drawable.background_selected_answer);

            showCheckButtonIfAnswered(L6U3S1E5Fragment.this);
        }
    };


    /**
     * Static and given the fragment explicitly so the anonymous listeners can call it with
     * L6U3S1E5Fragment.this. It does nothing until every row is answered: with five picks the
     * condition is false and the bar keeps its current state.
     */
    public static void showCheckButtonIfAnswered(L6U3S1E5Fragment fragment) {
        if (fragment.selectedOption1 != null && fragment.selectedOption2 != null && fragment.selectedOption3 != null && fragment.selectedOption4 != null && fragment.selectedOption5 != null && fragment.selectedOption6 != null) {
            fragment.binding.constraintNext.setVisibility(View.VISIBLE);
            // The bar and button are restyled here because a previous retry may have left them in
            // error colours and hidden.
            fragment.binding.constraintNext.setBackgroundColor(ColorUtils.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.buttonNext.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));


            fragment.binding.buttonNext.setVisibility(View.VISIBLE);
            // The label switches to grading, and the listener below replaces the navigation one,
            // so a press now grades instead of leaving the screen.
            fragment.binding.buttonNext.setText("Calificar");

            // Configurar el listener para el botón de calificación
            fragment.binding.buttonNext.setOnClickListener(v -> {

                // Evaluated at click time, so it sees the picks as they stand when pressed, not
                // when the listener was installed. All six were non-null at installation, and only
                // the retry listener clears them.
                boolean allAnswersCorrect = fragment.allAnswersMatch();

                if (allAnswersCorrect) {
                    fragment.showNextState();

                } else {
                    // A wrong set swaps in the retry listener, so the same button now resets
                    // instead of grading again.
                    fragment.showRetryState();
                }
            });
        }
    }

    /**
     * Shows the error state. The bar is forced visible and restyled, and the button's grading
     * listener is replaced by a reset listener.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground)); // Fondo de error
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer)); // Fondo del botón de error
        binding.buttonNext.setText("Intentalo de nuevo");

        // Configurar el listener para el botón de intentar de nuevo
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every pick is dereferenced without a null check. This state is reached only from
                // grading, which required all six rows to be answered.
                selectedOption1.setBackgroundResource(R.drawable.background_x_disable);
                selectedOption2.setBackgroundResource(R.drawable.background_x_disable);
                selectedOption3.setBackgroundResource(R.drawable.background_x_disable);
                selectedOption4.setBackgroundResource(R.drawable.background_x_disable);
                selectedOption5.setBackgroundResource(R.drawable.background_x_disable);
                selectedOption6.setBackgroundResource(R.drawable.background_x_disable);

                // Reinicializar las selecciones
                selectedOption1 = null;
                // With the picks null and the bar hidden, the next time all six rows are answered
                // showCheckButtonIfAnswered restores the bar and the grading listener.
                selectedOption2 = null;
                selectedOption3 = null;
                selectedOption4 = null;
                selectedOption5 = null;
                selectedOption6 = null;

                // Ocultar el contenedor inferior
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the success state and replaces the grading listener with one that leaves the screen,
     * so a second press navigates rather than regrading.
     */
    public final void showNextState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground)); // Fondo de correcto
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");

        // Configurar el listener para el botón "Siguiente"
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The controller is looked up again from the root view at click time rather than
                // reusing the one captured in onViewCreated.
                NavController navController = NavigationHelper.findNavController(binding.rootView);
                navigateToNextFragment(navController, v);
            }
        });
    }

    /**
     * Compares view ids, not text. The answer key expects the V view in rows 1, 3, 5 and 6 and the
     * F view in rows 2 and 4. If row 1's pick is txtF1, the first comparison is false and && skips
     * the other rows. Every pick must be non-null, or getId throws.
     */
    public final boolean allAnswersMatch() {
       //para verificar si todas las respuestas escogidas coinciden con las correctas
        return binding.txtV1.getId() == selectedOption1.getId() &&
               binding.txtF2.getId() == selectedOption2.getId() &&
               binding.txtV3.getId() == selectedOption3.getId() &&
               binding.txtF4.getId() == selectedOption4.getId() &&
               binding.txtV5.getId() == selectedOption5.getId() &&
               binding.txtV6.getId() == selectedOption6.getId();
    }



}
