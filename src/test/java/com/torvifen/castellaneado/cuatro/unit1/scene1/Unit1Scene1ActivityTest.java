/*
 * Drives Unit1Scene1Activity under Robolectric through its dialogue, its reading and its
 * exercises, checking which destination is shown, the label on the Next button and which views are
 * visible. Each test gets a freshly started scene, then either walks on from the first screen or
 * jumps straight to one exercise with goTo. The view helper always searches the fragment shown at
 * that moment, so ids that recur on several exercises resolve to the screen currently on top. An
 * exercise is graded by a first Next tap; a second tap then either moves on or, after a wrong
 * grade, resets the exercise.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene1;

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
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.SceneDriver;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Unit1Scene1ActivityTest {

    /**
     * Replaced before every test, so no answers or navigation carry over from one test to the
     * next.
     */
    private Unit1Scene1Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Unit1Scene1Activity.class);
    }

    /** A view of the exercise the scene shows now. */
    private <T extends View> T view(int id) {
        // requireView throws if the shown fragment has no view, and findViewById gives null for an
        // id that is not on this screen, so a wrong id fails at its first use.
        return current(activity).requireView().findViewById(id);
    }

    private String nextText() {
        // The label tells the grading states apart: "Calificar" before grading, "Siguiente" after
        // a right answer and "Intentalo de nuevo" after a wrong one.
        return ((TextView) view(R.id.buttonNext)).getText().toString();
    }

    private void clickNext() {
        click(view(R.id.buttonNext));
    }

    private void goTo(int destinationId, Bundle args) {
        // args may be null, as most tests pass; only U1E2 is given a bundle.
        nav(activity).navigate(destinationId, args);
        // Idling after navigate lets pending work run, so the new destination's views are ready
        // before the next lookup.
        idle();
    }

    private void dragAll(int[][] wordsToTargets) {
        // Each pair is a word id and a target id, dropped in array order; the order matters
        // because a row takes its parts in the order they arrive.
        for (int[] pair : wordsToTargets) {
            drag(view(pair[0]), view(pair[1]));
        }
    }

    /**
     * Eight drops: the two parts of sentence 1 into row 1, then the three parts of sentence 2 and
     * of sentence 3 into rows 2 and 3.
     */
    private static final int[][] U1E1_RIGHT = {
            {R.id.txt_part_1_sentence_1, R.id.linear_1}, {R.id.txt_part_2_sentence_1, R.id.linear_1},
            {R.id.txt_part_1_sentence_2, R.id.linear_2}, {R.id.txt_part_2_sentence_2, R.id.linear_2},
            {R.id.txt_part_3_sentence_2, R.id.linear_2}, {R.id.txt_part_1_sentence_3, R.id.linear_3},
            {R.id.txt_part_2_sentence_3, R.id.linear_3}, {R.id.txt_part_3_sentence_3, R.id.linear_3}};

    /**
     * Answers 1 and 4 fill parts 2 and 4 of sentence 1, answers 2 and 5 the same gaps of sentence
     * 2, and answer 3 part 2 of sentence 3.
     */
    private static final int[][] U1E3_RIGHT = {
            {R.id.txt_answer_1, R.id.linear_part_2_sentence_1}, {R.id.txt_answer_4, R.id.linear_part_4_sentence_1},
            {R.id.txt_answer_2, R.id.linear_part_2_sentence_2}, {R.id.txt_answer_5, R.id.linear_part_4_sentence_2},
            {R.id.txt_answer_3, R.id.linear_part_2_sentence_3}};

    @Test
    public void learnerRunsTheSceneFromDialogueToLastExercise() {
        // U1A1: the dialogue plays line by line from one tap; its Next shows once it ends.
        assertEquals(R.id.u1A1Fragment, destination(activity));
        assertNotNull(((ImageView) view(R.id.image_center_1)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_narrador)).getDrawable());
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        click(view(R.id.buttonPlay));
        // Tapping play alone does not reveal Next; it stays hidden until the whole dialogue has
        // played through.
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        playThrough();
        assertEquals(View.VISIBLE, view(R.id.constraint_next).getVisibility());
        clickNext();
        assertEquals(R.id.u1E1Fragment, destination(activity));

        // U1E1: the parts of three sentences dragged into their rows in order.
        dragAll(U1E1_RIGHT);
        // Once every row is full the button offers grading before anything moves on.
        assertEquals("Calificar", nextText());
        clickNext();
        assertEquals("Siguiente", nextText());
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        clickNext();
        assertEquals(R.id.u1A2Fragment, destination(activity));

        // U1A2: three pages of the dialogue to read, then on.
        RecyclerView lines = view(R.id.recyclerViewU1A2);
        assertEquals(3, lines.getAdapter().getItemCount());
        assertEquals("El primer día de clase", ((TextView) view(R.id.subtitle_conversation)).getText().toString());
        // The teacher picture belongs to page 1 only: the first Next turns to page 2 and hides it,
        // the second stays on u1A2 for page 3, and the third leaves for U1E2.
        assertEquals(View.VISIBLE, view(R.id.img_teacher_1).getVisibility());
        clickNext();
        assertEquals(View.GONE, view(R.id.img_teacher_1).getVisibility());
        clickNext();
        assertEquals(R.id.u1A2Fragment, destination(activity));
        clickNext();
        assertEquals(R.id.u1E2Fragment, destination(activity));

        // U1E2: the picture of who says the line.
        ViewGroup pictures = view(R.id.linear_images);
        assertEquals(3, pictures.getChildCount());
        assertTrue(((TextView) view(R.id.title_conversation)).getText().toString().contains("Tengo ocho años"));
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        // Picking a picture grades at once, with no "Calificar" step; the second of the three
        // pictures is the right one.
        click(pictures.getChildAt(1));
        assertEquals("Siguiente", nextText());
        clickNext();
        assertEquals(R.id.u1E3Fragment, destination(activity));

        // U1E3: five words into the gaps of three sentences; Next grades, then moves on.
        dragAll(U1E3_RIGHT);
        // The first tap grades and the second moves on.
        clickNext();
        assertEquals("Siguiente", nextText());
        clickNext();
        assertEquals(R.id.u1E4Fragment, destination(activity));

        // U1E4: six sentences about the learner.
        int[] fields = {R.id.ed_my_name, R.id.ed_live_in, R.id.ed_my_age, R.id.ed_my_profesor, R.id.ed_my_birthday,
                R.id.ed_i_like};
        // Words pair with fields by index, so every one of the six fields gets some text.
        String[] words = {"Ana", "Lima", "nueve", "Rosa", "mayo", "leer"};
        for (int i = 0; i < fields.length; i++) {
            type(view(fields[i]), words[i]);
        }
        assertEquals(View.VISIBLE, view(R.id.buttonNext).getVisibility());
        clickNext();
        assertEquals(R.id.u1E5Fragment, destination(activity));

        // U1E5, the last: four answers into the dialogue; its Next ends the scene.
        dragAll(new int[][] {{R.id.txt_answer_1, R.id.linear_answer_1}, {R.id.txt_answer_2, R.id.linear_answer_2},
                {R.id.txt_answer_3, R.id.linear_answer_3}, {R.id.txt_answer_4, R.id.linear_answer_4}});
        // On this last exercise, the Next after a right grade ends the scene instead of
        // navigating.
        clickNext();
        assertEquals("Siguiente", nextText());
        clickNext();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sentenceOrderIsGradedAndARetryPutsThePartsBack() {
        goTo(R.id.u1E1Fragment, null);
        // Rows not all filled: nothing to grade yet.
        dragAll(new int[][] {{R.id.txt_part_1_sentence_1, R.id.linear_1}, {R.id.txt_part_2_sentence_1, R.id.linear_1}});
        // Only row 1 holds parts and rows 2 and 3 are empty, so no bar appears.
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        // The two parts of sentence 1 swapped.
        drag(view(R.id.txt_part_1_sentence_1), view(R.id.linear_1));
        // The loop starts at index 2 to skip the two sentence 1 pairs, which are already placed.
        for (int i = 2; i < U1E1_RIGHT.length; i++) {
            drag(view(U1E1_RIGHT[i][0]), view(U1E1_RIGHT[i][1]));
        }
        clickNext();
        assertEquals("Intentalo de nuevo", nextText());
        // A wrong grade shows no message and stays on the exercise.
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        assertEquals(R.id.u1E1Fragment, destination(activity));
        // The retry tap hides the bar, empties row 1 and sends part 2 of sentence 1 back to the
        // fourth frame of the bank.
        clickNext();
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        assertEquals(0, ((ViewGroup) view(R.id.linear_1)).getChildCount());
        assertSame(view(R.id.constraint_answer_4), view(R.id.txt_part_2_sentence_1).getParent());
        // A full row takes no fifth part.
        ViewGroup row = view(R.id.linear_2);
        int[] parts = {R.id.txt_part_1_sentence_1, R.id.txt_part_2_sentence_1, R.id.txt_part_1_sentence_2,
                R.id.txt_part_2_sentence_2, R.id.txt_part_3_sentence_2};
        // Five parts are long pressed and dropped on row 2, yet it ends with four children, so a
        // full row turns away further drops.
        for (int part : parts) {
            view(part).performLongClick();
            drag(view(part), row);
        }
        assertEquals(4, row.getChildCount());
    }

    @Test
    public void wrongWordsInTheGapsShowRetryAndDoNotMoveOn() {
        goTo(R.id.u1E3Fragment, null);
        // Answers 1 and 2 swapped.
        dragAll(new int[][] {{R.id.txt_answer_2, R.id.linear_part_2_sentence_1}, {R.id.txt_answer_4, R.id.linear_part_4_sentence_1},
                {R.id.txt_answer_1, R.id.linear_part_2_sentence_2}, {R.id.txt_answer_5, R.id.linear_part_4_sentence_2},
                {R.id.txt_answer_3, R.id.linear_part_2_sentence_3}});
        clickNext();
        assertEquals("Intentalo de nuevo", nextText());
        clickNext();
        assertEquals(R.id.u1E3Fragment, destination(activity));
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        // After the retry answer 1 is back in frame 1 but answer 4 sits in frame 3, so a bank
        // frame's number need not match the answer's number.
        assertSame(view(R.id.constraint_answer_1), view(R.id.txt_answer_1).getParent());
        assertSame(view(R.id.constraint_answer_3), view(R.id.txt_answer_4).getParent());

        goTo(R.id.u1E5Fragment, null);
        // Answers 3 and 4 may come in either order; 1 and 2 may not.
        dragAll(new int[][] {{R.id.txt_answer_2, R.id.linear_answer_1}, {R.id.txt_answer_1, R.id.linear_answer_2},
                {R.id.txt_answer_4, R.id.linear_answer_3}, {R.id.txt_answer_3, R.id.linear_answer_4}});
        clickNext();
        assertEquals("Intentalo de nuevo", nextText());
        clickNext();
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        assertSame(view(R.id.constraint_answer_2), view(R.id.txt_answer_2).getParent());
        dragAll(new int[][] {{R.id.txt_answer_1, R.id.linear_answer_1}, {R.id.txt_answer_2, R.id.linear_answer_2},
                {R.id.txt_answer_4, R.id.linear_answer_3}, {R.id.txt_answer_3, R.id.linear_answer_4}});
        clickNext();
        assertEquals("Siguiente", nextText());
        // A right grade keeps the exercise on screen until Next is tapped again.
        assertEquals(R.id.u1E5Fragment, destination(activity));
    }

    @Test
    public void wrongPictureShowsRetryThenTheRightOneLeadsOn() {
        Bundle args = new Bundle();
        // U1E2 reads its section from the bundle under "ARG_U1_E2", loaded here through
        // NavigationHelper.
        args.putParcelable("ARG_U1_E2", NavigationHelper.loadSection(2, activity));
        goTo(R.id.u1E2Fragment, args);
        ViewGroup pictures = view(R.id.linear_images);
        // The first picture is a wrong pick, graded as soon as it is tapped.
        click(pictures.getChildAt(0));
        assertEquals("Intentalo de nuevo", nextText());
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        clickNext();
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        // The question stays on screen for the learner's second pick.
        TextView question = view(R.id.title_conversation);
        // isShown is true only if the question and all its ancestors are visible, so the retry
        // leaves it on screen for a second pick.
        assertTrue(question.isShown() && question.getText().toString().contains("Tengo ocho años"));
        assertEquals(R.id.u1E2Fragment, destination(activity));
        click(pictures.getChildAt(1));
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        clickNext();
        assertEquals(R.id.u1E3Fragment, destination(activity));
    }

    @Test
    public void nextWaitsForEveryFieldAboutTheLearner() {
        goTo(R.id.u1E4Fragment, null);
        int[] fields = {R.id.ed_my_name, R.id.ed_live_in, R.id.ed_my_age, R.id.ed_my_profesor, R.id.ed_my_birthday};
        for (int field : fields) {
            type(view(field), "algo");
        }
        // With five of the six fields filled the bar stays hidden; the sixth brings both the bar
        // and the message.
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        type(view(R.id.ed_i_like), "leer");
        assertEquals(View.VISIBLE, view(R.id.constraint_next).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
    }

    @Test
    public void backOnTheFirstPageOfTheReadingGoesBack() {
        goTo(R.id.u1E1Fragment, null);
        // Navigating from U1E1 to U1A2 leaves U1E1 beneath it, which the second back returns to.
        goTo(R.id.u1A2Fragment, null);
        clickNext();
        // From page 2 of the reading, back only turns to page 1 and stays on u1A2; on page 1 it
        // leaves for the previous destination.
        click(view(R.id.constraintback));
        assertEquals(R.id.u1A2Fragment, destination(activity));
        click(view(R.id.constraintback));
        assertEquals(R.id.u1E1Fragment, destination(activity));
    }
}
