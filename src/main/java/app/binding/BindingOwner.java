package app.binding;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function1;

import app.watchers.BindingWatcher;

/**
 * Extending ViewModelStoreOwner means every implementer also provides a ViewModelStore.
 */
public interface BindingOwner extends ViewModelStoreOwner {
    void addOnDestroyListener(BindingWatcher bindingWatcher);

    Z1.a_2 bindingLoader();

    void clearBinding();

    boolean isThisAlive();

    boolean isViewBindingReady();

    boolean isViewSet();

    void withViewBinding(k_2 action);
}
