/*
 * Drives the level 5, unit 3, scene 1 activity under Robolectric as a learner would: it clicks,
 * types and drags through SceneDriver, then reads the outcome from the current fragment's views.
 * startScene builds a fresh activity for each test, so no marks or drops carry over between tests.
 * go jumps straight to an exercise by navigation id when a test does not need to walk there. The
 * full run shows that Next from E1 lands on E3, from E4 on E6 and from E6 on E8, so E7 is reached
 * only by direct navigation. Grading turns the Next label from Calificar into Siguiente, Finalizar
 * or Intentalo de nuevo, and the tests read those strings to tell a pass from a retry.
 */
package com.torvifen.castellaneado.cinco.unit3;

import static app.testing.SceneDriver.click;
import static app.testing.SceneDriver.destination;
import static app.testing.SceneDriver.drag;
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

import app.drawing.DrawingView;
import app.testing.SceneDriver;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Level5Unit3Scene1ActivityTest {

    /**
     * The seven sentence drop targets of E11, in slot order; dragWords sends its i-th argument to
     * ZONES[i].
     */
    private static final int[] ZONES = {R.id.linear_part_2_sentence_1, R.id.linear_part_2_sentence_2,
            R.id.linear_part_2_sentence_3, R.id.linear_part_2_sentence_4, R.id.linear_part_2_sentence_5,
            R.id.linear_part_2_sentence_6, R.id.linear_part_2_sentence_7};
    /**
     * The seven word tiles of E11; dragWords indexes this array with 1-based numbers, so 1 means
     * txt_answer_1.
     */
    private static final int[] WORDS = {R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4,
            R.id.txt_answer_5, R.id.txt_answer_6, R.id.txt_answer_7};

    private Level5Unit3Scene1Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Level5Unit3Scene1Activity.class);
    }

    /**
     * The id is resolved against whichever fragment is current at call time, so a view fetched
     * before a navigation belongs to the old screen; an id that fragment lacks gives null.
     */
    private <T extends View> T view(int id) {
        return SceneDriver.current(activity).requireView().findViewById(id);
    }

    private String nextText() {
        return ((TextView) view(R.id.buttonNext)).getText().toString();
    }

    /**
     * Only VISIBLE counts as shown, so GONE and INVISIBLE both read as hidden.
     */
    private boolean barShown() {
        return view(R.id.constraint_next).getVisibility() == View.VISIBLE;
    }

    /**
     * Reaches an exercise by its id without walking the earlier ones; idle is called before any
     * view of the new screen is looked up.
     */
    private void go(int destinationId) {
        SceneDriver.nav(activity).navigate(destinationId);
        SceneDriver.idle();
    }

    /** Marks the five rows of a true-or-false sheet in order, each "v" or "f". */
    private void mark(String... marks) {
        // Row i takes v[i] for a "v" mark and f[i] for any other string; more than five marks
        // would run past these arrays.
        int[] v = {R.id.txt_v_1, R.id.txt_v_2, R.id.txt_v_3, R.id.txt_v_4, R.id.txt_v_5};
        int[] f = {R.id.txt_f_1, R.id.txt_f_2, R.id.txt_f_3, R.id.txt_f_4, R.id.txt_f_5};
        for (int i = 0; i < marks.length; i++) {
            click(view(marks[i].equals("v") ? v[i] : f[i]));
        }
    }

    /** Drags the words, in the order given, into the sentence slots 1, 2, 3, ... of E11. */
    private void dragWords(int... words) {
        // Example: dragWords(2, 3, 6, 1, 4, 7, 5) puts word 2 in slot 1 and word 5 in slot 7, with
        // a long press before each drop as a learner's would have.
        for (int i = 0; i < words.length; i++) {
            View word = view(WORDS[words[i] - 1]);
            word.performLongClick();
            drag(word, view(ZONES[i]));
        }
    }

    @Test
    public void learnerRunsEveryExerciseToTheEnd() {
        // E1: the dialogue plays by itself and shows its speakers; Next comes once it ends.
        assertEquals(R.id.l5U3S1E1Fragment, destination(activity));
        assertNotNull(((ImageView) view(R.id.image_center_1)).getDrawable());
        assertFalse(barShown());
        playThrough();
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        // E1's Next skips E2 and lands on E3.
        assertEquals(R.id.l5U3S1E3Fragment, destination(activity));

        // E3: true or false, graded once every row is marked.
        mark("f", "v", "v", "v", "f");
        // F, V, V, V, F is the right sheet, so grading keeps the message view visible and offers
        // Siguiente.
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U3S1E4Fragment, destination(activity));

        // E4: the arrow moves on to E6.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U3S1E6Fragment, destination(activity));

        // E6: true or false again; Next grades, then moves on.
        mark("f", "v", "v", "v", "f");
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        // E6 moves on to E8, past E7.
        assertEquals(R.id.l5U3S1E8Fragment, destination(activity));

        // E8: two words written offer Next.
        type(view(R.id.edt1), "maestro");
        type(view(R.id.edt2), "escuela");
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U3S1E9Fragment, destination(activity));

        // E9: draw on the canvas, clear it, and write a name.
        assertTrue(((ViewGroup) view(R.id.relative_drawing)).getChildAt(0) instanceof DrawingView);
        click(view(R.id.btn_clear_draw));
        type(view(R.id.edt1), "el parque");
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U3S1E10Fragment, destination(activity));

        // E10: the arrow moves on; Back returns to it.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U3S1E11Fragment, destination(activity));
        // Back from E11 returns to E10, and Next from there reaches E11 again.
        click(view(R.id.constraint_back));
        assertEquals(R.id.l5U3S1E10Fragment, destination(activity));
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U3S1E11Fragment, destination(activity));

        // E11: drag each word into its sentence, grade, and finish the scene.
        dragWords(2, 3, 6, 1, 4, 7, 5);
        // The right order is words 2, 3, 6, 1, 4, 7, 5 in slots 1 to 7; E11 is the last exercise,
        // so grading turns Next into Finalizar.
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Finalizar", nextText());
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void writingOnE7OffersNextToE8() {
        // E7 is opened directly because no Next in the full run leads to it.
        go(R.id.l5U3S1E7Fragment);
        type(view(R.id.edt1), "la escuela");
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U3S1E8Fragment, destination(activity));
    }

    @Test
    public void wrongAnswersShowRetryAndStay() {
        // E3 and E6: one wrong mark asks to retry, which clears the sheet.
        int[] sheets = {R.id.l5U3S1E3Fragment, R.id.l5U3S1E6Fragment};
        // Both sheets share the key F, V, V, V, F, so starting with V is wrong in row 1 only.
        for (int sheet : sheets) {
            go(sheet);
            mark("v", "v", "v", "v", "f");
            click(view(R.id.buttonNext));
            assertEquals("Intentalo de nuevo", nextText());
            assertEquals(View.GONE, view(R.id.message).getVisibility());
            click(view(R.id.buttonNext));
            assertFalse(barShown());
            // Four right marks leave the bar hidden only if retry also cleared the old row 5 mark;
            // otherwise the sheet would be complete again.
            mark("f", "v", "v", "v");
            assertFalse(barShown());
            assertEquals(sheet, destination(activity));
        }

        // E11: a filled slot takes no second word; a wrong sentence asks to retry, which puts
        // every word back.
        go(R.id.l5U3S1E11Fragment);
        // Word 1 fills slot 1; word 2 dropped on that slot stays in its home box, as the two child
        // counts show.
        dragWords(1);
        View second = view(R.id.txt_answer_2);
        second.performLongClick();
        drag(second, view(ZONES[0]));
        assertEquals(1, ((ViewGroup) view(ZONES[0])).getChildCount());
        assertEquals(1, ((ViewGroup) view(R.id.constraint_answer_2)).getChildCount());
        // Words 1 to 7 in plain order differ from the key 2, 3, 6, 1, 4, 7, 5, so grading asks to
        // retry.
        dragWords(1, 2, 3, 4, 5, 6, 7);
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertFalse(barShown());
        // After retry, slot 1 is empty and word 1 is back in constraint_answer_1.
        assertEquals(0, ((ViewGroup) view(ZONES[0])).getChildCount());
        assertEquals(1, ((ViewGroup) view(R.id.constraint_answer_1)).getChildCount());
        assertFalse(activity.isFinishing());
        assertEquals(R.id.l5U3S1E11Fragment, destination(activity));
    }

    @Test
    public void unfinishedAnswersOfferNoNext() {
        // Each case leaves one input short: four of five rows, one of two words, an empty name,
        // and six of seven words.
        go(R.id.l5U3S1E3Fragment);
        mark("f", "v", "v", "v");
        assertFalse(barShown());

        go(R.id.l5U3S1E8Fragment);
        type(view(R.id.edt1), "maestro");
        assertFalse(barShown());

        go(R.id.l5U3S1E9Fragment);
        type(view(R.id.edt1), "");
        assertFalse(barShown());

        go(R.id.l5U3S1E11Fragment);
        dragWords(2, 3, 6, 1, 4, 7);
        assertFalse(barShown());
    }
}
