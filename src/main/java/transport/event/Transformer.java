/*
 * A single-method mapping from one Object to another, usable as a lambda target.
 */
package transport.event;

public interface Transformer {
    Object apply(Object obj);
}
