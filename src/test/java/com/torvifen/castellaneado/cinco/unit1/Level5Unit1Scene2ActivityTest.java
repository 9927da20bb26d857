/*
 * Runs the level 5, unit 1, scene 2 activity under Robolectric through SceneDriver. It moves
 * through its choice, true-or-false, pick-four, writing, reading and drag exercises, in order or
 * by jumping straight to one. The private helpers at the end hold the shared steps. gradeAndGoOn
 * expects a right answer: Calificar becomes Siguiente, the message shows, and the scene moves to
 * the given exercise. retry expects a wrong one: Calificar becomes Intentalo de nuevo, and its
 * press keeps the scene on the same exercise with the bar hidden. View lookups always go through
 * the fragment shown now.
 */
package com.torvifen.castellaneado.cinco.unit1;

import static app.testing.SceneDriver.click;
import static app.testing.SceneDriver.current;
import static app.testing.SceneDriver.destination;
import static app.testing.SceneDriver.drag;
import static app.testing.SceneDriver.idle;
import static app.testing.SceneDriver.nav;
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
public class Level5Unit1Scene2ActivityTest {

    /**
     * The tile to drop in each E8 slot, matched to E8_SLOTS by index. For example, txt_answer_5
     * goes to linear_answer_1 and txt_answer_1 goes to linear_answer_8. Both arrays hold ten ids,
     * and dragAll relies on that.
     */
    private static final int[] E8_WORDS = {R.id.txt_answer_5, R.id.txt_answer_6, R.id.txt_answer_3,
            R.id.txt_answer_8, R.id.txt_answer_10, R.id.txt_answer_2, R.id.txt_answer_7, R.id.txt_answer_4,
            R.id.txt_answer_9, R.id.txt_answer_1};
    private static final int[] E8_SLOTS = {R.id.linear_answer_1, R.id.linear_answer_2, R.id.linear_answer_3,
            R.id.linear_answer_3_1, R.id.linear_answer_4, R.id.linear_answer_5, R.id.linear_answer_6,
            R.id.linear_answer_6_1, R.id.linear_answer_7, R.id.linear_answer_8};

