/*
 * Empty class that BaseService extends; it adds no state or behaviour.
 */
package cloud.draberex;

public class BaseModel {
}
