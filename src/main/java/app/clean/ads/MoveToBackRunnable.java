/*
 * Sends the given MainActivity's task to the background; with false, Android moves it only if that
 * activity is the task's root.
 */
package app.clean.ads;

import com.daldedex.cleaner.biz_home.MainActivity;

public class MoveToBackRunnable implements Runnable {
        public final MainActivity activity;

        public MoveToBackRunnable(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.moveTaskToBack(false);
        }
    }
