/*
 * Pairs a key with the URL that queryUrl sends requests to.
 */
package cloud.obverel;

public class UrlData {
    public String key;
    public String url;

    @Override
    public String toString() {
        return "URLData{" +
                "key='" + key + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
