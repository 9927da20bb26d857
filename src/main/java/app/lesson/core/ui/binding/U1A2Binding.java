/*
 * Holds the views of a reading screen under one-letter fields, assigned once in the constructor.
 * Only those assignments tell which view each letter holds. Callers read the fields directly, and
 * the class adds no behaviour or state of its own.
 */
package app.lesson.core.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of U1A2Fragment's reading screen. The root comes twice: as the returned view (a) and
 * as the screen whose background changes per page (e). The content layout and the guidelines are
 * not stored.
 */
public final class U1A2Binding {
    /**
     * a is rootLayout, b buttonNext, c constraintNext and d constraintback. The letters do not
     * match U1A1Binding, where c holds buttonPlay and d holds constraintBack, so code moved
     * between the two must be remapped.
     */
    public final ConstraintLayout a;
    public final TextView b;
    public final ConstraintLayout c;
    public final ConstraintLayout d;
    public final ConstraintLayout e;
    /**
     * f, g and h hold imgChild1, imgChild2 and imgTeacher1; i holds recyclerViewU1A2; j, k and l
     * hold subtitleConversation, title and titleConversation.
     */
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final RecyclerView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;

    /**
     * The three trailing TextViews share one type, so their order alone sets which of j, k and l
     * receives which text.
     */
    public U1A2Binding(ConstraintLayout rootLayout, TextView buttonNext, ConstraintLayout clContent,
            ConstraintLayout constraintNext, ConstraintLayout constraintback, ConstraintLayout screen,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, ImageView imgChild1,
            ImageView imgChild2, ImageView imgTeacher1, RecyclerView recyclerViewU1A2,
            TextView subtitleConversation, TextView title, TextView titleConversation) {
        this.a = rootLayout;
        this.b = buttonNext;
        this.c = constraintNext;
        this.d = constraintback;
        this.e = screen;
        this.f = imgChild1;
        this.g = imgChild2;
        this.h = imgTeacher1;
        this.i = recyclerViewU1A2;
        this.j = subtitleConversation;
        this.k = title;
        this.l = titleConversation;
    }
}
