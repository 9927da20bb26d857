package com.torvifen.castellaneado.seis.unit3;

import static app.testing.SceneDriver.click;
import static app.testing.SceneDriver.destination;
import static app.testing.SceneDriver.playThrough;
import static app.testing.SceneDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
public class Level6Unit3Scene1ActivityTest {

    /** E2: each word and the gap it belongs in. */
    private static final int[][] E2_RIGHT = {
            {R.id.txt_answer_14, R.id.linear_answer_1}, {R.id.txt_answer_15, R.id.linear_answer_2},
            {R.id.txt_answer_10, R.id.linear_answer_3}, {R.id.txt_answer_11, R.id.linear_answer_3_2},
            {R.id.txt_answer_9, R.id.linear_answer_4}, {R.id.txt_answer_13, R.id.linear_answer_4_2},
            {R.id.txt_answer_12, R.id.linear_answer_5}};
    /** E2 (second part): each word and the gap it belongs in. */
    private static final int[][] E22_RIGHT = {
            {R.id.txt_answer_5, R.id.linear_answer_6}, {R.id.txt_answer_4, R.id.linear_answer_6_2},
            {R.id.txt_answer_3, R.id.linear_answer_7}, {R.id.txt_answer_2, R.id.linear_answer_7_2},
            {R.id.txt_answer_1, R.id.linear_answer_8}, {R.id.txt_answer_6, R.id.linear_answer_8_2},
            {R.id.txt_answer_7, R.id.linear_answer_9}, {R.id.txt_answer_8, R.id.linear_answer_9_2}};
    private static final int[] E2_HOLDERS = {R.id.constraint_answer_9, R.id.constraint_answer_10,
            R.id.constraint_answer_11, R.id.constraint_answer_12, R.id.constraint_answer_13,
            R.id.constraint_answer_14, R.id.constraint_answer_15};
    private static final int[] E4_RIGHT = {R.id.txt_answer_1, R.id.txt_answer_3, R.id.txt_answer_4,
            R.id.txt_answer_6, R.id.txt_answer_7, R.id.txt_answer_8};
    private static final int[] E5_RIGHT = {R.id.txt_v_1, R.id.txt_f_2, R.id.txt_v_3, R.id.txt_f_4,
            R.id.txt_v_5, R.id.txt_v_6};
    private static final int[] E6_FIELDS = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4, R.id.edt5, R.id.edt6};
    private static final String[] E6_WORDS = {"lápiz", "mesa", "silla", "pizarra", "regla", "goma"};
    private static final int[] E8_RIGHT = {R.id.txt_answer_1, R.id.txt_answer_3, R.id.txt_answer_4,
            R.id.txt_answer_6};

    private Level6Unit3Scene1Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Level6Unit3Scene1Activity.class);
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

    /** Long-presses the word, as a learner starts a drag, and drops it on the gap. */
    private void drop(int word, int gap) {
        view(word).performLongClick();
        SceneDriver.drag(view(word), view(gap));
    }

    private void clickAll(int... ids) {
        for (int id : ids) {
            click(view(id));
        }
    }

    /** Grades the exercise and expects the Next that follows a right answer. */
    private void gradeRight() {
        assertEquals("Calificar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
    }

    /** Grades the exercise, expects the retry state, and takes it. */
    private void gradeWrong(int exercise) {
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertFalse(shown(R.id.constraint_next));
        assertEquals(exercise, destination(activity));
    }

    @Test
    public void learnerRunsEveryExerciseToTheEnd() {
        // E1: the dialogue plays by itself and shows its speakers; Next comes once it ends.
        assertEquals(R.id.l6U3S1E1Fragment, destination(activity));
        assertNotNull(((ImageView) view(R.id.image_center_1)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_center_7)).getDrawable());
        assertFalse(shown(R.id.constraint_next));
        playThrough();
        assertTrue(shown(R.id.constraint_next));
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U3S1E2Fragment, destination(activity));

        // E2 and its second part: drag every word into its gap, grade, move on.
        for (int[] pair : E2_RIGHT) {
            drop(pair[0], pair[1]);
        }
        gradeRight();
        assertEquals(R.id.l6U3S1E2Fragment2, destination(activity));
        for (int[] pair : E22_RIGHT) {
            drop(pair[0], pair[1]);
        }
        gradeRight();
        assertEquals(R.id.l6U3S1E3Fragment, destination(activity));

        // E3: a text to read; Back from E4 returns to it.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U3S1E4Fragment, destination(activity));
        click(view(R.id.constraint_back));
        assertEquals(R.id.l6U3S1E3Fragment, destination(activity));
        click(view(R.id.buttonNext));

        // E4: mark the six things used in class.
        clickAll(E4_RIGHT);
        gradeRight();
        assertEquals(R.id.l6U3S1E5Fragment, destination(activity));

        // E5: V or F in each row; its Next moves on.
        clickAll(E5_RIGHT);
        gradeRight();
        assertEquals(R.id.l6U3S1E6Fragment, destination(activity));

        // E6: six words written bring the Next.
        for (int i = 0; i < E6_FIELDS.length; i++) {
            type(view(E6_FIELDS[i]), E6_WORDS[i]);
        }
        assertEquals("Siguiente", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U3S1E7Fragment, destination(activity));

        // E7: a task to say aloud, then Next.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U3S1E8Fragment, destination(activity));

        // E8: mark the four right sentences; the last exercise closes the scene.
        clickAll(E8_RIGHT);
        click(view(R.id.buttonNext));
        assertEquals("Finalizar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void misplacedWordsShowRetryAndGoBack() {
        go(R.id.l6U3S1E2Fragment);
        // Five words right, then regla in the gap of goma: six of seven gaps, nothing to grade.
        for (int i = 0; i < 5; i++) {
            drop(E2_RIGHT[i][0], E2_RIGHT[i][1]);
        }
        drop(R.id.txt_answer_12, R.id.linear_answer_4_2);
        assertFalse(shown(R.id.constraint_next));
        // A filled gap takes no second word: goma stays in its place, shown.
        drop(R.id.txt_answer_13, R.id.linear_answer_1);
        assertSame(view(R.id.constraint_answer_13), view(R.id.txt_answer_13).getParent());
        assertTrue(shown(R.id.txt_answer_13));
        // All gaps filled with two words swapped: retry puts every word back in the bank.
        drop(R.id.txt_answer_13, R.id.linear_answer_5);
        assertEquals("Calificar", text(R.id.buttonNext));
        gradeWrong(R.id.l6U3S1E2Fragment);
        for (int[] pair : E2_RIGHT) {
            assertEquals(0, ((ViewGroup) view(pair[1])).getChildCount());
        }
        for (int holder : E2_HOLDERS) {
            assertEquals(1, ((ViewGroup) view(holder)).getChildCount());
        }
    }

    @Test
    public void wrongMarksShowRetryAndStay() {
        // E4: every answer marked, the two wrong ones too; retry clears the marks.
        go(R.id.l6U3S1E4Fragment);
        clickAll(E4_RIGHT);
        clickAll(R.id.txt_answer_2, R.id.txt_answer_5);
        gradeWrong(R.id.l6U3S1E4Fragment);
        assertEquals("0", view(R.id.txt_answer_1).getTag());

        // E5: V in every row, where rows 2 and 4 are false.
        go(R.id.l6U3S1E5Fragment);
        clickAll(R.id.txt_v_1, R.id.txt_v_2, R.id.txt_v_3, R.id.txt_v_4, R.id.txt_v_5);
        assertFalse(shown(R.id.constraint_next));
        click(view(R.id.txt_v_6));
        gradeWrong(R.id.l6U3S1E5Fragment);

        // E8: the four right sentences and a wrong one: no Finalizar, the scene stays open.
        go(R.id.l6U3S1E8Fragment);
        clickAll(E8_RIGHT);
        click(view(R.id.txt_answer_2));
        gradeWrong(R.id.l6U3S1E8Fragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldBringsNoNext() {
        go(R.id.l6U3S1E6Fragment);
        for (int i = 0; i < E6_FIELDS.length - 1; i++) {
            type(view(E6_FIELDS[i]), E6_WORDS[i]);
        }
        assertFalse(shown(R.id.constraint_next));
        type(view(R.id.edt6), E6_WORDS[5]);
        assertTrue(shown(R.id.constraint_next));
        assertEquals(R.id.l6U3S1E6Fragment, destination(activity));
    }
}
