/*
 * Wraps HttpClient for the cloud lookup, using one process-wide instance and a static init state
 * that initTask reports to a weakly held callback. request times the exchange into a TrafficRecord
 * and returns the response only for status 200. Any other status, or an IOException, is stored in
 * error and read later through getError. The static headers carry the JSON content type for
 * callers to pass into request.
 */
package app.zip.util;

import android.content.Context;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The cloud lookup's HTTP client.
 */
public class ScanClient {

    public interface InitCallback {
        void onInit(int state);
    }

    public static class ErrorInfo {
        public int code;
        public String message;
    }

    /**
     * Below 0 until CloudEngine.init starts the client.
     */
    public static int initState = -1;
    /**
     * Held weakly, so a callback that nothing else references can be collected, and initTask then
     * reports to no one.
     */
    public static WeakReference<InitCallback> initCallback;
    public static final Map<String, String> headers = new HashMap<>();
    public static ScanClient instance;

    static {
        headers.put("Content-Type", "application/json; charset=utf-8");
    }

    /**
     * The client needs nothing fetched before its first request: it reports its state at once.
     */
    public static Runnable initTask = () -> {
        // Either the reference or its target may be gone; in both cases the call is skipped.
        InitCallback callback = initCallback == null ? null : initCallback.get();
        if (callback != null) {
            callback.onInit(initState);
        }
    };

    public ErrorInfo error = new ErrorInfo();

    /**
     * Synchronized so that concurrent first calls create only one instance; the context argument
     * is not used.
     */
    public static synchronized ScanClient getInstance(Context context) {
        if (instance == null) {
            instance = new ScanClient();
        }
        return instance;
    }

    /**
     * Null when the exchange failed or the server did not answer 200; getError tells why.
     */
    public HttpClient.Response request(String url, byte[] body, TrafficRecord record, Map<String, String> headers, String method) {
        long start = System.currentTimeMillis();
        // A fresh ErrorInfo is made on each call and assigned to error only on failure, so a later
        // success leaves the previous failure readable.
        ErrorInfo info = new ErrorInfo();
        try {
            HttpClient.Response response = HttpClient.open(url, body, headers, method);
            // These are recorded only when open returned. rtt therefore spans connecting,
            // uploading and waiting for the status line.
            record.reqBytesCount = body.length;
            record.rtt = System.currentTimeMillis() - start;
            if (response.code == 200) {
                return response;
            }
            info.code = response.code;
            info.message = response.connection.getResponseMessage();
        } catch (IOException e) {
            // -1 marks a transport failure, as distinct from an HTTP status such as 404.
            info.code = -1;
            info.message = e.toString();
        }
        error = info;
        return null;
    }

    public ErrorInfo getError() {
        return error;
    }
}
