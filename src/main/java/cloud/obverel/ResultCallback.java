/*
 * Receives a query's outcome: the response body, or an error code and message.
 */
package cloud.obverel;

public interface ResultCallback {
    void onSuccess(Object data);
    void onError(int code,String message);
}
