/*
 * Runs the level 5, unit 2, scene 1 activity under Robolectric through SceneDriver, across twelve
 * exercises. One test plays them in order with right answers and ends when Finalizar finishes the
 * activity. Another jumps to single exercises with wrong answers and checks the retry label, what
 * the retry clears, and that the scene stays. A third leaves answers empty or one short and checks
 * that no grading is offered. The field-id arrays and MARKS are static, so a test that changes
 * them works on a clone.
 */
package com.torvifen.castellaneado.cinco.unit2;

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

import androidx.recyclerview.widget.RecyclerView;

import app.testing.SceneDriver;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Level5Unit2Scene1ActivityTest {

    /**
     * Sixteen marks typed one per E12 field in E12_FIELDS order. Each even index holds an opening
     * ¡ or ¿, and the next odd index holds its closing ! or ?. The wrong-answer test replaces
     * index 15, and the unfinished test types only the first 15.
     */
    private static final String[] MARKS = {"¡", "!", "¿", "?", "¿", "?", "¡", "!", "¡", "!", "¿", "?", "¡", "!", "¿", "?"};

    private Level5Unit2Scene1Activity activity;

    @Before
    public void startScene() {
        // start makes every clip 1 ms long and idles, so E1 opens with its dialogue already
        // playing.
        activity = SceneDriver.start(Level5Unit2Scene1Activity.class);
    }

    private <T extends View> T view(int id) {
        // Lookups search only the current exercise's view, so ids such as editText2 can be reused
        // across exercises.
        return SceneDriver.current(activity).requireView().findViewById(id);
    }

    private String nextText() {
        return ((TextView) view(R.id.buttonNext)).getText().toString();
    }

    private boolean barShown() {
        // The tests treat the bar's visibility as whether the exercise offers grading or moving
        // on.
        return view(R.id.constraint_next).getVisibility() == View.VISIBLE;
    }

    private void go(int destinationId) {
        // The jump skips earlier exercises, and idling builds the new fragment's view before any
        // lookup.
        SceneDriver.nav(activity).navigate(destinationId);
        SceneDriver.idle();
    }

    /** Marks the statements of the list in order, each "v" or "f". */
    private void markStatements(int listId, String... marks) {
        // The list id differs per exercise: recyclerView in E2 and recyclerViewU1A8 in E6.
        // Measuring and laying it out at a fixed size binds the rows so
        // findViewHolderForAdapterPosition does not return null.
        RecyclerView list = view(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < marks.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Any mark other than "v" presses the false button.
            click(row.findViewById(marks[i].equals("v") ? R.id.btn_v : R.id.btn_f));
        }
    }

    /** Drags E3's cards, in the order given, into slots 1 to 5. */
    private void dragCards(int... cards) {
        // cards holds 1-based card numbers, and slot i takes cards[i]. For example, dragCards(3,
        // 2, 5, 4, 1) puts card 3 into slot 1 and card 1 into slot 5.
        int[] slots = {R.id.linear_answer_1, R.id.linear_answer_2, R.id.linear_answer_3, R.id.linear_answer_4,
                R.id.linear_answer_5};
        int[] words = {R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4, R.id.txt_answer_5};
        for (int i = 0; i < cards.length; i++) {
            View card = view(words[cards[i] - 1]);
            card.performLongClick();
            drag(card, view(slots[i]));
        }
    }

    /**
     * Only as many fields as there are words get typed; more words than fields overruns the array.
     */
    private void typeAll(int[] fields, String... words) {
        for (int i = 0; i < words.length; i++) {
            type(view(fields[i]), words[i]);
        }
    }

    /**
     * Each exercise starts its numbering at editText1, which works because view() searches only
     * the current fragment.
     */
    private static final int[] E7_FIELDS = {R.id.editText1, R.id.editText2, R.id.editText3};
    private static final int[] E8_FIELDS = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4};
    private static final int[] E12_FIELDS = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4,
            R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8, R.id.editText9, R.id.editText10,
            R.id.editText11, R.id.editText12, R.id.editText13, R.id.editText14, R.id.editText15, R.id.editText16};

    @Test
    public void learnerRunsEveryExerciseToTheEnd() {
        // E1: the dialogue plays by itself and shows its speakers; Next comes back once it ends.
        assertEquals(R.id.l5U2E1Fragment, destination(activity));
        assertNotNull(((ImageView) view(R.id.image_center_1)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_center_6)).getDrawable());
        // image_center_2 has no drawable when the scene starts, unlike the two speaker images
        // above.
        assertNull(((ImageView) view(R.id.image_center_2)).getDrawable());
        // E1 makes the button itself invisible while the dialogue plays, rather than hiding the
        // bar.
        assertEquals(View.INVISIBLE, view(R.id.buttonNext).getVisibility());
        playThrough();
        assertEquals(View.VISIBLE, view(R.id.buttonNext).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E2Fragment, destination(activity));

        // E2: true or false about the dialogue.
        markStatements(R.id.recyclerView, "v", "f", "v", "f", "f", "v");
        // E2 has no Calificar step: the sixth mark grades the list at once and shows the message.
        assertEquals("Siguiente", nextText());
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E3Fragment, destination(activity));

        // E3: drag the five events into their order, grade, go on.
        dragCards(3, 2, 5, 4, 1);
        // The grade button appears only once all five cards are placed.
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E4Fragment, destination(activity));

        // E4: listen, write an answer, go on.
        click(view(R.id.buttonPlay));
        // Pressing play hides the button until the audio ends.
        assertEquals(View.INVISIBLE, view(R.id.buttonNext).getVisibility());
        playThrough();
        type(view(R.id.editText2), "Me gusto mucho");
        // Any typed answer moves on here; the empty-answer test shows that an empty one asks to
        // retry.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E5Fragment, destination(activity));

        // E5: a text to read.
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E6Fragment, destination(activity));

        // E6: true or false about the text.
        click(view(R.id.buttonPlay));
        playThrough();
        // The bar stays hidden after the audio ends, until all five statements are marked.
        assertFalse(barShown());
        markStatements(R.id.recyclerViewU1A8, "v", "f", "v", "f", "v");
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E7Fragment, destination(activity));

        // E7: number the events.
        typeAll(E7_FIELDS, "3", "1", "2");
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        // Grading the right order shows the indicator, and the next press moves on.
        assertEquals(View.VISIBLE, view(R.id.txt_indicator).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E8Fragment, destination(activity));

        // E8: answer four questions about the text.
        typeAll(E8_FIELDS, "Tuvo un accidente", "Los ninos no se juntaban con el", "Muy triste", "A no discriminar");
        // This press grades the four answers; no Calificar label is checked for E8.
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E9Fragment, destination(activity));

        // E9: the question plays by itself; write an answer.
        playThrough();
        // E9's question plays on its own, so playThrough comes before typing.
        type(view(R.id.editText2), "Le hablaria con carino");
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E10Fragment, destination(activity));

        // E10: listen and write.
        type(view(R.id.editText2), "Con respeto");
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E11Fragment, destination(activity));

        // E11: a text to read.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E12Fragment, destination(activity));

        // E12: Back returns to E11 and leaves the scene open; the last exercise closes it.
        click(view(R.id.constraint_back));
        // Back from E12 returns to E11 and leaves the activity open; the Next press below returns
        // to E12.
        assertEquals(R.id.l5U2E11Fragment, destination(activity));
        assertFalse(activity.isFinishing());
        click(view(R.id.buttonNext));
        typeAll(E12_FIELDS, MARKS);
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        // After a right answer in the last exercise the label is Finalizar, and pressing it
        // finishes the activity.
        assertEquals("Finalizar", nextText());
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongAnswersShowRetryAndStay() {
        // E2: one wrong statement asks to retry and Next stays put; mending it moves on.
        go(R.id.l5U2E2Fragment);
        // The sixth mark is wrong, "f" where the right run has "v".
        markStatements(R.id.recyclerView, "v", "f", "v", "f", "f", "f");
        // A wrong mark grades at once to the retry label and keeps the message hidden.
        assertEquals("Intentalo de nuevo", nextText());
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E2Fragment, destination(activity));
        // Marking the list again over the same rows passes, and Next then moves to E3.
        markStatements(R.id.recyclerView, "v", "f", "v", "f", "f", "v");
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E3Fragment, destination(activity));

        // E3: a wrong order asks to retry, which puts every card back.
        dragCards(1, 2, 3, 4, 5);
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        assertFalse(barShown());
        // After a retry slot 1 is empty and card 1 is back as the single child of its home
        // container.
        assertEquals(0, ((ViewGroup) view(R.id.linear_answer_1)).getChildCount());
        assertEquals(1, ((ViewGroup) view(R.id.constraint_answer_1)).getChildCount());
        assertEquals(R.id.l5U2E3Fragment, destination(activity));

        // E6: one wrong statement asks to retry; Next does not move on.
        go(R.id.l5U2E6Fragment);
        // The fifth mark is wrong, "f" where the right run has "v".
        markStatements(R.id.recyclerViewU1A8, "v", "f", "v", "f", "f");
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U2E6Fragment, destination(activity));

        // E7: a wrong order asks to retry, which empties the boxes.
        go(R.id.l5U2E7Fragment);
        // The boxes in plain order are wrong; the right order is 3, 1, 2.
        typeAll(E7_FIELDS, "1", "2", "3");
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        // The retry blanks the number boxes and hides the bar.
        assertEquals("", ((TextView) view(R.id.editText1)).getText().toString());
        assertFalse(barShown());
        assertEquals(R.id.l5U2E7Fragment, destination(activity));

        // E8: a wrong first answer asks to retry, which empties the first two answers.
        go(R.id.l5U2E8Fragment);
        // The first answer differs from "Tuvo un accidente", so grading asks to retry.
        typeAll(E8_FIELDS, "Se cayo", "No se juntaban", "Triste", "A respetar");
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        // The retry empties the second answer but keeps the third, so only part of the form is
        // cleared.
        assertEquals("", ((TextView) view(R.id.editText2)).getText().toString());
        assertEquals("Triste", ((TextView) view(R.id.editText3)).getText().toString());
        assertEquals(R.id.l5U2E8Fragment, destination(activity));

        // E12: a missing closing mark asks to retry and does not close the scene.
        go(R.id.l5U2E12Fragment);
        // The clone keeps MARKS intact, and only the last closing mark becomes a period.
        String[] marks = MARKS.clone();
        marks[15] = ".";
        typeAll(E12_FIELDS, marks);
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        assertFalse(barShown());
        // A wrong last exercise does not finish the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyOrUnfinishedAnswersDoNotMoveOn() {
        // E4, E9 and E10: Next with an empty answer asks to retry and stays.
        int[] written = {R.id.l5U2E4Fragment, R.id.l5U2E9Fragment, R.id.l5U2E10Fragment};
        // Each of the three written exercises runs its audio out first, then presses Next with
        // nothing typed.
        for (int exercise : written) {
            go(exercise);
            playThrough();
            click(view(R.id.buttonNext));
            // An empty answer still grades and shows the retry label, without leaving the
            // exercise.
            assertEquals("Intentalo de nuevo", nextText());
            assertEquals(exercise, destination(activity));
        }

        // Unfinished answers offer no grading.
        go(R.id.l5U2E2Fragment);
        // Each check below stops one answer short: five of six statements, four of five cards,
        // four of five statements, two of three boxes, three of four answers, and fifteen of
        // sixteen marks.
        markStatements(R.id.recyclerView, "v", "f", "v", "f", "f");
        assertFalse(barShown());

        go(R.id.l5U2E3Fragment);
        dragCards(3, 2, 5, 4);
        assertFalse(barShown());

        go(R.id.l5U2E6Fragment);
        markStatements(R.id.recyclerViewU1A8, "v", "f", "v", "f");
        assertFalse(barShown());

        go(R.id.l5U2E7Fragment);
        typeAll(E7_FIELDS, "3", "1");
        assertFalse(barShown());

        go(R.id.l5U2E8Fragment);
        typeAll(E8_FIELDS, "Tuvo un accidente", "No se juntaban", "Triste");
        assertFalse(barShown());

        go(R.id.l5U2E12Fragment);
        // copyOf keeps the first 15 marks, so the sixteenth field stays empty.
        typeAll(E12_FIELDS, java.util.Arrays.copyOf(MARKS, 15));
        assertFalse(barShown());
    }
}
