/*
 * Collects settings for a request and then builds a c_2 from them. The constructor stores the URL
 * in a.a. Each a overload returns this so calls can chain: one adds a listener, one puts a key and
 * value into a.f, and one replaces a.b. a() builds the c_2 from a and passes it this builder's
 * listeners, then the global list from HttpEnv, skipping either when it is null or empty.
 */
package com.efs.sdk.base.core.util.b;

import com.efs.sdk.base.http.AbsHttpListener;
import com.efs.sdk.base.http.HttpEnv;
import com.efs.sdk.base.http.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class d_2 {
    public b_2 a = new b_2();
    /**
     * Created with capacity 5 on the first added listener, so it stays null if none is added.
     */
    public List<com.efs.sdk.base.core.util.a.b_2<HttpResponse>> b;

    public d_2(String url) {
        this.a.a = url;
    }

    public final d_2 a(AbsHttpListener httpListener) {
        if (this.b == null) {
            this.b = new ArrayList<>(5);
        }
        // No duplicate check, so adding one listener twice stores it twice.
        this.b.add(httpListener);
        return this;
    }

    public final d_2 a(String str, String str2) {
        if (this.a.f == null) {
            this.a.f = new HashMap<>(5);
        }
        // A repeated key overwrites its earlier value, as HashMap.put does.
        this.a.f.put(str, str2);
        return this;
    }

    public final d_2 a(Map<String, String> map) {
        // Replaces any earlier map instead of merging, and null leaves it null.
        this.a.b = map;
        return this;
    }

    public final c_2 a() {
        c_2 httpRequest = new c_2(this.a);
        List<com.efs.sdk.base.core.util.a.b_2<HttpResponse>> list = this.b;
        if (list != null && list.size() > 0) {
            httpRequest.a(this.b);
        }
        // The global listeners are passed after this builder's own.
        List<com.efs.sdk.base.core.util.a.b_2<HttpResponse>> httpListenerList = HttpEnv.SingletonHolder.INSTANCE.getHttpListenerList();
        if (httpListenerList != null && httpListenerList.size() > 0) {
            httpRequest.a(httpListenerList);
        }
        return httpRequest;
    }
}
