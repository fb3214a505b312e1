/* Stand-in for the activation service's channel names (see Activation). */
package app.activation;

public enum ActivationChannel {
    RE_YUN
}
