/* Stand-in for a result listener type of the efs (Umeng APM) SDK, shrunk name as the code uses it. */
package com.efs.sdk.base.core.util.a;

public interface b_2<T> {
}
