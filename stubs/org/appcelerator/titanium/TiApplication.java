package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the Titanium SDK's application base. The SDK is not rebuilt: this one logs the
 * app's info and its creation, and leaves the host's module check empty.
 */
public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	protected ITiAppInfo appInfo;

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	protected void postAppInfo()
	{
		Log.i(TAG, "App info: " + appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId()
			+ "), deploy type " + appInfo.getDeployType());
	}

	protected void postOnCreate()
	{
		Log.i(TAG, "App created: " + appInfo.getName());
	}

	/**
	 * The host's own check of the custom modules against the root activity; not rebuilt.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
