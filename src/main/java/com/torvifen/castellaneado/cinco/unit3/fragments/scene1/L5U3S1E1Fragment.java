/*
 * Plays an eighteen-line recorded dialogue as a chain of audio clips and shows which character is
 * speaking. onCreateView inflates the layout and checks that every needed view is present. It then
 * builds the dialogue as a list of Question objects, each tied to a speaker Answer, puts each
 * speaker's picture into one of seven centre slots, and starts the first clip before returning the
 * view. playNextClip advances currentIndex, looks up the clip by name and registers a completion
 * listener that calls playNextClip again, so playback walks the list until it runs past the end.
 * stopAndReset releases the player, sets currentIndex back to -1 and restores the controls; it
 * runs when the list ends, from the play button, and from the pause, stop and destroy callbacks.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene1;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.common.core.ui.binding.SceneBinding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.util.DragHelper;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

/**
 * The player, the dialogue list and currentIndex are shared by the lifecycle callbacks, the click
 * listeners and the player's completion listener. Every path that starts or ends a clip goes
 * through playNextClip or stopAndReset, so those two methods are where the playback state is kept
 * consistent.
 */
public class L5U3S1E1Fragment extends BaseFragment {

    /**
     * Assigned only in onCreateView, and only after every required view was found. playNextClip,
     * clearImageViews, stopAndReset and the listeners all dereference it, so none of them may run
     * before onCreateView has completed.
     */
    public SceneBinding binding;
    /**
     * Null whenever no clip is loaded. playNextClip and stopAndReset both stop and release the old
     * instance before clearing or replacing this field, so at most one player is alive at a time.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Rebuilt from scratch on every onCreateView. Its questions list gives the playback order, and
     * playNextClip reads it by currentIndex.
     */
    public ExerciseSection conversation;
    /**
     * Marker drawable placed in the speaking character's audio slot. It is loaded in onCreateView,
     * and playNextClip skips marking when it is null, so a missing drawable only hides the marker
     * and does not stop playback.
     */
    public Drawable audioIcon;

    /**
     * -1 means no clip has started. playNextClip increments before it reads, so the first call
     * reads index 0, and stopAndReset puts it back to -1 so the next start begins again at the
     * first line.
     */
    public int currentIndex = -1;

    /**
     * Navigates through the navigation graph action with a null arguments bundle, so the
     * destination receives no arguments; it is static and reads no fragment state.
     */
    public static void navigateToScene3(NavController navController, View view) {
        navController.navigate(R.id.action_l5U3S1E1Fragment_to_l5U3S1E3Fragment, null);
    }

