package com.torvifen.castellaneado.seis.unit2.scene2;

import static app.testing.SceneDriver.click;
import static app.testing.SceneDriver.destination;
import static app.testing.SceneDriver.playThrough;
import static app.testing.SceneDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
public class Level6Unit2Scene2ActivityTest {

    /** E2: the word that fills each gap of the dialogue, gap by gap. */
    private static final int[][] E2_RIGHT = {{R.id.word_2, R.id.txt_1}, {R.id.word_4, R.id.txt_2},
            {R.id.word_3, R.id.txt_3}, {R.id.word_1, R.id.txt_4}};
    /** E8: the word that ends each sentence, sentence by sentence. */
    private static final int[][] E8_RIGHT = {{R.id.txt_answer_1, R.id.linear_part_2_sentence_1},
            {R.id.txt_answer_3, R.id.linear_part_2_sentence_2}, {R.id.txt_answer_2, R.id.linear_part_2_sentence_3}};
    private static final int[] E10_RIGHT = {R.id.txt_v_1, R.id.txt_v_2, R.id.txt_v_3, R.id.txt_f_4, R.id.txt_f_5,
            R.id.txt_v_6};
    private static final int[] E9_FIELDS = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4};

    private Level6Unit2Scene2Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Level6Unit2Scene2Activity.class);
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

    /** Long-presses each word, as a learner starts a drag, and drops it on its target. */
    private void dragAll(int[][] wordsAndTargets) {
        for (int[] pair : wordsAndTargets) {
            View word = view(pair[0]);
            assertTrue(word.performLongClick());
            SceneDriver.drag(word, view(pair[1]));
        }
    }

    private void pick(int... options) {
        for (int option : options) {
            click(view(option));
        }
    }

    /** Grades the answers given and expects the success state. */
    private void gradeRight() {
        assertEquals("Calificar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", text(R.id.buttonNext));
    }

    /** Grades the answers given, expects the retry state, and takes it. */
    private void gradeWrong(int exercise) {
        assertEquals("Calificar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertFalse(shown(R.id.constraint_next));
        assertEquals(exercise, destination(activity));
    }

    private void next(int expected) {
        click(view(R.id.buttonNext));
        assertEquals(expected, destination(activity));
    }

    @Test
    public void learnerRunsEveryExerciseToTheEnd() {
        // E1: the dialogue plays by itself with the five children shown; Next comes once it ends.
        assertEquals(R.id.l6U2S2E1Fragment, destination(activity));
        for (int slot : new int[] {R.id.image_center_1, R.id.image_center_2, R.id.image_center_3,
                R.id.image_center_4, R.id.image_center_5}) {
            assertNotNull(((ImageView) view(slot)).getDrawable());
        }
        assertFalse(shown(R.id.constraint_next));
        playThrough();
        assertTrue(shown(R.id.constraint_next));
        next(R.id.l6U2S2E2Fragment);

        // E2: each sentence dragged into its gap of the dialogue.
        dragAll(E2_RIGHT);
        assertEquals("Buenos días.", text(R.id.txt_1));
        assertFalse(shown(R.id.word_2));
        gradeRight();
        next(R.id.l6U2S2E3Fragment);

        // E3: tapping the picture moves on; Back from E4 returns to it.
        next(R.id.l6U2S2E4Fragment);
        click(view(R.id.constraint_back));
        assertEquals(R.id.l6U2S2E3Fragment, destination(activity));
        next(R.id.l6U2S2E4Fragment);

        // E4: the one right answer of four.
        pick(R.id.textView10);
        gradeRight();
        next(R.id.l6U2S2E5Fragment);

        // E5: false, true, false; Next moves on.
        pick(R.id.txt_f_1, R.id.txt_v_2, R.id.txt_f_3);
        gradeRight();
        next(R.id.l6U2S2E6Fragment);

        // E6: a written answer of at least 15 characters.
        type(view(R.id.edt1), "Levanto la mano");
        assertTrue(shown(R.id.constraint_next));
        assertEquals("Siguiente", text(R.id.buttonNext));
        next(R.id.l6U2S2E7Fragment);

        // E7: tapping the picture moves on.
        next(R.id.l6U2S2E8Fragment);

        // E8: each word dragged to the end of its sentence.
        dragAll(E8_RIGHT);
        assertEquals(1, ((ViewGroup) view(R.id.linear_part_2_sentence_2)).getChildCount());
        gradeRight();
        next(R.id.l6U2S2E9Fragment);

        // E9: four written answers.
        String[] answers = {"Buenos días", "Levanto la mano", "Por favor", "Lo escucho"};
        for (int i = 0; i < E9_FIELDS.length; i++) {
            type(view(E9_FIELDS[i]), answers[i]);
        }
        assertTrue(shown(R.id.constraint_next));
        next(R.id.l6U2S2E10Fragment);

        // E10, the last: true or false per statement; its Next closes the scene.
        pick(E10_RIGHT);
        gradeRight();
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongChoicesShowRetryAndStay() {
        // E4: a wrong answer; retry clears the pick, and the right one then passes.
        go(R.id.l6U2S2E4Fragment);
        pick(R.id.textView11);
        gradeWrong(R.id.l6U2S2E4Fragment);
        pick(R.id.textView10);
        gradeRight();

        // E5: two picks are not graded yet; one wrong of three retries.
        go(R.id.l6U2S2E5Fragment);
        pick(R.id.txt_f_1, R.id.txt_v_2);
        assertFalse(shown(R.id.constraint_next));
        pick(R.id.txt_v_3);
        gradeWrong(R.id.l6U2S2E5Fragment);

        // E10: one wrong row of six fails the whole set and does not close the scene.
        go(R.id.l6U2S2E10Fragment);
        pick(R.id.txt_v_1, R.id.txt_v_2, R.id.txt_v_3, R.id.txt_f_4, R.id.txt_f_5);
        assertFalse(shown(R.id.constraint_next));
        pick(R.id.txt_f_6);
        gradeWrong(R.id.l6U2S2E10Fragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongDropsPutTheWordsBack() {
        // E2: two sentences swapped; retry empties the gaps and shows every word again.
        go(R.id.l6U2S2E2Fragment);
        dragAll(new int[][] {{R.id.word_2, R.id.txt_1}, {R.id.word_4, R.id.txt_2}, {R.id.word_3, R.id.txt_4},
                {R.id.word_1, R.id.txt_3}});
        gradeWrong(R.id.l6U2S2E2Fragment);
        for (int gap : new int[] {R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4}) {
            assertEquals("", text(gap));
        }
        for (int word : new int[] {R.id.word_1, R.id.word_2, R.id.word_3, R.id.word_4}) {
            assertTrue(shown(word));
        }

        // E8: a full slot refuses a second word; wrong words go back to the pools and empty the
        // slots.
        go(R.id.l6U2S2E8Fragment);
        dragAll(new int[][] {{R.id.txt_answer_1, R.id.linear_part_2_sentence_1},
                {R.id.txt_answer_2, R.id.linear_part_2_sentence_1}});
        assertEquals(1, ((ViewGroup) view(R.id.linear_part_2_sentence_1)).getChildCount());
        assertTrue(shown(R.id.txt_answer_2));
        dragAll(new int[][] {{R.id.txt_answer_2, R.id.linear_part_2_sentence_2},
                {R.id.txt_answer_3, R.id.linear_part_2_sentence_3}});
        gradeWrong(R.id.l6U2S2E8Fragment);
        for (int slot : new int[] {R.id.linear_part_2_sentence_1, R.id.linear_part_2_sentence_2,
                R.id.linear_part_2_sentence_3}) {
            assertEquals(0, ((ViewGroup) view(slot)).getChildCount());
        }
        assertEquals(1, ((ViewGroup) view(R.id.constraint_answer_2)).getChildCount());
    }

    @Test
    public void shortOrMissingTextsBringNoNext() {
        // E6: 14 characters are not enough, 15 are; deleting text hides Next again.
        go(R.id.l6U2S2E6Fragment);
        type(view(R.id.edt1), "Levanto la man");
        assertFalse(shown(R.id.constraint_next));
        type(view(R.id.edt1), "Levanto la mano");
        assertTrue(shown(R.id.constraint_next));
        type(view(R.id.edt1), "Yo");
        assertFalse(shown(R.id.constraint_next));
        assertEquals(R.id.l6U2S2E6Fragment, destination(activity));

        // E9: three of four answers bring no Next.
        go(R.id.l6U2S2E9Fragment);
        type(view(R.id.edt1), "Buenos días");
        type(view(R.id.edt2), "Levanto la mano");
        type(view(R.id.edt4), "Lo escucho");
        assertFalse(shown(R.id.constraint_next));
        assertEquals(R.id.l6U2S2E9Fragment, destination(activity));
    }
}
