package app.ui.homekey.watch;

/**
 * 仅作为接收器构造参数的占位类型
 */
public class PlaceholderState {
}
