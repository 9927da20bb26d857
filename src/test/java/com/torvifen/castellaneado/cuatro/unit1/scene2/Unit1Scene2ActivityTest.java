/*
 * Robolectric tests for the unit 1 scene 2 activity, run through the SceneDriver helpers. A fresh
 * activity is started before each test. Fragments are reached either by tapping through the scene
 * or by navigating straight to a destination, and assertions read fields of the shown fragment's
 * binding. One test walks from the opening dialogue through six exercises until the activity
 * finishes. The others check the grading rules of the drag, true-or-false and typed exercises on
 * their own.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene2;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentU1E10Binding;
import app.binding.U1E11Binding;
import app.model.TextSection;
import app.testing.SceneDriver;
import app.ui.core.common.binding.FragmentU1E6Binding;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1A3Fragment;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1A4Fragment;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1E10Fragment;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1E11Fragment;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1E6Fragment;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1E8Fragment;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1E9Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Unit1Scene2ActivityTest {

    /**
     * Replaced in startScene before every test, so no test sees fragments or answers left by
     * another.
     */
    private Unit1Scene2Activity activity;

    @Before
    public void startScene() {
        activity = SceneDriver.start(Unit1Scene2Activity.class);
    }

    /**
     * Casts the fragment the driver reports as current to whatever type the caller assigns it to.
     * Because of erasure the cast is checked at the assignment, so landing on the wrong
     * destination shows up there as a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private <T> T shown() {
        return (T) current(activity);
    }

    /**
     * Converts the CharSequence so assertEquals compares two Strings; a styled CharSequence would
     * not equal a String literal even with the same characters.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Lays the true or false list out and taps "v" or "f" on each row, in order. */
    private static void answerTrueFalse(RecyclerView list, String answers) {
        // RecyclerView creates and binds view holders during layout, so the list is measured and
        // laid out at 1080 by 4000 before any row is looked up; without this
        // findViewHolderForAdapterPosition has no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Reads one character per row, starting at position 0. A 'v' taps btn_v and any other
        // character taps btn_f. A string shorter than the list leaves the later rows untouched,
        // which the true-or-false test uses to leave one row unanswered.
        for (int i = 0; i < answers.length(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            click(row.findViewById(answers.charAt(i) == 'v' ? R.id.btn_v : R.id.btn_f));
        }
    }

    /**
     * Jumps straight to a destination, skipping the earlier steps, then idles so the navigation
     * settles before the test reads the current fragment.
     */
    private void goTo(int destinationId, Bundle args) {
        nav(activity).navigate(destinationId, args);
        idle();
    }

    @Test
    public void learnerRunsTheSceneToItsEnd() {
        // U1A3: the next bar shows once the whole dialogue has played.
        assertEquals(R.id.u1A3Fragment, destination(activity));
        U1A3Fragment a3 = shown();
        assertNotNull(a3.binding.imageCenter1.getDrawable());
        assertEquals(View.GONE, a3.binding.clLinear.getVisibility());
        click(a3.binding.buttonPlay);
        // The media player exists only after the play tap; playThrough then runs playback to its
        // end, and only then does clLinear become visible.
        assertNotNull(a3.mediaPlayer);
        playThrough();
        assertEquals(View.VISIBLE, a3.binding.clLinear.getVisibility());
        click(a3.binding.buttonNext);
        assertEquals(R.id.u1E6Fragment, destination(activity));

        // U1E6: each word into its sentence, grade, go on.
        FragmentU1E6Binding e6 = ((U1E6Fragment) shown()).binding;
        // The correct arrangement is answers 1, 4, 2, 3 into sentences 1 to 4; the grading test's
        // 1, 2, 4, 3 is rejected.
        drag(e6.txtAnswer1, e6.linearPart2Sentence1);
        drag(e6.txtAnswer4, e6.linearPart2Sentence2);
        drag(e6.txtAnswer2, e6.linearPart2Sentence3);
        drag(e6.txtAnswer3, e6.linearPart2Sentence4);
        // Once all four slots are filled the button reads Calificar. The first tap grades and
        // shows the message, and the second moves on.
        assertEquals("Calificar", text(e6.buttonNext));
        click(e6.buttonNext);
        assertEquals(View.VISIBLE, e6.message.getVisibility());
        click(e6.buttonNext);
        assertEquals(R.id.u1A4Fragment, destination(activity));

        // U1A4: the read dialogue's first page.
        U1A4Fragment a4 = shown();
        assertEquals("Lee la conversación", text(a4.binding.loadingText));
        assertEquals("Primera parte", text(a4.binding.emptyText));
        assertEquals(4, a4.binding.itemList.getAdapter().getItemCount());
        // Keeps the section object U1A4 loaded, so the next step can check with assertSame that
        // U1E10 holds that very instance.
        TextSection texts = a4.content;
        // On this page the title text, not a button, is the control that moves on.
        click(a4.binding.titleText);
        assertEquals(R.id.u1E10Fragment, destination(activity));

        // U1E10: three words into three questions.
        U1E10Fragment e10Fragment = shown();
        assertSame(texts, e10Fragment.section);
        FragmentU1E10Binding e10 = e10Fragment.binding;
        // The correct order for U1E10 is answers 2, 1, 3 into slots 1 to 3. The first tap grades
        // and turns the button into Siguiente; the second moves on.
        drag(e10.txtAnswer2, e10.linearPart2Sentence1);
        drag(e10.txtAnswer1, e10.linearPart2Sentence2);
        drag(e10.txtAnswer3, e10.linearPart2Sentence3);
        click(e10.buttonNext);
        assertEquals("Siguiente", text(e10.buttonNext));
        click(e10.buttonNext);
        assertEquals(R.id.u1E8Fragment, destination(activity));

        // U1E8: true or false on the read dialogue.
        U1E8Fragment e8 = shown();
        assertEquals("¿Verdadero o falso?", text(e8.binding.label2));
        // With all four rows answered true, false, true, false, the title reads Siguiente and then
        // acts as the control that moves on.
        answerTrueFalse(e8.binding.list, "vfvf");
        assertEquals("Siguiente", text(e8.binding.title));
        click(e8.binding.title);
        assertEquals(R.id.u1E9Fragment, destination(activity));

        // U1E9: twelve typed answers; its next button moves on.
        U1E9Fragment e9 = shown();
        // All twelve fields get the same word, and after the last one is typed the feedback
        // container is visible.
        TextView[] fields = {e9.binding.edit1, e9.binding.edit2, e9.binding.edit3, e9.binding.edit4,
                e9.binding.edit5, e9.binding.edit6, e9.binding.edit7, e9.binding.edit8, e9.binding.edit9,
                e9.binding.edit10, e9.binding.edit11, e9.binding.edit12};
        for (TextView field : fields) {
            type(field, "Ana");
        }
        assertEquals(View.VISIBLE, e9.binding.feedbackContainer.getVisibility());
        click(e9.binding.nextButton);
        assertEquals(R.id.u1E11Fragment, destination(activity));

        // U1E11, the last: the two greetings in either slot, then Siguiente ends the scene.
        U1E11Binding e11 = ((U1E11Fragment) shown()).binding;
        // Answers 4, 3, 2, 1 into slots 1 to 4 are accepted, while the grading test's 3, 4, 1, 2
        // is rejected.
        drag(e11.txtAnswer4, e11.linearPart2Sentence1);
        drag(e11.txtAnswer3, e11.linearPart2Sentence2);
        drag(e11.txtAnswer2, e11.linearPart2Sentence3);
        drag(e11.txtAnswer1, e11.linearPart2Sentence4);
        click(e11.buttonNext);
        assertEquals("Siguiente", text(e11.buttonNext));
        click(e11.buttonNext);
        // The final Siguiente finishes the activity rather than navigating, so isFinishing is how
        // the end of the scene is detected.
        assertTrue(activity.isFinishing());
    }

    /** Drags each answer into the slot at its position. */
    private static void fill(TextView[] answers, ViewGroup[] slots) {
        // The loop runs over answers, so a shorter answers array leaves the trailing slots empty;
        // slots must be at least as long as answers.
        for (int i = 0; i < answers.length; i++) {
            drag(answers[i], slots[i]);
        }
    }

    /** A wrong grade shows the retry bar; its tap empties the slots and hides the bar. */
    private void assertRetryPutsBack(TextView buttonNext, View bar, View message, ViewGroup[] slots,
            int stay) {
        // Expects every slot already filled with a wrong arrangement. The first tap grades, sets
        // the button to Intentalo de nuevo and keeps the message hidden. The second tap hides the
        // bar and empties every slot, and the destination must still be stay.
        click(buttonNext);
        assertEquals("Intentalo de nuevo", text(buttonNext));
        assertEquals(View.GONE, message.getVisibility());
        click(buttonNext);
        assertEquals(View.GONE, bar.getVisibility());
        for (ViewGroup slot : slots) {
            assertEquals(0, slot.getChildCount());
        }
        assertEquals(stay, destination(activity));
    }

    @Test
    public void dragExercisesGradeOnlyFullSlotsAndSendWrongAnswersBack() {
        // Each drag exercise is opened directly with null arguments.
        goTo(R.id.u1E6Fragment, null);
        FragmentU1E6Binding e6 = ((U1E6Fragment) shown()).binding;
        ViewGroup[] slots6 = {e6.linearPart2Sentence1, e6.linearPart2Sentence2, e6.linearPart2Sentence3,
                e6.linearPart2Sentence4};
        // Only three of the four slots are filled, and the next bar stays gone, so grading is
        // offered only once every slot holds a word.
        fill(new TextView[] {e6.txtAnswer1, e6.txtAnswer2, e6.txtAnswer4}, slots6);
        assertEquals(View.GONE, e6.constraintNext.getVisibility());
        drag(e6.txtAnswer3, e6.linearPart2Sentence4);
        // Order 1, 2, 4, 3 differs from the accepted 1, 4, 2, 3 and is graded wrong.
        assertRetryPutsBack(e6.buttonNext, e6.constraintNext, e6.message, slots6, R.id.u1E6Fragment);
        // After the retry each word is back in an answer container. Answer 2 lands in
        // constraintAnswer1 and answer 1 in constraintAnswer3, so a word's home container number
        // need not match its own.
        assertSame(e6.constraintAnswer1, e6.txtAnswer2.getParent());
        assertSame(e6.constraintAnswer3, e6.txtAnswer1.getParent());

        goTo(R.id.u1E10Fragment, null);
        FragmentU1E10Binding e10 = ((U1E10Fragment) shown()).binding;
        ViewGroup[] slots10 = {e10.linearPart2Sentence1, e10.linearPart2Sentence2, e10.linearPart2Sentence3};
        // Answers 1, 2, 3 are graded wrong; the accepted order is 2, 1, 3.
        fill(new TextView[] {e10.txtAnswer1, e10.txtAnswer2, e10.txtAnswer3}, slots10);
        assertRetryPutsBack(e10.buttonNext, e10.constraintNext, e10.message, slots10, R.id.u1E10Fragment);
        assertSame(e10.constraintAnswer2, e10.txtAnswer3.getParent());

        goTo(R.id.u1E11Fragment, null);
        U1E11Binding e11 = ((U1E11Fragment) shown()).binding;
        ViewGroup[] slots11 = {e11.linearPart2Sentence1, e11.linearPart2Sentence2, e11.linearPart2Sentence3,
                e11.linearPart2Sentence4};
        // Answers 3, 4, 1, 2 into slots 1 to 4 are graded wrong, and after the retry answer 4 sits
        // back in constraintAnswer4.
        fill(new TextView[] {e11.txtAnswer3, e11.txtAnswer4, e11.txtAnswer1, e11.txtAnswer2}, slots11);
        assertRetryPutsBack(e11.buttonNext, e11.constraintNext, e11.message, slots11, R.id.u1E11Fragment);
        assertSame(e11.constraintAnswer4, e11.txtAnswer4.getParent());
        // A failed grade on the last exercise must not finish the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void trueOrFalseWaitsForEveryRowAndMovesOnOnlyWhenAllAreRight() {
        // The true-or-false fragment gets its argument under the key ARG_U1_E8, built by
        // NavigationHelper.resolve from 5 and the activity. It is passed here because this test
        // navigates to the fragment directly.
        Bundle args = new Bundle();
        args.putParcelable("ARG_U1_E8", NavigationHelper.resolve(5, activity));
        // U1E10 is pushed first so the footer tap at the end has a screen to return to.
        goTo(R.id.u1E10Fragment, null);
        goTo(R.id.u1E8Fragment, args);
        U1E8Fragment e8 = shown();
        // Three of four rows answered leaves the result container gone.
        answerTrueFalse(e8.binding.list, "vfv");
        assertEquals(View.GONE, e8.binding.container.getVisibility());

        // Answering again restarts from row 0. Row 4 now true makes the set wrong: the title reads
        // Intentalo de nuevo, the caption stays hidden, and tapping the title keeps the learner on
        // U1E8.
        answerTrueFalse(e8.binding.list, "vfvv");
        assertEquals("Intentalo de nuevo", text(e8.binding.title));
        assertEquals(View.GONE, e8.binding.caption.getVisibility());
        click(e8.binding.title);
        assertEquals(R.id.u1E8Fragment, destination(activity));

        // Tapping the rows again corrects them in place without a reset step. The title then
        // switches to Siguiente and the caption shows.
        answerTrueFalse(e8.binding.list, "vfvf");
        assertEquals("Siguiente", text(e8.binding.title));
        assertEquals(View.VISIBLE, e8.binding.caption.getVisibility());

        // Back from the first group leaves the exercise.
        click(e8.binding.footer);
        assertEquals(R.id.u1E10Fragment, destination(activity));
    }

    @Test
    public void typedExerciseShowsItsNextBarOnlyWhenEveryFieldIsFilled() {
        goTo(R.id.u1E9Fragment, null);
        U1E9Fragment e9 = shown();
        // Eleven fields are filled first. Neither the feedback container nor the completed view
        // appears until the twelfth holds text too.
        TextView[] fields = {e9.binding.edit1, e9.binding.edit2, e9.binding.edit3, e9.binding.edit4,
                e9.binding.edit5, e9.binding.edit6, e9.binding.edit7, e9.binding.edit8, e9.binding.edit9,
                e9.binding.edit10, e9.binding.edit11};
        for (TextView field : fields) {
            type(field, "9");
        }
        assertEquals(View.GONE, e9.binding.feedbackContainer.getVisibility());
        assertEquals(View.GONE, e9.binding.completedView.getVisibility());
        type(e9.binding.edit12, "Puno");
        assertEquals(View.VISIBLE, e9.binding.feedbackContainer.getVisibility());
        assertEquals(View.VISIBLE, e9.binding.completedView.getVisibility());
    }
}
