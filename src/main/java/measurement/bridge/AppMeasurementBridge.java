/*
 * Adapts a zzdy delegate to the MeasurementApi interface. Each method passes its arguments
 * unchanged to one delegate call and returns that call's result. It adds no state, checks or
 * caching of its own. The overloaded zza, zzb and zzc calls are told apart only by their argument
 * types.
 */
package measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdy;

import java.util.List;
import java.util.Map;

import analytics.MeasurementApi;

public final class AppMeasurementBridge implements MeasurementApi {

    /**
     * Set once in the constructor and shared by every forwarded call.
     */
    public final zzdy delegate;

    public AppMeasurementBridge(zzdy delegate) {
        this.delegate = delegate;
    }

    @Override
    public void logEvent(String name, String event, Bundle parameters) {
        // This picks the (String, String, Bundle) overload of zza; setUserProperty uses zzb with
        // the same parameter types.
        delegate.zza(name, event, parameters);
    }

    @Override
    public Map getUserProperties(String name, String event, boolean b) {
        // The same name as in logEvent, but the boolean third argument selects a different zza
        // overload, one that returns a Map.
        return delegate.zza(name, event, b);
    }

    @Override
    public void setUserProperty(String name, String event, Bundle parameters) {
        delegate.zzb(name, event, parameters);
    }

    @Override
    public List getConditionalUserProperties(String name, String event) {
        // A two-String zza overload that yields a List.
        return delegate.zza(name, event);
    }

    @Override
    public int getIntValue(String name) {
        // A single-String zza overload that yields an int.
        return delegate.zza(name);
    }

    @Override
    public void applyBundle(Bundle bundle) {
        delegate.zza(bundle);
    }

    @Override
    public long getTimestampMillis() {
        // The no-argument zza overload, returned as a long.
        return delegate.zza();
    }

    @Override
    public void beginSession(String name) {
        delegate.zzb(name);
    }

    @Override
    public void endSession(String name) {
        delegate.zzc(name);
    }

    @Override
    public String getAppInstanceId() {
        return delegate.zzf();
    }

    @Override
    public String getCurrentScreenId() {
        return delegate.zzh();
    }

    @Override
    public String getCurrentScreenName() {
        return delegate.zzi();
    }

    @Override
    public String getGmpAppId() {
        return delegate.zzg();
    }
}
