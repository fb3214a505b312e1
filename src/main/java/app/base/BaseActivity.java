/*
 * Base activity with a toast helper and a back press that one registered fragment may take first;
 * setFragment keeps one FragmentCallback at a time, which every back press asks.
 */
package app.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public FragmentCallback fragmentCallback;

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The fragment asked on back presses: while its canGoBack() is true it takes the press itself.
     */
    public void setFragment(FragmentCallback callback) {
        this.fragmentCallback = callback;
    }

    @Override
    public void onBackPressed() {
        // With no fragment set, or with canGoBack() false, the normal back behaviour of
        // AppCompatActivity runs.
        if (fragmentCallback != null && fragmentCallback.canGoBack()) {
            return;
        }
        super.onBackPressed();
    }
}
