package app.tracking;

import java.util.Map;

/**
 * 异常上报
 */
public final class ExceptionReporter {
    /**
     * 异常上报
     * @param data 上报内容
     */
    public void reportException(Map data) {
        // Sends the data as an "exception" event through Analytics.
        Analytics.report("exception", data);
    }
}
