/*
 * Exposes a single static check that delegates wholly to SdkInitializer's agreement-accepted flag.
 */
package sdk.common.base.app.util;

import app.analytics2.SdkInitializer;

/**
 * Activation may start once the user has accepted the agreement.
 */
public class StartupCheck {
    public static boolean isPassed() {
        return SdkInitializer.isAgreementAccepted();
    }
}
