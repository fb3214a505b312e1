/*
 * End callback for the cool-down snow view that only keeps a reference to the SnowSetupTask that
 * created it and declares no methods of its own.
 */
package app.resources2;

import com.daldedex.cleaner.biz_cooldown.view.CoolDownSnowView;

public class SnowViewEndCallback implements CoolDownSnowView.AnimEndCallback {
    public final SnowSetupTask owner;

    public SnowViewEndCallback(SnowSetupTask owner) {
        this.owner = owner;
    }
}
