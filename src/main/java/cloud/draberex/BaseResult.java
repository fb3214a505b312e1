/*
 * Empty subclass of BaseService, so constructing one runs BaseService's constructor.
 */
package cloud.draberex;

public class BaseResult extends BaseService {



}
