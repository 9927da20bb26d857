/*
 * Plays a learner through the level 5, unit 4, scene 1 activity under Robolectric. It checks
 * grading, retry and partial input for the true-or-false, word-dragging and writing exercises.
 * startScene gives each test a fresh activity, go navigates straight to an exercise, and every
 * helper looks views up in whichever fragment is current at that moment. E3, E7 and E11 share the
 * SLOTS, WORDS and HOMES ids, so dragWords and the retry checks serve all three; mark serves the
 * sheets E2 and E6, and typeAnswers serves E9's four fields. A wrong answer shows as the Next
 * label turning into Intentalo de nuevo, and the retry shows in where the words sit afterwards.
 */
package com.torvifen.castellaneado.cinco.unit4;

import static app.testing.SceneDriver.click;
import static app.testing.SceneDriver.destination;
import static app.testing.SceneDriver.drag;
import static app.testing.SceneDriver.playThrough;
import static app.testing.SceneDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
public class Level5Unit4Scene1ActivityTest {

    /**
     * Sentence slots of E3, E7 and E11 in order; E11 uses only the first four.
     */
    private static final int[] SLOTS = {R.id.linear_part_2_sentence_1, R.id.linear_part_2_sentence_2,
            R.id.linear_part_2_sentence_3, R.id.linear_part_2_sentence_4, R.id.linear_part_2_sentence_5};
    private static final int[] WORDS = {R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4,
            R.id.txt_answer_5};
    /**
     * The box each word starts in; HOMES[n] is the home of WORDS[n], and the retry checks rely on
     * that pairing.
     */
    private static final int[] HOMES = {R.id.constraint_answer_1, R.id.constraint_answer_2, R.id.constraint_answer_3,
            R.id.constraint_answer_4, R.id.constraint_answer_5};
    /**
     * Row i's V choice; mark picks TRUE_MARKS[i] for an 'a' and FALSE_MARKS[i] otherwise.
     */
    private static final int[] TRUE_MARKS = {R.id.txt_v_1, R.id.txt_v_2, R.id.txt_v_3, R.id.txt_v_4, R.id.txt_v_5,
            R.id.txt_v_6};
    private static final int[] FALSE_MARKS = {R.id.txt_f_1, R.id.txt_f_2, R.id.txt_f_3, R.id.txt_f_4, R.id.txt_f_5,
            R.id.txt_f_6};
    /**
     * E9's four answer fields, which share ids with the sentence slots of the drag exercises.
     */
    private static final int[] FIELDS = {R.id.linear_part_2_sentence_1, R.id.linear_part_2_sentence_2,
            R.id.linear_part_2_sentence_3, R.id.linear_part_2_sentence_4};

