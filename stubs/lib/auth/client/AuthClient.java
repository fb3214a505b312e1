// Stand-in for the virus engine's sign-in SDK, which can't be had here: keeps the app key it is given.
package lib.auth.client;

import android.content.Context;

public class AuthClient {

    public static String appKey;

    public static void init(Context context, String appKey) {
        AuthClient.appKey = appKey;
    }
}
