package com.torvifen.castellaneado.seis.unit2.scene1;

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

import app.testing.SceneDriver;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Level6Unit2Scene1ActivityTest {

    /** E4's four sentence slots, and the ending each takes in the right answer. */
    private static final int[] E4_SLOTS = {R.id.linear_part_2_sentence_1, R.id.linear_part_2_sentence_2,
            R.id.linear_part_2_sentence_3, R.id.linear_part_2_sentence_4};
    private static final int[] E4_RIGHT = {R.id.txt_answer_1, R.id.txt_answer_4, R.id.txt_answer_2,
            R.id.txt_answer_3};
    /** E9's right marks: true, false, false, true. */
    private static final int[] E9_RIGHT = {R.id.txt_v_1, R.id.txt_f_2, R.id.txt_f_3, R.id.txt_v_4};
    private static final int[] E10_FIELDS = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4, R.id.edt5};
    private static final int[] E12_FIELDS = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4};

    private Level6Unit2Scene1Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Level6Unit2Scene1Activity.class);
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

    /** Long-presses each word and drops it on the slot of the same index, for the first count slots. */
    private void dragWords(int[] words, int count) {
        for (int i = 0; i < count; i++) {
            View word = view(words[i]);
            word.performLongClick();
            drag(word, view(E4_SLOTS[i]));
        }
    }

    private void pick(int... options) {
        for (int option : options) {
            click(view(option));
        }
    }

    private void typeAll(int[] fields, String... texts) {
        for (int i = 0; i < texts.length; i++) {
            type(view(fields[i]), texts[i]);
        }
    }

    /** Grades, expects Siguiente, and goes on with one tap. */
    private void gradeRightAndGoOn(int expectedDestination) {
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(expectedDestination, destination(activity));
    }

    @Test
    public void learnerRunsEveryExerciseToTheEnd() {
        // E1: the dialogue plays by itself and shows its three speakers; Next comes once it ends.
        assertEquals(R.id.l6U2S1E1Fragment, destination(activity));
        assertNotNull(((ImageView) view(R.id.image_center_3)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_center_4)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_center_5)).getDrawable());
        assertFalse(barShown());
        playThrough();
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U2S1E2Fragment, destination(activity));

        // E2: the third answer.
        assertFalse(barShown());
        pick(R.id.txt_x_3_1);
        assertEquals("X", ((TextView) view(R.id.txt_x_3_1)).getText().toString());
        gradeRightAndGoOn(R.id.l6U2S1E3Fragment);

        // E3: the reading; its Next is an image.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U2S1E4Fragment, destination(activity));

        // E4: each ending into its sentence.
        dragWords(E4_RIGHT, 4);
        gradeRightAndGoOn(R.id.l6U2S1E5Fragment);

        // E5: the second reading.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U2S1E6Fragment, destination(activity));

        // E6: the third answer; E7: the second.
        pick(R.id.txt_x_3_1);
        gradeRightAndGoOn(R.id.l6U2S1E7Fragment);
        pick(R.id.txt_x_2_1);
        gradeRightAndGoOn(R.id.l6U2S1E8Fragment);

        // E8: 15 characters bring Next.
        type(view(R.id.edt1), "Mi amiga es alta");
        assertTrue(barShown());
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U2S1E9Fragment, destination(activity));

        // E9: true or false; its Siguiente moves on.
        pick(E9_RIGHT);
        gradeRightAndGoOn(R.id.l6U2S1E10Fragment);

        // E10: five words bring Next, which moves on at the first tap.
        assertFalse(barShown());
        typeAll(E10_FIELDS, "alta", "alegre", "amable", "curiosa", "fuerte");
        assertTrue(barShown());
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U2S1E11Fragment, destination(activity));

        // E11: its Next leads to the last exercise.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U2S1E13Fragment, destination(activity));

        // E13: 15 characters bring Finalizar, which closes the scene.
        assertFalse(barShown());
        type(view(R.id.edt1), "Soy alegre y me gusta leer");
        assertEquals("Finalizar", nextText());
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void numberingTheEventsChecksTheOrder() {
        // E12, which no exercise leads to, is graded like the others.
        go(R.id.l6U2S1E12Fragment);
        typeAll(E12_FIELDS, "1", "2", "3");
        assertFalse(barShown());

        type(view(R.id.edt4), "4");
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals("", ((TextView) view(R.id.edt1)).getText().toString());
        assertFalse(barShown());
        assertEquals(R.id.l6U2S1E12Fragment, destination(activity));

        typeAll(E12_FIELDS, "1", "2", "4", "3");
        click(view(R.id.buttonNext));
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U2S1E13Fragment, destination(activity));
    }

    @Test
    public void wrongAnswersShowRetryAndStay() {
        // E2, E6 and E7: a wrong answer; retry clears the mark and hides the bar.
        int[][] choices = {{R.id.l6U2S1E2Fragment, R.id.txt_x_1_1}, {R.id.l6U2S1E6Fragment, R.id.txt_x_4_1},
                {R.id.l6U2S1E7Fragment, R.id.txt_x_3_1}};
        for (int[] choice : choices) {
            go(choice[0]);
            assertFalse(barShown());
            pick(choice[1]);
            click(view(R.id.buttonNext));
            assertEquals("Intentalo de nuevo", nextText());
            click(view(R.id.buttonNext));
            assertEquals("", ((TextView) view(choice[1])).getText().toString());
            assertFalse(barShown());
            assertEquals(choice[0], destination(activity));
        }

        // E4: the endings in the order they are shown is wrong; retry puts every one back.
        go(R.id.l6U2S1E4Fragment);
        dragWords(new int[]{R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4}, 4);
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        assertFalse(barShown());
        assertEquals(0, ((ViewGroup) view(R.id.linear_part_2_sentence_4)).getChildCount());
        assertEquals(1, ((ViewGroup) view(R.id.constraint_answer_4)).getChildCount());
        assertEquals(R.id.l6U2S1E4Fragment, destination(activity));

        // E9: every statement marked true; retry clears the marks, and all four must be marked again.
        go(R.id.l6U2S1E9Fragment);
        pick(R.id.txt_v_1, R.id.txt_v_2, R.id.txt_v_3, R.id.txt_v_4);
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        assertFalse(barShown());
        pick(R.id.txt_v_1);
        assertFalse(barShown());
        assertEquals(R.id.l6U2S1E9Fragment, destination(activity));
    }

    @Test
    public void unfinishedAnswersOfferNoNextAndBackReturns() {
        go(R.id.l6U2S1E4Fragment);
        dragWords(E4_RIGHT, 3);
        assertFalse(barShown());

        go(R.id.l6U2S1E8Fragment);
        type(view(R.id.edt1), "Mi amiga es al");
        assertFalse(barShown());
        type(view(R.id.edt1), "Mi amiga es alta");
        assertTrue(barShown());
        type(view(R.id.edt1), "Mi amiga");
        assertFalse(barShown());

        go(R.id.l6U2S1E9Fragment);
        pick(E9_RIGHT[0], E9_RIGHT[1], E9_RIGHT[2]);
        assertFalse(barShown());

        go(R.id.l6U2S1E10Fragment);
        typeAll(E10_FIELDS, "alta", "alegre", "amable", "curiosa");
        assertFalse(barShown());

        go(R.id.l6U2S1E13Fragment);
        type(view(R.id.edt1), "Soy alegre y m");
        assertFalse(barShown());
        assertFalse(activity.isFinishing());

        // Back leaves an exercise for the one before it; on the dialogue it closes the scene.
        click(view(R.id.constraint_back));
        assertEquals(R.id.l6U2S1E10Fragment, destination(activity));
        SceneDriver.nav(activity).popBackStack(R.id.l6U2S1E1Fragment, false);
        SceneDriver.idle();
        click(view(R.id.constraint_back));
        assertTrue(activity.isFinishing());
    }
}
