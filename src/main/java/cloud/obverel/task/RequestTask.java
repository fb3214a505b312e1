/*
 * Performs one POST of the body to the url through ScanClient and reports the outcome to the
 * callback. When no response comes back, it calls onError with the client's error info; otherwise
 * it calls onSuccess with the response body decoded as a String. If ScanClient.getInstance returns
 * null, the task does nothing and the callback is never called.
 */
package cloud.obverel.task;

import android.content.Context;

import app.zip.util.HttpClient;
import app.zip.util.ScanClient;
import app.zip.util.TrafficRecord;
import cloud.obverel.ResultCallback;

import java.io.ByteArrayOutputStream;

public class RequestTask implements Runnable {

    public Context context;
    public String url;
    public String body;
    public ResultCallback callback;

    public RequestTask(Context context, String url,String body, ResultCallback callback) {
        this.context=context;
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    public void run() {
        ScanClient client = ScanClient.getInstance(context);
        if(null!=client) {
            TrafficRecord record = new TrafficRecord();
            record.itemType = 3;
            record.itemCount = 0;
            HttpClient.Response response = client.request(url, body.getBytes(), record, ScanClient.headers, "POST");

            if(response==null){
                ScanClient.ErrorInfo errorInfo = client.getError();
                callback.onError(errorInfo.code, errorInfo.message);
                return;
            }
            String result = null;
            try {
                ByteArrayOutputStream os = new ByteArrayOutputStream(2048);
                byte[] block = new byte[1024];
                int length;
                // A negative count ends the loop at end of stream, while zero-length reads are
                // skipped and reading continues.
                while ((length = response.read(block))>=0) {
                    if(length>0)os.write(block, 0, length);
                }
                // Decodes with the platform default charset, the same one body.getBytes used for
                // the request.
                result = new String(os.toByteArray());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Also reached after a read exception, so onSuccess can receive null.
            callback.onSuccess(result);
        }
    }
}
