/*
 * Declares an empty class with no fields, methods or constructors.
 */
package cloud.draberex;

public class BaseComponent {
}
