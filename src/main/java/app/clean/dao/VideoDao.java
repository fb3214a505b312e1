/*
 * Empty interface implemented by VideoDaoImpl; it declares no methods itself.
 */
package app.clean.dao;

public interface VideoDao {
}
