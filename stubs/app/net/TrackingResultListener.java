/*
 * Stand-in for the tracking SDK's handler of an event's server answer. With no server there is
 * no answer to handle.
 */
package app.net;

import android.content.Context;

import java.util.Map;

public class TrackingResultListener implements ResponseListener {
    public final String channel;
    public final long uid;
    public final Map extras;

    public TrackingResultListener(String channel, Context context, long uid, Map extras) {
        this.channel = channel;
        this.uid = uid;
        this.extras = extras;
    }

    @Override
    public void onSuccess(int statusCode, Object result) {
    }

    @Override
    public void onFailure(Throwable throwable, String body) {
    }
}
