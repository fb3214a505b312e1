package lib.auth.client;

import android.content.Context;

/**
 * Stand-in for the virus engine's sign-in SDK: keeps the app key it is given.
 */
public class AuthClient {

    public static String appKey;

    public static void init(Context context, String appKey) {
        AuthClient.appKey = appKey;
    }
}
