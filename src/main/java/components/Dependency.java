package components;

/** A component's dependency on the interface named by [key]. */
public final class Dependency {
    public final DependencyKey key;

    public Dependency(DependencyKey key) {
        this.key = key;
    }
}
