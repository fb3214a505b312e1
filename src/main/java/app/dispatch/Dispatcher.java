/*
 * Process-wide hub holding the registered result handlers and progress listeners, plus the
 * ScanListener that relays scan events to them.
 */
package app.dispatch;

import app.task.ProgressListener;
import app.task.ResultListener;
import app.virus.scan.callback.ScanListener;

import java.util.ArrayList;

public class Dispatcher {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile Dispatcher instance = null;

    public static Dispatcher getInstance() {
        if (instance == null) {
            synchronized (Dispatcher.class) {
                if (instance == null) {
                    instance = new Dispatcher();
                }
            }
        }
        return instance;
    }

    public ArrayList<ResultListener> handlers = new ArrayList<>();
    public ArrayList<ProgressListener> listeners = new ArrayList<>();



    public ScanListener callback = new DispatchListener(Dispatcher.this);


}
