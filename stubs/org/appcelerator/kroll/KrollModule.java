package org.appcelerator.kroll;

import android.util.Log;

/**
 * Stand-in for the Titanium SDK's module base: custom module infos are logged, not bound to a
 * JavaScript engine.
 */
public class KrollModule
{
	private static final String TAG = "KrollModule";

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		Log.i(TAG, "Module info: " + info.name + " (" + info.namespace + ") " + info.version
			+ (info.isJSModule ? ", JS module" : ", native module"));
	}
}
