package com.torvifen.castellaneado.seis.unit1.scene1;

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
import android.widget.ImageView;
import android.widget.TextView;

import app.testing.SceneDriver;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Level6Unit1Scene1ActivityTest {

    /** E2: the answer each location takes, locations 1 to 12. */
    private static final int[] RIGHT_PAIRS = {2, 4, 1, 5, 9, 12, 11, 7, 10, 8, 3, 6};

    private static final int[] ANSWERS = {R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3,
            R.id.txt_answer_4, R.id.txt_answer_5, R.id.txt_answer_6, R.id.txt_answer_7, R.id.txt_answer_8,
            R.id.txt_answer_9, R.id.txt_answer_10, R.id.txt_answer_11, R.id.txt_answer_12};

    private static final int[] LOCATIONS = {R.id.txt_location_1, R.id.txt_location_2, R.id.txt_location_3,
            R.id.txt_location_4, R.id.txt_location_5, R.id.txt_location_6, R.id.txt_location_7,
            R.id.txt_location_8, R.id.txt_location_9, R.id.txt_location_10, R.id.txt_location_11,
            R.id.txt_location_12};

    private static final int[] E8_FIELDS = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4, R.id.edt5, R.id.edt6,
            R.id.edt7, R.id.edt8};

    private Level6Unit1Scene1Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Level6Unit1Scene1Activity.class);
    }

    private <T extends View> T view(int id) {
        return SceneDriver.current(activity).requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean barShown() {
        return view(R.id.constraint_next).getVisibility() == View.VISIBLE;
    }

    private void go(int destinationId) {
        SceneDriver.nav(activity).navigate(destinationId);
        SceneDriver.idle();
    }

    /** Drags, for each location in turn, the answer given (1 to 12) onto it. */
    private void dragAnswers(int... answers) {
        for (int i = 0; i < answers.length; i++) {
            View answer = view(ANSWERS[answers[i] - 1]);
            answer.performLongClick();
            drag(answer, view(LOCATIONS[i]));
        }
    }

    private void fillE8(String... words) {
        for (int i = 0; i < words.length; i++) {
            type(view(E8_FIELDS[i]), words[i]);
        }
    }

    @Test
    public void learnerRunsEveryExerciseToTheEnd() {
        // E1: the conversation plays by itself with the four children in their slots; Next comes at its end.
        assertEquals(R.id.l6U1S1E1Fragment, destination(activity));
        assertNotNull(((ImageView) view(R.id.image_center_3)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_center_6)).getDrawable());
        assertFalse(barShown());
        playThrough();
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U1S1E2Fragment, destination(activity));

        // E2: each nationality onto its country; a dragged word leaves its place.
        dragAnswers(RIGHT_PAIRS);
        assertEquals(View.INVISIBLE, view(R.id.txt_answer_2).getVisibility());
        assertEquals("peruano", text(R.id.txt_location_1));
        assertEquals("Calificar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", text(R.id.buttonNext));
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U1S1E3Fragment, destination(activity));

        // E3: its text and Next from the start.
        assertEquals("Completa las frases.", text(R.id.txt_text));
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U1S1E4Fragment, destination(activity));

        // Back goes back a step.
        click(view(R.id.constraint_back));
        assertEquals(R.id.l6U1S1E3Fragment, destination(activity));
        click(view(R.id.buttonNext));

        // E4: one X per question, graded.
        click(view(R.id.txt_x_2_1));
        click(view(R.id.txt_x_3_2));
        assertEquals("Calificar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", text(R.id.buttonNext));
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U1S1E5Fragment, destination(activity));

        // E5: mark a child and write at least 15 characters.
        click(view(R.id.txt_x_katari));
        assertEquals("X", text(R.id.txt_x_katari));
        type(view(R.id.edt_answer), "Katari es de Puno.");
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U1S1E6Fragment, destination(activity));

        // E6: both fields.
        type(view(R.id.edt1), "Me llamo Ana");
        type(view(R.id.edt2), "Soy de Lima");
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U1S1E7Fragment, destination(activity));

        // E7: Next from the start.
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U1S1E8Fragment, destination(activity));

        // E8: a dash in each of the eight spaces.
        fillE8("-", "-", "-", "-", "-", "-", "-", "-");
        assertEquals("Calificar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals(R.id.l6U1S1E9Fragment, destination(activity));

        // E9: the last exercise closes the scene.
        assertFalse(barShown());
        type(view(R.id.edt1), "Me gusta leer.");
        assertEquals("Finalizar", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongAnswersShowRetryAndStay() {
        // E2: a wrong pairing asks to retry, which empties the locations and shows every word again.
        go(R.id.l6U1S1E2Fragment);
        dragAnswers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertFalse(barShown());
        assertEquals("", text(R.id.txt_location_1));
        assertEquals(View.VISIBLE, view(R.id.txt_answer_1).getVisibility());
        assertEquals(R.id.l6U1S1E2Fragment, destination(activity));

        // E4: a wrong X asks to retry, which clears both marks.
        go(R.id.l6U1S1E4Fragment);
        click(view(R.id.txt_x_1_1));
        click(view(R.id.txt_x_3_2));
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("", text(R.id.txt_x_1_1));
        assertEquals("", text(R.id.txt_x_3_2));
        assertFalse(barShown());
        assertEquals(R.id.l6U1S1E4Fragment, destination(activity));

        // E8: one space that is not a dash asks to retry, which empties every space.
        go(R.id.l6U1S1E8Fragment);
        fillE8("-", "-", "-", "-", "-", "-", "-", "x");
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("", text(R.id.edt8));
        assertFalse(barShown());
        assertEquals(R.id.l6U1S1E8Fragment, destination(activity));
    }

    @Test
    public void unfinishedAnswersOfferNothing() {
        go(R.id.l6U1S1E2Fragment);
        dragAnswers(2, 4, 1, 5, 9, 12, 11, 7, 10, 8, 3);
        assertFalse(barShown());

        go(R.id.l6U1S1E4Fragment);
        click(view(R.id.txt_x_2_1));
        assertFalse(barShown());

        // E5: a mark with 14 characters, or 15 characters with no mark, is not enough.
        go(R.id.l6U1S1E5Fragment);
        type(view(R.id.edt_answer), "Kusi es de Uyu");
        click(view(R.id.txt_x_kusi));
        assertFalse(barShown());
        go(R.id.l6U1S1E5Fragment);
        type(view(R.id.edt_answer), "Kusi es de Uyuni");
        assertFalse(barShown());

        go(R.id.l6U1S1E6Fragment);
        type(view(R.id.edt1), "Me llamo Ana");
        assertFalse(barShown());

        go(R.id.l6U1S1E8Fragment);
        fillE8("-", "-", "-", "-", "-", "-", "-");
        assertFalse(barShown());

        // E9: emptying the field takes the closing button away again.
        go(R.id.l6U1S1E9Fragment);
        type(view(R.id.edt1), "Me gusta leer.");
        type(view(R.id.edt1), "");
        assertFalse(barShown());
        assertFalse(activity.isFinishing());
    }
}
