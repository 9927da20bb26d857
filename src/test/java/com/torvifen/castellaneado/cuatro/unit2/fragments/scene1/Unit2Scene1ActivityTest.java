/*
 * Robolectric tests for the unit 2 scene 1 activity. They look every view up by id in the current
 * fragment instead of using binding fields. Each test starts its own activity. One taps, drags and
 * types through the opening audio and eight exercises until the activity finishes. The rest open
 * single exercises and check that wrong or partial answers show Intentalo de nuevo, keep the
 * learner in place and reset the inputs.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene1;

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
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Unit2Scene1ActivityTest {

    /**
     * Resolves the id against whichever fragment is current at call time, so after a navigation
     * the same id finds the new screen's view.
     */
    private static <T extends View> T view(Unit2Scene1Activity activity, int id) {
        return current(activity).requireView().findViewById(id);
    }

    /**
     * Each id is looked up right before its click, so ids pressed after a navigating click resolve
     * in the new fragment; this lets a single call answer, grade and move on.
     */
    private static void press(Unit2Scene1Activity activity, int... ids) {
        for (int id : ids) {
            click(view(activity, id));
        }
    }

    private static String buttonText(Unit2Scene1Activity activity) {
        return ((TextView) view(activity, R.id.buttonNext)).getText().toString();
    }

    /** Picks up the word as the learner's long press does and drops it on the target. */
    private static void dragTo(Unit2Scene1Activity activity, int wordId, int targetId) {
        // The long click runs before drag, so the word goes through the same long press a learner
        // would use.
        View word = view(activity, wordId);
        word.performLongClick();
        drag(word, view(activity, targetId));
    }

    private static void placeE2(Unit2Scene1Activity activity, int... answers) {
        // Slots are fixed as sentences 1 to 4, so answers must hold at least four ids.
        int[] slots = {R.id.linear_part_2_sentence_1, R.id.linear_part_2_sentence_2, R.id.linear_part_2_sentence_3,
                R.id.linear_part_2_sentence_4};
        for (int i = 0; i < slots.length; i++) {
            dragTo(activity, answers[i], slots[i]);
        }
    }

    private static Unit2Scene1Activity openAt(int destinationId) {
        Unit2Scene1Activity activity = start(Unit2Scene1Activity.class);
        // Plays the opening audio through before jumping straight to the requested exercise.
        playThrough();
        nav(activity).navigate(destinationId);
        idle();
        return activity;
    }

    @Test
    public void learnerRunsTheSceneToItsEnd() {
        Unit2Scene1Activity activity = start(Unit2Scene1Activity.class);
        assertEquals(R.id.u2A1Fragment, destination(activity));
        playThrough();
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S1E1Fragment, destination(activity));

        // E1 starts with audio, so it is played through first. Then txt_1_2 and txt_2_2 answer the
        // two items, one buttonNext grades and the next moves on.
        playThrough();
        press(activity, R.id.txt_1_2, R.id.txt_2_2, R.id.buttonNext, R.id.buttonNext);
        assertEquals(R.id.u2S1E2Fragment, destination(activity));

        // Answers 3, 4, 1, 2 into slots 1 to 4 are accepted; the placement test's 1, 2, 3, 4 is
        // rejected.
        placeE2(activity, R.id.txt_answer_3, R.id.txt_answer_4, R.id.txt_answer_1, R.id.txt_answer_2);
        press(activity, R.id.buttonNext);
        assertEquals("Siguiente", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S1E3Fragment, destination(activity));

        TextView reading = view(activity, R.id.txt_lecture);
        // The reading step is checked only by the start of its text and moves on with one tap,
        // with no grading.
        assertTrue(reading.getText().toString().startsWith("Hoy saldré"));
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S1E4Fragment, destination(activity));

        // E4 and E5 are passed with the same picks, txt_1_2 and txt_2_3, each followed by a grade
        // tap and a next tap.
        press(activity, R.id.txt_1_2, R.id.txt_2_3, R.id.buttonNext, R.id.buttonNext);
        assertEquals(R.id.u2S1E5Fragment, destination(activity));

        press(activity, R.id.txt_1_2, R.id.txt_2_3, R.id.buttonNext, R.id.buttonNext);
        assertEquals(R.id.u2S1E6Fragment, destination(activity));

        // These three words are accepted; in the retry test, gracias in et_3 is graded wrong.
        type(view(activity, R.id.et_1), "perdón");
        type(view(activity, R.id.et_2), "Por favor");
        type(view(activity, R.id.et_3), "disculpa");
        press(activity, R.id.buttonNext, R.id.buttonNext);
        assertEquals(R.id.u2S1E7Fragment, destination(activity));

        // textView5 to textView8 go into sentences 1 to 4 in matching order; swapping the first
        // two is rejected in the placement test.
        dragTo(activity, R.id.textView5, R.id.txt_sentence_1);
        dragTo(activity, R.id.textView6, R.id.txt_sentence_2);
        dragTo(activity, R.id.textView7, R.id.txt_sentence_3);
        dragTo(activity, R.id.textView8, R.id.txt_sentence_4);
        press(activity, R.id.buttonNext);
        assertEquals("Siguiente", buttonText(activity));
        // The first tap on Siguiente moves on.
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S1E8Fragment, destination(activity));

        // E8 is the last exercise. A correct grade turns the button into Finalizar, and the next
        // tap finishes the activity.
        type(view(activity, R.id.et_a), "ven");
        type(view(activity, R.id.et_b), "ten");
        type(view(activity, R.id.et_c), "pon");
        type(view(activity, R.id.et_d), "sal");
        press(activity, R.id.buttonNext);
        assertEquals("Finalizar", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongChoicesShowRetryAndStay() {
        Unit2Scene1Activity activity = start(Unit2Scene1Activity.class);
        playThrough();
        press(activity, R.id.buttonNext);
        playThrough();
        // txt_1_1 is a wrong pick for the first item. After the retry tap the learner stays on E1
        // and the next bar is hidden again.
        press(activity, R.id.txt_1_1, R.id.txt_2_2, R.id.buttonNext);
        assertEquals("Intentalo de nuevo", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S1E1Fragment, destination(activity));
        assertEquals(View.GONE, view(activity, R.id.constraint_next).getVisibility());

        nav(activity).navigate(R.id.u2S1E5Fragment);
        idle();
        // With only the first item answered the bar stays hidden; both rows need a choice before
        // grading.
        press(activity, R.id.txt_1_2);
        assertEquals(View.GONE, view(activity, R.id.constraint_next).getVisibility());
        press(activity, R.id.txt_2_1, R.id.buttonNext);
        assertEquals("Intentalo de nuevo", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S1E5Fragment, destination(activity));
    }

    @Test
    public void wrongPlacementsShowRetryAndGiveTheWordsBack() {
        Unit2Scene1Activity activity = openAt(R.id.u2S1E2Fragment);
        // Answers in the order 1, 2, 3, 4 are graded wrong. After the retry slot 1 is empty and
        // answer 1 is visible again.
        placeE2(activity, R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4);
        press(activity, R.id.buttonNext);
        assertEquals("Intentalo de nuevo", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S1E2Fragment, destination(activity));
        ViewGroup slot = view(activity, R.id.linear_part_2_sentence_1);
        assertEquals(0, slot.getChildCount());
        assertEquals(View.VISIBLE, view(activity, R.id.txt_answer_1).getVisibility());

        nav(activity).navigate(R.id.u2S1E7Fragment);
        idle();
        dragTo(activity, R.id.textView6, R.id.txt_sentence_1);
        dragTo(activity, R.id.textView5, R.id.txt_sentence_2);
        dragTo(activity, R.id.textView7, R.id.txt_sentence_3);
        // With three of four sentences filled, constraintLayout is INVISIBLE here rather than
        // GONE.
        assertEquals(View.INVISIBLE, view(activity, R.id.constraintLayout).getVisibility());
        dragTo(activity, R.id.textView8, R.id.txt_sentence_4);
        press(activity, R.id.buttonNext);
        assertEquals("Intentalo de nuevo", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S1E7Fragment, destination(activity));
        // After the retry the first sentence shows its blank again, so the dropped word's text has
        // been removed.
        assertTrue(((TextView) view(activity, R.id.txt_sentence_1)).getText().toString().contains("_____________"));
    }

    @Test
    public void emptyOrWrongWordsDoNotMoveOn() {
        Unit2Scene1Activity activity = openAt(R.id.u2S1E6Fragment);
        // With two fields filled the bar stays hidden. After the failed grade and the retry, et_1
        // is emptied even though it held an accepted word.
        type(view(activity, R.id.et_1), "perdón");
        type(view(activity, R.id.et_2), "por favor");
        assertEquals(View.GONE, view(activity, R.id.constraint_next).getVisibility());
        type(view(activity, R.id.et_3), "gracias");
        press(activity, R.id.buttonNext);
        assertEquals("Intentalo de nuevo", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S1E6Fragment, destination(activity));
        assertEquals("", ((TextView) view(activity, R.id.et_1)).getText().toString());

        nav(activity).navigate(R.id.u2S1E8Fragment);
        idle();
        type(view(activity, R.id.et_a), "ven");
        type(view(activity, R.id.et_b), "ten");
        type(view(activity, R.id.et_c), "pon");
        assertEquals(View.GONE, view(activity, R.id.constraint_next).getVisibility());
        // sale in et_d, with the other three verbs right, is graded wrong, and the activity does
        // not finish.
        type(view(activity, R.id.et_d), "sale");
        press(activity, R.id.buttonNext);
        assertEquals("Intentalo de nuevo", buttonText(activity));
        press(activity, R.id.buttonNext);
        assertEquals(R.id.u2S1E8Fragment, destination(activity));
        assertTrue(!activity.isFinishing());
    }
}
