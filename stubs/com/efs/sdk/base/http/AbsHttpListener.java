/* Stand-in for the efs (Umeng APM) SDK's HTTP listener base. */
package com.efs.sdk.base.http;

import com.efs.sdk.base.core.util.a.b_2;

public abstract class AbsHttpListener implements b_2<HttpResponse> {
}
