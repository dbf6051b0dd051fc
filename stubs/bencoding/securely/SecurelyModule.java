package bencoding.securely;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the bencoding.securely native module; the module itself is not rebuilt. Its start-up hook logs the
 * app it starts for.
 */
public final class SecurelyModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("SecurelyModule", "bencoding.securely started for " + app.getAppInfo().getName());
	}
}