    private Level5Unit4Scene1Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Level5Unit4Scene1Activity.class);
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

    /** Drags word tiles[i] (1-based) into slot i + 1, as a learner does with a long press. */
    private void dragWords(int... tiles) {
        // Example: dragWords(3, 5, 4, 1, 2) puts word 3 in slot 1, word 5 in slot 2 and word 2 in
        // slot 5; a number outside 1 to 5, or more than five numbers, runs past the arrays.
        for (int i = 0; i < tiles.length; i++) {
            View tile = view(WORDS[tiles[i] - 1]);
            tile.performLongClick();
            drag(tile, view(SLOTS[i]));
        }
    }

    /** Marks the rows of E2 or E6 in order: 'a' picks the row's first choice (V), 'b' its second (F). */
    private void mark(String choices) {
        // Any character other than 'a' counts as F; a string shorter than six leaves the remaining
        // rows unmarked, and a longer one runs past the arrays.
        for (int i = 0; i < choices.length(); i++) {
            click(view(choices.charAt(i) == 'a' ? TRUE_MARKS[i] : FALSE_MARKS[i]));
        }
    }

    /**
     * answers[i] goes into FIELDS[i], so fewer than four answers leave the later fields as they
     * were.
     */
    private void typeAnswers(String... answers) {
        for (int i = 0; i < answers.length; i++) {
            type(view(FIELDS[i]), answers[i]);
        }
    }

    @Test
    public void learnerRunsEveryExerciseToTheEnd() {
        // E1: Nayap's lines play by themselves, marked on his picture; Next comes once they end.
        assertEquals(R.id.l5U4S1E1Fragment, destination(activity));
        // The speaker picture and its audio marker are set while the lines play; once playThrough
        // ends, the marker is cleared and the bar appears.
        assertNotNull(((ImageView) view(R.id.image_center_3)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_audio_3)).getDrawable());
        assertFalse(barShown());
        playThrough();
        assertTrue(barShown());
        assertNull(((ImageView) view(R.id.image_audio_3)).getDrawable());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U4S1E2Fragment, destination(activity));

        // E2: true or false; after grading, Siguiente moves on.
        mark("baaabb");
        // The marks just made, F, V, V, V, F, F, are E2's right sheet, so Calificar appears.
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U4S1E3Fragment, destination(activity));

        // E3: each word into its sentence.
        dragWords(3, 5, 4, 1, 2);
        // E3's right order is words 3, 5, 4, 1, 2 in slots 1 to 5.
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U4S1E4Fragment, destination(activity));

        // E4 and E5: two readings; Back returns to the one before.
        click(view(R.id.buttonNext));
        // Back from E5 returns to E4, so two Next presses are needed to reach E6.
        assertEquals(R.id.l5U4S1E5Fragment, destination(activity));
        click(view(R.id.constraint_back));
        assertEquals(R.id.l5U4S1E4Fragment, destination(activity));
        click(view(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U4S1E6Fragment, destination(activity));

        // E6: the right form of each verb.
        mark("abaaba");
        // E6's right sheet is V, F, V, V, F, V.
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U4S1E7Fragment, destination(activity));

        // E7: complete the sentences; the success message shows.
        dragWords(3, 1, 5, 2, 4);
        // E7's right order is words 3, 1, 5, 2, 4, and a pass shows the message.
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U4S1E8Fragment, destination(activity));

        // E8: writing anything shows the hint and Siguiente, which moves on.
        assertFalse(barShown());
        // E8 does not grade the text: any entry shows both the message and the bar.
        type(view(R.id.edt1), "Me levanto a las seis y desayuno pan.");
        assertTrue(barShown());
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U4S1E9Fragment, destination(activity));

        // E9: four answers, graded, then on.
        typeAnswers("Me levanto a las seis.", "Tomo pan y leche.", "Voy a pie.", "Me acuesto a las nueve.");
        // The four filled fields bring Calificar, and grading them turns it into Siguiente.
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U4S1E10Fragment, destination(activity));

        // E10: the summary offers Siguiente at once.
        assertTrue(barShown());
        // E10's bar is already shown before any input.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U4S1E11Fragment, destination(activity));

        // E11: order the sentence; Finalizar closes the scene.
        dragWords(1, 2, 3, 4);
        // E11 takes words 1 to 4 in order; it is the last exercise, so grading turns Next into
        // Finalizar.
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Finalizar", nextText());
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongAnswersShowRetryAndStay() {
        // E2 and E6: one wrong mark asks to retry, which clears the marks and hides the bar.
        for (int exercise : new int[] {R.id.l5U4S1E2Fragment, R.id.l5U4S1E6Fragment}) {
            go(exercise);
            // Each wrong sheet differs from its key in one row: row 1 for E2 and row 6 for E6.
            mark(exercise == R.id.l5U4S1E2Fragment ? "aaaabb" : "abaabb");
            click(view(R.id.buttonNext));
            assertEquals("Intentalo de nuevo", nextText());
            click(view(R.id.buttonNext));
            assertFalse(barShown());
            assertEquals(exercise, destination(activity));
            // Five marks on a six-row sheet keep the bar hidden only if retry cleared the row 6
            // mark left from the wrong attempt.
            mark("aaaaa");
            assertFalse(barShown());
        }

        // E3, E7 and E11: a wrong order asks to retry, which puts slot N's word in box N.
        int[][] wrongOrders = {{1, 2, 3, 4, 5}, {1, 2, 3, 4, 5}, {2, 1, 3, 4}};
        // Plain order 1 to 5 is wrong for E3 and E7, and swapping the first two words is wrong for
        // E11.
        int[] exercises = {R.id.l5U4S1E3Fragment, R.id.l5U4S1E7Fragment, R.id.l5U4S1E11Fragment};
        for (int i = 0; i < exercises.length; i++) {
            go(exercises[i]);
            dragWords(wrongOrders[i]);
            click(view(R.id.buttonNext));
            assertEquals("Intentalo de nuevo", nextText());
            // The message visibility is asserted for E7 and E11 only.
            if (exercises[i] != R.id.l5U4S1E3Fragment) {
                assertEquals(View.GONE, view(R.id.message).getVisibility());
            }
            click(view(R.id.buttonNext));
            assertFalse(barShown());
            // Only the slots the exercise uses are checked: five for E3 and E7, four for E11, each
            // empty with its word back in HOMES[n].
            for (int n = 0; n < wrongOrders[i].length; n++) {
                assertEquals(0, ((ViewGroup) view(SLOTS[n])).getChildCount());
                assertEquals(1, ((ViewGroup) view(HOMES[n])).getChildCount());
            }
            assertEquals(exercises[i], destination(activity));
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWordMovedOutOfItsSlotGradesAsWrongAndComesBackOnRetry() {
        go(R.id.l5U4S1E3Fragment);
        // Starts from E3's right order, where word 3 sits in slot 1, then drops it on slot 2,
        // which already holds word 5.
        dragWords(3, 5, 4, 1, 2);
        View moved = view(WORDS[2]);
        moved.performLongClick();
        drag(moved, view(SLOTS[1]));
        // After the move, the sentence no longer grades as right.
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        // Summing over all homes, rather than checking box by box, holds whatever happened to the
        // moved word, as long as all five are back home.
        int words = 0;
        for (int home : HOMES) {
            words += ((ViewGroup) view(home)).getChildCount();
        }
        assertEquals(WORDS.length, words);
    }

    @Test
    public void unfinishedAnswersOfferNoGrading() {
        go(R.id.l5U4S1E2Fragment);
        // Each case is one input short: five of six rows, four of five words, five of six rows,
        // four of five words, and an untouched E8.
        mark("baaab");
        assertFalse(barShown());

        go(R.id.l5U4S1E3Fragment);
        dragWords(3, 5, 4, 1);
        assertFalse(barShown());

        go(R.id.l5U4S1E6Fragment);
        mark("abaab");
        assertFalse(barShown());

        go(R.id.l5U4S1E7Fragment);
        dragWords(3, 1, 5, 2);
        assertFalse(barShown());

        go(R.id.l5U4S1E8Fragment);
        assertFalse(barShown());

        // E9: three answers offer nothing; emptying one after all four hides the grading again.
        go(R.id.l5U4S1E9Fragment);
        typeAnswers("Me levanto a las seis.", "Tomo pan y leche.", "Voy a pie.");
        assertFalse(barShown());
        typeAnswers("Me levanto a las seis.", "Tomo pan y leche.", "Voy a pie.", "A las nueve.");
        assertTrue(barShown());
        // Clearing the second field after all four were filled hides the bar again, so the bar
        // tracks the fields as they change rather than staying up once shown.
        type(view(R.id.linear_part_2_sentence_2), "");
        assertFalse(barShown());

        go(R.id.l5U4S1E11Fragment);
        // Three of E11's four words leave it ungraded.
        dragWords(1, 2, 3);
        assertFalse(barShown());
    }
}
