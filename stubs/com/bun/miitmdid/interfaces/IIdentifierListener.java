// Stand-in for the MSA OAID SDK, which is not served here: the result callback.
package com.bun.miitmdid.interfaces;

/**
 * Called with the outcome of {@link com.bun.miitmdid.core.MdidSdkHelper#InitSdk}.
 */
public interface IIdentifierListener {

    /**
     * @param isSupport whether the device supports OAID
     * @param supplier  the ids read; its own isSupported() says the same as isSupport
     */
    void onSupport(boolean isSupport, IdSupplier supplier);
}
