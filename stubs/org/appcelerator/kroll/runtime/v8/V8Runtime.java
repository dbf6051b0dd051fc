package org.appcelerator.kroll.runtime.v8;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

/**
 * Stand-in for the Titanium SDK's V8 runtime. No JavaScript engine is rebuilt: it keeps the native
 * modules and CommonJS sources added to it and logs them when it starts.
 */
public final class V8Runtime extends KrollRuntime
{
	private static final String TAG = "V8Runtime";
	private static final Map<String, Class<? extends CommonJsSource>> commonJsModules = new LinkedHashMap<>();
	private final Map<String, Class<? extends ExternalModule>> externalModules = new LinkedHashMap<>();

	public void addExternalModule(String namespace, Class<? extends ExternalModule> bootstrap)
	{
		externalModules.put(namespace, bootstrap);
	}

	public static void addExternalCommonJsModule(String namespace, Class<? extends CommonJsSource> sourceProvider)
	{
		commonJsModules.put(namespace, sourceProvider);
	}

	@Override
	protected void start(Context context)
	{
		Log.i(TAG, "Runtime starting with " + externalModules.size() + " native modules");
		externalModules.forEach((namespace, bootstrap) -> Log.i(TAG, "Native module " + namespace + ": " + bootstrap.getName()));
		commonJsModules.forEach((namespace, sourceProvider) -> Log.i(TAG, "CommonJS source " + namespace + ": " + sourceProvider.getName()));
	}
}
