/*
 * Robolectric tests for the unit 2 scene 2 activity, looking views up by id in the current
 * fragment. The full run plays the opening audio and passes nine exercises of image drops, word
 * drops and typed sentences until Finalizar finishes the activity. The other tests jump to single
 * exercises. They check that wrong or partial input shows Intentalo de nuevo, resets the drops or
 * keeps the next control hidden. openAt here navigates without playing any audio first.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene2;

import static app.testing.SceneDriver.click;
import static app.testing.SceneDriver.current;
import static app.testing.SceneDriver.destination;
import static app.testing.SceneDriver.drag;
import static app.testing.SceneDriver.idle;
import static app.testing.SceneDriver.nav;
import static app.testing.SceneDriver.playThrough;
import static app.testing.SceneDriver.start;
import static app.testing.SceneDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Unit2Scene2ActivityTest {

    private static <T extends View> T view(Unit2Scene2Activity activity, int id) {
        return current(activity).requireView().findViewById(id);
    }

    private static void press(Unit2Scene2Activity activity, int... ids) {
        for (int id : ids) {
            click(view(activity, id));
        }
    }

    private static String buttonText(Unit2Scene2Activity activity) {
        return ((TextView) view(activity, R.id.buttonNext)).getText().toString();
    }

    /** Drops each word (even positions) on its target (odd positions), picking it up by a long press. */
    private static void dragAll(Unit2Scene2Activity activity, int... pairs) {
        // pairs alternates source and target, so it needs an even length; an odd length fails on
        // pairs[i + 1]. Any view can be the source: E9 drags linear_answer views onto txt_answer
        // views.
        for (int i = 0; i < pairs.length; i += 2) {
            View word = view(activity, pairs[i]);
            word.performLongClick();
            drag(word, view(activity, pairs[i + 1]));
        }
    }

    private static Unit2Scene2Activity openAt(int destinationId) {
        Unit2Scene2Activity activity = start(Unit2Scene2Activity.class);
        nav(activity).navigate(destinationId);
        idle();
        return activity;
    }

    /**
     * The full request sentence is typed in E6 and E7. Shorter requests there keep the next bar
     * hidden.
     */
    private static final String LONG = "Abuela, ¿puedo salir a jugar, por favor?";

    @Test
    public void learnerRunsTheSceneToItsEnd() {
        Unit2Scene2Activity activity = start(Unit2Scene2Activity.class);
        assertEquals(R.id.u2S2Fragment, destination(activity));
        // The opening screen has its image set and its next bar hidden until play is tapped and
        // playback has run through.
        assertNotNull(((ImageView) view(activity, R.id.image_center_2)).getDrawable());
        assertEquals(View.GONE, view(activity, R.id.constraint_next).getVisibility());
        press(activity, R.id.buttonPlay);
        playThrough();
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S2E1Fragment, destination(activity));

        // Child 1 goes onto grandma 1 and child 2 onto the green circle; the retry test's red
        // circle and grandma 2 are graded wrong.
        dragAll(activity, R.id.image_child_1, R.id.image_grandma_1, R.id.image_child_2, R.id.image_circle_green);
        press(activity, R.id.buttonNext);
        assertEquals("Siguiente", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S2E2Fragment, destination(activity));

        // E2 takes a single drop: the green circle onto child 1.
        dragAll(activity, R.id.image_circle_green, R.id.image_child_1);
        press(activity, R.id.buttonNext, R.id.buttonNext);
        assertEquals(R.id.u2S2E3Fragment, destination(activity));

        // Words 5, 6, 8, 7 go into sentences 1 to 4. Dropping textView5 fills the blank of
        // sentence 1, giving Buenos días, abuela.
        dragAll(activity, R.id.textView5, R.id.txt_sentence_1, R.id.textView6, R.id.txt_sentence_2,
                R.id.textView8, R.id.txt_sentence_3, R.id.textView7, R.id.txt_sentence_4);
        assertEquals("Buenos días, abuela.", ((TextView) view(activity, R.id.txt_sentence_1)).getText().toString());
        press(activity, R.id.buttonNext, R.id.buttonNext);
        assertEquals(R.id.u2S2E4Fragment, destination(activity));

        // Answers 2, 4, 3, 1 into slots 1 to 4 are accepted; the order 1, 2, 3, 4 keeps the
        // learner on E4.
        dragAll(activity, R.id.txt_answer_2, R.id.linear_part_2_sentence_1, R.id.txt_answer_4,
                R.id.linear_part_2_sentence_2, R.id.txt_answer_3, R.id.linear_part_2_sentence_3, R.id.txt_answer_1,
                R.id.linear_part_2_sentence_4);
        press(activity, R.id.buttonNext, R.id.buttonNext);
        assertEquals(R.id.u2S2E5Fragment, destination(activity));

        // E5 moves on with one buttonNext press and no grade step; buttonNext itself stays hidden
        // while a field is empty.
        int[] fields = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4};
        for (int field : fields) {
            type(view(activity, field), "Buenos días");
        }
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S2E6Fragment, destination(activity));

        // E6 and E7 also move on with a single press once the typed answers are accepted.
        type(view(activity, R.id.edt_1), LONG);
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S2E7Fragment, destination(activity));

        type(view(activity, R.id.edt1), LONG);
        type(view(activity, R.id.edt2), "Profesora, ¿puedo ir al baño?");
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S2E8Fragment, destination(activity));

        // E8 takes five answers into five slots in the order 3, 5, 4, 1, 2; the order 1 to 5 is
        // graded wrong.
        dragAll(activity, R.id.txt_answer_3, R.id.linear_answer_1, R.id.txt_answer_5, R.id.linear_answer_2,
                R.id.txt_answer_4, R.id.linear_answer_3, R.id.txt_answer_1, R.id.linear_answer_4,
                R.id.txt_answer_2, R.id.linear_answer_5);
        press(activity, R.id.buttonNext, R.id.buttonNext);
        assertEquals(R.id.u2S2E9Fragment, destination(activity));

        // E9 drags the other way, each linear_answer view onto a txt_answer view; the same pairs
        // by matching number are graded wrong.
        dragAll(activity, R.id.linear_answer_3, R.id.txt_answer_1, R.id.linear_answer_5, R.id.txt_answer_2,
                R.id.linear_answer_1, R.id.txt_answer_3, R.id.linear_answer_4, R.id.txt_answer_4,
                R.id.linear_answer_2, R.id.txt_answer_5);
        press(activity, R.id.buttonNext);
        assertEquals("Finalizar", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongDropsShowRetryAndStartOver() {
        Unit2Scene2Activity activity = openAt(R.id.u2S2E1Fragment);
        // Wrong drops grade as Intentalo de nuevo. The retry tap shows child 1 again and clears
        // the red circle's selected state.
        dragAll(activity, R.id.image_child_1, R.id.image_circle_red, R.id.image_child_2, R.id.image_grandma_2);
        press(activity, R.id.buttonNext);
        assertEquals("Intentalo de nuevo", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S2E1Fragment, destination(activity));
        assertEquals(View.VISIBLE, view(activity, R.id.image_child_1).getVisibility());
        assertFalse(view(activity, R.id.image_circle_red).isSelected());

        nav(activity).navigate(R.id.u2S2E3Fragment);
        idle();
        dragAll(activity, R.id.textView7, R.id.txt_sentence_1, R.id.textView6, R.id.txt_sentence_2,
                R.id.textView8, R.id.txt_sentence_3);
        // With three of four sentences filled, constraintLayout stays GONE.
        assertEquals(View.GONE, view(activity, R.id.constraintLayout).getVisibility());
        dragAll(activity, R.id.textView5, R.id.txt_sentence_4);
        press(activity, R.id.buttonNext);
        assertEquals("Intentalo de nuevo", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S2E3Fragment, destination(activity));
        // After the retry sentence 1 shows its blank again.
        assertEquals("__________ días, abuela.", ((TextView) view(activity, R.id.txt_sentence_1)).getText().toString());

        nav(activity).navigate(R.id.u2S2E4Fragment);
        idle();
        dragAll(activity, R.id.txt_answer_1, R.id.linear_part_2_sentence_1, R.id.txt_answer_2,
                R.id.linear_part_2_sentence_2, R.id.txt_answer_3, R.id.linear_part_2_sentence_3, R.id.txt_answer_4,
                R.id.linear_part_2_sentence_4);
        // After a wrong arrangement the two presses grade and then retry, so the learner stays on
        // E4 and slot 1 is emptied.
        press(activity, R.id.buttonNext, R.id.buttonNext);
        assertEquals(R.id.u2S2E4Fragment, destination(activity));
        assertEquals(0, ((ViewGroup) view(activity, R.id.linear_part_2_sentence_1)).getChildCount());
    }

    @Test
    public void wrongVerbsShowRetryAndDoNotMoveOn() {
        Unit2Scene2Activity activity = openAt(R.id.u2S2E8Fragment);
        dragAll(activity, R.id.txt_answer_1, R.id.linear_answer_1, R.id.txt_answer_2, R.id.linear_answer_2,
                R.id.txt_answer_3, R.id.linear_answer_3, R.id.txt_answer_4, R.id.linear_answer_4);
        // With four of five verbs placed the next bar stays hidden.
        assertEquals(View.GONE, view(activity, R.id.constraint_next).getVisibility());
        dragAll(activity, R.id.txt_answer_5, R.id.linear_answer_5);
        press(activity, R.id.buttonNext);
        assertEquals("Intentalo de nuevo", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S2E8Fragment, destination(activity));
        assertEquals(View.VISIBLE, view(activity, R.id.txt_answer_1).getVisibility());
        // After the retry answer 1 is visible again and linear_answer_1, read as a TextView, is
        // empty.
        assertEquals("", ((TextView) view(activity, R.id.linear_answer_1)).getText().toString());

        nav(activity).navigate(R.id.u2S2E9Fragment);
        idle();
        dragAll(activity, R.id.linear_answer_1, R.id.txt_answer_1, R.id.linear_answer_2, R.id.txt_answer_2,
                R.id.linear_answer_3, R.id.txt_answer_3, R.id.linear_answer_4, R.id.txt_answer_4,
                R.id.linear_answer_5, R.id.txt_answer_5);
        press(activity, R.id.buttonNext);
        assertEquals("Intentalo de nuevo", buttonText(activity));
        press(activity, R.id.buttonNext);
        // A wrong grade on the last exercise neither finishes the activity nor leaves E9.
        assertFalse(activity.isFinishing());
        assertEquals(R.id.u2S2E9Fragment, destination(activity));
    }

    @Test
    public void emptyOrShortAnswersKeepNextHidden() {
        Unit2Scene2Activity activity = openAt(R.id.u2S2E5Fragment);
        // Three of E5's four fields filled keep buttonNext itself hidden.
        type(view(activity, R.id.edt1), "Hola");
        type(view(activity, R.id.edt2), "Por favor");
        type(view(activity, R.id.edt3), "Gracias");
        assertEquals(View.GONE, view(activity, R.id.buttonNext).getVisibility());

        nav(activity).navigate(R.id.u2S2E6Fragment);
        idle();
        // A short question in E6 and a short second answer in E7 keep the next bar hidden even
        // though the fields hold text.
        type(view(activity, R.id.edt_1), "¿Puedo salir?");
        assertEquals(View.GONE, view(activity, R.id.constraint_next).getVisibility());

        nav(activity).navigate(R.id.u2S2E7Fragment);
        idle();
        type(view(activity, R.id.edt1), LONG);
        type(view(activity, R.id.edt2), "¿Puedo ir?");
        assertEquals(View.GONE, view(activity, R.id.constraint_next).getVisibility());
        assertEquals(R.id.u2S2E7Fragment, destination(activity));
    }
}
