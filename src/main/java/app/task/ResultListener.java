/*
 * A callback that receives a batch of TaskRecord entries in one call.
 */
package app.task;

import java.util.ArrayList;

public interface ResultListener {
    void onResults(ArrayList<TaskRecord> results);
}
