/* Stand-in for the tracking SDK's network callback type. */
package app.net;

public interface ResponseListener {
    void onSuccess(int statusCode, Object result);

    void onFailure(Throwable throwable, String body);
}
