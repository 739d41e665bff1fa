package app.binding;

/** Marks the classes that hold the views of one inflated layout. */
public interface BindingRoot {
}
