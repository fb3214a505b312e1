package cloud.draberex;

import app.virus.scan.ScanListener;
import app.virus.scan.VirusScanQueue;

public abstract class BaseService extends BaseModel implements ScanListener{


    public BaseService() {
        // Reading SingletonHolder.INSTANCE forces the holder class, and so the queue, to initialise
        // whenever a service is built.
        VirusScanQueue queue = VirusScanQueue.SingletonHolder.INSTANCE;
    }




}