    /**
     * Builds the binding and the dialogue, then starts the first clip. It throws if any required
     * view is absent, so the returned view always has every slot the other methods touch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Loaded from the activity before inflation. It is kept in a field so that playNextClip
        // can reuse the same drawable for every line instead of loading it again.
        audioIcon = requireActivity().getDrawable(R.drawable.ic_audio_1);
        // Inflated with a null parent and attachToRoot false, so the root's layout_ attributes are
        // not resolved against the container; the fragment framework attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_l5_u3_s1_e1, null, false);

        // id of the first view that could not be found
        int missingId = R.id.buttonNext;
        // Each step of the nested chain sets missingId before its lookup, so when a lookup returns
        // null control drops out of every enclosing if and reaches the throw at the end with that
        // id. For example, if image_audio_3 is absent, the lookups up to image_audio_2 succeed,
        // missingId is R.id.image_audio_3 at the failing check, and the exception names that id. A
        // new required view needs its own step here and a matching argument below.
        TextView buttonNext = view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            missingId = R.id.buttonPlay;
            ConstraintLayout buttonPlay = view.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                missingId = R.id.cl_linear;
                ConstraintLayout clLinear = view.findViewById(R.id.cl_linear);
                if (clLinear != null) {
                    missingId = R.id.constraint_back;
                    ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
                    if (constraintBack != null) {
                        missingId = R.id.constraint_next;
                        ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                        if (constraintNext != null) {
                            missingId = R.id.guideline_horizontal_19;
                            Guideline guidelineHorizontal19 = view.findViewById(R.id.guideline_horizontal_19);
                            if (guidelineHorizontal19 != null) {
                                missingId = R.id.guideline_horizontal_29;
                                Guideline guidelineHorizontal29 = view.findViewById(R.id.guideline_horizontal_29);
                                if (guidelineHorizontal29 != null) {
                                    missingId = R.id.guideline_horizontal_bottom;
                                    Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                                    if (guidelineHorizontalBottom != null) {
                                        missingId = R.id.guideline_horizontal_top;
                                        Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                                        if (guidelineHorizontalTop != null) {
                                            missingId = R.id.guideline_vertical_center;
                                            Guideline guidelineVerticalCenter = view.findViewById(R.id.guideline_vertical_center);
                                            if (guidelineVerticalCenter != null) {
                                                missingId = R.id.guideline_vertical_end;
                                                Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                                if (guidelineVerticalEnd != null) {
                                                    missingId = R.id.guideline_vertical_start;
                                                    Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                                                    if (guidelineVerticalStart != null) {
                                                        missingId = R.id.image_audio_1;
                                                        ImageView imageAudio1 = view.findViewById(R.id.image_audio_1);
                                                        if (imageAudio1 != null) {
                                                            missingId = R.id.image_audio_2;
                                                            ImageView imageAudio2 = view.findViewById(R.id.image_audio_2);
                                                            if (imageAudio2 != null) {
                                                                missingId = R.id.image_audio_3;
                                                                ImageView imageAudio3 = view.findViewById(R.id.image_audio_3);
                                                                if (imageAudio3 != null) {
                                                                    missingId = R.id.image_audio_4;
                                                                    ImageView imageAudio4 = view.findViewById(R.id.image_audio_4);
                                                                    if (imageAudio4 != null) {
                                                                        missingId = R.id.image_audio_5;
                                                                        ImageView imageAudio5 = view.findViewById(R.id.image_audio_5);
                                                                        if (imageAudio5 != null) {
                                                                            missingId = R.id.image_audio_6;
                                                                            ImageView imageAudio6 = view.findViewById(R.id.image_audio_6);
                                                                            if (imageAudio6 != null) {
                                                                                missingId = R.id.image_audio_7;
                                                                                ImageView imageAudio7 = view.findViewById(R.id.image_audio_7);
                                                                                if (imageAudio7 != null) {
                                                                                    missingId = R.id.image_center_1;
                                                                                    ImageView imageCenter1 = view.findViewById(R.id.image_center_1);
                                                                                    if (imageCenter1 != null) {
                                                                                        missingId = R.id.image_center_2;
                                                                                        ImageView imageCenter2 = view.findViewById(R.id.image_center_2);
                                                                                        if (imageCenter2 != null) {
                                                                                            missingId = R.id.image_center_3;
                                                                                            ImageView imageCenter3 = view.findViewById(R.id.image_center_3);
                                                                                            if (imageCenter3 != null) {
                                                                                                missingId = R.id.image_center_4;
                                                                                                ImageView imageCenter4 = view.findViewById(R.id.image_center_4);
                                                                                                if (imageCenter4 != null) {
                                                                                                    missingId = R.id.image_center_5;
                                                                                                    ImageView imageCenter5 = view.findViewById(R.id.image_center_5);
                                                                                                    if (imageCenter5 != null) {
                                                                                                        missingId = R.id.image_center_6;
                                                                                                        ImageView imageCenter6 = view.findViewById(R.id.image_center_6);
                                                                                                        if (imageCenter6 != null) {
                                                                                                            missingId = R.id.image_center_7;
                                                                                                            ImageView imageCenter7 = view.findViewById(R.id.image_center_7);
                                                                                                            if (imageCenter7 != null) {
                                                                                                                missingId = R.id.image_speaker;
                                                                                                                ImageView imageSpeaker = view.findViewById(R.id.image_speaker);
                                                                                                                if (imageSpeaker != null) {
                                                                                                                    missingId = R.id.subitle_conversation;
                                                                                                                    TextView subtitleConversation = view.findViewById(R.id.subitle_conversation);
                                                                                                                    if (subtitleConversation != null) {
                                                                                                                        missingId = R.id.title_conversation;
                                                                                                                        TextView titleConversation = view.findViewById(R.id.title_conversation);
                                                                                                                        if (titleConversation != null) {
                                                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                                                            // layout's top element must be one or the cast
                                                                                                                            // fails. The arguments are positional and must stay
                                                                                                                            // in the order the SceneBinding constructor expects;
                                                                                                                            // swapping two views of the same type would still
                                                                                                                            // compile but bind the wrong view.
                                                                                                                            binding = new SceneBinding((ConstraintLayout) view, buttonNext,
                                                                                                                                    buttonPlay, clLinear, constraintBack, constraintNext,
                                                                                                                                    guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                                                                                                                                    guidelineHorizontalTop, guidelineVerticalCenter, guidelineVerticalEnd,
                                                                                                                                    guidelineVerticalStart, imageAudio1, imageAudio2, imageAudio3, imageAudio4,
                                                                                                                                    imageAudio5, imageAudio6, imageAudio7, imageCenter1, imageCenter2,
                                                                                                                                    imageCenter3, imageCenter4, imageCenter5, imageCenter6, imageCenter7,
                                                                                                                                    imageSpeaker, subtitleConversation, titleConversation);

                                                                                                                            // A fresh section on each onCreateView. When the
                                                                                                                            // view is recreated, the list is built again from
                                                                                                                            // the same literals rather than carried over.
                                                                                                                            conversation = new ExerciseSection();

                                                                                                                            // Each Answer here acts as a speaker record. text is
                                                                                                                            // the display label, key is the drawable name
                                                                                                                            // resolved at runtime, and extra selects the centre
                                                                                                                            // and audio slot by its ordinal. The narrator's key
                                                                                                                            // is empty, so the loading loop below never sets a
                                                                                                                            // picture for it.
                                                                                                                            Answer characterNarrador = new Answer();
                                                                                                                            characterNarrador.text = "NARRADOR";
                                                                                                                            characterNarrador.key = "";
                                                                                                                            characterNarrador.extra = CharacterImage.NARRADOR;

                                                                                                                            // The key is looked up by name with getIdentifier,
                                                                                                                            // not through R.drawable, so renaming or removing
                                                                                                                            // that drawable gives no compile error. The lookup
                                                                                                                            // simply returns 0 and this character's centre slot
                                                                                                                            // keeps whatever the layout defines.
                                                                                                                            Answer characterAbuelo = new Answer();
                                                                                                                            characterAbuelo.text = "MAESTRO";
                                                                                                                            characterAbuelo.key = "ic_abuelo";
                                                                                                                            characterAbuelo.extra = CharacterImage.IMAGE_1;

                                                                                                                            Answer characterElisa = new Answer();
                                                                                                                            characterElisa.text = "ELISA";
                                                                                                                            characterElisa.key = "ic_child_08";
                                                                                                                            characterElisa.extra = CharacterImage.IMAGE_2;

                                                                                                                            // The slot a character lands in comes from the
                                                                                                                            // ordinal of its extra constant, not from the order
                                                                                                                            // of these blocks. Two characters that share a
                                                                                                                            // constant would overwrite each other's picture in
                                                                                                                            // one slot and share one audio marker.
                                                                                                                            Answer characterPedro = new Answer();
                                                                                                                            characterPedro.text = "PEDRO";
                                                                                                                            characterPedro.key = "ic_child_07";
                                                                                                                            characterPedro.extra = CharacterImage.IMAGE_6;

                                                                                                                            Answer characterKatari = new Answer();
                                                                                                                            characterKatari.text = "KATARI";
                                                                                                                            characterKatari.key = "ic_child_01";
                                                                                                                            characterKatari.extra = CharacterImage.IMAGE_4;

                                                                                                                            Answer characterKusi = new Answer();
                                                                                                                            characterKusi.text = "KUSI";
                                                                                                                            characterKusi.key = "ic_child_02";
                                                                                                                            characterKusi.extra = CharacterImage.IMAGE_5;

                                                                                                                            Answer characterNayap = new Answer();
                                                                                                                            characterNayap.text = "NAYAP";
                                                                                                                            characterNayap.key = "ic_child_04";
                                                                                                                            characterNayap.extra = CharacterImage.IMAGE_3;

                                                                                                                            Answer characterTairi = new Answer();
                                                                                                                            characterTairi.text = "TAIRI";
                                                                                                                            characterTairi.key = "ic_child_03";
                                                                                                                            characterTairi.extra = CharacterImage.IMAGE_7;

                                                                                                                            // each helper call adds the given line to the list and returns a fresh one
                                                                                                                            ArrayList<Question> dialogues = new ArrayList<>();
                                                                                                                            // Only line1 is created directly; every later
                                                                                                                            // Question object is the one returned by
                                                                                                                            // addQuestion, which receives the previous line.
                                                                                                                            // Each line is therefore filled in after the call
                                                                                                                            // that produced it.
                                                                                                                            Question line1 = new Question();
                                                                                                                            line1.answer = characterNarrador;
                                                                                                                            line1.prompt = "n5_u3_s1_a1";
                                                                                                                            // After this call the list holds line1 alone. Each
                                                                                                                            // following call appends one more line, so the list
                                                                                                                            // grows one call behind the line being filled in.
                                                                                                                            Question line2 = DragHelper.addQuestion(dialogues, line1);
                                                                                                                            line2.answer = characterNarrador;
                                                                                                                            line2.prompt = "n5_u3_s1_a2";
                                                                                                                            Question line3 = DragHelper.addQuestion(dialogues, line2);
                                                                                                                            line3.answer = characterNarrador;
                                                                                                                            line3.prompt = "n5_u3_s1_a3";
                                                                                                                            Question line4 = DragHelper.addQuestion(dialogues, line3);
                                                                                                                            // Speakers recur across lines, and each line points
                                                                                                                            // at the same Answer instance for its speaker.
                                                                                                                            // Editing a character's fields above therefore
                                                                                                                            // changes every line spoken by that character.
                                                                                                                            line4.answer = characterAbuelo;
                                                                                                                            line4.prompt = "n5_u3_s1_a4";
                                                                                                                            Question line5 = DragHelper.addQuestion(dialogues, line4);
                                                                                                                            line5.answer = characterNarrador;
                                                                                                                            line5.prompt = "n5_u3_s1_a5";
                                                                                                                            Question line6 = DragHelper.addQuestion(dialogues, line5);
                                                                                                                            line6.answer = characterAbuelo;
                                                                                                                            line6.prompt = "n5_u3_s1_a6";
                                                                                                                            Question line7 = DragHelper.addQuestion(dialogues, line6);
                                                                                                                            line7.answer = characterElisa;
                                                                                                                            line7.prompt = "n5_u3_s1_a7";
                                                                                                                            Question line8 = DragHelper.addQuestion(dialogues, line7);
                                                                                                                            line8.answer = characterAbuelo;
                                                                                                                            line8.prompt = "n5_u3_s1_a8";
                                                                                                                            Question line9 = DragHelper.addQuestion(dialogues, line8);
                                                                                                                            line9.answer = characterAbuelo;
                                                                                                                            line9.prompt = "n5_u3_s1_a9";
                                                                                                                            Question line10 = DragHelper.addQuestion(dialogues, line9);
                                                                                                                            line10.answer = characterElisa;
                                                                                                                            line10.prompt = "n5_u3_s1_a10";
                                                                                                                            Question line11 = DragHelper.addQuestion(dialogues, line10);
                                                                                                                            line11.answer = characterAbuelo;
                                                                                                                            line11.prompt = "n5_u3_s1_a11";
                                                                                                                            Question line12 = DragHelper.addQuestion(dialogues, line11);
                                                                                                                            line12.answer = characterKatari;
                                                                                                                            line12.prompt = "n5_u3_s1_a12";
                                                                                                                            Question line13 = DragHelper.addQuestion(dialogues, line12);
                                                                                                                            line13.answer = characterPedro;
                                                                                                                            line13.prompt = "n5_u3_s1_a13";
                                                                                                                            Question line14 = DragHelper.addQuestion(dialogues, line13);
                                                                                                                            line14.answer = characterTairi;
                                                                                                                            line14.prompt = "n5_u3_s1_a14";
                                                                                                                            Question line15 = DragHelper.addQuestion(dialogues, line14);
                                                                                                                            line15.answer = characterKusi;
                                                                                                                            line15.prompt = "n5_u3_s1_a15";
                                                                                                                            Question line16 = DragHelper.addQuestion(dialogues, line15);
                                                                                                                            line16.answer = characterKatari;
                                                                                                                            line16.prompt = "n5_u3_s1_a16";
                                                                                                                            Question line17 = DragHelper.addQuestion(dialogues, line16);
                                                                                                                            line17.answer = characterNayap;
                                                                                                                            line17.prompt = "n5_u3_s1_a17";
                                                                                                                            Question line18 = DragHelper.addQuestion(dialogues, line17);
                                                                                                                            line18.answer = characterAbuelo;
                                                                                                                            line18.prompt = "n5_u3_s1_a18";
                                                                                                                            // addQuestion is only called for line1 through
                                                                                                                            // line17, so the last line has to be added here.
                                                                                                                            // Without this add the list holds 17 entries and the
                                                                                                                            // final line never plays.
                                                                                                                            dialogues.add(line18);
                                                                                                                            // The list now holds line1 through line18 in
                                                                                                                            // playback order, so its size is 18, and
                                                                                                                            // playNextClip's bound check stops after index 17.
                                                                                                                            conversation.questions = dialogues;

                                                                                                                            // loading characters
                                                                                                                            for (Question dialogue : conversation.questions) {
                                                                                                                                // Speakers repeat, so the same slot can be set
                                                                                                                                // several times with the same picture; the last
                                                                                                                                // assignment wins, which is harmless while every
                                                                                                                                // instance of a character shares one Answer. Lines
                                                                                                                                // with a null speaker or an empty key, such as the
                                                                                                                                // narrator's, are skipped.
                                                                                                                                Answer speaker = dialogue.answer;
                                                                                                                                if (speaker != null && !TextUtils.isEmpty(speaker.key)) {
                                                                                                                                    // getIdentifier returns 0 when no drawable has that
                                                                                                                                    // name, and the check below then leaves the slot
                                                                                                                                    // untouched instead of passing 0 to getDrawable.
                                                                                                                                    int imageRes = getResources().getIdentifier(dialogue.answer.key, "drawable", requireActivity().getPackageName());
                                                                                                                                    if (imageRes != 0) {
                                                                                                                                        Drawable drawable = requireActivity().getDrawable(imageRes);
                                                                                                                                        if (drawable != null) {
                                                                                                                                            ImageView imageView;
                                                                                                                                            // Ordinals 0 through 6 map to imageCenter1 through
                                                                                                                                            // imageCenter7. Any higher ordinal takes the default
                                                                                                                                            // branch, whose continue moves straight to the next
                                                                                                                                            // dialogue; it is needed because imageView would
                                                                                                                                            // otherwise be unassigned when it is used below.
                                                                                                                                            switch (dialogue.answer.extra.ordinal()) {
                                                                                                                                                case 0:
                                                                                                                                                    imageView = binding.imageCenter1;
                                                                                                                                                    break;
                                                                                                                                                case 1:
                                                                                                                                                    imageView = binding.imageCenter2;
                                                                                                                                                    break;
                                                                                                                                                case 2:
                                                                                                                                                    imageView = binding.imageCenter3;
                                                                                                                                                    break;
                                                                                                                                                case 3:
                                                                                                                                                    imageView = binding.imageCenter4;
                                                                                                                                                    break;
                                                                                                                                                case 4:
                                                                                                                                                    imageView = binding.imageCenter5;
                                                                                                                                                    break;
                                                                                                                                                case 5:
                                                                                                                                                    imageView = binding.imageCenter6;
                                                                                                                                                    break;
                                                                                                                                                case 6:
                                                                                                                                                    imageView = binding.imageCenter7;
                                                                                                                                                    break;
                                                                                                                                                default:
                                                                                                                                                    continue;
                                                                                                                                            }
                                                                                                                                            // Only the chosen centre slot changes. The other
                                                                                                                                            // slots keep their layout contents or a picture set
                                                                                                                                            // on an earlier pass of this loop.
                                                                                                                                            imageView.setImageDrawable(drawable);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }

                                                                                                                            // Starts the first clip as soon as the view is
                                                                                                                            // built: currentIndex goes from -1 to 0 and line1
                                                                                                                            // plays. This call must come after binding and
                                                                                                                            // conversation are set, because playNextClip reads
                                                                                                                            // both.
                                                                                                                            playNextClip();
                                                                                                                            return binding.root;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. missingId is a real id from R
        // at that point, so getResourceName finds a name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails view creation with the full resource name of the first missing view; nothing after
        // the failed lookup in the chain has been looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * onDestroy, onPause and onStop all do the same thing: call their super method and stop
     * playback with a full reset.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a normal teardown, onPause, onStop and onDestroy run in that order. The first
        // stopAndReset releases the player, and the later ones find it null and only reset the
        // views and the index.
        stopAndReset();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAndReset();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAndReset();
    }

    /**
     * Advances to the next line and plays it. Each clip's completion calls this again, so one call
     * from onCreateView or the play button runs the whole remaining dialogue unless a reset breaks
     * the chain.
     */
    public final void playNextClip() {
        // Incrementing before reading makes index 0 the first line after a reset and lets the skip
        // path below advance simply by calling again.
        currentIndex++;
        // With 18 lines, indexes 0 to 17 play. When the clip at index 17 finishes, the completion
        // call raises the index to 18, fails this check and goes to the else branch, which resets
        // everything.
        if (currentIndex < conversation.questions.size()) {
            Question diag = conversation.questions.get(currentIndex);
            // An empty prompt ends the whole dialogue through stopAndReset rather than skipping to
            // the next line. All eighteen prompts built in onCreateView are non-empty.
            if (TextUtils.isEmpty(diag.prompt)) {
                stopAndReset();
                return;
            }

            // The prompt is resolved as a raw resource name at runtime, so a clip whose file is
            // missing is not caught at compile time and yields 0 here.
            int audioRes = getResources().getIdentifier(diag.prompt, "raw", requireActivity().getPackageName());
            if (audioRes == 0) {
                // A missing clip is skipped by recursing, and the recursive call increments the
                // index again. If every remaining clip is missing, the index eventually reaches
                // the list size and the else branch resets, so the recursion depth is bounded by
                // the number of lines left.
                playNextClip();
                return;
            }

            // On the chained path this is the player whose clip just completed. It is stopped and
            // released before the field is replaced, so at most one native player exists at a
            // time.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            Answer character = diag.answer;
            // All seven audio markers are cleared first, so only the current speaker shows one; a
            // line whose ordinal has no slot ends up with no marker at all.
            clearImageViews();
            if (audioIcon != null) {
                // Uses the same ordinal-to-slot mapping as the centre pictures, so a character's
                // marker sits in the slot that matches its picture. Any ordinal of 7 or more falls
                // to default and marks nothing.
                switch (character.extra.ordinal()) {
                    case 0:
                        binding.imageAudio1.setImageDrawable(audioIcon);
                        break;
                    case 1:
                        binding.imageAudio2.setImageDrawable(audioIcon);
                        break;
                    case 2:
                        binding.imageAudio3.setImageDrawable(audioIcon);
                        break;
                    case 3:
                        binding.imageAudio4.setImageDrawable(audioIcon);
                        break;
                    case 4:
                        binding.imageAudio5.setImageDrawable(audioIcon);
                        break;
                    case 5:
                        binding.imageAudio6.setImageDrawable(audioIcon);
                        break;
                    case 6:
                        binding.imageAudio7.setImageDrawable(audioIcon);
                        break;
                    default:
                        break;
                }
            }

            // MediaPlayer.create builds and prepares a player for the resource, so start can
            // follow directly without a separate prepare call.
            mediaPlayer = MediaPlayer.create(requireActivity(), audioRes);
            // This listener is what chains the clips. Each completion runs playNextClip, which
            // releases this player and either starts the next line or, past the end, resets.
            mediaPlayer.setOnCompletionListener(mp -> playNextClip());
            mediaPlayer.setVolume(100, 100);
            mediaPlayer.start();
            // While a clip plays, the speaker button shows the pause icon and both next controls
            // are hidden. stopAndReset is the only place that shows them again, so the user can go
            // forward only once playback has ended or been stopped.
            binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
            binding.buttonNext.setVisibility(View.INVISIBLE);
            binding.constraintNext.setVisibility(View.INVISIBLE);
        } else {
            // Past the last line, playback ends the same way as a manual stop: the index returns
            // to -1 and the next controls reappear.
            stopAndReset();
        }
    }

