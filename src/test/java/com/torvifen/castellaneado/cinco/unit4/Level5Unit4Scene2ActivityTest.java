package com.torvifen.castellaneado.cinco.unit4;

import static app.testing.SceneDriver.click;
import static app.testing.SceneDriver.destination;
import static app.testing.SceneDriver.drag;
import static app.testing.SceneDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.testing.SceneDriver;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Level5Unit4Scene2ActivityTest {

    private static final int[] SLOTS = {R.id.linear_part_2_sentence_1, R.id.linear_part_2_sentence_2,
            R.id.linear_part_2_sentence_3, R.id.linear_part_2_sentence_4, R.id.linear_part_2_sentence_5};
    private static final int[] WORDS = {R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4,
            R.id.txt_answer_5};
    private static final int[] E7_FIELDS = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4, R.id.edt5, R.id.edt6,
            R.id.edt7, R.id.edt8, R.id.edt9};
    private static final int[] E11_FIELDS = {R.id.edt1, R.id.edt2, R.id.edt4, R.id.edt5, R.id.edt7, R.id.edt8};

    private Level5Unit4Scene2Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Level5Unit4Scene2Activity.class);
    }

    private <T extends View> T view(int id) {
        return SceneDriver.current(activity).requireView().findViewById(id);
    }

    private String nextText() {
        return ((TextView) view(R.id.buttonNext)).getText().toString();
    }

    private boolean barShown() {
        return view(R.id.constraint_next).getVisibility() == View.VISIBLE;
    }

    private void go(int destinationId) {
        SceneDriver.nav(activity).navigate(destinationId);
        SceneDriver.idle();
    }

    private void next() {
        click(view(R.id.buttonNext));
    }

    /** Drags word words[i] (1-based) into slot i + 1, as a long press and a drop. */
    private void dragWords(int... words) {
        for (int i = 0; i < words.length; i++) {
            View word = view(WORDS[words[i] - 1]);
            word.performLongClick();
            drag(word, view(SLOTS[i]));
        }
    }

    /** Marks E2's statements in order, each "v" or "f". */
    private void mark(String... marks) {
        int[] v = {R.id.txt_v_1, R.id.txt_v_2, R.id.txt_v_3, R.id.txt_v_4, R.id.txt_v_5};
        int[] f = {R.id.txt_f_1, R.id.txt_f_2, R.id.txt_f_3, R.id.txt_f_4, R.id.txt_f_5};
        for (int i = 0; i < marks.length; i++) {
            click(view(marks[i].equals("v") ? v[i] : f[i]));
        }
    }

    private void fill(int[] fields, int count) {
        for (int i = 0; i < count; i++) {
            type(view(fields[i]), "palabra " + (i + 1));
        }
    }

    /** Grades and checks the exercise is passed: "Siguiente" on the green bar. */
    private void gradeRight() {
        assertEquals("Calificar", nextText());
        next();
        assertEquals("Siguiente", nextText());
        assertTrue(barShown());
    }

    /** Grades, checks the retry, takes it, and checks the exercise stays. */
    private void gradeWrong(int exercise) {
        assertEquals("Calificar", nextText());
        next();
        assertEquals("Intentalo de nuevo", nextText());
        next();
        assertFalse(barShown());
        assertEquals(exercise, destination(activity));
    }

    @Test
    public void learnerRunsEveryExerciseToTheEnd() {
        // E2: true or false; the five marks are graded together.
        assertEquals(R.id.l5U4S2E2Fragment, destination(activity));
        assertFalse(barShown());
        mark("f", "v", "v", "f", "f");
        gradeRight();
        next();
        assertEquals(R.id.l5U4S2E3Fragment, destination(activity));

        // E3: five words into five sentences; back returns to E2 and Next comes back.
        click(view(R.id.constraint_back));
        assertEquals(R.id.l5U4S2E2Fragment, destination(activity));
        go(R.id.l5U4S2E3Fragment);
        dragWords(4, 3, 5, 2, 1);
        gradeRight();
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        next();
        assertEquals(R.id.l5U4S2E4Fragment, destination(activity));

        // E4: draw, clear, write; Next moves on.
        assertEquals(1, ((ViewGroup) view(R.id.relative_drawing)).getChildCount());
        click(view(R.id.btn_clear_draw));
        assertFalse(barShown());
        type(view(R.id.edt1), "Venden pan y leche.");
        assertTrue(barShown());
        assertEquals("Siguiente", nextText());
        next();
        assertEquals(R.id.l5U4S2E5Fragment, destination(activity));

        // E5 and E6: two readings; the picture at the bottom moves on.
        next();
        assertEquals(R.id.l5U4S2E6Fragment, destination(activity));
        next();
        assertEquals(R.id.l5U4S2E7Fragment, destination(activity));

        // E7: nine words, then Next.
        fill(E7_FIELDS, 9);
        assertTrue(barShown());
        next();
        assertEquals(R.id.l5U4S2E8Fragment, destination(activity));

        // E8: the pharmacy; Next moves on.
        click(view(R.id.txt_answer_4));
        gradeRight();
        next();
        assertEquals(R.id.l5U4S2E9Fragment, destination(activity));

        // E9: Next is there from the start.
        assertTrue(barShown());
        next();
        assertEquals(R.id.l5U4S2E10Fragment, destination(activity));

        // E10: five coins a kilo.
        click(view(R.id.txt_answer_2));
        gradeRight();
        next();
        assertEquals(R.id.l5U4S2E11Fragment, destination(activity));

        // E11: six lines said in the shop.
        fill(E11_FIELDS, 6);
        next();
        assertEquals(R.id.l5U4S2E12Fragment, destination(activity));

        // E12: draw and write, like E4.
        assertEquals(1, ((ViewGroup) view(R.id.relative_drawing)).getChildCount());
        type(view(R.id.edt1), "Hoy compré fruta.");
        assertTrue(barShown());
        next();
        assertEquals(R.id.l5U4S2E13Fragment, destination(activity));

        // E13: a picture and its text; Next is shown from the start.
        assertTrue(barShown());
        next();
        assertEquals(R.id.l5U4S2E14Fragment, destination(activity));

        // E14 to E16: four words each.
        dragWords(1, 2, 3, 4);
        gradeRight();
        next();
        assertEquals(R.id.l5U4S2E15Fragment, destination(activity));

        dragWords(3, 2, 4, 1);
        gradeRight();
        next();
        assertEquals(R.id.l5U4S2E16Fragment, destination(activity));

        dragWords(4, 1, 3, 2);
        assertEquals("Calificar", nextText());
        next();
        assertEquals("Finalizar", nextText());
        next();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPicksShowRetryAndStay() {
        // E2: one wrong mark asks to retry, which clears every mark; the right ones then pass.
        mark("v", "v", "v", "f", "f");
        gradeWrong(R.id.l5U4S2E2Fragment);
        mark("f", "v", "v", "f", "f");
        gradeRight();

        // E8 and E10: a wrong option, even beside the right one, asks to retry, which unmarks the
        // options.
        go(R.id.l5U4S2E8Fragment);
        click(view(R.id.txt_answer_1));
        click(view(R.id.txt_answer_4));
        gradeWrong(R.id.l5U4S2E8Fragment);
        assertEquals("0", view(R.id.txt_answer_1).getTag());

        go(R.id.l5U4S2E10Fragment);
        click(view(R.id.txt_answer_3));
        gradeWrong(R.id.l5U4S2E10Fragment);
        click(view(R.id.txt_answer_2));
        gradeRight();
    }

    @Test
    public void wrongDropsGoBackToTheWordBank() {
        // Retry empties every slot and puts one word back in each place of the word bank.
        go(R.id.l5U4S2E3Fragment);
        dragWords(1, 2, 3, 4, 5);
        gradeWrong(R.id.l5U4S2E3Fragment);
        int[] banks = {R.id.ln_1, R.id.ln_2, R.id.ln_3, R.id.ln_4, R.id.ln_5};
        for (int i = 0; i < banks.length; i++) {
            assertEquals(0, ((ViewGroup) view(SLOTS[i])).getChildCount());
            assertEquals(1, ((ViewGroup) view(banks[i])).getChildCount());
        }

        int[] exercises = {R.id.l5U4S2E14Fragment, R.id.l5U4S2E15Fragment, R.id.l5U4S2E16Fragment};
        int[][] wrong = {{2, 1, 3, 4}, {1, 2, 4, 3}, {1, 4, 3, 2}};
        int[] frames = {R.id.constraint_answer_1, R.id.constraint_answer_2, R.id.constraint_answer_3,
                R.id.constraint_answer_4};
        for (int e = 0; e < exercises.length; e++) {
            go(exercises[e]);
            dragWords(wrong[e]);
            gradeWrong(exercises[e]);
            for (int i = 0; i < frames.length; i++) {
                assertEquals(0, ((ViewGroup) view(SLOTS[i])).getChildCount());
                assertEquals(1, ((ViewGroup) view(frames[i])).getChildCount());
            }
        }

        // E16: a word moved to another sentence after a wrong grade empties its slot, so the
        // retry bar goes until every slot is filled again.
        dragWords(1, 4, 3, 2);
        next();
        View first = view(WORDS[0]);
        first.performLongClick();
        drag(first, view(SLOTS[1]));
        assertFalse(barShown());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unfinishedAnswersOfferNothing() {
        mark("f", "v", "v", "f");
        assertFalse(barShown());

        go(R.id.l5U4S2E3Fragment);
        dragWords(4, 3, 5, 2);
        assertFalse(barShown());

        // Nothing written or picked yet: no Next and no grading.
        int[] untouched = {R.id.l5U4S2E4Fragment, R.id.l5U4S2E8Fragment, R.id.l5U4S2E10Fragment,
                R.id.l5U4S2E12Fragment};
        for (int exercise : untouched) {
            go(exercise);
            assertFalse(barShown());
        }

        go(R.id.l5U4S2E7Fragment);
        fill(E7_FIELDS, 8);
        assertFalse(barShown());

        go(R.id.l5U4S2E11Fragment);
        fill(E11_FIELDS, 5);
        assertFalse(barShown());

        go(R.id.l5U4S2E14Fragment);
        dragWords(1, 2, 3);
        assertFalse(barShown());
    }
}
