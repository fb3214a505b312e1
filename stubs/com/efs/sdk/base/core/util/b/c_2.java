/*
 * Stand-in for the efs (Umeng APM) SDK's HTTP request (shrunk name): it keeps its settings and
 * listeners and sends nothing.
 */
package com.efs.sdk.base.core.util.b;

import com.efs.sdk.base.core.util.a.b_2;
import com.efs.sdk.base.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final com.efs.sdk.base.core.util.b.b_2 settings;
    public final List<b_2<HttpResponse>> listeners = new ArrayList<>();

    public c_2(com.efs.sdk.base.core.util.b.b_2 settings) {
        this.settings = settings;
    }

    public void a(List<b_2<HttpResponse>> list) {
        listeners.addAll(list);
    }
}
