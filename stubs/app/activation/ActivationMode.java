/* Stand-in for the activation service's start modes (see Activation). */
package app.activation;

public enum ActivationMode {
    Agree_Activation
}
