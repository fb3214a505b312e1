package app.scene;

import app.ui.homekey.watch.HomeKeyWatcher;

import com.connect.proxima.activity.ProximaScenesActivity;

/**
 * Home键监听场景类
 */
public class SceneHost implements HomeKeyWatcher.HomeKeyListener {
    /**
     * HomeKeyWatcher's receiver casts its listener to SceneHost and starts ProximaScenesActivity
     * from this activity.
     */
    public final ProximaScenesActivity activity;

    public SceneHost(ProximaScenesActivity activity) {
        this.activity = activity;
    }
}
