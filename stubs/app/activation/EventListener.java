/* Stand-in for the activation service's event callback (see Activation). */
package app.activation;

public interface EventListener {
    void onEvent(int code, String message);
}
