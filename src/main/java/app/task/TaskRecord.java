package app.task;

import java.io.Serializable;

/**
 * Has no fields; it only marks records as Serializable for ResultListener batches.
 */
public class TaskRecord implements Serializable {

}
