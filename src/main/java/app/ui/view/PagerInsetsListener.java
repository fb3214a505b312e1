package app.ui.view;

import android.graphics.Rect;
import android.view.View;

import com.connect.proxima.core.view.ProximaViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ProximaViewPager pager;
    public final Rect insets;

    public PagerInsetsListener(ProximaViewPager pager) {
        this.pager = pager;
        this.insets = new Rect();
    }

    /**
     * Applies the insets to the pager, then to each child. Per side it keeps the smallest value
     * from the pager and any child, e.g. pager top 24 with children 24 and 0 gives 0. With no
     * children the pager's values return unchanged. If isConsumed() is true, the first result returns as
     * is.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat originalInsets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, originalInsets);
        if (applied.isConsumed()) return applied;
        Rect res = insets;
        res.left = applied.getSystemWindowInsetLeft();
        res.top = applied.getSystemWindowInsetTop();
        res.right = applied.getSystemWindowInsetRight();
        res.bottom = applied.getSystemWindowInsetBottom();
        int i = 0;
        for (int count = pager.getChildCount(); i < count; ++i) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            res.left = Math.min(childInsets.getSystemWindowInsetLeft(), res.left);
            res.top = Math.min(childInsets.getSystemWindowInsetTop(), res.top);
            res.right = Math.min(childInsets.getSystemWindowInsetRight(), res.right);
            res.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), res.bottom);
        }
        return applied.replaceSystemWindowInsets(res.left, res.top, res.right, res.bottom);
    }
}
