/* Stand-in for the efs (Umeng APM) SDK's request settings (shrunk names): url a, body b, headers f. */
package com.efs.sdk.base.core.util.b;

import java.util.Map;

public class b_2 {
    public String a;
    public Map<String, String> b;
    public Map<String, String> f;
}
