/*
 * Keeps running totals in a JSON array. accumulate adds to the slot at index count, and the caller
 * advances count to open a new slot.
 */
package app.power;

import org.json.JSONArray;
import org.json.JSONException;

public class EventBuffer {
    public JSONArray values = new JSONArray();
    public int count = 0;

    public EventBuffer(BatteryMonitor monitor) {
    }

    public void clear() {
        values = new JSONArray();
        count = 0;
    }

    public void accumulate(int value) throws JSONException {
        // optInt gives 0 for a slot not yet written, so a fresh slot starts from zero.
        int val = values.optInt(count);
        values.put(count, val + value);
    }
}
