package com.williamrijksen.onesignal;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the com.williamrijksen.onesignal native module; the module itself is not rebuilt. Its start-up hook logs the
 * app it starts for.
 */
public final class ComWilliamrijksenOnesignalModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("ComWilliamrijksenOnesignalModule", "com.williamrijksen.onesignal started for " + app.getAppInfo().getName());
	}
}
