/*
 * Shows a horizontal list of Situation items for unit 2. onCreateView inflates
 * fragment_u2_presentation, checks in a fixed order that eight views exist, and wraps them in a
 * ListScreenBinding. It then binds a PresentationAdapter over the situations that
 * UnitContentFactory builds, and a missing view ends creation with a NullPointerException naming
 * its ID. A click on binding.footerLayout passes back handling to the activity. onViewCreated runs
 * after onCreateView and stores the NavController, so navController is null until then.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.ListScreenBinding;
import app.content.UnitContentFactory;
import app.model.course.Situation;
import app.unit2.binding.U2PresentationListener;
import app.unit2.presentation.PresentationAdapter;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;
import java.util.List;

public class U2PresentationFragment extends BaseFragment {

  /**
   * Assigned only in onViewCreated and never cleared, so it is null before the first view is
   * created.
   */
  public NavController navController;
  /**
   * Starts as an empty list and is replaced by the factory's result on every onCreateView, so the
   * list object seen before view creation is not the one the adapter receives.
   */
  public List<Situation> sentences = new ArrayList<>();


  /**
   * Set during onCreateView, and only once all eight lookups have succeeded.
   */
  public ListScreenBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated with a null parent and attachToRoot false, so container is not used;
    // the fragment framework attaches the view that onCreateView returns.
    final View _rootView = inflater
        .inflate(R.layout.fragment_u2_presentation, null, false);
    // As in the other fragments, id is rewritten before each lookup so the failure path can report
    // which resource ID was missing; the first missing view in this order is the one reported.
    int id = R.id.constraint_back;
    final ConstraintLayout constraintBack = _rootView.findViewById(id);
    if (constraintBack != null) {
      id = R.id.guideline_horizontal_19;
      final Guideline guideline_horizontal_19 = _rootView
          .findViewById(id);
      if (guideline_horizontal_19 != null) {
        id = R.id.guideline_horizontal_29;
        final Guideline guideline_horizontal_29 = _rootView
            .findViewById(id);
        if (guideline_horizontal_29 != null) {
          id = R.id.guideline_horizontal_bottom;
          final Guideline guideline_horizontal_bottom = _rootView
              .findViewById(id);
          if (guideline_horizontal_bottom != null) {
            id = R.id.guideline_horizontal_top;
            final Guideline guideline_horizontal_top = _rootView
                .findViewById(id);
            if (guideline_horizontal_top != null) {
              id = R.id.guideline_vertical_end;
              final Guideline guideline_vertical_end = _rootView
                  .findViewById(id);
              if (guideline_vertical_end != null) {
                id = R.id.guideline_vertical_start;
                final Guideline guideline_vertical_start = _rootView
                    .findViewById(id);
                if (guideline_vertical_start != null) {
                  id = R.id.recylcer;
                  final RecyclerView recyclerView = _rootView
                      .findViewById(id);
                  if (recyclerView != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one. Arguments are positional, so their order must match the constructor's
                    // parameters.
                    binding = new ListScreenBinding(
                        (ConstraintLayout) _rootView, constraintBack,
                        guideline_horizontal_19, guideline_horizontal_29,
                        guideline_horizontal_bottom,
                        guideline_horizontal_top,
                        guideline_vertical_end,
                        guideline_vertical_start,
                        recyclerView);

                    // The click goes through the activity's back handling rather than through
                    // navController, which is not yet set at this point.
                    binding.footerLayout
                        .setOnClickListener(v -> requireActivity()
                            .onBackPressed());
                    // clear empties the list the field held before it is replaced, so any code
                    // still holding the old list sees it empty; the adapter then receives the
                    // newly built list.
                    sentences.clear();
                    sentences = new UnitContentFactory()
                        .buildSituations(requireContext());

                    // The adapter gets the context, the situations, and a U2PresentationListener
                    // that holds this fragment.
                    final PresentationAdapter adapter2 = new PresentationAdapter(
                        requireContext(),
                        sentences,
                        new U2PresentationListener(this));
                    // The list is horizontal with reverseLayout false, so the first situation sits
                    // at the start edge and items scroll sideways.
                    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                        requireContext(), RecyclerView.HORIZONTAL, false);
                    linearLayoutManager
                        .setOrientation(RecyclerView.HORIZONTAL);
                    binding.recyclerView
                        .setLayoutManager(linearLayoutManager);
                    binding.recyclerView.setNestedScrollingEnabled(true);
                    // setHasFixedSize(true) lets the RecyclerView skip resizing itself when the
                    // adapter's contents change, so its size comes only from the layout.
                    binding.recyclerView.setHasFixedSize(true);
                    // The adapter is attached last, so the first layout pass already uses the
                    // horizontal layout manager and the options set above.
                    binding.recyclerView.setAdapter(adapter2);

                    return binding.rootLayout;
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the view that could not be found
    final String missingId = _rootView.getResources()
        .getResourceName(id);
    // This line is reached only when a lookup returned null. getResourceName gives the
    // package:type/entry form of id, so a missing list reports a name ending in id/recylcer.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onViewCreated(View view,
      Bundle savedInstanceState) {
    // Runs after onCreateView has returned, so the lookup can start from the created view. Until
    // this point navController is null.
    this.navController = NavigationHelper.findNavController(view);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Adds nothing to the superclass's onCreate; all setup happens in onCreateView and
    // onViewCreated.
    super.onCreate(savedInstanceState);
  }


}
