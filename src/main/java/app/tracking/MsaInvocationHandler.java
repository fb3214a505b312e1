/*
 * Acts as a reflective callback. When invoked, it reads an OAID from the second argument's getOAID
 * method and stores it in OaidStore. It then reports the saved params through Analytics.
 */
package app.tracking;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

import app.power.ElectricityStats;
import app.power.OaidStore;

public final class MsaInvocationHandler implements InvocationHandler {
    public final Map params;

    @Override
    public Object invoke(final Object object, Method method, final Object[] args) {
        // msaDone is shared with MsaTimeoutTask; whichever sets it first reports, and the later one
        // returns without reporting.
        if (!Analytics.msaDone.compareAndSet(false, true)) {
            return null;
        }
        ElectricityStats.debug("TrackingIO", "msa回调成功");
        try {
            // args[1] is reached only by reflection, so a short array, null, or missing method
            // ends up in the catch.
            Class idClz = args[1].getClass();
            Method getOaid = idClz.getMethod("getOAID");
            String result = (String) getOaid.invoke(args[1]);
            ElectricityStats.debug("TrackingIO", "获取oaid:" + result);
            OaidStore.oaid = result;
            OaidStore.pending = false;
            Analytics.report(params);
        } catch (Exception e) {
            ElectricityStats.debug("TrackingIO", "获取oaid失败 in callback :" + e.getMessage());
            // On failure the oaid becomes "unknown" and pending is still cleared, so the report
            // goes out anyway.
            OaidStore.oaid = "unknown";
            OaidStore.pending = false;
            Analytics.report(params);
        }
        return null;
    }

    public MsaInvocationHandler(Map params) {
        this.params = params;
    }
}
