/*
 * An interface for screens that own both a view model and a view binding. Its default methods pass
 * the owner itself to CommonUtils to register watchers, look up the view model and the binding,
 * and tear them down. Implementers supply binding loading, clearing and the readiness checks. The
 * two getters cast unchecked, so a type mismatch surfaces as a ClassCastException where the result
 * is used rather than inside the getter.
 */
package app.binding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.CommonUtils;
import app.watchers.BindingWatcher;

public interface BindingOwner<T extends ViewModel, V extends ViewBinding> extends ViewModelStoreOwner {
    default void addOnDestroyListener(BindingWatcher bindingWatcher) {
        CommonUtils.addWatcher(this, bindingWatcher);
    }

    V bindingLoader();

    void clearBinding();

    default boolean isThisAlive() {
        return CommonUtils.isViewAlive(this);
    }

    boolean isViewBindingReady();

    boolean isViewSet();

    void withViewBinding(Function1<? super V, ?> action);

    /** The view model of the type given as the owner's first type argument, from its store. */
    @SuppressWarnings("unchecked")
    default T getViewModel() {
        return (T) CommonUtils.createViewModel(this);
    }

    /** The binding that createViewBinding registered for this owner. */
    @SuppressWarnings("unchecked")
    default V getViewBinding() {
        return (V) CommonUtils.getBinding(this);
    }

    default void createViewBinding() {
        CommonUtils.bindViewBinding(this);
    }

    default void notifySelfDestroyed() {
        CommonUtils.unbindWatchers(this);
    }
}
