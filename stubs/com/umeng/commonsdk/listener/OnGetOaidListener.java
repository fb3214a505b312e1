// Stand-in for the Umeng analytics SDK, which is not served here: the OAID callback type.
package com.umeng.commonsdk.listener;

/**
 * Receives the OAID asked for through {@link com.umeng.commonsdk.UMConfigure#getOaid}.
 */
public interface OnGetOaidListener {

    /**
     * @param oaid the device's OAID, or null when the device does not offer one
     */
    void onGetOaid(String oaid);
}
