package app.cleaner.core.base.task;

/**
 * Base of the background tasks.
 */
public abstract class CleanerController {
    public void start() {
    }
}
