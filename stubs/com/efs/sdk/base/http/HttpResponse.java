/* Stand-in for the efs (Umeng APM) SDK's HTTP response type. */
package com.efs.sdk.base.http;

public class HttpResponse {
}
