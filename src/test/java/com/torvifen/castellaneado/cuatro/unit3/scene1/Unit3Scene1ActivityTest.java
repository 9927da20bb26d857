package com.torvifen.castellaneado.cuatro.unit3.scene1;

import static app.testing.SceneDriver.click;
import static app.testing.SceneDriver.current;
import static app.testing.SceneDriver.destination;
import static app.testing.SceneDriver.drag;
import static app.testing.SceneDriver.nav;
import static app.testing.SceneDriver.playThrough;
import static app.testing.SceneDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.SceneDriver;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Unit3Scene1ActivityTest {

    private Unit3Scene1Activity activity;

    private <T extends View> T view(int id) {
        return current(activity).requireView().findViewById(id);
    }

    private String nextText() {
        return ((TextView) view(R.id.buttonNext)).getText().toString();
    }

    private void start() {
        activity = SceneDriver.start(Unit3Scene1Activity.class);
    }

    /** Opens the exercise with destination id directly, as its Next would. */
    private void open(int destinationId) {
        start();
        nav(activity).navigate(destinationId);
        SceneDriver.idle();
    }

    /** Drags the answers with the given ids onto the slots with the given ids, pair by pair. */
    private void place(int[] answers, int[] slots) {
        for (int i = 0; i < answers.length; i++) {
            drag(view(answers[i]), view(slots[i]));
        }
    }

    /** Taps V or F on each statement of the true/false list. */
    private void answerStatements(String marks) {
        RecyclerView list = view(R.id.recyclerViewU1A8);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < marks.length(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            click(row.findViewById(marks.charAt(i) == 'v' ? R.id.btn_v : R.id.btn_f));
        }
    }

    private static final int[] E1_ANSWERS = {R.id.txt_answer_2, R.id.txt_answer_1, R.id.txt_answer_4, R.id.txt_answer_3};
    private static final int[] E1_ROWS = {R.id.linear_part_2_sentence_1, R.id.linear_part_2_sentence_2,
            R.id.linear_part_2_sentence_3, R.id.linear_part_2_sentence_4};
    private static final int[] E2_ANSWERS = {R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3,
            R.id.txt_answer_4, R.id.txt_answer_5, R.id.txt_answer_6};
    private static final int[] E2_SLOTS = {R.id.linear_part_2_sentence_1, R.id.linear_part_2_sentence_2,
            R.id.linear_part_2_sentence_3, R.id.linear_part_2_sentence_4, R.id.linear_part_2_sentence_5,
            R.id.linear_part_2_sentence_6};
    private static final int[] E4_SLOTS = {R.id.linear_answer_1, R.id.linear_answer_2, R.id.linear_answer_3,
            R.id.linear_answer_4};

    @Test
    public void runsThroughEveryExerciseToTheEnd() {
        start();
        // U3A1: the dialogue plays at once; Next shows when it has played to its end.
        assertEquals(R.id.u3A1Fragment, destination(activity));
        assertEquals(View.INVISIBLE, view(R.id.constraint_next).getVisibility());
        assertNotNull(((ImageView) view(R.id.image_center_1)).getDrawable());
        playThrough();
        assertEquals(View.VISIBLE, view(R.id.constraint_next).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.u3E1Fragment, destination(activity));

        // U3E1: listen, then drag each ending to its sentence.
        click(view(R.id.buttonPlay));
        playThrough();
        place(E1_ANSWERS, E1_ROWS);
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.u3E2Fragment, destination(activity));

        // U3E2: six words into six sentences.
        place(E2_ANSWERS, E2_SLOTS);
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.u3A2Fragment, destination(activity));

        // U3A2: a text to read.
        click(view(R.id.buttonNext));
        assertEquals(R.id.u3E3Fragment, destination(activity));

        // U3E3: true or false.
        assertEquals("¿Verdadero o falso?", ((TextView) view(R.id.title_conversation)).getText().toString());
        answerStatements("vfvf");
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.u3A3Fragment, destination(activity));

        // U3A3: a free answer.
        type(view(R.id.editText2), "Los domingos como con mis abuelos y juego con mis primos en el patio.");
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.u3E4Fragment, destination(activity));

        // U3E4: the names in slots two and four may come in either order.
        place(new int[] {R.id.txt_answer_4, R.id.txt_answer_3, R.id.txt_answer_2, R.id.txt_answer_1}, E4_SLOTS);
        click(view(R.id.buttonNext));
        assertEquals("Finalizar", nextText());
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    /** Grades, then checks the retry state and that its button empties the slots and stays put. */
    private void wrongPlacesAreRetried(int destinationId, int[] answers, int[] slots) {
        open(destinationId);
        place(answers, slots);
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(destinationId, destination(activity));
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        for (int slot : slots) {
            assertEquals(0, ((ViewGroup) view(slot)).getChildCount());
        }
        for (int answer : answers) {
            assertNotNull(view(answer).getParent());
        }
    }

    @Test
    public void dragExercisesRetryWrongPlacesWithoutMovingOn() {
        wrongPlacesAreRetried(R.id.u3E1Fragment,
                new int[] {R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_4, R.id.txt_answer_3}, E1_ROWS);
        wrongPlacesAreRetried(R.id.u3E2Fragment, new int[] {R.id.txt_answer_2, R.id.txt_answer_1,
                R.id.txt_answer_3, R.id.txt_answer_4, R.id.txt_answer_5, R.id.txt_answer_6}, E2_SLOTS);
        wrongPlacesAreRetried(R.id.u3E4Fragment,
                new int[] {R.id.txt_answer_2, R.id.txt_answer_1, R.id.txt_answer_4, R.id.txt_answer_3}, E4_SLOTS);
    }

    @Test
    public void dragExerciseShowsGradingOnlyWhenEverySlotIsFilled() {
        open(R.id.u3E1Fragment);
        nav(activity).navigate(R.id.action_u3E1Fragment_to_u3E2Fragment);
        SceneDriver.idle();
        place(new int[] {R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4,
                R.id.txt_answer_5}, new int[] {R.id.linear_part_2_sentence_1, R.id.linear_part_2_sentence_2,
                R.id.linear_part_2_sentence_3, R.id.linear_part_2_sentence_4, R.id.linear_part_2_sentence_5});
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        // Back returns to the exercise before.
        click(view(R.id.constraint_back));
        assertEquals(R.id.u3E1Fragment, destination(activity));
    }

    @Test
    public void trueFalseFeedbackWaitsForEveryStatementAndAWrongOneIsRetried() {
        open(R.id.u3E3Fragment);
        answerStatements("vfv");
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        answerStatements("vfvv");
        assertEquals("Intentalo de nuevo", nextText());
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        assertEquals(R.id.u3E3Fragment, destination(activity));
        answerStatements("vfvf");
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.u3A3Fragment, destination(activity));
    }

    @Test
    public void freeAnswerMustNotBeEmpty() {
        open(R.id.u3A3Fragment);
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        assertEquals(R.id.u3A3Fragment, destination(activity));
        type(view(R.id.editText2), "Juego con mi hermana.");
        // Any text that is not empty is taken, however short.
        click(view(R.id.buttonNext));
        assertEquals(R.id.u3E4Fragment, destination(activity));
    }
}
