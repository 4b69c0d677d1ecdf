/*
 * Feeds device location fixes to the app as LocationInfoEvent posts. start registers one static
 * listener for GPS updates, and updates keep arriving until stop removes that same listener. Both
 * calls go through the application context's LocationManager.
 */
package com.t20000.lvji.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.t20000.lvji.base.util.LogUtil;
import com.t20000.lvji.event.common.LocationInfoEvent;

/**
 * Stand-in for the map maker's location client: the device's own fixes from Android's
 * LocationManager, each posted as a LocationInfoEvent with an AMapLocation made from it.
 */
public class LocationUtil {

    private static final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Each fix is wrapped as an AMapLocation before posting, so subscribers receive that
            // type.
            LocationInfoEvent.send(new AMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public static void start(Context context) {
        try {
            // Asks for a GPS fix at most every 2000 ms with no minimum distance, so updates come
            // even when standing still. The main looper makes the callbacks run on the main
            // thread.
            manager(context).requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, listener, Looper.getMainLooper());
        } catch (RuntimeException e) {
            // A missing location permission (SecurityException) or an absent GPS provider ends
            // here, logged, with no updates registered.
            LogUtil.e("no location: " + e);
        }
    }

    public static void stop(Context context) {
        manager(context).removeUpdates(listener);
    }

    private static LocationManager manager(Context context) {
        // The application context is used so the service holds no activity.
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
