/*
 * Holds one int id, set in a static block, not a compile-time constant.
 */
package app.clean.layout;

public final class LayoutResources {
    public static final int layoutId;

    static {
        layoutId = 2130903040;
    }
}
