package com.torvifen.castellaneado.seis.unit1.scene2;

import static app.testing.SceneDriver.click;
import static app.testing.SceneDriver.destination;
import static app.testing.SceneDriver.playThrough;
import static app.testing.SceneDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.testing.SceneDriver;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Level6Unit1Scene2ActivityTest {

    private static final int[] E14_FIELDS = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4, R.id.edt5, R.id.edt6};
    private static final String[] E14_RIGHT = {"mi", "mi", "mis", "mis", "mi", "mi"};
    private static final String THIRTY = "Mi familia es grande y muy alegre";

    private Level6Unit1Scene2Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Level6Unit1Scene2Activity.class);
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

    /** Picks an answer, grades it, and expects the Next that moves on. */
    private void pickRight(int answer) {
        click(view(answer));
        assertEquals("Calificar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
    }

    /** Picks an answer, grades it, and expects the retry state on the same exercise. */
    private void pickWrong(int answer, int exercise) {
        click(view(answer));
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals(exercise, destination(activity));
    }

    private void next(int expected) {
        click(view(R.id.buttonNext));
        assertEquals(expected, destination(activity));
    }

    @Test
    public void learnerRunsEveryExerciseToTheEnd() {
        // E1: the dialogue plays by itself and shows its speakers; Next comes once it ends.
        assertEquals(R.id.l6U1S2E1Fragment, destination(activity));
        assertNotNull(((ImageView) view(R.id.image_center_1)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_center_4)).getDrawable());
        assertFalse(shown(R.id.constraint_next));
        playThrough();
        assertTrue(shown(R.id.constraint_next));
        next(R.id.l6U1S2E2Fragment);

        // E2 and E3: pick the one right answer of four; Back returns to E2.
        pickRight(R.id.textView12);
        assertEquals(R.id.l6U1S2E3Fragment, destination(activity));
        click(view(R.id.constraint_back));
        assertEquals(R.id.l6U1S2E2Fragment, destination(activity));
        pickRight(R.id.textView12);
        pickRight(R.id.textView10);
        assertEquals(R.id.l6U1S2E4Fragment, destination(activity));

        // E4: answer B, with the score row shown.
        click(view(R.id.answer_b));
        click(view(R.id.buttonNext));
        assertTrue(shown(R.id.linear_score));
        next(R.id.l6U1S2E5Fragment);

        // E5 and E6: texts to read, Next from the start.
        next(R.id.l6U1S2E6Fragment);
        next(R.id.l6U1S2E7Fragment);

        // E7, E8, E9: mark the right answer with an X.
        click(view(R.id.txt_x_1_1));
        assertEquals("X", text(R.id.txt_x_1_1));
        pickRight(R.id.txt_x_1_1);
        assertEquals(R.id.l6U1S2E8Fragment, destination(activity));
        pickRight(R.id.txt_x_2_1);
        assertEquals(R.id.l6U1S2E9ragment, destination(activity));
        pickRight(R.id.txt_x_4_1);
        assertEquals(R.id.l6U1S2E10Fragment, destination(activity));

        // E10 to E13: two texts to write, two to read.
        type(view(R.id.edt1), THIRTY);
        next(R.id.l6U1S2E11Fragment);
        next(R.id.l6U1S2E12Fragment);
        type(view(R.id.edt1), "Mi mejor amiga se llama Rosa y es muy buena");
        next(R.id.l6U1S2E13Fragment);
        next(R.id.l6U1S2E14Fragment);

        // E14: mi or mis in each field; the last exercise closes the scene.
        for (int i = 0; i < E14_FIELDS.length; i++) {
            type(view(E14_FIELDS[i]), E14_RIGHT[i]);
        }
        assertEquals("Calificar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Finalizar", text(R.id.buttonNext));
        assertTrue(shown(R.id.message));
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongChoicesShowRetryAndStay() {
        // E2: a wrong answer shows retry; retry hides the bar and clears the pick.
        go(R.id.l6U1S2E2Fragment);
        pickWrong(R.id.textView10, R.id.l6U1S2E2Fragment);
        assertFalse(shown(R.id.constraint_next));
        pickRight(R.id.textView12);
        assertEquals(R.id.l6U1S2E3Fragment, destination(activity));

        // E4: answer A is wrong, and no score is shown for it.
        go(R.id.l6U1S2E4Fragment);
        click(view(R.id.answer_a));
        click(view(R.id.buttonNext));
        assertFalse(shown(R.id.linear_score));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertFalse(shown(R.id.layout_footer));
        assertEquals(R.id.l6U1S2E4Fragment, destination(activity));

        // E8: a wrong X is wiped by retry, and the "very well" panel stays hidden.
        go(R.id.l6U1S2E8Fragment);
        pickWrong(R.id.txt_x_1_1, R.id.l6U1S2E8Fragment);
        assertEquals("", text(R.id.txt_x_1_1));
        assertFalse(shown(R.id.constraint_next));
        assertFalse(shown(R.id.constraintLayout5));
    }

    @Test
    public void shortTextsBringNoNext() {
        go(R.id.l6U1S2E10Fragment);
        type(view(R.id.edt1), THIRTY.substring(0, 29));
        assertFalse(shown(R.id.constraint_next));
        type(view(R.id.edt1), THIRTY.substring(0, 30));
        assertTrue(shown(R.id.constraint_next));
        type(view(R.id.edt1), "Mi familia");
        assertFalse(shown(R.id.constraint_next));
        assertEquals(R.id.l6U1S2E10Fragment, destination(activity));
    }

    @Test
    public void emptyOrWrongWordsDoNotFinish() {
        go(R.id.l6U1S2E14Fragment);
        // Five of six fields filled: nothing to grade yet.
        for (int i = 0; i < 5; i++) {
            type(view(E14_FIELDS[i]), E14_RIGHT[i]);
        }
        assertFalse(shown(R.id.constraint_next));
        // All filled, but "mis" where "mi" goes: retry, which empties every field.
        type(view(R.id.edt6), "mis");
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        assertFalse(shown(R.id.message));
        click(view(R.id.buttonNext));
        for (int field : E14_FIELDS) {
            assertEquals("", text(field));
        }
        assertFalse(shown(R.id.constraint_next));
        assertFalse(activity.isFinishing());
        assertEquals(R.id.l6U1S2E14Fragment, destination(activity));
    }
}
