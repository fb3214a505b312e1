/*
 * Singleton callback passed to UMConfigure.getOaid; it stores the delivered OAID in
 * UmengInitializer.oaid, which OaidProvider.getOaid reads as its second source.
 */
package app.analytics2;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class OaidListener implements OnGetOaidListener {
    public static final OaidListener INSTANCE = new OaidListener();

    private OaidListener() {
    }

    @Override
    public final void onGetOaid(String it) {
        UmengInitializer.oaid = it;
    }
}
