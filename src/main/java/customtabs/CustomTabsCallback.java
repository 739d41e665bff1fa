/*
 * Binder interface for callbacks into the client, covering named extra callbacks and
 * message-channel readiness. Both methods may throw RemoteException.
 */
package customtabs;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTabsCallback extends IInterface {

    void onExtraCallback(Bundle extras, String callbackName) throws RemoteException;

    void onMessageChannelReady(Bundle extras) throws RemoteException;

}
