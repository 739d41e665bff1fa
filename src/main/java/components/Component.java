package components;

import java.util.Collections;
import java.util.Set;

/**
 * A component as ClusterMarkerFactory's builder makes it: its name, the interfaces it provides,
 * its dependencies, its instantiation and type, its factory and the events it publishes.
 */
public final class Component {
    public final String name;
    public final Set<DependencyKey> providedInterfaces;
    public final Set<Dependency> dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;
    public final Set<Class<?>> publishedEvents;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Component(String name, Set providedInterfaces, Set dependencies, int instantiation, int type,
            ComponentFactory factory, Set publishedEvents) {
        this.name = name;
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }
}
