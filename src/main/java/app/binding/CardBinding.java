/*
 * Gathers selected views of one ConstraintLayout screen into public final fields: one TextView,
 * the root plus three inner ConstraintLayouts, and thirteen ImageViews. The constructor is the
 * only place these fields are set. It copies each kept argument into its field by position and
 * holds no other state. Because many arguments share a type, the order of the parameters alone
 * decides which view ends up in which field.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class CardBinding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    /**
     * Typed as a ConstraintLayout rather than a Button; it receives the cardLayout argument.
     */
    public final ConstraintLayout buttonPlay;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * imageAudio1 to imageAudio6 take chat, chatFill, headset, headsetFill, musicNote and
     * musicNoteList, matched by argument order.
     */
    public final ImageView imageAudio1;
    public final ImageView imageAudio2;
    public final ImageView imageAudio3;
    public final ImageView imageAudio4;
    public final ImageView imageAudio5;
    public final ImageView imageAudio6;
    /**
     * imageCenter1 to imageCenter6 take pencil, pencilCircle, playCircle, playFill, star and
     * starFill, matched by argument order.
     */
    public final ImageView imageCenter1;
    public final ImageView imageCenter2;
    public final ImageView imageCenter3;
    public final ImageView imageCenter4;
    public final ImageView imageCenter5;
    public final ImageView imageCenter6;
    public final ImageView imageSpeaker;
    /**
     * Keeps root, cortanaTextView, cardLayout, contentLayout, footerLayout and the thirteen
     * ImageViews: six audio marks, six character images and the speaker icon, in that order.
     * headerLayout, the guidelines and the two trailing TextViews are not stored.
     */
    public CardBinding(ConstraintLayout root, TextView cortanaTextView, ConstraintLayout cardLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, ImageView chat, ImageView chatFill, ImageView headset, ImageView headsetFill, ImageView musicNote, ImageView musicNoteList, ImageView pencil, ImageView pencilCircle, ImageView playCircle, ImageView playFill, ImageView star, ImageView starFill, ImageView icon, TextView cortanaDownloadTextView, TextView descriptionTextView) {
        this.root = root;
        this.buttonNext = cortanaTextView;
        this.buttonPlay = cardLayout;
        // headerLayout sits just before contentLayout and is skipped, so swapping those two
        // arguments would still compile but would put the header into constraintBack.
        this.constraintBack = contentLayout;
        this.constraintNext = footerLayout;
        this.imageAudio1 = chat;
        this.imageAudio2 = chatFill;
        this.imageAudio3 = headset;
        this.imageAudio4 = headsetFill;
        this.imageAudio5 = musicNote;
        this.imageAudio6 = musicNoteList;
        this.imageCenter1 = pencil;
        this.imageCenter2 = pencilCircle;
        this.imageCenter3 = playCircle;
        this.imageCenter4 = playFill;
        this.imageCenter5 = star;
        this.imageCenter6 = starFill;
        this.imageSpeaker = icon;
        }
}
