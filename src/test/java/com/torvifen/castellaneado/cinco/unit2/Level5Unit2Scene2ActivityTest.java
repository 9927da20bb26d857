package com.torvifen.castellaneado.cinco.unit2;

import static app.testing.SceneDriver.click;
import static app.testing.SceneDriver.destination;
import static app.testing.SceneDriver.drag;
import static app.testing.SceneDriver.playThrough;
import static app.testing.SceneDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.drawing.DrawingView;
import app.testing.SceneDriver;

import com.torvifen.castellaneado.cinco.unit2.fragments.scene2.L5U2E1S2Fragment;
import com.torvifen.castellaneado.cuatro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Level5Unit2Scene2ActivityTest {

    /** E2's six sentence slots, and the word each takes in the right answer. */
    private static final int[] E2_SLOTS = {R.id.linear_answer_1, R.id.linear_answer_2, R.id.linear_answer_3,
            R.id.linear_answer_4, R.id.linear_answer_5, R.id.linear_answer_6};
    private static final int[] E2_RIGHT = {R.id.txt_answer_2, R.id.txt_answer_4, R.id.txt_answer_5,
            R.id.txt_answer_3, R.id.txt_answer_1, R.id.txt_answer_6};

    /** E4's six sentence slots, and the card each takes in the right answer. */
    private static final int[] E4_SLOTS = {R.id.linear_answer_1, R.id.linear_answer_s2, R.id.linear_answer_s3,
            R.id.linear_answer_s4, R.id.linear_answer_s5, R.id.linear_answer_s6};
    private static final int[] E4_RIGHT = {R.id.txt_answer_4_s1, R.id.txt_answer_4_s2, R.id.txt_answer_2_s3,
            R.id.txt_answer_3_s4, R.id.txt_answer_2_s5, R.id.txt_answer_3_s6};

    private Level5Unit2Scene2Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Level5Unit2Scene2Activity.class);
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
    private void dragWords(int[] words, int[] slots, int count) {
        for (int i = 0; i < count; i++) {
            View word = view(words[i]);
            word.performLongClick();
            drag(word, view(slots[i]));
        }
    }

    private void pick(int... options) {
        for (int option : options) {
            click(view(option));
        }
    }

    @Test
    public void dialogueStartsAtItsFirstLine() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        go(R.id.l5U2E1S2Fragment);
        MediaPlayer player = ((L5U2E1S2Fragment) SceneDriver.current(activity)).player;
        assertEquals(R.raw.n5_u2_s2_a1, shadowOf(player).getSourceResId());
    }

    @Test
    public void learnerRunsEveryExerciseToTheEnd() {
        // E1: the dialogue plays by itself and shows its speakers; Next comes once it ends.
        assertEquals(R.id.l5U2E1S2Fragment, destination(activity));
        assertNotNull(((ImageView) view(R.id.image_center_1)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_center_6)).getDrawable());
        assertFalse(barShown());
        playThrough();
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E2S2Fragment, destination(activity));

        // E2: a word into each sentence, grade, go on.
        dragWords(E2_RIGHT, E2_SLOTS, 6);
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E3S2Fragment, destination(activity));

        // E3: the reading, then Next.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E4S2Fragment, destination(activity));

        // E4: the right card into each sentence.
        dragWords(E4_RIGHT, E4_SLOTS, 6);
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E5S2Fragment, destination(activity));

        // E5: Next is there from the start.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E6S2Fragment, destination(activity));

        // E6: a canvas to draw on, cleared by its button; 15 characters bring Next.
        assertTrue(((ViewGroup) view(R.id.cartel)).getChildAt(0) instanceof DrawingView);
        click(view(R.id.btn_clear_draw));
        assertFalse(barShown());
        type(view(R.id.edt1), "Buenos dias señor");
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E7S2Fragment, destination(activity));

        // E7: name the language of each greeting.
        type(view(R.id.editText1), "Lenguaje formal");
        type(view(R.id.editText2), "Lenguaje informal");
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E8S2Fragment, destination(activity));

        // E8: mark the three formal phrases; the last exercise closes the scene.
        pick(R.id.txt3, R.id.txt8, R.id.txt9);
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Finalizar", nextText());
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongAnswersShowRetryAndStay() {
        // E2: the words in the order they are shown is wrong; retry puts every word back.
        go(R.id.l5U2E2S2Fragment);
        dragWords(new int[]{R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4,
                R.id.txt_answer_5, R.id.txt_answer_6}, E2_SLOTS, 6);
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        assertFalse(barShown());
        assertEquals(0, ((ViewGroup) view(R.id.linear_answer_1)).getChildCount());
        assertEquals(1, ((ViewGroup) view(R.id.constraint_answer_1)).getChildCount());
        assertEquals(R.id.l5U2E2S2Fragment, destination(activity));

        // E4: one wrong card is enough; retry returns every card to its place.
        go(R.id.l5U2E4S2Fragment);
        int[] cards = E4_RIGHT.clone();
        cards[5] = R.id.txt_answer_1_s6;
        dragWords(cards, E4_SLOTS, 6);
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        assertFalse(barShown());
        assertEquals(0, ((ViewGroup) view(R.id.linear_answer_s6)).getChildCount());
        assertEquals(view(R.id.txt_answer_1_s6), ((ViewGroup) view(R.id.constraint_answer_19)).getChildAt(0));
        assertEquals(R.id.l5U2E4S2Fragment, destination(activity));

        // E7: the two answers swapped; retry empties both fields.
        go(R.id.l5U2E7S2Fragment);
        type(view(R.id.editText1), "Lenguaje informal");
        type(view(R.id.editText2), "Lenguaje formal");
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        assertEquals("", ((TextView) view(R.id.editText1)).getText().toString());
        assertFalse(barShown());
        assertEquals(R.id.l5U2E7S2Fragment, destination(activity));

        // E8: the formal phrases plus an informal one; retry clears every mark.
        go(R.id.l5U2E8S2Fragment);
        pick(R.id.txt3, R.id.txt8, R.id.txt9, R.id.txt1);
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        assertFalse(view(R.id.txt3).isSelected());
        assertFalse(barShown());
        assertFalse(activity.isFinishing());
        assertEquals(R.id.l5U2E8S2Fragment, destination(activity));
    }

    @Test
    public void unfinishedAnswersOfferNoGradingAndBackReturns() {
        go(R.id.l5U2E2S2Fragment);
        dragWords(E2_RIGHT, E2_SLOTS, 5);
        assertFalse(barShown());

        go(R.id.l5U2E4S2Fragment);
        dragWords(E4_RIGHT, E4_SLOTS, 5);
        assertFalse(barShown());

        go(R.id.l5U2E6S2Fragment);
        type(view(R.id.edt1), "Buenos dias se");
        assertFalse(barShown());

        go(R.id.l5U2E7S2Fragment);
        type(view(R.id.editText1), "Lenguaje formal");
        assertFalse(barShown());

        go(R.id.l5U2E8S2Fragment);
        assertFalse(barShown());

        // Back leaves the exercise for the one before it.
        click(view(R.id.constraintback));
        assertEquals(R.id.l5U2E7S2Fragment, destination(activity));
    }
}
