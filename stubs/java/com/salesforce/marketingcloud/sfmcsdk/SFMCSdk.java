// Stand-in for the Salesforce Marketing Cloud push SDK (com.salesforce.marketingcloud, not served by
// any registry). There is no push service on this machine: configure() initialises at once, the
// ready listeners run right away (those asked for before configure() run once it is done), the push
// and profile settings are kept in memory, and tracked events go nowhere.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.sfmcsdk.components.events.Event;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SFMCSdk {
    private static SFMCSdk instance;
    private static final List<SFMCSdkReadyListener> waiting = new ArrayList<>();

    private final Identity identity = new Identity();
    private final PushModuleInterface push = new PushModuleInterface();

    public static void configure(Context context, SFMCSdkModuleConfig config,
                                 Function1<? super InitializationStatus, Unit> onInitialized) {
        List<SFMCSdkReadyListener> ready;
        synchronized (SFMCSdk.class) {
            if (instance == null) instance = new SFMCSdk();
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (onInitialized != null) onInitialized.invoke(new InitializationStatus());
        for (SFMCSdkReadyListener listener : ready) listener.ready(instance);
    }

    public static void requestSdk(SFMCSdkReadyListener listener) {
        SFMCSdk sdk;
        synchronized (SFMCSdk.class) {
            sdk = instance;
            if (sdk == null) waiting.add(listener);
        }
        if (sdk != null) listener.ready(sdk);
    }

    /** No Marketing Cloud back-end can be reached from here, so events are not sent. */
    public static void track(Event... events) {
    }

    public void mp(PushModuleReadyListener listener) {
        listener.ready(push);
    }

    public Identity getIdentity() {
        return identity;
    }

    public JSONObject getSdkState() {
        try {
            JSONObject pushState = new JSONObject()
                    .put("initStatus", "status=SUCCESS")
                    .put("pushEnabled", push.getPushMessageManager().isPushEnabled());
            return new JSONObject().put("PUSH", pushState);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
