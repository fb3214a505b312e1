/*
 * Timer task that calls Analytics.report with 10 each time it fires.
 */
package app.tracking;

import java.util.TimerTask;

/**
 * 上报定时器
 */
public final class ReportTimerTask extends TimerTask {

    @Override
    public void run() {
        Analytics.report(10);
    }

}
