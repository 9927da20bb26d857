/*
 * Shows one screen in a navigation sequence. It inflates fragment_l6_u3_s1_e3, checks that every
 * view the layout must contain is present, and wraps those views in an ImageRowBinding kept in the
 * public binding field. onCreateView must run before onViewCreated, because onViewCreated reads
 * that field to attach two click handlers. The view found under R.id.buttonNext moves forward
 * through the navigation action to the E4 screen, and the constraint_back layout steps back. Both
 * handlers share one NavController, looked up once from the created view.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.ImageRowBinding;

public class L6U3S1E3Fragment extends Fragment {

    /**
     * Assigned only at the end of a successful onCreateView and read by onViewCreated to reach the
     * bound views. If onCreateView threw, it is never set.
     */
    public ImageRowBinding binding;

    /**
     * Follows the action from this screen to L6U3S1E4Fragment with a null argument bundle. Because
     * the method is static, the caller must supply the controller.
     */
    public static void navigateToNext(NavController navController, View buttonNext) {
        navController.navigate(R.id.action_l6U3S1E3Fragment_to_l6U3S1E4Fragment,
                null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup container, Bundle savedInstanceState) {
        String resourceName;
        // Inflated without a parent and left unattached. The fragment framework attaches the
        // returned view itself, so the container is not used here.
        View root = layoutInflater.inflate(R.layout.fragment_l6_u3_s1_e3, null, false);
        // id is reassigned before every lookup, so when a lookup returns null, id still holds the
        // ID that failed. For example, a missing title view leaves id equal to R.id.title, and the
        // exception below names that entry. If a view exists but has an unexpected type, its cast
        // throws ClassCastException instead.
        int id = R.id.buttonNext;
        ImageView thumbnailImage = (ImageView) root.findViewById(id);
        if (thumbnailImage != null) {
            id = R.id.constraint_back;
            ConstraintLayout contentLayout = (ConstraintLayout) root.findViewById(id);
            if (contentLayout != null) {
                id = R.id.guideline_box_horizontal_bottom;
                Guideline guidelineBoxHorizontalBottom = (Guideline) root.findViewById(id);
                if (guidelineBoxHorizontalBottom != null) {
                    id = R.id.guideline_box_horizontal_top;
                    Guideline guidelineBoxHorizontalTop = (Guideline) root.findViewById(id);
                    if (guidelineBoxHorizontalTop != null) {
                        id = R.id.guideline_box_vertical_end;
                        Guideline guidelineBoxVerticalEnd = (Guideline) root.findViewById(id);
                        if (guidelineBoxVerticalEnd != null) {
                            id = R.id.guideline_box_vertical_start;
                            Guideline guidelineBoxVerticalStart = (Guideline) root.findViewById(id);
                            if (guidelineBoxVerticalStart != null) {
                                id = R.id.guideline_horizontal_bottom;
                                Guideline guidelineHorizontalBottom = (Guideline) root.findViewById(id);
                                if (guidelineHorizontalBottom != null) {
                                    id = R.id.guideline_horizontal_top;
                                    Guideline guidelineHorizontalTop = (Guideline) root.findViewById(id);
                                    if (guidelineHorizontalTop != null) {
                                        id = R.id.guideline_horizontal_top_17;
                                        Guideline guidelineHorizontalTop_17 = (Guideline) root.findViewById(id);
                                        if (guidelineHorizontalTop_17 != null) {
                                            id = R.id.guideline_horizontal_top_88;
                                            Guideline guidelineHorizontalTop_88 = (Guideline) root.findViewById(id);
                                            if (guidelineHorizontalTop_88 != null) {
                                                id = R.id.guideline_vertical_end;
                                                Guideline guidelineVerticalEnd = (Guideline) root.findViewById(id);
                                                if (guidelineVerticalEnd != null) {
                                                    id = R.id.guideline_vertical_start;
                                                    Guideline guidelineVerticalStart = (Guideline) root.findViewById(id);
                                                    if (guidelineVerticalStart != null) {
                                                        id = R.id.title;
                                                        TextView title = (TextView) root.findViewById(id);
                                                        if (title != null) {
                                                            id = R.id.txt_lecture;
                                                            TextView txtLecture = (TextView) root.findViewById(id);
                                                            if (txtLecture != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                // The root itself is cast to ConstraintLayout, so
                                                                // the layout's top-level element must be one, or
                                                                // this line throws ClassCastException.
                                                                this.binding = new ImageRowBinding((ConstraintLayout) root, thumbnailImage, contentLayout, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop_17, guidelineHorizontalTop_88, guidelineVerticalEnd, guidelineVerticalStart, title, txtLecture);
                                                                return this.binding.rootLayout;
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
        // Reports the first required view that was not found in the layout
        resourceName = root.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name of the failed ID. Throwing here
        // stops view creation rather than returning a partly bound view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once and captured by both lambdas below, so they keep using this controller
        // for the life of the view.
        NavController navController = NavigationHelper.findNavController(view);
        // The ImageView bound from R.id.buttonNext acts as the forward control.
        binding.thumbnailImage.setOnClickListener((v)->
                navigateToNext(navController, v)
        );
        // The back area calls navigateUp() on the controller instead of navigating forward.
        binding.contentLayout.setOnClickListener(
                view1 -> navController.navigateUp()
        );
    }
}
