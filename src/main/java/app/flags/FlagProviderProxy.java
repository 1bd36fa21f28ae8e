/*
 * Wraps an IBinder as an IFlagProvider, and asBinder returns the exact binder that was passed to
 * the constructor.
 */
package app.flags;

import android.os.IBinder;
import android.os.IInterface;

public final class FlagProviderProxy implements IFlagProvider, IInterface
{
    public final IBinder binder;
    
    public FlagProviderProxy(final IBinder binder) {
        this.binder = binder;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
