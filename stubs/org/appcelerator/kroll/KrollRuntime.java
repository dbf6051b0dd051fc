package org.appcelerator.kroll;

import android.content.Context;

/**
 * Stand-in for the Titanium SDK's runtime base: init starts the runtime it is given.
 */
public abstract class KrollRuntime
{
	public static void init(Context context, KrollRuntime runtime)
	{
		runtime.start(context);
	}

	protected abstract void start(Context context);
}
