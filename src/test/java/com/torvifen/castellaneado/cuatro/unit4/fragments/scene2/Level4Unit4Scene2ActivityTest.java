/*
 * Drives the second scene of level 4 unit 4, exercises E1 to E10, under Robolectric. One test
 * plays the whole scene correctly to the end. Others jump to the drag, choice and typed exercises
 * to check that grading waits for complete answers and that retry restores the starting state, and
 * a last test checks Back. Words are moved by a long click followed by SceneDriver.drag, choices
 * are made by clicks, and typed fields get text followed by Enter. Destinations are compared as
 * raw resource ids.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene2;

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

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.testing.SceneDriver;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Level4Unit4Scene2ActivityTest {

    private Level4Unit4Scene2Activity activity;

    @Before
    public void setUp() {
        activity = SceneDriver.start(Level4Unit4Scene2Activity.class);
    }

    @Test
    public void learnerRunsTheSceneToItsEnd() {
        // E1: the dialogue plays on its own; Next shows once its last line is over.
        assertEquals(R.id.u4S2_E1Fragment, destination(activity));
        // Here the Next button itself, not the bar, is INVISIBLE at the start.
        assertEquals(View.INVISIBLE, view(R.id.buttonNext).getVisibility());
        assertNotNull(((ImageView) view(R.id.image_center_2)).getDrawable());
        playThrough();
        assertEquals(View.VISIBLE, view(R.id.buttonNext).getVisibility());
        click(view(R.id.buttonNext));

        assertEquals(R.id.u4S2_E2Fragment, destination(activity));
        // The word at index i goes onto row i: txt_answer_3 onto response1, txt_answer_1 onto
        // response2 and txt_answer_2 onto response3.
        dragAll(new int[] {R.id.txt_answer_3, R.id.txt_answer_1, R.id.txt_answer_2},
                new int[] {R.id.response1, R.id.response2, R.id.response3});
        gradeAndGoOn(R.id.u4S2_E3Fragment);

        dragAll(new int[] {R.id.txt_answer_4, R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3},
                new int[] {R.id.response1, R.id.response2, R.id.response3, R.id.response4});
        gradeAndGoOn(R.id.u4S2_E4Fragment);

        // E4 and E6 have nothing to grade, so Next moves on directly.
        click(view(R.id.buttonNext));
        assertEquals(R.id.u4S2_E5Fragment, destination(activity));
        pick(R.id.txt_answer_1_s1, R.id.txt_answer_3_s2, R.id.txt_answer_2_s3, R.id.txt_answer_2_s4);
        gradeAndGoOn(R.id.u4S2_E6Fragment);

        click(view(R.id.buttonNext));
        assertEquals(R.id.u4S2_E7Fragment, destination(activity));
        answer(R.id.response1, "grande");
        // Leading and trailing spaces and a capital letter are still graded right.
        answer(R.id.response2, " Grande ");
        gradeAndGoOn(R.id.u4S2_E8Fragment);

        answer(R.id.response1, "pequeño");
        answer(R.id.response2, "Pequeño");
        answer(R.id.response3, "pequeño");
        gradeAndGoOn(R.id.u4S2_E9Fragment);

        dragAll(new int[] {R.id.txt_answer_3, R.id.txt_answer_4, R.id.txt_answer_1, R.id.txt_answer_2},
                new int[] {R.id.response1, R.id.response2, R.id.response3, R.id.response4});
        gradeAndGoOn(R.id.u4S2_E10Fragment);

        dragAll(new int[] {R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4, R.id.txt_answer_1},
                new int[] {R.id.response1, R.id.response2, R.id.response3, R.id.response4});
        // The first click on the last exercise grades the answer.
        click(view(R.id.buttonNext));
        // After grading, the last exercise reads "Siguiente", and the next click finishes the
        // activity.
        assertEquals("Siguiente", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongDropsShowRetryAndPutTheWordsBack() {
        // Each row starts with an exercise destination, followed by the words dropped in order
        // onto response1, response2 and so on.
        int[][] wrong = {
                {R.id.u4S2_E2Fragment, R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3},
                {R.id.u4S2_E3Fragment, R.id.txt_answer_1, R.id.txt_answer_4, R.id.txt_answer_2, R.id.txt_answer_3},
                {R.id.u4S2_E9Fragment, R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4},
                {R.id.u4S2_E10Fragment, R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4}};
        int[] rows = {R.id.response1, R.id.response2, R.id.response3, R.id.response4};
        int[] holders = {R.id.constraint_answer_1, R.id.constraint_answer_2, R.id.constraint_answer_3,
                R.id.constraint_answer_4};
        int[] answers = {R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4};
        for (int[] exercise : wrong) {
            nav(activity).navigate(exercise[0]);
            SceneDriver.idle();
            // E2 has three words, the others four.
            int words = exercise.length - 1;
            for (int i = 0; i < words; i++) {
                // Until every slot holds a word there is nothing to grade.
                assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
                // The bar is checked before each drag, so the state after the last drop is only
                // tested through grading.
                drag(view(exercise[i + 1]), view(rows[i]));
            }
            click(view(R.id.buttonNext));
            assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
            assertEquals(View.GONE, view(R.id.message).getVisibility());
            click(view(R.id.buttonNext));
            assertEquals(exercise[0], destination(activity));
            assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
            // After retry, every used row is empty again and each word has returned to its own
            // holder.
            for (int i = 0; i < words; i++) {
                assertEquals(0, ((ViewGroup) view(rows[i])).getChildCount());
                // Word i is expected under holder i whatever order it was dropped in.
                assertEquals(view(holders[i]), view(answers[i]).getParent());
            }
        }
    }

    @Test
    public void wrongChoicesShowRetryAndClearThePicks() {
        nav(activity).navigate(R.id.u4S2_E5Fragment);
        SceneDriver.idle();
        // No Next until every row has a pick.
        pick(R.id.txt_answer_1_s1, R.id.txt_answer_3_s2, R.id.txt_answer_2_s3);
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        pick(R.id.txt_answer_1_s4);
        // A second pick in a row moves the mark within that row.
        click(view(R.id.txt_answer_2_s1));
        // The tag "0" is the mark left on the row's first choice after the second click.
        assertEquals("0", view(R.id.txt_answer_1_s1).getTag());
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals(R.id.u4S2_E5Fragment, destination(activity));
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        // Retry clears the picks, so the choice picked last reads "0" again as well.
        assertEquals("0", view(R.id.txt_answer_2_s1).getTag());
    }

    @Test
    public void emptyOrWrongTypedAnswersAreNotGradedOrPassed() {
        nav(activity).navigate(R.id.u4S2_E7Fragment);
        SceneDriver.idle();
        answer(R.id.response1, "grande");
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        // "grandes" fills the field but is graded wrong; only the exact word passes.
        answer(R.id.response2, "grandes");
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals(R.id.u4S2_E7Fragment, destination(activity));
        assertEquals(View.GONE, view(R.id.message).getVisibility());

        nav(activity).navigate(R.id.u4S2_E8Fragment);
        SceneDriver.idle();
        answer(R.id.response1, "pequeño");
        answer(R.id.response2, "pequeño");
        // With two of three fields filled, no feedback is shown.
        assertEquals(View.GONE, view(R.id.feedback_layout).getVisibility());
        answer(R.id.response3, "grande");
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals(R.id.u4S2_E8Fragment, destination(activity));
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
    }

    @Test
    public void backReturnsToTheExerciseBefore() {
        playThrough();
        click(view(R.id.buttonNext));
        click(view(R.id.constraint_back));
        assertEquals(R.id.u4S2_E1Fragment, destination(activity));
    }

    private View view(int id) {
        // Asserting here makes a missing id fail at lookup instead of at a later cast or call.
        View found = current(activity).requireView().findViewById(id);
        assertNotNull(found);
        return found;
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void dragAll(int[] words, int[] rows) {
        for (int i = 0; i < words.length; i++) {
            // The long click must be handled (return true) before the drag is performed.
            assertTrue(view(words[i]).performLongClick());
            drag(view(words[i]), view(rows[i]));
        }
    }

    private void pick(int... choices) {
        for (int choice : choices) {
            click(view(choice));
        }
    }

    /** Types the answer, then presses Enter: the fields react to key presses. */
    private void answer(int field, String text) {
        TextView input = (TextView) view(field);
        type(input, text);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        SceneDriver.idle();
    }

    /** Grades the exercise, checks it was right, and moves on by its Next. */
    private void gradeAndGoOn(int next) {
        assertEquals("Calificar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", text(R.id.buttonNext));
        // isShown needs the message and all its ancestors to be visible, not just the message
        // itself.
        assertTrue(view(R.id.message).isShown());
        click(view(R.id.buttonNext));
        // Checks that the second click of the pair navigated to the expected exercise.
        assertEquals(next, destination(activity));
    }
}
