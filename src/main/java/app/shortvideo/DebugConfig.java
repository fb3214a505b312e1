/*
 * Holds a flag, set to false in the static initializer, that callers read to decide whether to
 * write debug logs.
 */
package app.shortvideo;

import androidx.recyclerview.widget.RecyclerView;

import com.cleaner.app.feature.adapter.BaseItemAdapter;

public final class DebugConfig extends BaseItemAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * 是否开启debug日志，避免编译release版本时，仍旧输出Log
     */
    public static final boolean debugEnabled;

    static {
        debugEnabled = false;
    }

    /**
     * Every debug Log call in this package is gated on this result.
     */
    public static final boolean isDebug() {
        return debugEnabled;
    }
}
