/*
 * A watcher that only holds a reference to one binding owner, kept as a plain Object.
 */
package app.binding;

import app.watchers.BindingWatcher;

public final class BindingOwnerWrapper implements BindingWatcher {
    public final Object owner;

    public BindingOwnerWrapper(BindingOwner bindingOwner) {
        this.owner = bindingOwner;
    }
}
