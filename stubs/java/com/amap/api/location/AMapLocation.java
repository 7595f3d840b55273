package com.amap.api.location;

import android.location.Location;

/** Stand-in for the AMap location SDK: a fix, as Android's Location with its extras. */
public class AMapLocation extends Location {

    public AMapLocation(Location location) {
        super(location);
    }
}
