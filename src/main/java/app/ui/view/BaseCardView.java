package app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class BaseCardView extends FrameLayout {

    public Context context;

    /**
     * Inflates the subclass layout, then calls initViews. A layout ID of 0 skips inflation. Both
     * abstract methods run inside this constructor, before subclass field initialisers, so they
     * must not rely on those fields.
     */
    public BaseCardView(Context context) {
        this(context, null);
    }

    public BaseCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        if (getLayoutResID() != 0) {
            LayoutInflater.from(context).inflate(getLayoutResID(), this);
        }
        initViews();
    }

    /**
     * 返回对应布局id
     */
    public abstract int getLayoutResID();

    /**
     * 初始化布局
     */
    public abstract void initViews();

    /**
     * 不可见
     */
    public void onPause() {

    }

}
