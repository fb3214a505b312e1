/*
 * Receives a permission request's outcome, with the granted names and the denied names in separate
 * calls.
 */
package f.o.a.m.b;

import java.util.List;

public interface PermissionCallback {
    void onPermissionGranted(List<String> permissions, boolean allGranted);

    void onPermissionDenied(List<String> permissions, boolean neverAsked);
}
