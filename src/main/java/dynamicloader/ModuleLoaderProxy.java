/*
 * A client stub on x_2 that gets h5.a_2 loader objects from the far side of an IBinder. Each
 * method takes a Parcel from E() and writes the wrapper binder, the module name and then numeric,
 * flag or extra binder arguments. It passes the Parcel to C with a fixed code (2, 4, 7 or 8),
 * reads a strong binder from the returned Parcel, wraps it with h5.b_2.F and recycles the reply.
 * The order of writes for each code must match the order the receiving side reads them in, or the
 * fields will be misread.
 */
package dynamicloader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;

public final class ModuleLoaderProxy extends x_2 {
    public ModuleLoaderProxy(IBinder iBinder, String s, int version) {
        super(iBinder, s, version);
    }

    public final h5.a_2 createLoaderWithContext(h5.b_2 wrapper, String moduleName, int version) throws RemoteException {
        Parcel parcel = E();
        // The wrapper is written first, ahead of the module name and version, which every method
        // in this class does the same way.
        q5.a_2.c(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        // Code 2 carries a wrapper, a name and an int.
        Parcel transact = C(parcel, 2);
        // The reply's strong binder is turned into an h5.a_2 before the reply Parcel is released.
        h5.a_2 dynamiteLoader = h5.b_2.F(transact.readStrongBinder());
        // The reply is recycled only after the binder has been read out of it; if it were recycled
        // first, the read would happen on a returned Parcel.
        transact.recycle();
        return dynamiteLoader;
    }

    public final h5.a_2 createLoaderForModule(h5.b_2 wrapper, String moduleName, int version) throws RemoteException {
        Parcel parcel = E();
        q5.a_2.c(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        // Code 4 uses the same argument layout as code 2 but with a different code.
        Parcel transact = C(parcel, 4);
        h5.a_2 dynamiteLoader = h5.b_2.F(transact.readStrongBinder());
        transact.recycle();
        return dynamiteLoader;
    }

    public final h5.a_2 createLoaderWithFlags(h5.b_2 wrapper, String moduleName, boolean flag, long value) throws RemoteException {
        Parcel parcel = E();
        q5.a_2.c(parcel, wrapper);
        parcel.writeString(moduleName);
        // The boolean goes over the wire as an int, 1 for true and 0 for false, followed by a
        // long.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        Parcel transact = C(parcel, 7);
        h5.a_2 dynamiteLoader = h5.b_2.F(transact.readStrongBinder());
        transact.recycle();
        return dynamiteLoader;
    }

    public final h5.a_2 createLoaderWithContextAndBinder(h5.b_2 wrapper, String moduleName, int version, h5.b_2 objectWrapper2) throws RemoteException {
        Parcel parcel = E();
        q5.a_2.c(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        // A second wrapper binder is written after the version, and this layout is what sets code
        // 8 apart from code 2.
        q5.a_2.c(parcel, objectWrapper2);
        Parcel transact = C(parcel, 8);
        h5.a_2 dynamiteLoader = h5.b_2.F(transact.readStrongBinder());
        transact.recycle();
        return dynamiteLoader;
    }
}
