package app.scan;

/**
 * A listener that ignores every report, so engines need no null check.
 */
public class DefaultProgressListener implements ProgressListener {
}
