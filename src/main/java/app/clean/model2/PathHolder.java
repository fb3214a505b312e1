/*
 * Wraps a list of path strings in a single mutable field.
 */
package app.clean.model2;

import java.util.List;

public class PathHolder {

    public List<String> paths;
}
