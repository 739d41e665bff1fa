package androidx.databinding;

/**
 * The component interface that the data binding compiler generates for an app. This app declares no
 * binding adapters of its own, so it has no methods; the binding classes in app/databinding take it.
 */
public interface DataBindingComponent {
}
