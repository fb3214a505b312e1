/*
 * Runnable that records an event through Analytics.send. When immediate is set, it also uploads
 * the payload to category with code. The upload's listener is a TrackingResultListener built from
 * channel, the context, the id returned by send, and extras.
 */
package app.tracking;

import java.util.Map;

import org.json.JSONObject;

import app.net.TrackingResultListener;
import app.power.TrackingType;
import common.util.TrackingUtils;

public final class TrackingSendTask implements Runnable {
    
    public final String key;
    public final JSONObject payload;
    public final boolean immediate;
    public final String category;
    public final int code;
    public final String channel;
    public final Map extras;
    @Override
    public void run() {
        // Any exception from storing or sending ends the task without being rethrown.
        try {
            // The immediate flag is passed to send as 1 or 0.
            long uid = Analytics.send(key, payload, immediate ? 1 : 0);
            if (immediate) {
                TrackingUtils.sendRequest(Analytics.context, category, payload, code, new TrackingResultListener(channel, Analytics.context, uid, extras), TrackingType.Tracking);
            }
        } catch (Exception e) {
        }
    }

    public TrackingSendTask(String key, JSONObject payload, boolean immediate, String category, int code, String channel, Map extras) {
        this.key = key;
        this.payload = payload;
        this.immediate = immediate;
        this.category = category;
        this.code = code;
        this.channel = channel;
        this.extras = extras;
    }
}
