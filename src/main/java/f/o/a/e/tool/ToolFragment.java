/*
 * Builds the tool tab as a vertical RecyclerView of four sections: often, optimization, space
 * clean and safety. Each section is an item wrapping a ToolModel whose title is read from a string
 * resource. onViewCreated finds the list by R.id.tool_home, which must exist in the layout that
 * getLayoutRes returns. It attaches the layout manager and the empty adapter first, then builds
 * the items and hands them over in one setItems call. Most getContext calls go through
 * Intrinsics.checkNotNull, so a detached fragment fails there with an exception instead of
 * building items.
 */
package f.o.a.e.tool;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cleaner.app.common.base.BaseFragment;
import com.cleaner.app.feature.adapter.CleanDataHolder;
import com.daldedex.cleaner.R;
import f.o.a.e.tool.item.ToolOftenItem;
import f.o.a.e.tool.item.ToolOptimizationItem;
import f.o.a.e.tool.item.ToolSafetyItem;
import f.o.a.e.tool.item.ToolSpaceCleanItem;
import app.tool.model.ToolModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ToolFragment extends BaseFragment {
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // This first context goes to the layout manager without the null check that the later calls
    // get.
    Context context = getContext();
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    View rootView = getView();
    ((RecyclerView)rootView.findViewById(R.id.tool_home)).setLayoutManager(layoutManager);
    context = getContext();
    Intrinsics.checkNotNull(context);
    // The adapter is attached while still empty; it only gets content from the setItems call at
    // the end.
    CleanDataHolder adapter = new CleanDataHolder(context);
    rootView = getView();
    ((RecyclerView)rootView.findViewById(R.id.tool_home)).setAdapter(adapter);
    context = getContext();
    // Header view is built here but never attached to the list
    View header = new View(context);
    ConstraintLayout.LayoutParams headerParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 20);
    header.setLayoutParams(headerParams);
    header.setBackgroundResource(R.drawable.home_function_header_tool_start);
    // Sections are appended in the order often, optimization, space clean, safety, and setItems
    // receives them in that order.
    List items = new ArrayList();
    context = getContext();
    Intrinsics.checkNotNull(context);
    String title = context.getResources().getString(R.string.home_tab_tool_often);
    ToolModel model = new ToolModel(title);
    ToolOftenItem oftenItem = new ToolOftenItem(model);
    items.add(oftenItem);
    context = getContext();
    Intrinsics.checkNotNull(context);
    title = context.getResources().getString(R.string.home_tab_tool_optimization);
    model = new ToolModel(title);
    ToolOptimizationItem optimizationItem = new ToolOptimizationItem(model);
    items.add(optimizationItem);
    context = getContext();
    Intrinsics.checkNotNull(context);
    title = context.getResources().getString(R.string.home_tab_tool_space_clean);
    model = new ToolModel(title);
    ToolSpaceCleanItem spaceCleanItem = new ToolSpaceCleanItem(model);
    items.add(spaceCleanItem);
    context = getContext();
    Intrinsics.checkNotNull(context);
    title = context.getResources()
        .getString(R.string.home_tab_tool_safety);
    model = new ToolModel(title);
    ToolSafetyItem safetyItem = new ToolSafetyItem(model);
    items.add(safetyItem);
    // All four sections are passed in a single call after the list is complete.
    adapter.setItems(items, true);
  }

  @Override
  public int getLayoutRes() {
    // onViewCreated looks up R.id.tool_home inside this layout, so the layout must keep that id.
    return R.layout.fragment_tool;
  }

}
