package com.amap.api.maps;

/** Stand-in for the AMap map SDK: only the map-loaded callback. */
public interface AMap {

    interface OnMapLoadedListener {
        void onMapLoaded();
    }
}
