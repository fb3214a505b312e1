// Stand-in for the MSA OAID SDK, which is not served here: there is no OAID service on the JVM,
// so every request answers "not supported".
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Entry point for reading the device's OAID.
 */
public final class MdidSdkHelper {

    /**
     * Returned when the request was handled. It lies just below the error codes 1008611-1008615
     * that callers check for, so they take it as success.
     */
    public static final int INIT_OK = 1008610;

    private static final IdSupplier UNSUPPORTED = new IdSupplier() {
        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public String getOAID() {
            return "";
        }
    };

    private MdidSdkHelper() {
    }

    /**
     * Answers through the listener, before returning, that the device does not support OAID.
     *
     * @return {@link #INIT_OK}
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        // The context and isLogOn are ignored, and the listener always hears "unsupported" at
        // once, whatever the device.
        if (listener != null) {
            listener.onSupport(false, UNSUPPORTED);
        }
        return INIT_OK;
    }
}