    private Level5Unit1Scene2Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Level5Unit1Scene2Activity.class);
    }

    @Test
    public void runsThroughEveryExercise() {
        assertEquals(R.id.l5U1S2E1Fragment, destination(activity));
        // The explicit type argument is needed because a call used as a receiver gives view() no
        // target type to infer T from.
        assertNotNull(this.<ImageView>view(R.id.image_center_1).getDrawable());
        playThrough();
        next(R.id.l5U1S2E2Fragment);

        // cl_3 is the right choice; the retry test shows that cl_1 and cl_2 are graded wrong.
        click(view(R.id.cl_3));
        gradeAndGoOn(R.id.l5U1S2E3Fragment);

        // One pick per statement: false, true, false.
        clickAll(R.id.txt_f_1, R.id.txt_v_2, R.id.txt_f_3);
        gradeAndGoOn(R.id.l5U1S2E4Fragment);

        // A reading's Next moves on at the first tap.
        next(R.id.l5U1S2E4_2Fragment);
        // A reading's Next moves on at the first tap, with no grading step.
        next(R.id.l5U1S2E5Fragment);

        // Exactly these four picks pass. pickExercisesPassOnlyTheExactFour shows that a wrong
        // fourth pick, or a fifth pick, is graded wrong.
        clickAll(R.id.editText2, R.id.editText5, R.id.editText7, R.id.editText8);
        gradeAndGoOn(R.id.l5U1S2E5_1Fragment);

        clickAll(R.id.editText1, R.id.editText3, R.id.editText4, R.id.editText6);
        gradeAndGoOn(R.id.l5U1S2E6Fragment);

        // Each answer is at least 15 characters (19 and 16), and the bar shows only once both are.
        type(view(R.id.et_1), "Compro pan y fruta.");
        type(view(R.id.et_2), "Voy con mi mamá.");
        assertEquals(View.VISIBLE, view(R.id.constraint_next).getVisibility());
        next(R.id.l5U1S2E7Fragment);

        assertTrue(this.<TextView>view(R.id.txt_lecture).getText().toString().contains("mercado"));
        next(R.id.l5U1S2E8Fragment);

        // Dropping the tenth word fills the last slot and brings up the grade button pressed
        // below.
        dragAll(E8_WORDS);
        click(button());
        // The last exercise grades straight to Finalizar, and the activity finishes only on the
        // second press.
        assertEquals("Finalizar", button().getText().toString());
        assertFalse(activity.isFinishing());
        click(button());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogueHidesNextWhilePlayingAndBackLeavesTheScene() {
        // On the first exercise the bar is hidden while the dialogue plays, and back leaves the
        // whole scene.
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        playThrough();
        assertEquals(View.VISIBLE, view(R.id.constraint_next).getVisibility());
        click(view(R.id.constraint_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choicesRetryOnAWrongAnswerAndBackGoesBack() {
        open(R.id.l5U1S2E2Fragment);
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        // A wrong choice still offers Calificar; retry checks the wrong grade and that the scene
        // stays on E2.
        click(view(R.id.cl_1));
        retry(R.id.l5U1S2E2Fragment);
        click(view(R.id.cl_2));
        retry(R.id.l5U1S2E2Fragment);

        open(R.id.l5U1S2E3Fragment);
        clickAll(R.id.txt_f_1, R.id.txt_v_2);
        // Two of three statements answered is not enough to offer grading.
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        click(view(R.id.txt_v_3));
        retry(R.id.l5U1S2E3Fragment);
        // Retry clears every pair, so two new picks do not bring the grade button back.
        clickAll(R.id.txt_f_1, R.id.txt_v_2);
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        click(view(R.id.txt_f_3));
        gradeAndGoOn(R.id.l5U1S2E4Fragment);

        // Back from E4 returns to the previous exercise and does not finish the activity.
        click(view(R.id.constraint_back));
        assertEquals(R.id.l5U1S2E3Fragment, destination(activity));
    }

    @Test
    public void pickExercisesPassOnlyTheExactFour() {
        open(R.id.l5U1S2E5Fragment);
        // Three picks keep the bar hidden; the fourth, editText1, is a wrong one.
        clickAll(R.id.editText2, R.id.editText5, R.id.editText7);
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        click(view(R.id.editText1));
        retry(R.id.l5U1S2E5Fragment);
        // The retry also clears the pick state of the earlier choices.
        assertFalse(view(R.id.editText2).isSelected());

        open(R.id.l5U1S2E5_1Fragment);
        // Five picks still reach grading but are graded wrong.
        clickAll(R.id.editText1, R.id.editText3, R.id.editText4, R.id.editText6, R.id.editText8);
        retry(R.id.l5U1S2E5_1Fragment);
        // Unpicking a choice counts down: the fourth pick only then shows the grade button.
        clickAll(R.id.editText1, R.id.editText3, R.id.editText2, R.id.editText2, R.id.editText4);
        // editText2 was picked and unpicked, so only three picks count and the bar stays hidden
        // until editText6.
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        click(view(R.id.editText6));
        gradeAndGoOn(R.id.l5U1S2E6Fragment);
    }

    @Test
    public void writtenAnswersNeedFifteenLettersEach() {
        open(R.id.l5U1S2E6Fragment);
        type(view(R.id.et_1), "Compro pan y fruta.");
        // This second answer is 9 characters, under the 15 needed, so the bar stays hidden even
        // though the first answer is long enough.
        type(view(R.id.et_2), "Con mamá.");
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        type(view(R.id.et_2), "Voy con mi mamá.");
        assertEquals(View.VISIBLE, view(R.id.constraint_next).getVisibility());
        // Emptying the first answer hides the bar again, so it is checked on every change to
        // either field.
        type(view(R.id.et_1), "");
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
    }

    @Test
    public void dragExerciseSendsWordsBackOnAWrongAnswer() {
        open(R.id.l5U1S2E8Fragment);
        dragOnto(R.id.txt_answer_1, R.id.linear_answer_1);
        // A filled slot takes no second word.
        dragOnto(R.id.txt_answer_2, R.id.linear_answer_1);
        // The second word stays in its home container because slot 1 is already filled.
        assertSame(view(R.id.constraint_answer_2), view(R.id.txt_answer_2).getParent());
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());

        // The clone keeps the shared static order untouched. Swapping tiles 1 and 5 makes the
        // order wrong: tile 1 stays in slot 1, placed above, and tile 5 goes to the last slot.
        int[] words = E8_WORDS.clone();
        words[0] = R.id.txt_answer_1;
        words[9] = R.id.txt_answer_5;
        // The loop starts at 1 because slot 1 already holds txt_answer_1.
        for (int i = 1; i < words.length; i++) {
            dragOnto(words[i], E8_SLOTS[i]);
        }
        click(button());
        assertEquals("Intentalo de nuevo", button().getText().toString());
        click(button());
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        // After the retry slot 1 is empty and tile 1 is back in its home container.
        assertNull(this.<ViewGroup>view(R.id.linear_answer_1).getChildAt(0));
        assertSame(view(R.id.constraint_answer_1), view(R.id.txt_answer_1).getParent());
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        // The unchecked cast lets each caller take the view as whatever subtype it expects.
        return (T) current(activity).requireView().findViewById(id);
    }

    private TextView button() {
        return view(R.id.buttonNext);
    }

    private void open(int destinationId) {
        // The jump skips earlier exercises, and idling lets the new fragment create its view
        // before any lookup.
        nav(activity).navigate(destinationId);
        idle();
    }

    private void next(int expected) {
        click(button());
        assertEquals(expected, destination(activity));
    }

    private void clickAll(int... ids) {
        for (int id : ids) {
            click(view(id));
        }
    }

    /**
     * words[i] goes to E8_SLOTS[i], so words may not be longer than the ten slots.
     */
    private void dragAll(int[] words) {
        for (int i = 0; i < words.length; i++) {
            dragOnto(words[i], E8_SLOTS[i]);
        }
    }

    /** Long-presses the word, which starts its drag, and drops it on the slot. */
    private void dragOnto(int word, int slot) {
        View answer = view(word);
        // The word's own long-press handling runs first, because drag calls only the slot's drag
        // listener.
        answer.performLongClick();
        drag(answer, view(slot));
    }

    /** Presses Calificar, then the Siguiente it turns into, and checks where the scene went. */
    private void gradeAndGoOn(int expected) {
        // The bar must already show Calificar, which means the exercise saw a full set of answers.
        assertEquals(View.VISIBLE, view(R.id.constraint_next).getVisibility());
        assertEquals("Calificar", button().getText().toString());
        click(button());
        assertEquals("Siguiente", button().getText().toString());
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        next(expected);
    }

    /** Presses Calificar on a wrong answer: the retry bar shows, and its press clears the exercise. */
    private void retry(int exercise) {
        // The message stays hidden on a wrong grade. Pressing Intentalo de nuevo keeps the
        // destination and hides the bar until the exercise is answered again.
        assertEquals("Calificar", button().getText().toString());
        click(button());
        assertEquals("Intentalo de nuevo", button().getText().toString());
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        click(button());
        assertEquals(exercise, destination(activity));
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
    }
}
