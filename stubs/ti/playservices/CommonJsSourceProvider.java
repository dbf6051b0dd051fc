package ti.playservices;

import org.appcelerator.kroll.runtime.v8.CommonJsSource;

/**
 * Stand-in for the ti.playservices module's CommonJS source provider; the module is not rebuilt.
 */
public final class CommonJsSourceProvider implements CommonJsSource
{
}
