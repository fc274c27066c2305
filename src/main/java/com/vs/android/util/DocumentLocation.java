package com.vs.android.util;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Gets one location fix for a document that is saved with its coordinates.
 */
public class DocumentLocation {

	/** How long a fix is awaited before the last known location (or null) is given. */
	private static final long TIMEOUT_MS = 20000;

	/**
	 * Receives the location once; it may be null when no fix came in time.
	 */
	public static abstract class LocationResult {
		public abstract void gotLocation(Location location);
	}

	/**
	 * Starts waiting for a fix from the enabled providers.
	 * @return false when no provider is enabled or allowed, so no location will come;
	 *         true when gotLocation will be called later (on the main thread)
	 */
	public boolean getLocation(Activity activity, final LocationResult locationResult) {
		final LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		final String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
		final Handler handler = new Handler(Looper.getMainLooper());
		final LocationListener listener = new LocationListener() {
			private boolean done = false;

			@Override
			public void onLocationChanged(Location location) {
				deliver(location);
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

			/** Gives the first location only, then stops listening. */
			private void deliver(Location location) {
				if (done) {
					return;
				}
				done = true;
				handler.removeCallbacksAndMessages(null);
				locationManager.removeUpdates(this);
				locationResult.gotLocation(location);
			}
		};
		boolean started = false;
		for (String provider : providers) {
			try {
				if (locationManager.isProviderEnabled(provider)) {
					locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
					started = true;
				}
			} catch (SecurityException | IllegalArgumentException e) {
				// provider not allowed or not present: try the next one
			}
		}
		if (!started) {
			return false;
		}
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				listener.onLocationChanged(lastKnown(locationManager, providers));
			}
		}, TIMEOUT_MS);
		return true;
	}

	private static Location lastKnown(LocationManager locationManager, String[] providers) {
		for (String provider : providers) {
			try {
				Location location = locationManager.getLastKnownLocation(provider);
				if (location != null) {
					return location;
				}
			} catch (SecurityException | IllegalArgumentException e) {
				// not allowed: try the next one
			}
		}
		return null;
	}
}
