/*
 * A single-method factory whose newInstance returns an untyped Object.
 */
package instance.factory;

public interface InstanceFactory {
    Object newInstance();
}
