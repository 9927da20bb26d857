/*
 * Runs the level 5, unit 1, scene 1 activity under Robolectric the way a learner would, through
 * SceneDriver. Each test starts the scene at its first exercise. It then plays the exercises in
 * order or jumps straight to one through the NavController, and checks the Next bar's visibility,
 * the button's label and the current destination. Every view lookup goes through the fragment the
 * nav host shows now, so after any navigation the lookup finds the new exercise's views. The three
 * tests cover a fully correct run, wrong answers that ask to retry, and partial answers that never
 * offer grading.
 */
package com.torvifen.castellaneado.cinco.unit1;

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

import androidx.recyclerview.widget.RecyclerView;

import app.testing.SceneDriver;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Level5Unit1Scene1ActivityTest {

    private Level5Unit1Scene1Activity activity;

    @Before
    public void startScene() {
        // start makes every audio clip 1 ms long and idles the looper, so each test begins on E1
        // with its dialogue already playing.
        activity = SceneDriver.start(Level5Unit1Scene1Activity.class);
    }

    private <T extends View> T view(int id) {
        // findViewById returns null for an id the current exercise lacks, so a wrong id fails
        // later at the cast or the first call on the view.
        return SceneDriver.current(activity).requireView().findViewById(id);
    }

    private String nextText() {
        // The button's label tells the grading state: Calificar before grading, Siguiente or
        // Finalizar after a right answer, Intentalo de nuevo after a wrong one.
        return ((TextView) view(R.id.buttonNext)).getText().toString();
    }

    private boolean barShown() {
        return view(R.id.constraint_next).getVisibility() == View.VISIBLE;
    }

    private void go(int destinationId) {
        // Navigating by id skips the earlier exercises, and idling lets the new fragment build its
        // view before view() looks in it.
        SceneDriver.nav(activity).navigate(destinationId);
        SceneDriver.idle();
    }

    /** Drags the word tiles, in the order given, into slots 1 to 4 of E2. */
    private void dragWords(int... tiles) {
        // tiles holds 1-based tile numbers and slot i takes tiles[i]. For example, dragWords(2, 3,
        // 1, 4) puts tile 2 into slot 1, tile 3 into slot 2, tile 1 into slot 3 and tile 4 into
        // slot 4. Passing more than four tiles overruns the slots array.
        int[] slots = {R.id.linear_part_2_sentence_1, R.id.linear_part_2_sentence_2, R.id.linear_part_2_sentence_3,
                R.id.linear_part_2_sentence_4};
        int[] words = {R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4};
        for (int i = 0; i < tiles.length; i++) {
            View tile = view(words[tiles[i] - 1]);
            // The tile's own long-click handling runs before the simulated drag events, because
            // SceneDriver.drag only calls the target's drag listener.
            tile.performLongClick();
            drag(tile, view(slots[i]));
        }
    }

    /** Marks E4's statements in order, each "v" or "f". */
    private void markStatements(String... marks) {
        RecyclerView list = view(R.id.recyclerView);
        // The list is measured and laid out at a fixed 1080 by 5000 size so that rows are bound.
        // Without this, findViewHolderForAdapterPosition returns null and the loop fails on row
        // lookup.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < marks.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Any mark other than "v" presses the false button.
            click(row.findViewById(marks[i].equals("v") ? R.id.btn_v : R.id.btn_f));
        }
    }

    private void typePronouns(String... words) {
        // words[i] goes into fields[i]. Passing fewer words leaves the trailing fields untouched,
        // which is how the unfinished test leaves the seventh one empty.
        int[] fields = {R.id.linear_part_2_sentence_1, R.id.editText17, R.id.linear_part_2_sentence_3, R.id.editText18,
                R.id.editText19, R.id.editText22, R.id.editText21};
        for (int i = 0; i < words.length; i++) {
            type(view(fields[i]), words[i]);
        }
    }

    @Test
    public void learnerRunsEveryExerciseToTheEnd() {
        // E1: the dialogue plays by itself and shows its speakers; Next comes once it ends.
        assertEquals(R.id.l5U1E1Fragment, destination(activity));
        assertNotNull(((ImageView) view(R.id.image_center_1)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_narrador)).getDrawable());
        // The bar stays hidden while the opening dialogue plays.
        assertFalse(barShown());
        // Five minutes of idle time runs every 1 ms clip, including the ones chained after it, to
        // its end.
        playThrough();
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U1E2Fragment, destination(activity));

        // E2: drag each pronoun into its sentence, grade, go on.
        dragWords(2, 3, 1, 4);
        // The grade button appears only once all four slots are filled.
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Siguiente", nextText());
        // A right answer turns the label to Siguiente and shows the message; a second press then
        // moves on.
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U1E3Fragment, destination(activity));

        // E3: three pages of the dialogue's text; the header steps back a page.
        assertEquals("Parte 1", ((TextView) view(R.id.subtitle_conversation)).getText().toString());
        assertEquals(3, ((RecyclerView) view(R.id.recyclerViewU1A2)).getAdapter().getItemCount());
        click(view(R.id.buttonNext));
        assertEquals("Parte 2", ((TextView) view(R.id.subtitle_conversation)).getText().toString());
        // In E3 the header's back control steps back one page and does not leave the exercise.
        click(view(R.id.constraint_back));
        assertEquals("Parte 1", ((TextView) view(R.id.subtitle_conversation)).getText().toString());
        // Two presses from Parte 1 reach Parte 3, and the next press after that leaves for E4.
        click(view(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals("Parte 3", ((TextView) view(R.id.subtitle_conversation)).getText().toString());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U1E4Fragment, destination(activity));

        // E4: true or false.
        markStatements("v", "f", "v", "f");
        // E4 has no Calificar step: marking the last statement grades the list at once.
        assertEquals("Siguiente", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U1E5Fragment, destination(activity));

        // E5: play the questions, mark one answer in each column.
        click(view(R.id.buttonPlay));
        playThrough();
        // One mark in each column, the third row of column one and the second row of column two,
        // is the right pair.
        click(view(R.id.txt_x_3_1));
        click(view(R.id.txt_x_2_2));
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U1E6Fragment, destination(activity));

        // E6: draw, clear, and write at least 15 characters.
        click(view(R.id.btn_clear_draw));
        // This text is 19 characters long, above the 15 needed. The unfinished test types 13 and
        // expects no bar.
        type(view(R.id.editText3), "Ellos son mis papás");
        assertTrue(barShown());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U1E7Fragment, destination(activity));

        // E7: Next is there from the start.
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U1E8Fragment, destination(activity));

        // E8: the last exercise closes the scene.
        typePronouns("ellas", "el", "ellas", "ellos", "nosotras", "ustedes", "nosotros");
        // After the right answers in the last exercise, grading shows Finalizar in place of
        // Siguiente, and pressing it finishes the activity.
        assertEquals("Calificar", nextText());
        click(view(R.id.buttonNext));
        assertEquals("Finalizar", nextText());
        click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongAnswersShowRetryAndStay() {
        // E2: a wrong order is graded as wrong; retry puts every word back.
        go(R.id.l5U1E2Fragment);
        // The tiles in their own order is a wrong answer, where the right order is 2, 3, 1, 4.
        dragWords(1, 2, 3, 4);
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        click(view(R.id.buttonNext));
        assertFalse(barShown());
        // After a retry the first slot is empty and tile 1 is back as the single child of its home
        // container.
        assertEquals(0, ((ViewGroup) view(R.id.linear_part_2_sentence_1)).getChildCount());
        assertEquals(1, ((ViewGroup) view(R.id.constraint_answer_1)).getChildCount());
        assertEquals(R.id.l5U1E2Fragment, destination(activity));

        // E4: one wrong statement asks to retry; mending it offers Next.
        go(R.id.l5U1E4Fragment);
        markStatements("v", "f", "f", "f");
        // A wrong mark on the last statement shows the retry label at once, with no Calificar
        // step.
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        assertEquals(R.id.l5U1E4Fragment, destination(activity));
        markStatements("v", "f", "v", "f");
        assertEquals("Siguiente", nextText());

        // E5: a wrong pair asks to retry and clears both marks.
        go(R.id.l5U1E5Fragment);
        click(view(R.id.txt_x_1_1));
        click(view(R.id.txt_x_2_2));
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        // Retrying blanks the marked cells and hides the bar again.
        assertEquals("", ((TextView) view(R.id.txt_x_1_1)).getText().toString());
        assertFalse(barShown());
        assertEquals(R.id.l5U1E5Fragment, destination(activity));

        // E8: one wrong pronoun asks to retry, which empties every field.
        go(R.id.l5U1E8Fragment);
        // Only the seventh word differs from the right run, "ellos" where it should be "nosotros".
        typePronouns("ellas", "el", "ellas", "ellos", "nosotras", "ustedes", "ellos");
        click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", nextText());
        click(view(R.id.buttonNext));
        // The second field is emptied too, not just the wrong seventh one.
        assertEquals("", ((TextView) view(R.id.editText17)).getText().toString());
        assertFalse(activity.isFinishing());
        assertEquals(R.id.l5U1E8Fragment, destination(activity));
    }

    @Test
    public void unfinishedAnswersOfferNoGrading() {
        go(R.id.l5U1E2Fragment);
        // Each check below stops one answer short of a full set: three of four slots, three of
        // four statements, one of two columns, 13 characters, and six of seven fields.
        dragWords(2, 3, 1);
        assertFalse(barShown());

        go(R.id.l5U1E4Fragment);
        markStatements("v", "f", "v");
        assertFalse(barShown());

        go(R.id.l5U1E5Fragment);
        click(view(R.id.txt_x_3_1));
        assertFalse(barShown());

        go(R.id.l5U1E6Fragment);
        type(view(R.id.editText3), "Mis papás son");
        assertFalse(barShown());

        go(R.id.l5U1E8Fragment);
        typePronouns("ellas", "el", "ellas", "ellos", "nosotras", "ustedes");
        assertFalse(barShown());
    }
}
