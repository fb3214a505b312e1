/*
 * Keeps one lazily created instance per engine class in a static map that every caller shares;
 * get, getEngine and locate all do the same lookup.
 */
package app.shared.core.service.locator;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * The one instance of each engine class, created on first use. A type that can't be created
 * (an interface or abstract class) gives null.
 */
public class EngineLocator {
    public static final Map<Class<?>, Object> engines = new HashMap<>();

    public static synchronized <T> T get(Class<T> type) {
        Object engine = engines.get(type);
        // Only concrete classes are built, through their no-argument constructor; a missing or
        // inaccessible constructor becomes an IllegalStateException.
        if (engine == null && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
            try {
                engine = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Can't create " + type.getName(), e);
            }
            engines.put(type, engine);
        }
        // Gives null for an interface or abstract type that has no stored instance.
        return type.cast(engine);
    }

    public static <T> T getEngine(Class<T> type) {
        return get(type);
    }

    public static <T> T locate(Class<T> type) {
        return get(type);
    }
}
