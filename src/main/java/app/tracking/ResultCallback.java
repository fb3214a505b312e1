/*
 * Turns a request's outcome into a message to Analytics.messageHandler carrying the stored params.
 * On success it sends what 2 with a delay in arg1. On failure it clears the queue and sends what
 * 1.
 */
package app.tracking;

import android.os.Message;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.ResponseListener;

/**
 * 结果回调
 */
public final class ResultCallback implements ResponseListener {

    public final Map params;

    /**
     * 构造函数
     *
     * @param params 额外参数
     */
    public ResultCallback(Map params) {
        this.params = params;
    }

    /**
     * 成功回调
     *
     * @param statusCode 状态码 不用
     * @param object     回调对象
     */
    @Override
    public void onSuccess(int statusCode, Object object) {
        // With no handler, both callbacks return without doing anything.
        if (Analytics.messageHandler == null) {
            return;
        }
        long delay;

        String timestamp = "";
        try {
            // If the response has no ts key, timestamp stays empty and the delay stays 0.
            timestamp = ((JSONObject) object).getString("ts");

        } catch (JSONException e) {

        }
        delay = 0;
        if (!"".equals(timestamp)) {
            // Server ts minus local now: ts 1000500 with now 1000000 gives 500 ms. A ts in the
            // past gives a negative delay.
            delay = Long.parseLong(timestamp) - System.currentTimeMillis();
        }

        Message msg = Analytics.messageHandler.obtainMessage();
        msg.obj = params;
        // The long is narrowed to int, so only its low 32 bits reach arg1.
        msg.arg1 = (int) delay;
        msg.what = 2;
        Analytics.messageHandler.sendMessage(msg);
    }


    /**
     * 异常回调
     *
     * @param error exception 不用
     * @param body 不用
     */
    @Override
    public void onFailure(Throwable error, String body) {
        if (Analytics.messageHandler == null) {
            return;
        }
        // 释放掉所有的消息
        Analytics.messageHandler.removeCallbacksAndMessages(null);
        Message msg = Analytics.messageHandler.obtainMessage();
        msg.what = 1;
        msg.obj = params;
        Analytics.messageHandler.sendMessage(msg);
    }
}
