package androidx.databinding;

/**
 * The component that the data-binding runtime hands to the generated bindings. The app's binding
 * adapters are static, so it asks for no adapter instance (the runtime refers to this type but does
 * not ship it).
 */
public interface DataBindingComponent {
}
