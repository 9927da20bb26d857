package com.torvifen.castellaneado.seis.unit3;

import static app.testing.SceneDriver.click;
import static app.testing.SceneDriver.destination;
import static app.testing.SceneDriver.playThrough;
import static app.testing.SceneDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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
public class Level6Unit3Scene2ActivityTest {

    private static final int[] E2_RIGHT = {R.id.txt_v_1, R.id.txt_f_2, R.id.txt_v_3, R.id.txt_f_4,
            R.id.txt_v_5, R.id.txt_v_6, R.id.txt_v_7};
    private static final int[] E9_FIELDS = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4, R.id.edt5, R.id.edt6};
    private static final int[] E10_FIELDS = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6};
    private static final int[] E12_WORDS = {R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3,
            R.id.txt_answer_4, R.id.txt_answer_5};
    private static final int[] E12_GAPS = {R.id.linear_answer_1, R.id.linear_answer_3, R.id.linear_answer_4,
            R.id.linear_answer_5, R.id.linear_answer_5_2};
    private static final int[] E12_2_WORDS = {R.id.txt_answer_6, R.id.txt_answer_7, R.id.txt_answer_8,
            R.id.txt_answer_9};
    private static final int[] E12_2_GAPS = {R.id.linear_answer_6, R.id.linear_answer_7, R.id.linear_answer_7_2,
            R.id.linear_answer_8};

    private Level6Unit3Scene2Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Level6Unit3Scene2Activity.class);
    }

    private <T extends View> T view(int id) {
        return SceneDriver.current(activity).requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    private void go(int destinationId) {
        SceneDriver.nav(activity).navigate(destinationId);
        SceneDriver.idle();
    }

    private void next(int expected) {
        click(view(R.id.buttonNext));
        assertEquals(expected, destination(activity));
    }

    private void pick(int... answers) {
        for (int answer : answers) {
            click(view(answer));
        }
    }

    /** Grades the picks and expects the Next that the exercise shows on a right answer. */
    private void gradeRight() {
        assertEquals("Calificar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", text(R.id.buttonNext));
    }

    /** Grades the picks, expects the retry state, and retries: the bar goes and the scene stays. */
    private void gradeWrong(int exercise) {
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertFalse(shown(R.id.constraint_next));
        assertEquals(exercise, destination(activity));
    }

    /** Long-presses a word, as the learner starts a drag, and drops it on a gap. */
    private void dragWord(int word, int gap) {
        View label = view(word);
        label.performLongClick();
        SceneDriver.drag(label, view(gap));
    }

    private void fill(int[] fields) {
        for (int field : fields) {
            type(view(field), "soleado");
        }
    }

    @Test
    public void learnerRunsEveryExerciseToTheEnd() {
        // E1: the dialogue plays by itself and shows its three speakers; Next comes once it ends.
        assertEquals(R.id.l6U3S2E1Fragment, destination(activity));
        assertNull(((ImageView) view(R.id.image_center_1)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_center_4)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_center_6)).getDrawable());
        assertFalse(shown(R.id.constraint_next));
        playThrough();
        assertTrue(shown(R.id.constraint_next));
        next(R.id.l6U3S2E2Fragment);

        // E2: true or false seven times; Siguiente moves on.
        pick(E2_RIGHT);
        gradeRight();
        next(R.id.l6U3S2E3Fragment);

        // E3: a text to read; Back returns to E2, whose Next still leads on.
        click(view(R.id.constraint_back));
        assertEquals(R.id.l6U3S2E2Fragment, destination(activity));
        next(R.id.l6U3S2E3Fragment);
        next(R.id.l6U3S2E4Fragment);

        // E4: answers three and four; Siguiente moves on.
        pick(R.id.txt_answer_3, R.id.txt_answer_4);
        gradeRight();
        next(R.id.l6U3S2E5Fragment);

        // E5 to E8: pick, grade, move on.
        pick(R.id.txt_answer_3);
        gradeRight();
        next(R.id.l6U3S2E6Fragment);
        pick(R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_5);
        gradeRight();
        next(R.id.l6U3S2E7Fragment);
        pick(R.id.txt_answer_4);
        gradeRight();
        next(R.id.l6U3S2E8Fragment);
        pick(R.id.txt_f_1);
        gradeRight();
        next(R.id.l6U3S2E9Fragment);

        // E9 to E11: fill every field, and Siguiente shows.
        fill(E9_FIELDS);
        assertTrue(shown(R.id.constraint_next));
        next(R.id.l6U3S2E10Fragment);
        fill(E10_FIELDS);
        assertTrue(shown(R.id.constraint_next));
        next(R.id.l6U3S2E11Fragment);
        type(view(R.id.edit1), "Mi nube favorita tiene forma de gato.");
        next(R.id.l6U3S2E12Fragment);

        // E12 and its second part: drag each word into its gap; Finalizar ends the scene.
        for (int i = 0; i < E12_WORDS.length; i++) {
            dragWord(E12_WORDS[i], E12_GAPS[i]);
            assertSame(view(E12_GAPS[i]), view(E12_WORDS[i]).getParent());
            assertTrue(shown(E12_WORDS[i]));
        }
        assertEquals("Calificar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Finalizar", text(R.id.buttonNext));
        next(R.id.l6U3S2E12Fragment2);
        for (int i = 0; i < E12_2_WORDS.length; i++) {
            dragWord(E12_2_WORDS[i], E12_2_GAPS[i]);
        }
        assertEquals("Calificar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Finalizar", text(R.id.buttonNext));
        assertFalse(activity.isFinishing());
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPicksShowRetryAndStay() {
        // E2: one pair answered wrong; retry clears the picks, and the right ones then pass.
        go(R.id.l6U3S2E2Fragment);
        pick(E2_RIGHT);
        pick(R.id.txt_v_2);
        gradeWrong(R.id.l6U3S2E2Fragment);
        pick(E2_RIGHT);
        gradeRight();

        // E4: one of the two right answers is not enough.
        go(R.id.l6U3S2E4Fragment);
        pick(R.id.txt_answer_3);
        gradeWrong(R.id.l6U3S2E4Fragment);

        // E5: the right answer with a wrong one beside it fails.
        go(R.id.l6U3S2E5Fragment);
        pick(R.id.txt_answer_3, R.id.txt_answer_1);
        gradeWrong(R.id.l6U3S2E5Fragment);

        // E6: a tap again takes an answer back, so two of the three fail.
        go(R.id.l6U3S2E6Fragment);
        pick(R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_5, R.id.txt_answer_5);
        gradeWrong(R.id.l6U3S2E6Fragment);

        // E7 and E8: a wrong single pick.
        go(R.id.l6U3S2E7Fragment);
        pick(R.id.txt_answer_2);
        gradeWrong(R.id.l6U3S2E7Fragment);
        go(R.id.l6U3S2E8Fragment);
        pick(R.id.txt_f_1, R.id.txt_v_1);
        gradeWrong(R.id.l6U3S2E8Fragment);
    }

    @Test
    public void emptyFieldsBringNoNext() {
        go(R.id.l6U3S2E9Fragment);
        for (int i = 0; i < E9_FIELDS.length - 1; i++) {
            type(view(E9_FIELDS[i]), "nube");
        }
        assertFalse(shown(R.id.constraint_next));
        type(view(R.id.edt6), "sol");
        assertTrue(shown(R.id.constraint_next));

        go(R.id.l6U3S2E11Fragment);
        type(view(R.id.edit1), "");
        assertFalse(shown(R.id.constraint_next));
        assertEquals(R.id.l6U3S2E11Fragment, destination(activity));
    }

    @Test
    public void wrongDropsShowRetryAndGiveTheWordsBack() {
        go(R.id.l6U3S2E12Fragment);
        // A gap takes one word: a second word dropped on it stays in its place, shown.
        dragWord(R.id.txt_answer_2, R.id.linear_answer_1);
        dragWord(R.id.txt_answer_1, R.id.linear_answer_1);
        assertSame(view(R.id.constraint_answer_1), view(R.id.txt_answer_1).getParent());
        assertTrue(shown(R.id.txt_answer_1));
        // Every gap filled, two words swapped: retry empties the gaps and the bar goes.
        dragWord(R.id.txt_answer_1, R.id.linear_answer_3);
        for (int i = 2; i < E12_WORDS.length; i++) {
            dragWord(E12_WORDS[i], E12_GAPS[i]);
        }
        gradeWrong(R.id.l6U3S2E12Fragment);
        for (int gap : E12_GAPS) {
            assertEquals(0, ((ViewGroup) view(gap)).getChildCount());
        }
        for (int word : E12_WORDS) {
            assertTrue(shown(word));
        }

        // The second part: a wrong order does not finish the scene.
        go(R.id.l6U3S2E12Fragment2);
        dragWord(R.id.txt_answer_7, R.id.linear_answer_6);
        dragWord(R.id.txt_answer_6, R.id.linear_answer_7);
        dragWord(R.id.txt_answer_8, R.id.linear_answer_7_2);
        dragWord(R.id.txt_answer_9, R.id.linear_answer_8);
        gradeWrong(R.id.l6U3S2E12Fragment2);
        assertFalse(activity.isFinishing());
    }
}
