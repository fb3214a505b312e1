package app.task;

import java.io.Serializable;

/**
 * One scan result as ResultListener batches hand it on, with the installed app's label as appName.
 */
public class TaskRecord implements Serializable {
    public String packageName;
    public String title;
    public int type;
    public String label;
    public int count;
    public String time;
    public String path;
    public String appName;
}
