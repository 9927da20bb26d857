/*
 * Drives the first scene of level 4 unit 4 through its exercises E1 to E8 under Robolectric: one
 * test plays every exercise correctly to the finish, and the others jump straight to single
 * exercises to check incomplete, wrong and retried answers. The helpers always look views up in
 * the fragment that is current when they are called, so a lookup made after a navigation sees the
 * new exercise. Grading is checked through the bottom bar: the button's label, the feedback
 * message's visibility and the bar's background colour.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.testing.SceneDriver;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class Level4Unit4Scene1ActivityTest {

    /**
     * The three typed blanks of E3.
     */
    private static final int[] E3_FIELDS = {R.id.linear_answer_1, R.id.linear_answer_2, R.id.linear_answer_3};
    /**
     * The four blanks shared by E5, where each is filled from a popup menu, and by E6 to E8, where
     * each is typed into.
     */
    private static final int[] FIELDS = {R.id.response1, R.id.response2, R.id.response3, R.id.response4};

    private Level4Unit4Scene1Activity activity;

    @Before
    public void setUp() {
        activity = SceneDriver.start(Level4Unit4Scene1Activity.class);
    }

    /**
     * The return type is inferred from the caller, so asking for the wrong widget type fails with
     * a ClassCastException at the call site. An id missing from the current fragment gives null.
     */
    private <T extends View> T view(int id) {
        return SceneDriver.current(activity).requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Works only while the bar's background is a ColorDrawable; any other drawable fails the cast.
     */
    private int barColor() {
        return ((ColorDrawable) view(R.id.constraint_next).getBackground()).getColor();
    }

    /**
     * Compares resource entry names rather than raw ids, so a failure reports readable destination
     * names.
     */
    private void assertAt(int destination) {
        assertEquals(activity.getResources().getResourceEntryName(destination),
                activity.getResources().getResourceEntryName(SceneDriver.destination(activity)));
    }

    /**
     * Idling after navigate lets the new fragment come up before any view lookup.
     */
    private void go(int destination) {
        SceneDriver.nav(activity).navigate(destination);
        SceneDriver.idle();
    }

    /**
     * Types each word as the keyboard commits it, then presses Enter in the last field: the fields
     * grade on key events.
     */
    private void answer(int[] fields, String... words) {
        for (int i = 0; i < words.length; i++) {
            SceneDriver.type(view(fields[i]), words[i]);
        }
        // Enter goes to the last filled field only, so words must be non-empty and no longer than
        // fields. For example, two words into E3_FIELDS fill linear_answer_1 and linear_answer_2,
        // and Enter is pressed on linear_answer_2.
        View last = view(fields[words.length - 1]);
        last.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        last.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        SceneDriver.idle();
    }

    /** Taps a blank and picks word from the menu it opens. */
    private void pick(int field, String word) {
        SceneDriver.click(view(field));
        // Uses the latest popup Robolectric recorded, so the click must have opened one.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Every item whose title equals word is fed to the listener; if none matches, nothing is
        // chosen.
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            if (item.getTitle().toString().equals(word)) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
            }
        }
        SceneDriver.idle();
    }

    /** Grades with the bar's button and checks it turned into the success state. */
    private void gradeRight() {
        assertEquals("Calificar", text(R.id.buttonNext));
        SceneDriver.click(view(R.id.buttonNext));
        assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.colorVeryWellAndQualifyBackground), barColor());
    }

    /** Grades a wrong answer: the bar shows the retry state and the exercise stays. */
    private void gradeWrong(int destination) {
        assertEquals("Calificar", text(R.id.buttonNext));
        SceneDriver.click(view(R.id.buttonNext));
        assertEquals("Intentalo de nuevo", text(R.id.buttonNext));
        assertEquals(ContextCompat.getColor(activity, R.color.colorRetryAgainBackground), barColor());
        assertEquals(View.GONE, view(R.id.message).getVisibility());
        assertAt(destination);
    }

    @Test
    public void learnerRunsTheSceneToItsEnd() {
        assertAt(R.id.u4S1_E1Fragment);
        // On E1 the bar is INVISIBLE until the dialogue has played through.
        assertEquals(View.INVISIBLE, view(R.id.constraint_next).getVisibility());
        assertNotNull(((ImageView) view(R.id.image_center_4)).getDrawable());
        assertNotNull(((ImageView) view(R.id.image_center_6)).getDrawable());
        SceneDriver.playThrough();
        assertEquals(View.VISIBLE, view(R.id.constraint_next).getVisibility());
        SceneDriver.click(view(R.id.buttonNext));
        assertAt(R.id.u4S1_E2Fragment);

        SceneDriver.click(view(R.id.txt_v_1));
        SceneDriver.click(view(R.id.txt_v_4));
        gradeRight();
        SceneDriver.click(view(R.id.buttonNext));
        assertAt(R.id.u4S1_E3Fragment);

        // The third answer has surrounding spaces and a capital letter and is still graded right.
        answer(E3_FIELDS, "más pequeño que", "más grande que", " Más grande que ");
        gradeRight();
        SceneDriver.click(view(R.id.buttonNext));
        assertAt(R.id.u4S1_E4Fragment);

        // E4 has nothing to grade: Next is offered at once.
        SceneDriver.click(view(R.id.buttonNext));
        assertAt(R.id.u4S1_E5Fragment);

        pick(R.id.response1, "más grande");
        pick(R.id.response2, "más pequeño");
        pick(R.id.response3, "más largo");
        pick(R.id.response4, "más pequeño");
        gradeRight();
        SceneDriver.click(view(R.id.buttonNext));
        assertAt(R.id.u4S1_E6Fragment);

        answer(FIELDS, "grande", "pequeña", "pequeño", "delgadas");
        gradeRight();
        SceneDriver.click(view(R.id.buttonNext));
        assertAt(R.id.u4S1_E7Fragment);

        answer(FIELDS, "clara", "dulce", "oscura", "angosta");
        gradeRight();
        SceneDriver.click(view(R.id.buttonNext));
        assertAt(R.id.u4S1_E8Fragment);

        answer(FIELDS, "seco", "húmeda", "ancha", "amargo");
        gradeRight();
        // On the last exercise a right answer turns the button into "Finalizar", and pressing it
        // finishes the activity.
        assertEquals("Finalizar", text(R.id.buttonNext));
        SceneDriver.click(view(R.id.buttonNext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choicesAreGradedOnceMadeAndWrongOnesAreReset() {
        go(R.id.u4S1_E2Fragment);
        // On E2 the bar starts GONE, not INVISIBLE as on E1.
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        SceneDriver.click(view(R.id.txt_v_1));
        SceneDriver.click(view(R.id.txt_v_2));
        gradeWrong(R.id.u4S1_E2Fragment);
        SceneDriver.click(view(R.id.buttonNext));
        // Retry clears the marks, which leaves both choices without a background.
        assertNull(view(R.id.txt_v_1).getBackground());
        assertNull(view(R.id.txt_v_2).getBackground());
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        SceneDriver.click(view(R.id.constraint_back));
        assertAt(R.id.u4S1_E1Fragment);

        go(R.id.u4S1_E5Fragment);
        pick(R.id.response1, "más grande");
        pick(R.id.response2, "más pequeño");
        pick(R.id.response3, "más largo");
        // Three of four blanks filled is not enough to offer grading.
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        pick(R.id.response4, "más grande");
        gradeWrong(R.id.u4S1_E5Fragment);
        SceneDriver.click(view(R.id.buttonNext));
        for (int field : FIELDS) {
            assertEquals("", text(field));
        }
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
    }

    @Test
    public void typedAnswersAreGradedOnceAllAreFilledAndWrongOnesRetry() {
        go(R.id.u4S1_E3Fragment);
        // Two of three blanks filled: no bar yet.
        answer(E3_FIELDS, "más pequeño que", "más grande que");
        assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        answer(E3_FIELDS, "más pequeño que", "más grande que", "más largo que");
        gradeWrong(R.id.u4S1_E3Fragment);

        int[] exercises = {R.id.u4S1_E6Fragment, R.id.u4S1_E7Fragment, R.id.u4S1_E8Fragment};
        String[][] wrong = {{"grande", "pequeño", "pequeño", "delgadas"}, {"clara", "dulce", "oscura", "ancha"},
                {"seco", "seca", "ancha", "amargo"}};
        for (int i = 0; i < exercises.length; i++) {
            go(exercises[i]);
            // Enter after only the first three of four words must not bring up grading.
            answer(FIELDS, wrong[i][0], wrong[i][1], wrong[i][2]);
            assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
            answer(FIELDS, wrong[i]);
            gradeWrong(exercises[i]);
            SceneDriver.click(view(R.id.buttonNext));
            for (int field : FIELDS) {
                assertEquals("", text(field));
            }
            assertEquals(View.GONE, view(R.id.constraint_next).getVisibility());
        }
    }

    @Test
    public void softKeyboardTextAndHardwareKeysReachTheFields() {
        go(R.id.u4S1_E8Fragment);
        for (int i = 0; i < FIELDS.length; i++) {
            // Upper-case answers, with no Enter pressed, still reach the graded state.
            SceneDriver.type(view(FIELDS[i]), new String[] {"SECO", "HÚMEDA", "ANCHA", "AMARGO"}[i]);
        }
        gradeRight();

        go(R.id.u4S1_E6Fragment);
        TextView field = view(R.id.response1);
        SceneDriver.type(field, "grande");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_S));
        // "grande" is 6 characters and the hardware S key adds one, giving 7.
        assertEquals(7, field.length());
    }
}
