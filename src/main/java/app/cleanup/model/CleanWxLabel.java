/*
 * Pairs an integer code with its display text.
 */
package app.cleanup.model;

public class CleanWxLabel {
    public int code;
    public String text;

    public CleanWxLabel(int code, String text) {
        this.code = code;
        this.text = text;
    }

}
