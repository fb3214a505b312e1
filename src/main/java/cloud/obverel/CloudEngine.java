/*
 * Holds a shared static engine that records the Android Context, starts ScanClient initialisation
 * once on a background thread, and sends queries to resolved URLs. init must run before queryUrl,
 * because queryUrl reads context to resolve the path through UrlResolver. Requests run as
 * RequestTask instances on VirusScanQueue's thread pool.
 */
package cloud.obverel;

import android.content.Context;
import android.util.Log;

import app.zip.util.ScanClient;
import app.virus.scan.VirusScanQueue;
import cloud.obverel.task.RequestTask;
import cloud.util.LogUtil;
import config.url.UrlResolver;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CloudEngine {

    public static CloudEngine instance=new CloudEngine();

    public ExecutorService executor= Executors.newFixedThreadPool(4);
    public Context context;

    public void init(Context context,ScanClient.InitCallback callback){
        this.context=context;
        // a non-negative state means initialisation has already been started
        if(ScanClient.initState>=0){
            Log.w("CloudEngine","already inited!");
            if(callback!=null){
                callback.onInit(ScanClient.initState);
            }
        }else{
            // Setting the state to 1 before the thread starts means a second init call takes the
            // already-inited branch and gets the current state back.
            ScanClient.initState=1;
            if(callback!=null){
                // Held weakly, so the pending callback does not keep its owner alive while
                // initialisation runs.
                ScanClient.initCallback=new WeakReference<>(callback);
            }
            new Thread(ScanClient.initTask).start();
        }
    }

    public void queryUrl(String path, final String body,final ResultCallback callback){
        UrlData entry=UrlResolver.resolve(context.getApplicationContext(),context.getPackageName(),path);
        // When no URL resolves, the call returns silently and the callback is never invoked.
        if(null==entry||null==entry.url){
            return;
        }
        LogUtil.debug("invoked and url %s",entry);
        VirusScanQueue.SingletonHolder.INSTANCE.threadPool.execute(new RequestTask(context, entry.url, body, callback));
    }

}
