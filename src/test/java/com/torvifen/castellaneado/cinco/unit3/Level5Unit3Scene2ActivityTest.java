/*
 * Walks the level 5, unit 3, scene 2 activity under Robolectric from the opening dialogue through
 * the graded exercises. It then checks the back button, partial answers and wrong answers one
 * exercise at a time. startScene gives each test a fresh activity; open jumps to an exercise by
 * navigation id, while next presses the Next button and asserts where the scene landed. Graded
 * exercises share one pattern, kept in gradeAndGoOn and retry. Calificar grades the answer: a
 * right one turns the button into Siguiente and shows the message, and a wrong one turns it into
 * Intentalo de nuevo with the message hidden. A second press of Intentalo de nuevo resets the
 * exercise in place.
 */
package com.torvifen.castellaneado.cinco.unit3;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.SceneDriver;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Level5Unit3Scene2ActivityTest {

    /**
     * E2's four drop boxes; the right answer puts words 3, 1, 5 and 6 into them in this order.
     */
    private static final int[] E2_BOXES = {R.id.ln_1, R.id.ln_2, R.id.ln_3, R.id.ln_4};
    /**
     * Sentence slots shared by E9 and E10; dragAll walks only as many slots as it has answers, so
     * E10 uses the first four.
     */
    private static final int[] SLOTS = {R.id.linear_part_2_sentence_1, R.id.linear_part_2_sentence_2,
            R.id.linear_part_2_sentence_3, R.id.linear_part_2_sentence_4, R.id.linear_part_2_sentence_5};
    private static final int[] E3_FIELDS = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4};
    /**
     * The right entries for E3's four fields, typed in E3_FIELDS order; the writing test puts
     * another word in the last field.
     */
    private static final String[] E3_WORDS = {"correr", "yáces", "correr", "fútbol"};
    /** Per statement, the choice the answer key expects: V for 1, 5, 6 and 7, F for the rest. */
    private static final int[] E5_KEY = {R.id.txt_v_1, R.id.txt_f_2, R.id.txt_f_3, R.id.txt_f_4, R.id.txt_v_5,
            R.id.txt_v_6, R.id.txt_v_7, R.id.txt_f_8};

    private Level5Unit3Scene2Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Level5Unit3Scene2Activity.class);
    }

    @Test
    public void runsThroughEveryExercise() {
        assertEquals(R.id.l5U3S2E1Fragment, destination(activity));
        playThrough();
        next(R.id.l5U3S2E2Fragment);

        dragAll(new int[]{R.id.txt_answer_3, R.id.txt_answer_1, R.id.txt_answer_5, R.id.txt_answer_6}, E2_BOXES);
        gradeAndGoOn(R.id.l5U3S2E3Fragment);

        typeAll(E3_WORDS);
        gradeAndGoOn(R.id.l5U3S2E4Fragment);

        // E4 shows a list of nine entries and needs no input before Next.
        assertEquals(9, this.<RecyclerView>view(R.id.recyclerViewU1A2).getAdapter().getItemCount());
        next(R.id.l5U3S2E5Fragment);

        clickAll(E5_KEY);
        gradeAndGoOn(R.id.l5U3S2E6Fragment);

        // E6 turns its button into Siguiente once both fields hold these words, without a
        // Calificar step.
        type(view(R.id.edt1), "camisetas");
        type(view(R.id.edt2), "azul");
        assertEquals("Siguiente", button().getText().toString());
        next(R.id.l5U3S2E7Fragment);

        // E7 holds a single child in its drawing area and, like E8, moves on with Next alone.
        assertEquals(1, this.<ViewGroup>view(R.id.relative_drawing).getChildCount());
        next(R.id.l5U3S2E8Fragment);
        next(R.id.l5U3S2E9Fragment);

        // E9's right order is words 3, 1, 2, 4, 5 in slots 1 to 5.
        dragAll(new int[]{R.id.txt_answer_3, R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_4,
                R.id.txt_answer_5}, SLOTS);
        gradeAndGoOn(R.id.l5U3S2E10Fragment);

        // E10 is the last exercise: its right order 2, 3, 1, 4 grades to Finalizar, and the
        // activity finishes only on the second press.
        dragAll(new int[]{R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_1, R.id.txt_answer_4}, SLOTS);
        click(button());
        assertEquals("Finalizar", button().getText().toString());
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        assertFalse(activity.isFinishing());
        click(button());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialoguesShowNextWhenDoneAndBackGoesBack() {
        // The dialogue hides its bar as INVISIBLE, while the graded exercises use GONE, so each
        // assertion names the exact constant.
        assertEquals(View.INVISIBLE, view(R.id.constraint_next).getVisibility());
        playThrough();
        assertEquals(View.VISIBLE, view(R.id.constraint_next).getVisibility());

        open(R.id.l5U3S2E3Fragment);
        open(R.id.l5U3S2E4Fragment);
        click(view(R.id.constraint_back));
        assertEquals(R.id.l5U3S2E3Fragment, destination(activity));

        // Popping back to E1 without removing it leaves E1 as the first screen, where Back
        // finishes the activity instead of navigating.
        nav(activity).popBackStack(R.id.l5U3S2E1Fragment, false);
        idle();
        click(view(R.id.constraint_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dragExercisesGradeOnlyFullSlotsAndSendWrongAnswersBack() {
        open(R.id.l5U3S2E2Fragment);
        // Words 1, 3 and 5 fill three of the four boxes, which is not enough to show the bar.
        dragAll(new int[]{R.id.txt_answer_1, R.id.txt_answer_3, R.id.txt_answer_5}, E2_BOXES);
        // A second word dropped on a filled box stays where it was.
        dragOnto(R.id.txt_answer_6, R.id.ln_1);
        assertSame(view(R.id.constraint_answer_6), view(R.id.txt_answer_6).getParent());
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        // With ln_4 filled, every box is full, but the order 1, 3, 5, 6 differs from 3, 1, 5, 6,
        // so grading asks to retry.
        dragOnto(R.id.txt_answer_6, R.id.ln_4);
        retry(R.id.l5U3S2E2Fragment);
        assertNull(this.<ViewGroup>view(R.id.ln_1).getChildAt(0));
        // Word 2 was never moved, so its home box must still hold it after the reset.
        assertSame(view(R.id.constraint_answer_1), view(R.id.txt_answer_1).getParent());
        assertSame(view(R.id.constraint_answer_2), view(R.id.txt_answer_2).getParent());

        open(R.id.l5U3S2E9Fragment);
        // Plain order 1 to 5 is wrong for E9, whose key is 3, 1, 2, 4, 5.
        dragAll(new int[]{R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4,
                R.id.txt_answer_5}, SLOTS);
        retry(R.id.l5U3S2E9Fragment);
        assertNull(this.<ViewGroup>view(R.id.linear_part_2_sentence_5).getChildAt(0));

        open(R.id.l5U3S2E10Fragment);
        // Plain order 1 to 4 is wrong for E10; because E10 is the last exercise, the test also
        // checks that a failed grade does not finish the activity.
        dragAll(new int[]{R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4}, SLOTS);
        retry(R.id.l5U3S2E10Fragment);
        assertFalse(activity.isFinishing());
        assertNull(this.<ViewGroup>view(R.id.linear_part_2_sentence_1).getChildAt(0));
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
    }

    @Test
    public void writingGradesOnlyFullFieldsAndAWrongWordIsCleared() {
        open(R.id.l5U3S2E3Fragment);
        type(view(R.id.edt1), "correr");
        type(view(R.id.edt2), "yáces");
        type(view(R.id.edt3), "correr");
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        // tenis in place of fútbol makes the fourth field wrong, and retry then empties it.
        type(view(R.id.edt4), "tenis");
        assertEquals("Calificar", button().getText().toString());
        retry(R.id.l5U3S2E3Fragment);
        assertEquals("", this.<TextView>view(R.id.edt4).getText().toString());

        open(R.id.l5U3S2E6Fragment);
        // Only the first of E6's two fields is filled.
        type(view(R.id.edt1), "faldas");
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
    }

    @Test
    public void trueOrFalseGradesOnlyWhenEveryRowIsMarked() {
        open(R.id.l5U3S2E5Fragment);
        // A copy of the key with row 8 flipped to V; the first seven clicks match the key and
        // leave the sheet one row short.
        int[] wrong = E5_KEY.clone();
        wrong[7] = R.id.txt_v_8;
        for (int i = 0; i < wrong.length - 1; i++) {
            click(view(wrong[i]));
        }
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        click(view(wrong[7]));
        retry(R.id.l5U3S2E5Fragment);

        // After retry, the full right key grades through to E6, so the reset leaves the sheet
        // usable.
        clickAll(E5_KEY);
        gradeAndGoOn(R.id.l5U3S2E6Fragment);
    }

    /**
     * The cast is unchecked: the caller's expected type decides T, so a wrong one fails with
     * ClassCastException where the result is used, and a missing id gives null.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        return (T) current(activity).requireView().findViewById(id);
    }

    private TextView button() {
        return view(R.id.buttonNext);
    }

    private void open(int destinationId) {
        nav(activity).navigate(destinationId);
        idle();
    }

    /**
     * Asserts the destination straight after the press, so it fits only buttons that navigate
     * rather than grade.
     */
    private void next(int expected) {
        click(view(R.id.buttonNext));
        assertEquals(expected, destination(activity));
    }

    /**
     * Pairs answers[i] with slots[i]; slots must be at least as long as answers.
     */
    private void dragAll(int[] answers, int[] slots) {
        for (int i = 0; i < answers.length; i++) {
            dragOnto(answers[i], slots[i]);
        }
    }

    /** Long-presses the word, which starts its drag, and drops it on the slot. */
    private void dragOnto(int answer, int slot) {
        View word = view(answer);
        word.performLongClick();
        drag(word, view(slot));
    }

    /**
     * Fills E3_FIELDS in order; more than four words would run past that array.
     */
    private void typeAll(String[] words) {
        for (int i = 0; i < words.length; i++) {
            type(view(E3_FIELDS[i]), words[i]);
        }
    }

    private void clickAll(int[] ids) {
        for (int id : ids) {
            click(view(id));
        }
    }

    /** Presses Calificar, then the Siguiente it turns into, and checks where the scene went. */
    private void gradeAndGoOn(int expected) {
        // The bar must already be up; the partial-answer tests show it stays GONE until every
        // input is filled.
        assertEquals(View.VISIBLE, view(R.id.constraint_next).getVisibility());
        assertEquals("Calificar", button().getText().toString());
        click(button());
        assertEquals("Siguiente", button().getText().toString());
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        next(expected);
    }

    /** Presses Calificar on a wrong answer: it shows the retry, hides the praise, stays, and retries. */
    private void retry(int exercise) {
        assertEquals("Calificar", button().getText().toString());
        click(button());
        assertEquals("Intentalo de nuevo", button().getText().toString());
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        // The second press is the retry itself, after which the scene must stay on the same
        // exercise with the bar hidden again.
        click(button());
        assertEquals(exercise, destination(activity));
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
    }
}
