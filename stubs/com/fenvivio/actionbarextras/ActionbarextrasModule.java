package com.fenvivio.actionbarextras;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the com.fenvivio.actionbarextras native module; the module itself is not rebuilt. Its start-up hook logs the
 * app it starts for.
 */
public final class ActionbarextrasModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("ActionbarextrasModule", "com.fenvivio.actionbarextras started for " + app.getAppInfo().getName());
	}
}
