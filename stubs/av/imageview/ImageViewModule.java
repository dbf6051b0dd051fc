package av.imageview;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the av.imageview native module; the module itself is not rebuilt. Its start-up hook logs the
 * app it starts for.
 */
public final class ImageViewModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("ImageViewModule", "av.imageview started for " + app.getAppInfo().getName());
	}
}
