// Stand-in for the MSA OAID SDK, which is not served here: the id holder handed to the listener.
package com.bun.miitmdid.interfaces;

/**
 * The device ids the OAID service could read.
 */
public interface IdSupplier {

    /**
     * @return whether the device offers an OAID
     */
    boolean isSupported();

    /**
     * @return the OAID, or an empty string when there is none
     */
    String getOAID();
}
