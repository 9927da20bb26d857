/*
 * Builds a scene screen that shows a message and a row of tappable character images, then reacts
 * to the tapped choice. onCreateView inflates the layout, checks every required view and wraps
 * them in a ProfileCardBinding stored in a field. It then reads a TextSection from the fragment
 * arguments to fill the message and images. Tapping an image calls showFeedback, which restyles
 * the feedback area and swaps the click action of binding.titleText. onViewCreated runs after
 * onCreateView and relies on binding being set.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene1.fragments;

import app.util.NavigationHelper;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import app.model.Choice;
import app.model.Group;
import app.model.Item;
import app.model.TextSection;
import app.base.BaseFragment;
import app.binding.ProfileCardBinding;
import app.scene.listener.HideImageListener;
import app.scene.listener.NavigateToU1E3Listener;

import com.torvifen.castellaneado.cuatro.R;

public class U1E2Fragment extends BaseFragment {
    /**
     * Assigned only in onCreateView, which either sets it or throws, so showFeedback and
     * onViewCreated can use it without a null check.
     */
    public ProfileCardBinding binding;
    /**
     * Stays null unless the arguments carry the "ARG_U1_E2" key, in which case no message or
     * images are added.
     */
    public TextSection sceneData;

    /**
     * Finds the navigation controller from the first view and moves along the action to the next
     * scene.
     */
    public static void navigateToNext(View view, View v) {
        NavigationHelper.findNavController(view).navigate(R.id.action_u1E2Fragment_to_u1E3Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so root is the layout's own top view;
        // its layout params come from whatever container it is later added to.
        View root = inflater.inflate(R.layout.fragment_u1_e2, null, false);

        // Every view of the layout is required; the first missing one is reported below
        int missingId = R.id.buttonNext;
        // Each lookup below sets missingId just before trying it, so when one returns null the
        // nesting unwinds to the throw at the end with that view's id.
        TextView buttonNext = root.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            missingId = R.id.cl_linear;
            ConstraintLayout clLinear = root.findViewById(R.id.cl_linear);
            if (clLinear != null) {
                missingId = R.id.constraint_next;
                ConstraintLayout constraintNext = root.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    missingId = R.id.constraintback;
                    ConstraintLayout constraintBack = root.findViewById(R.id.constraintback);
                    if (constraintBack != null) {
                        missingId = R.id.guideline_horizontal_bottom;
                        Guideline guidelineHorizontalBottom = root.findViewById(R.id.guideline_horizontal_bottom);
                        if (guidelineHorizontalBottom != null) {
                            missingId = R.id.guideline_horizontal_top;
                            Guideline guidelineHorizontalTop = root.findViewById(R.id.guideline_horizontal_top);
                            if (guidelineHorizontalTop != null) {
                                missingId = R.id.guideline_horizontal_top_17;
                                Guideline guidelineHorizontalTop17 = root.findViewById(R.id.guideline_horizontal_top_17);
                                if (guidelineHorizontalTop17 != null) {
                                    missingId = R.id.guideline_horizontal_top_88;
                                    Guideline guidelineHorizontalTop88 = root.findViewById(R.id.guideline_horizontal_top_88);
                                    if (guidelineHorizontalTop88 != null) {
                                        missingId = R.id.guideline_vertical_end;
                                        Guideline guidelineVerticalEnd = root.findViewById(R.id.guideline_vertical_end);
                                        if (guidelineVerticalEnd != null) {
                                            missingId = R.id.guideline_vertical_start;
                                            Guideline guidelineVerticalStart = root.findViewById(R.id.guideline_vertical_start);
                                            if (guidelineVerticalStart != null) {
                                                missingId = R.id.linear_images;
                                                LinearLayout linearImages = root.findViewById(R.id.linear_images);
                                                if (linearImages != null) {
                                                    missingId = R.id.message;
                                                    TextView messageView = root.findViewById(R.id.message);
                                                    if (messageView != null) {
                                                        missingId = R.id.title_conversation;
                                                        TextView titleConversation = root.findViewById(R.id.title_conversation);
                                                        if (titleConversation != null) {
                                                            // Casts root to ConstraintLayout, so the layout's
                                                            // top element must be one or this throws
                                                            // ClassCastException.
                                                            binding = new ProfileCardBinding((ConstraintLayout) root, buttonNext, clLinear,
                                                                    constraintNext, constraintBack, guidelineHorizontalBottom,
                                                                    guidelineHorizontalTop, guidelineHorizontalTop17,
                                                                    guidelineHorizontalTop88, guidelineVerticalEnd,
                                                                    guidelineVerticalStart, linearImages, messageView,
                                                                    titleConversation);

                                                            Bundle arguments = getArguments();
                                                            // Reads the scene data only when the key is present;
                                                            // otherwise sceneData keeps its current value.
                                                            if (arguments != null && arguments.containsKey("ARG_U1_E2")) {
                                                                sceneData = getArguments().getParcelable("ARG_U1_E2");
                                                            }

                                                            // Only the first group of the section is shown; any
                                                            // later groups are ignored.
                                                            if (sceneData != null && sceneData.items != null && sceneData.items.size() > 0) {
                                                                Group group = sceneData.items.get(0);
                                                                // Title and subtitle are split by a newline, and the
                                                                // first entry's name is appended right after the
                                                                // subtitle. For example, "Hola", "Elige" and "Ana"
                                                                // give "Hola\nElige" followed by "Ana" on the same
                                                                // line as "Elige".
                                                                String message = group.title + "\n" + group.subtitle+((group.entries != null && group.entries.size() > 0) ? group.entries.get(0).name : "");

                                                                binding.messageText.setText(message);

                                                                if (group.entries != null && group.entries.size() > 0) {
                                                                    Item item = group.entries.get(0);

                                                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                                                    requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                                                                    // Images share 80% of the screen width, minus a
                                                                    // margin before, between and after them. For
                                                                    // example, 1080 px width, a 16 px margin and 3
                                                                    // choices give (864 - 4*16) / 3 = 266 px per square.
                                                                    int width = (int) (displayMetrics.widthPixels * 0.8);
                                                                    int margin = (int) requireContext().getResources().getDimension(R.dimen.dimen_margin_medium);
                                                                    // Integer division truncates the size. item.choices
                                                                    // must be non-null and non-empty, because an empty
                                                                    // list divides by zero and throws
                                                                    // ArithmeticException.
                                                                    int itemSize = ((int) (width - ((item.choices.size() + 1) * margin))) / item.choices.size();

                                                                    LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
                                                                    for(Choice choice: item.choices) {
                                                                        // Each choice gets its own inflated view, sized as
                                                                        // an itemSize square. It is not attached until
                                                                        // addView below.
                                                                        final View childView = layoutInflater.inflate(R.layout.profile_character, null, false);
                                                                        childView.setLayoutParams(new LinearLayout.LayoutParams(itemSize,itemSize));
                                                                        // The child is still detached here, so getRootView
                                                                        // returns the child itself and the search stays
                                                                        // inside this one image view.
                                                                        ImageView imageView = childView.getRootView().findViewById(R.id.profile_image);

                                                                        Resources resources = getResources();
                                                                        // The drawable is looked up by the name held in
                                                                        // choice.answer.key. An unknown name yields id 0,
                                                                        // which makes getDrawable throw
                                                                        // Resources.NotFoundException.
                                                                        final int resourceId = resources.getIdentifier(choice.answer.key, "drawable", requireActivity().getPackageName());
                                                                        final Drawable drawable = requireActivity().getDrawable(resourceId);
                                                                        imageView.setImageDrawable(drawable);
                                                                        // The lambda captures this loop's choice, so each
                                                                        // image reports its own answer to showFeedback.
                                                                        childView.setOnClickListener(v -> showFeedback(choice, v));
                                                                        binding.imagesLayout.addView(childView);
                                                                    }
                                                                }
                                                            }

                                                            // Normal exit. Reaching the code after the nested
                                                            // checks means a required view was missing.
                                                            return binding.rootLayout;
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
        // getResourceName gives the full "package:type/entry" name, so the message names the exact
        // view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both branches make the feedback area visible and replace the click action of
     * binding.titleText. Tapping another image later simply restyles it and swaps the action
     * again.
     */
    public void showFeedback(Choice choice, View v) {
        // A correct choice shows the success view and labels binding.titleText "Siguiente". That
        // label's click then goes to NavigateToU1E3Listener, replacing the navigation set in
        // onViewCreated.
        if (choice.correct) {
            binding.feedbackLayout.setVisibility(View.VISIBLE);
            binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            Activity activity = requireActivity();
            binding.titleText.setTextColor(activity.getColor(R.color.colorWhite));
            binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.titleText.setText("Siguiente");
            binding.successView.setVisibility(View.VISIBLE);
            binding.titleText.setOnClickListener(new NavigateToU1E3Listener(this));
        } else {
            // A wrong choice hides the success view, shows the retry colors and label, and hands
            // the click to HideImageListener.
            binding.feedbackLayout.setVisibility(View.VISIBLE);
            binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
            binding.successView.setVisibility(View.GONE);
            binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
            binding.titleText.setText("Intentalo de nuevo");
            binding.successView.setVisibility(View.GONE);
            binding.titleText.setOnClickListener(new HideImageListener(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This initial action lasts only until the first image tap, because showFeedback installs
        // its own listener on the same view.
        binding.titleText.setOnClickListener(v -> navigateToNext(view, v));
        // Pops back to the previous destination in the navigation stack.
        binding.backLayout.setOnClickListener(v -> NavigationHelper.findNavController(view).navigateUp());
    }
}
