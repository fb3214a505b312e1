/*
 * Holder pairing a video path with an app name; the of method builds one in a single call, while
 * VideoDaoImpl sets the fields directly.
 */
package app.clean.entity;

public class VideoInfo {

    public static VideoInfo of(String path, String appName){
        VideoInfo info = new VideoInfo();
        info.path = path;
        info.appName = appName;
        return info;
    }

    public String path;

    public String appName;

    public String getPath() {
        return path;
    }
}
