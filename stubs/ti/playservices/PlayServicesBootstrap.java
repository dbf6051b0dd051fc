package ti.playservices;

import org.appcelerator.kroll.runtime.v8.ExternalModule;

/**
 * Stand-in for the ti.playservices native module's bootstrap; the module itself is not rebuilt.
 */
public final class PlayServicesBootstrap implements ExternalModule
{
}
