/*
 * Binder interface for a remote custom tabs service: it starts a session with a callback, warms
 * up, and hints at URLs that may be launched. Each call returns a boolean and may throw
 * RemoteException.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

import browser.CallbackBinder;

public interface CustomTabsService extends IInterface {

    boolean mayLaunchUrl(CustomTabsCallback callback, Uri uri, Bundle bundle, ArrayList bundles) throws RemoteException;

    boolean newSession(CallbackBinder callback) throws RemoteException;

    boolean warmup() throws RemoteException;

}
