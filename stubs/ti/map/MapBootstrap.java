package ti.map;

import org.appcelerator.kroll.runtime.v8.ExternalModule;

/**
 * Stand-in for the ti.map native module's bootstrap; the module itself is not rebuilt.
 */
public final class MapBootstrap implements ExternalModule
{
}
