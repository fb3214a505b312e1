package app.clean.layout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import com.cleaner.app.common.base.BaseFragment;
import com.cleaner.app.feature.adapter.CleanDataHolder;
import app.shortvideo.ShortVideoCleanPage;
import app.shortvideo.model.ShortVideoHeaderModel;

public final class ShortVideoFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return ShortVideoLayouts.fragment_short_video;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        // If H is null, the cast yields null and the call throws NullPointerException; it does not
        // skip.
        View rootView = this.H;
        ((RecyclerView) (rootView == null ? null : rootView.findViewById(ShortVideoIds.rv_short_video))).setLayoutManager(new LinearLayoutManager(this.k()));
        Context context = this.k();
        // This throws before the adapter is built when k() returns null.
        Objects.requireNonNull(context);
        CleanDataHolder myPagerAdapter = new CleanDataHolder(context);
        View adapterRoot = this.H;
        ((RecyclerView) (adapterRoot == null ? null : adapterRoot.findViewById(ShortVideoIds.rv_short_video))).setAdapter(myPagerAdapter);
        ArrayList pages = new ArrayList();
        boolean firstStatus = true;
        // The header shows the fixed literal "128MB", not a measured size.
        pages.add(new ShortVideoCleanPage(new ShortVideoHeaderModel("128MB", this.s_2)));
        // This call always passes exactly one page with the flag true.
        myPagerAdapter.a(pages, firstStatus);
    }
}
