/*
 * Keeps one process-wide location tracker. It asks the AMap proxy for network fixes at most every
 * 5000 ms or 10 m and caches the latest latitude, longitude and address text. enableMyLocation
 * must run before fixes arrive, and stopLocation removes the listener and destroys the proxy. The
 * getters return the cached values, which are 0, 0 and "" until a usable fix comes in. The plain
 * Android location callbacks, activate, deactivate and onMapLoaded have empty bodies.
 */
package com.veldania.souyue.trade.util;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.veldania.baozhi14.R;
import com.veldania.souyue.MainApplication;

public class MapLocationManager implements AMapLocationListener, LocationSource, AMap.OnMapLoadedListener
{

    public final static int REOCODER_RESULT = 3000;
    public final static int ERROR = 1001;
    private LocationManagerProxy mAMapLocManager = null;
    private OnLocationChangedListener mListener;
    private Context context;

    public static MapLocationManager INSTANCE;
    private String myAddress = "";
    private double locationLong = 0;
    private double locationLat = 0;

    private MapLocationManager(Activity context)
    {
        // Holds only the application context, so the long-lived singleton does not keep the
        // calling Activity reachable.
        this.context = context.getApplicationContext();
    }

    /**
     * The first Activity's application context is kept. Later calls ignore their argument.
     */
    public static MapLocationManager getInstance(Activity context)
    {
        if (MapLocationManager.INSTANCE == null)
        {
            MapLocationManager.INSTANCE = new MapLocationManager(context);
        }
        return MapLocationManager.INSTANCE;
    }

    public void enableMyLocation()
    {
        // Each call fetches the proxy again and registers this object for "lbs" updates, which
        // arrive in onLocationChanged(AMapLocation).
        mAMapLocManager = LocationManagerProxy.getInstance(context);
        // 网络定位
        mAMapLocManager.requestLocationUpdates("lbs", 5000L, 10.0F, this);

    }

    @Override
    public void onLocationChanged(Location location)
    {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
    }

    @Override
    public void onProviderEnabled(String provider)
    {
    }

    @Override
    public void onProviderDisabled(String provider)
    {
    }

    @Override
    public void onLocationChanged(AMapLocation aLocation)
    {
        if (aLocation == null)
        {
            return;
        }
        String provider = aLocation.getProvider();
        // The reported accuracy is overwritten with 10 m on every fix before it is stored or
        // forwarded.
        aLocation.setAccuracy(10.0f);
        // GPS fixes store the coordinates and clear the address. Other fixes take the address from
        // the "desc" extra, and are skipped without it.
        if (provider.equals(android.location.LocationManager.GPS_PROVIDER) && aLocation != null)
        {
            myAddress = "";
            locationLat = aLocation.getLatitude();
            locationLong = aLocation.getLongitude();
        }
        else
        {
            // Only non-GPS fixes are forwarded to mListener, and only when one is set.
            if (mListener != null)
            {
                mListener.onLocationChanged(aLocation);
            }
            if (aLocation != null)
            {
                Bundle locBundle = aLocation.getExtras();
                if (locBundle != null && locBundle.getString("desc") != null)
                {
                    // The location_close_to text is removed from desc and location_near is
                    // appended. For example, if close_to is "A" and desc is "A park", the address
                    // becomes " park" followed by the near text.
                    myAddress = locBundle.getString("desc");
                    myAddress = myAddress.replace(MainApplication.getInstance().getResources().getString(R.string.location_close_to), "") + MainApplication.getInstance().getResources().getString(R.string.location_near);
                    locationLat = aLocation.getLatitude();
                    locationLong = aLocation.getLongitude();
                }
            }
            deactivate();

        }
    }

    @Override
    public void onMapLoaded()
    {

    }

    @Override
    public void activate(OnLocationChangedListener listener)
    {
    }

    @Override
    public void deactivate()
    {

    }
    
    public void stopLocation()
    {
        if (mAMapLocManager != null)
        {
            mAMapLocManager.removeUpdates(this);
            mAMapLocManager.destory();
        }
        // The field is reset even when it was already null, so a later enableMyLocation starts
        // from a fresh proxy.
        mAMapLocManager = null;
    }

    public String getAddress()
    {
        return myAddress;
    }

    public double getMapLat()
    {
        return locationLat;
    }

    public double getMapLong()
    {
        return locationLong;
    }
}
