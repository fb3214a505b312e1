/*
 * Mutable pair of a name and an integer count, with no behaviour.
 */
package app.clean.model2;

public class CleanItem {
    public String name;
    public int count;
}
