package components;

/** Makes a component's instance; ClusterMarkerFactory's builder requires one before build(). */
public interface ComponentFactory {
}