    /**
     * Adds nothing to the base behaviour; all setup happens in onCreateView and onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs after onCreateView has returned, so binding is set. The listeners registered here read
     * the fragment's fields when they fire, not when they are created.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is looked up once and captured by the next-button listener below.
        NavController navController = NavigationHelper.findNavController(view);
        binding.buttonPlay.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopAndReset();
            } else {
                playNextClip();
            }
        });

        // Goes straight to the action defined for this fragment in the navigation graph. The
        // button is hidden while clips play, so in practice this runs only after playback has
        // stopped.
        binding.buttonNext.setOnClickListener(v -> {
            navigateToScene3(navController, v);
        });

        // Hands the back control to the activity's back handling instead of popping through the
        // controller found above.
        binding.constraintBack.setOnClickListener(v -> {
            requireActivity().onBackPressed();
        });
    }

    /**
     * Empties all seven audio-marker views. It is called before marking a new speaker and during
     * every reset, so a marker never outlives the clip it belongs to.
     */
    public final void clearImageViews() {
        binding.imageAudio1.setImageDrawable(null);
        binding.imageAudio2.setImageDrawable(null);
        binding.imageAudio3.setImageDrawable(null);
        binding.imageAudio4.setImageDrawable(null);
        binding.imageAudio5.setImageDrawable(null);
        binding.imageAudio6.setImageDrawable(null);
        binding.imageAudio7.setImageDrawable(null);
    }

    /**
     * Can be called when nothing is playing: the null check skips the release, and the remaining
     * steps only set views and the index to their idle state. It is called from the end of the
     * list, from an empty prompt, from the play button and from three lifecycle callbacks.
     */
    public final void stopAndReset() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Going back to -1 means the next playNextClip starts from the first line; no position
        // within the dialogue is remembered.
        currentIndex = -1;
        // Restores the speaker icon that playNextClip replaced with the pause icon, so the play
        // button again reads as a start control.
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        // Undoes both visibility changes made in playNextClip, so the forward controls are usable
        // again after stopping or finishing.
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        // Removes the last speaker's marker, so no character appears to be speaking while nothing
        // plays.
        clearImageViews();
    }
}
