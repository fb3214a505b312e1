/*
 * Shows the clean result list: a header with a title and summary, then recommendation rows for
 * save power, antivirus and pellania. onViewCreated reads the nav title, title and summary
 * arguments. It works out which page the user came from by comparing the nav title with the
 * localized title strings, and leaves that page's row out. Each row's click handler navigates by
 * path through AppUtils and finishes the hosting Activity, so the result screen closes.
 */
package app.cleanresult.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanresult.DrawableIds;
import com.daldedex.cleaner.R;
import app.cleanresult.StringIds;
import app.clean.ads.ResourceIds;
import f.o.a.p.a.adapter.CleanResultAdapter;
import f.o.a.p.a.adapter.CleanResultHeaderAdapter;
import f.o.a.p.a.model.CommonCleanResultHeaderModel;
import f.o.a.p.a.model.CommonCleanResultModel;
import com.cleaner.app.common.base.BaseFragment;
import app.common.utils.AppUtils;
import com.cleaner.app.feature.adapter.CleanDataHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CommonCleanResultFragment extends BaseFragment {
    /**
     * Opens the save-power page and finishes the Activity returned by getActivity(), if there is one.
     * A null one skips the finish, but navigation still happens.
     */
    public static final void openSavePower(CommonCleanResultFragment commonCleanResultFragment, View view) {
        Intrinsics.checkParameterIsNotNull(commonCleanResultFragment, "this$0");
        AppUtils.navigateToPath(commonCleanResultFragment.getContext(), new Bundle(), "/save_power/save_power");
        Activity activity = commonCleanResultFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Click handler for the antivirus row. Navigation is requested before finish, and a null
     * Activity only skips the finish.
     */
    public static final void openAntivirus(CommonCleanResultFragment commonCleanResultFragment, View view) {
        Intrinsics.checkParameterIsNotNull(commonCleanResultFragment, "this$0");
        AppUtils.navigateToPath(commonCleanResultFragment.getContext(), new Bundle(), "/antivirus/scan");
        Activity activity = commonCleanResultFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Same steps as openSavePower, but for the pellania scan path.
     */
    public static final void openPellaNia(CommonCleanResultFragment commonCleanResultFragment, View view) {
        Intrinsics.checkParameterIsNotNull(commonCleanResultFragment, "this$0");
        AppUtils.navigateToPath(commonCleanResultFragment.getContext(), new Bundle(), "/pellania/scan");
        Activity activity = commonCleanResultFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override // BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_common_clean_result;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // 0 means no known caller, and all three rows show. 1, 2 and 3 mark save power, antivirus
        // and pellania.
        int callerPage;
        Intrinsics.checkParameterIsNotNull(view, "view");
        Bundle bundle2 = this.getArguments();
        // Each argument read checks getArguments again. A fragment created without arguments gets
        // null for all three, which leads to the default title, an empty summary and all three
        // rows.
        String navTitle = bundle2 == null ? null : bundle2.getString("common_clean_result_arg_nav_title");
        Bundle bundle3 = this.getArguments();
        String title = bundle3 == null ? null : bundle3.getString("common_clean_result_arg_title");
        Bundle bundle4 = this.getArguments();
        String summary = bundle4 == null ? null : bundle4.getString("common_clean_result_arg_summary");
        // The recommendation matching the page that was just finished is left out of the list
        if (navTitle == null) {
            callerPage = 0;
        } else if (Intrinsics.areEqual(navTitle, getString(StringIds.common_clean_result_save_power_title))) {
            callerPage = 1;
        } else {
            // Matching uses the exact localized text, so a caller must pass getString of the same
            // title id; any other text falls through to 0. Example: a nav title equal to the
            // antivirus title gives 2, so the rows are header, save power and pellania.
            callerPage = Intrinsics.areEqual(navTitle, getString(StringIds.common_clean_result_antivirus_title)) ? 2 : Intrinsics.areEqual(navTitle, getString(StringIds.common_clean_result_pellania_title)) ? 3 : 0;
        }
        // A null or empty title falls back to the common content text, and the summary to "". This
        // is why the checkNotNull calls further down cannot throw.
        if (TextUtils.isEmpty(title)) {
            title = getString(StringIds.common_clean_result_content);
        }
        if (TextUtils.isEmpty(summary)) {
            summary = "";
        }
        ((RecyclerView) (this.getView() == null ? null : this.getView().findViewById(ResourceIds.rv_clean_result))).setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built with the application object, not the fragment's context.
        // checkExpressionValueIsNotNull throws if AppUtils returns null.
        Application application = AppUtils.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "getContext()");
        CleanDataHolder cleanDataHolder = new CleanDataHolder(application);
        ((RecyclerView) (this.getView() == null ? null : this.getView().findViewById(ResourceIds.rv_clean_result))).setAdapter(cleanDataHolder);
        // Order of rows: the header first, then save power, antivirus and pellania. At most one
        // recommendation is dropped, so the list holds 3 or 4 items.
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkNotNull(title);
        Intrinsics.checkNotNull(summary);
        CommonCleanResultHeaderModel commonCleanResultHeaderModel = new CommonCleanResultHeaderModel(title, summary);
        arrayList.add(new CleanResultHeaderAdapter(commonCleanResultHeaderModel));
        if (callerPage != 1) {
            // Each model takes drawable, title, summary and button ids plus a click listener. The
            // listener calls the static handler with this fragment, so a click acts on the
            // fragment that built the row.
            CommonCleanResultModel commonCleanResultModel = new CommonCleanResultModel(DrawableIds.common_clean_result_save_power, StringIds.common_clean_result_save_power_title, StringIds.common_clean_result_save_power_summary, StringIds.common_clean_result_save_power_button, DrawableIds.common_clean_result_save_power_button, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    CommonCleanResultFragment.openSavePower(CommonCleanResultFragment.this, view2);
                }
            });
            arrayList.add(new CleanResultAdapter(commonCleanResultModel));
        }
        if (callerPage != 2) {
            CommonCleanResultModel commonCleanResultModel2 = new CommonCleanResultModel(DrawableIds.common_clean_result_antivirus, StringIds.common_clean_result_antivirus_title, StringIds.common_clean_result_antivirus_summary, StringIds.common_clean_result_antivirus_button, DrawableIds.common_clean_result_antivirus_button, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    CommonCleanResultFragment.openAntivirus(CommonCleanResultFragment.this, view2);
                }
            });
            arrayList.add(new CleanResultAdapter(commonCleanResultModel2));
        }
        // 3 means the caller was the pellania page.
        if (callerPage != 3) {
            CommonCleanResultModel commonCleanResultModel3 = new CommonCleanResultModel(DrawableIds.common_clean_result_wx_clean, StringIds.common_clean_result_pellania_title, StringIds.common_clean_result_pellania_summary, StringIds.common_clean_result_pellania_button, DrawableIds.common_clean_result_pellania_button, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    CommonCleanResultFragment.openPellaNia(CommonCleanResultFragment.this, view2);
                }
            });
            arrayList.add(new CleanResultAdapter(commonCleanResultModel3));
        }
        // The list is handed to the adapter in one call once it is complete.
        cleanDataHolder.setItems(arrayList, true);
    }
}
