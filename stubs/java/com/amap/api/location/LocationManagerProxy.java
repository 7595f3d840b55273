package com.amap.api.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AMap location SDK, a device service: fixes come from Android's own
 * LocationManager ("lbs" is its network provider) and reach the listener as AMapLocation.
 */
public class LocationManagerProxy {

    private final LocationManager manager;
    private final Map<AMapLocationListener, LocationListener> forwards = new HashMap<>();

    private LocationManagerProxy(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void requestLocationUpdates(String provider, long minTime, float minDistance,
            AMapLocationListener listener) {
        LocationListener forward = location -> listener.onLocationChanged(new AMapLocation(location));
        forwards.put(listener, forward);
        manager.requestLocationUpdates("lbs".equals(provider) ? LocationManager.NETWORK_PROVIDER : provider,
                minTime, minDistance, forward);
    }

    public void removeUpdates(AMapLocationListener listener) {
        LocationListener forward = forwards.remove(listener);
        if (forward != null) {
            manager.removeUpdates(forward);
        }
    }

    public void destory() {
        for (LocationListener forward : forwards.values()) {
            manager.removeUpdates(forward);
        }
        forwards.clear();
    }
}
