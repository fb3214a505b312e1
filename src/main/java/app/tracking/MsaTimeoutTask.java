/*
 * Fallback run after a delay: if the reflective callback has not yet claimed Analytics.msaDone, it
 * claims it and reports the held params.
 */
package app.tracking;

import java.util.Map;

import app.power.ElectricityStats;

public final class MsaTimeoutTask implements Runnable {

    /**
     * 延时之后的上报数据ｍａｐ
     */
    public final Map params;

    @Override
    public void run() {
        if (!Analytics.msaDone.compareAndSet(false, true)) {
            return;
        }
        ElectricityStats.debug("TrackingIO", "msa回调超时");
        Analytics.report(params);
    }

    /**
     * 构造函数
     * @param params 需要延时上报的参数
     */
    public MsaTimeoutTask(Map params) {
        this.params = params;
    }

}
