/* Stand-in for the efs (Umeng APM) SDK's HTTP settings: the listeners every request gets. */
package com.efs.sdk.base.http;

import com.efs.sdk.base.core.util.a.b_2;

import java.util.ArrayList;
import java.util.List;

public class HttpEnv {
    public final List<b_2<HttpResponse>> httpListenerList = new ArrayList<>();

    public List<b_2<HttpResponse>> getHttpListenerList() {
        return httpListenerList;
    }

    public static class SingletonHolder {
        public static final HttpEnv INSTANCE = new HttpEnv();
    }
}
