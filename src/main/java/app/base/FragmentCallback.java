/*
 * A one-method interface that BaseActivity.onBackPressed asks before going back.
 */
package app.base;

/**
 * A fragment that decides whether its activity may go back.
 */
public interface FragmentCallback {
    boolean canGoBack();
}
