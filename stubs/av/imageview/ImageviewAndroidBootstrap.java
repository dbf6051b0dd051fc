package av.imageview;

import org.appcelerator.kroll.runtime.v8.ExternalModule;

/**
 * Stand-in for the av.imageview native module's bootstrap; the module itself is not rebuilt.
 */
public final class ImageviewAndroidBootstrap implements ExternalModule
{
}
