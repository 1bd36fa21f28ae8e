/*
 * Converts an IBinder to an IFlagProvider. A null binder gives null. A local object found under
 * the flag-provider descriptor that already implements the interface is returned as is. Any other
 * binder is wrapped in a new FlagProviderProxy.
 */
package app.flags;

import android.os.IBinder;
import android.os.IInterface;

import ipc.BinderStub;

public abstract class FlagProviderStub extends BinderStub implements IFlagProvider
{
    public static IFlagProvider asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        if (queryLocalInterface instanceof IFlagProvider) {
            return (IFlagProvider)queryLocalInterface;
        }
        return new FlagProviderProxy(binder);
    }
}
