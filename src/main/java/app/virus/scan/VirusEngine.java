/*
 * Constructing it initializes the singleton scan queue with the given context and then the auth
 * client with an app key. Any exception from these steps is printed and does not escape the
 * constructor.
 */
package app.virus.scan;

import android.content.Context;

import cloud.draberex.BaseResult;
import cloud.util.LogUtil;
import lib.auth.client.AuthClient;

public class VirusEngine {

    public static boolean enabled = true;

    public VirusEngine(Context context) {
        try {
            VirusScanQueue.SingletonHolder.INSTANCE.init(context);
            LogUtil.info("init VirusEngine");
            String ak = "YOUR_APP_KEY";
            context.getApplicationContext();
            new BaseResult();
            AuthClient.init(context, ak);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
