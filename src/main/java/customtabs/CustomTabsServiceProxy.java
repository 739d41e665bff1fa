/*
 * Client-side Binder proxy for a remote custom tabs service. Each call first writes the service's
 * interface token into a pooled Parcel, then its arguments. It sends the parcel through the remote
 * IBinder with a fixed transaction code. It then reads an exception slot, followed by an int that
 * becomes the boolean result.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import browser.BinderDefaults;
import browser.CallbackBinder;

public final class CustomTabsServiceProxy implements CustomTabsService {
    /**
     * Must be set before any call, because it is both what asBinder returns and the target of
     * every transact.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // customtabs.CustomTabsService
    public final boolean mayLaunchUrl(CustomTabsCallback callback, Uri uri, Bundle bundle, ArrayList bundles) throws RemoteException {
        // Parcels come from a shared pool. The finally block recycles both, even when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must be written first and must match the descriptor the service checks, or
            // the call fails on the remote side.
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            IBinder callbackBinder = null;
            if (callback != null) {
                callbackBinder = callback.asBinder();
            }
            // A null callback is written as a null binder.
            data.writeStrongBinder(callbackBinder);
            // Each nullable parcelable follows a presence flag. A uri writes 1 and then its
            // fields; no uri writes just 0. The reader uses the flag to decide whether to
            // unparcel.
            if (uri != null) {
                data.writeInt(1);
                uri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // writeTypedList writes the list size and then each element; a null list is written as
            // size -1.
            data.writeTypedList(bundles);
            // Code 4 names mayLaunchUrl to the remote stub. Flag 0 makes this a blocking two-way
            // call that fills reply.
            if (!this.remote.transact(4, data, reply, 0)) {
                int fallbackCode = BinderDefaults.fallbackCode;
            }
            // Rethrows any exception the service wrote into the reply, so the result int is read
            // only after a normal return.
            reply.readException();
            // The result comes back as an int, and any nonzero value counts as true, not just 1.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // customtabs.CustomTabsService
    public final boolean newSession(CallbackBinder callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            // Code 3 names newSession to the remote stub.
            if (!this.remote.transact(3, data, reply, 0)) {
                int fallbackCode = BinderDefaults.fallbackCode;
            }
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // customtabs.CustomTabsService
    public final boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // warmup sends a single long argument, always 0 here.
            data.writeLong(0L);
            // Code 2 names warmup to the remote stub.
            if (!this.remote.transact(2, data, reply, 0)) {
                int fallbackCode = BinderDefaults.fallbackCode;
            }
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
