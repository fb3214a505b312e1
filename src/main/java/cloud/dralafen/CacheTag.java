/*
 * Empty interface that declares no methods.
 */
package cloud.dralafen;

public interface CacheTag {
}
