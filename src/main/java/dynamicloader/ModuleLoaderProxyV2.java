/*
 * A second client stub on x_2 whose two methods send the same layout: wrapper binder, module name,
 * int version and a second wrapper binder. They use codes 2 and 3 through C, read a strong binder
 * from the reply and wrap it with h5.b_2.F before recycling the reply.
 */
package dynamicloader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;

public final class ModuleLoaderProxyV2 extends x_2 {
    public ModuleLoaderProxyV2(IBinder iBinder, String s, int version) {
        super(iBinder, s, version);
    }

    public final h5.a_2 createLoaderWithBinder(h5.b_2 wrapper, String moduleName, int version, h5.b_2 binderWrapper) throws RemoteException {
        Parcel parcel = E();
        q5.a_2.c(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        // The extra binder comes after the version, so a receiver reading this code has to read
        // the fields in that order.
        q5.a_2.c(parcel, binderWrapper);
        Parcel transact = C(parcel, 2);
        h5.a_2 dynamiteLoader = h5.b_2.F(transact.readStrongBinder());
        transact.recycle();
        return dynamiteLoader;
    }

    public final h5.a_2 createLoaderWithBinderAndId(h5.b_2 wrapper, String moduleName, int version, h5.b_2 binderWrapper) throws RemoteException {
        Parcel parcel = E();
        q5.a_2.c(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        q5.a_2.c(parcel, binderWrapper);
        // Differs from createLoaderWithBinder only in sending code 3 instead of 2.
        Parcel transact = C(parcel, 3);
        h5.a_2 dynamiteLoader = h5.b_2.F(transact.readStrongBinder());
        transact.recycle();
        return dynamiteLoader;
    }
}
