/*
 * Plain mutable record of one package's scan outcome, built from cache or cloud data and passed on
 * to scan callbacks.
 */
package app.virus.scan.model;

/**
 * One package's verdict as the scan pipeline hands it on. status is the risk level; -10001 means
 * no verdict came back, and TaskManager drops such results.
 */
public class ScanResult {

    /**
     * 1 = from the cache, 2 = from the cloud.
     */
    public int from;
    public String key;
    public String packageName;
    public String title;
    public String virusName;
    public String virusDescription;
    public int scanState;
    /**
     * The constructor never sets the int type; the threat type string goes to label instead.
     */
    public int type;
    public String label;
    public int status;
    public String suggest;
    /**
     * The constructor also leaves count, time, path and target at 0 or null.
     */
    public int count;
    public String time;
    public String path;
    public String target;

    /**
     * The package is also the key; the app name is the title and the threat type the label.
     */
    public ScanResult(int from, String packageName, String virusName, String virusDescription, int scanState, String appName, String type, int riskLevel, String suggest) {
        this.from = from;
        // key and packageName start out equal but are separate fields.
        this.key = packageName;
        this.packageName = packageName;
        this.virusName = virusName;
        this.virusDescription = virusDescription;
        this.scanState = scanState;
        this.title = appName;
        this.label = type;
        this.status = riskLevel;
        this.suggest = suggest;
    }
}
