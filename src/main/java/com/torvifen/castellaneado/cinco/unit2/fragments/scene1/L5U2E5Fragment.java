/*
 * Shows a layout step that holds no narration content of its own. onCreateView checks each
 * required view and wraps them in an ImageDetailBinding. onViewCreated wires the title to move
 * forward to L5U2E6Fragment and the bottom panel to go back. stopPlayback is called from onPause,
 * onStop and onDestroy; it releases player if one is set and restores the speaker icon and the
 * visibility of the title and top panel.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene1;

import app.util.NavigationHelper;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.base.BaseFragment;
import app.binding.ImageDetailBinding;

import com.torvifen.castellaneado.cuatro.R;

public class L5U2E5Fragment extends BaseFragment {

    /**
     * Released and cleared by stopPlayback, where null means there is nothing to release.
     */
    public MediaPlayer player;
    /**
     * Set in onCreateView. onViewCreated and stopPlayback both read it, so they depend on the view
     * having been created.
     */
    public ImageDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the root is later cast to
        // ConstraintLayout, so the layout's root must be one.
        View v = inflater.inflate(R.layout.fragment_l5_u2_s1_e5, null, false);
        // id is reassigned before each lookup, so on a missing view it still holds that view's ID
        // when control reaches the exception below.
        int id = R.id.buttonNext;
        TextView buttonNext = v.findViewById(id);
        if (buttonNext != null) {
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = v.findViewById(id);
            if (buttonPlay != null) {
                id = R.id.cl_content;
                ConstraintLayout clContent = v.findViewById(id);
                if (clContent != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = v.findViewById(id);
                    if (constraintNext != null) {
                        id = R.id.constraintback;
                        ConstraintLayout constraintBack = v.findViewById(id);
                        if (constraintBack != null) {
                            id = R.id.guideline_box_horizontal_bottom;
                            Guideline guidelineBoxHorizontalBottom = v.findViewById(id);
                            if (guidelineBoxHorizontalBottom != null) {
                                id = R.id.guideline_box_horizontal_top;
                                Guideline guidelineBoxHorizontalTop = v.findViewById(id);
                                if (guidelineBoxHorizontalTop != null) {
                                    id = R.id.guideline_box_vertical_end;
                                    Guideline guidelineBoxVerticalEnd = v.findViewById(id);
                                    if (guidelineBoxVerticalEnd != null) {
                                        id = R.id.guideline_box_vertical_start;
                                        Guideline guidelineBoxVerticalStart = v.findViewById(id);
                                        if (guidelineBoxVerticalStart != null) {
                                            id = R.id.guideline_horizontal_bottom;
                                            Guideline guidelineHorizontalBottom = v.findViewById(id);
                                            if (guidelineHorizontalBottom != null) {
                                                id = R.id.guideline_horizontal_top;
                                                Guideline guidelineHorizontalTop = v.findViewById(id);
                                                if (guidelineHorizontalTop != null) {
                                                    id = R.id.guideline_horizontal_top_17;
                                                    Guideline guidelineHorizontalTop17 = v.findViewById(id);
                                                    if (guidelineHorizontalTop17 != null) {
                                                        id = R.id.guideline_horizontal_top_88;
                                                        Guideline guidelineHorizontalTop88 = v.findViewById(id);
                                                        if (guidelineHorizontalTop88 != null) {
                                                            id = R.id.guideline_vertical_end;
                                                            Guideline guidelineVerticalEnd = v.findViewById(id);
                                                            if (guidelineVerticalEnd != null) {
                                                                id = R.id.guideline_vertical_start;
                                                                Guideline guidelineVerticalStart = v.findViewById(id);
                                                                if (guidelineVerticalStart != null) {
                                                                    id = R.id.image_speaker;
                                                                    ImageView imageSpeaker = v.findViewById(id);
                                                                    if (imageSpeaker != null) {
                                                                        id = R.id.title;
                                                                        TextView title = v.findViewById(id);
                                                                        if (title != null) {
                                                                            id = R.id.txt_lecture;
                                                                            TextView txtLecture = v.findViewById(id);
                                                                            if (txtLecture != null) {
                                                                                // Built only when all the lookups above succeeded.
                                                                                binding = new ImageDetailBinding((ConstraintLayout) v,
                                                                                        buttonNext, buttonPlay, clContent, constraintNext,
                                                                                        constraintBack, guidelineBoxHorizontalBottom,
                                                                                        guidelineBoxHorizontalTop, guidelineBoxVerticalEnd,
                                                                                        guidelineBoxVerticalStart, guidelineHorizontalBottom,
                                                                                        guidelineHorizontalTop, guidelineHorizontalTop17,
                                                                                        guidelineHorizontalTop88, guidelineVerticalEnd,
                                                                                        guidelineVerticalStart, imageSpeaker, title,
                                                                                        txtLecture);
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
        // Names the first required view that was not found, by turning its ID into a resource
        // name.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Playback state is reset in every teardown callback. After the first call clears player,
     * later calls only reapply the icon and the visibility settings.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The lambda passes the fragment's root view as well as the clicked one, and
        // navigateToNext looks up the NavController from the root.
        binding.title.setOnClickListener(v -> navigateToNext(view, v));
        // The bottom panel navigates back up the navigation stack.
        binding.bottomPanel.setOnClickListener(v -> NavigationHelper.findNavController(view).navigateUp());
        binding.topPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Static, so it touches no fragment state. The second parameter is not read, and the null
     * argument bundle means the next fragment receives no arguments.
     */
    public static void navigateToNext(View v, View ix) {
        NavigationHelper.findNavController(v).navigate(R.id.action_l5U2E5Fragment_to_l5U2E6Fragment, null);
    }

    /**
     * Whether or not a player exists, the speaker icon is reset and the title and top panel are
     * made visible.
     */
    public final void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        binding.image.setImageResource(R.drawable.ic_speaker_24dp);
        binding.title.setVisibility(View.VISIBLE);
        binding.topPanel.setVisibility(View.VISIBLE);
    }
}
