/*
 * Shows one short-video cleaning page in a vertical list. onViewCreated gives the rv_short_video
 * RecyclerView a LinearLayoutManager and a CleanDataHolder adapter. It then passes the adapter a
 * one-item list holding a ShortVideoCleanPage, whose header model is built from the text "128MB"
 * and the parent fragment manager.
 */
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
import com.daldedex.cleaner.R;

public final class ShortVideoFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // If getView() is null, the cast yields null and the call throws NullPointerException; it
        // does not skip.
        View rootView = this.getView();
        ((RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.rv_short_video))).setLayoutManager(new LinearLayoutManager(this.getContext()));
        Context context = this.getContext();
        // This throws before the adapter is built when getContext() returns null.
        Objects.requireNonNull(context);
        CleanDataHolder adapter = new CleanDataHolder(context);
        View adapterRoot = this.getView();
        ((RecyclerView) (adapterRoot == null ? null : adapterRoot.findViewById(R.id.rv_short_video))).setAdapter(adapter);
        ArrayList pages = new ArrayList();
        // getParentFragmentManager() throws IllegalStateException when the fragment is not
        // attached, so this line relies on running while the view exists.
        pages.add(new ShortVideoCleanPage(new ShortVideoHeaderModel("128MB", this.getParentFragmentManager())));
        adapter.setItems(pages, true);
    }
}
