/*
 * Builds the screen shown after a clean: a header with a heading and summary, followed by cards
 * that each open another feature by route path and then close this screen. The incoming nav title
 * decides which card is left out, so the feature that was just used is not offered again. All
 * items go into one list, which is handed to a CleanDataHolder on a vertical RecyclerView.
 */
package com.daldedex.cleaner.pub.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.common.utils.AppUtils;
import app.cleanresult.DrawableIds;
import com.daldedex.cleaner.R;
import app.cleanresult.StringIds;
import app.clean.ads.ResourceIds;
import f.o.a.p.a.adapter.CleanResultAdapter;
import f.o.a.p.a.adapter.CleanResultHeaderAdapter;
import f.o.a.p.a.model.CommonCleanResultHeaderModel;
import f.o.a.p.a.model.CommonCleanResultModel;
import com.cleaner.app.feature.adapter.CleanDataHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CommonCleanResultActivity extends BaseActivity {

    /**
     * Each card handler opens its route with an empty Bundle and then finishes, so this screen
     * does not stay on the back stack.
     */
    public static final void onSavePowerClick(CommonCleanResultActivity activity, View view) {
        AppUtils.navigateToPath(activity, new Bundle(), "/save_power/save_power");
        activity.finish();
    }

    public static final void onBackClick(CommonCleanResultActivity activity, View view) {
        activity.finish();
    }

    public static final void onPellaNiaClick(CommonCleanResultActivity activity, View view) {
        AppUtils.navigateToPath(activity, new Bundle(), "/pellania/scan");
        activity.finish();
    }

    public static final void onAntivirusClick(CommonCleanResultActivity activity, View view) {
        AppUtils.navigateToPath(activity, new Bundle(), "/antivirus/scan");
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common_clean_result);
        // When CommonCleanActivity launches this screen, only the nav title is set, so the heading
        // and summary fall back to the defaults below.
        String title = this.getIntent().getStringExtra("common_clean_result_arg_nav_title");
        String cleanResultTitle = this.getIntent().getStringExtra("common_clean_result_arg_title");
        String summary = this.getIntent().getStringExtra("common_clean_result_arg_summary");
        boolean isSavePower;
        boolean isAntivirus;
        boolean isPellaNia;
        // The title is checked against the three card titles in order, so at most one flag can be
        // true. A null or unmatched title leaves all three false, and every card is shown.
        if (title != null) {
            ((TextView) this.findViewById(ResourceIds.tv_nav_bar)).setText(title);
            // Intrinsics.areEqual is a null-safe equals, so it compares the text, not the
            // reference.
            isSavePower = Intrinsics.areEqual(title, this.getString(StringIds.common_clean_result_save_power_title));
            isAntivirus = !isSavePower && Intrinsics.areEqual(title, this.getString(StringIds.common_clean_result_antivirus_title));
            isPellaNia = !isSavePower && !isAntivirus && Intrinsics.areEqual(title, this.getString(StringIds.common_clean_result_pellania_title));
        } else {
            isSavePower = isAntivirus = isPellaNia = false;
        }

        this.findViewById(ResourceIds.nav_bar).setOnClickListener(v -> {
            onBackClick(this, v);
        });
        // TextUtils.isEmpty treats null and "" the same way. A missing heading becomes the default
        // result text, and a missing summary becomes an empty string.
        if (TextUtils.isEmpty(cleanResultTitle)) {
            cleanResultTitle = this.getString(StringIds.common_clean_result_content);
        }

        if (TextUtils.isEmpty(summary)) {
            summary = "";
        }

        RecyclerView rvCleanResult = this.findViewById(ResourceIds.rv_clean_result);
        rvCleanResult.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        CleanDataHolder cleanResultDataAdapter = new CleanDataHolder(this.getApplicationContext());
        ((RecyclerView) this.findViewById(ResourceIds.rv_clean_result)).setAdapter(cleanResultDataAdapter);
        ArrayList data = new ArrayList<>();
        CommonCleanResultHeaderModel headerModel = new CommonCleanResultHeaderModel(cleanResultTitle, summary);

        // The header is always the first item. The cards follow in a fixed order: save power,
        // antivirus, then PellaNia.
        data.add(new CleanResultHeaderAdapter(headerModel));
        // For example, a title equal to the antivirus card title sets only isAntivirus, so the
        // list is header, save power card, PellaNia card.
        if (!isSavePower) {
            int iconRes = DrawableIds.common_clean_result_save_power;
            int titleRes = StringIds.common_clean_result_save_power_title;
            int summaryRes = StringIds.common_clean_result_save_power_summary;
            int buttonTextRes = StringIds.common_clean_result_save_power_button;
            int buttonRes = DrawableIds.common_clean_result_save_power_button;
            View.OnClickListener listener = v -> onSavePowerClick(this, v);
            // The model holds resource ids, not resolved strings or drawables, along with the
            // click listener.
            CleanResultAdapter cleanResultAdapter = new CleanResultAdapter(new CommonCleanResultModel(iconRes, titleRes, summaryRes, buttonTextRes, buttonRes, listener));
            data.add(cleanResultAdapter);
        }

        if (!isAntivirus) {
            int iconRes = DrawableIds.common_clean_result_antivirus;
            int titleRes = StringIds.common_clean_result_antivirus_title;
            int summaryRes = StringIds.common_clean_result_antivirus_summary;
            int buttonTextRes = StringIds.common_clean_result_antivirus_button;
            int buttonRes = DrawableIds.common_clean_result_antivirus_button;
            View.OnClickListener listener = v -> onAntivirusClick(this, v);
            CleanResultAdapter cleanResultAdapter = new CleanResultAdapter(new CommonCleanResultModel(iconRes, titleRes, summaryRes, buttonTextRes, buttonRes, listener));
            data.add(cleanResultAdapter);
        }

        if (!isPellaNia) {
            int iconRes = DrawableIds.common_clean_result_wx_clean;
            int titleRes = StringIds.common_clean_result_pellania_title;
            int summaryRes = StringIds.common_clean_result_pellania_summary;
            int buttonTextRes = StringIds.common_clean_result_pellania_button;
            int buttonRes = DrawableIds.common_clean_result_pellania_button;
            View.OnClickListener listener = v -> onPellaNiaClick(this, v);
            CleanResultAdapter cleanResultAdapter = new CleanResultAdapter(new CommonCleanResultModel(iconRes, titleRes, summaryRes, buttonTextRes, buttonRes, listener));
            data.add(cleanResultAdapter);
        }

        // The items are handed over in a single call once the list is complete and in its final
        // order.
        cleanResultDataAdapter.setItems(data, true);
    }
}
