package app.ui.view;

import android.graphics.Rect;
import android.view.View;

import com.connect.proxima.core.view.ProximaViewPager;

import d.h.i.D;
import d.h.i.n;
import d.h.i.v;

public class PagerInsetsListener implements n {
    public final ProximaViewPager pager;
    public final Rect insets;

    public PagerInsetsListener(ProximaViewPager pager) {
        this.pager = pager;
        this.insets = new Rect();
    }

    /**
     * Applies the insets to the pager, then to each child. Per side it keeps the smallest value
     * from the pager and any child, e.g. pager top 24 with children 24 and 0 gives 0. With no
     * children the pager's values return unchanged. If f() is true, the first result returns as
     * is.
     */
    @Override
    public D a(View view, D originalInsets) {
        D applied = v.b(view, originalInsets);
        if (applied.f()) return applied;
        Rect res = insets;
        res.left = applied.b();
        res.top = applied.d();
        res.right = applied.c();
        res.bottom = applied.a();
        int i = 0;
        for (int count = pager.getChildCount(); i < count; ++i) {
            D childInsets = v.a(pager.getChildAt(i), applied);
            res.left = Math.min(childInsets.b(), res.left);
            res.top = Math.min(childInsets.d(), res.top);
            res.right = Math.min(childInsets.c(), res.right);
            res.bottom = Math.min(childInsets.a(), res.bottom);
        }
        return applied.a(res.left, res.top, res.right, res.bottom);
    }
}
