package bencoding.securely;

import org.appcelerator.kroll.runtime.v8.ExternalModule;

/**
 * Stand-in for the bencoding.securely native module's bootstrap; the module itself is not rebuilt.
 */
public final class SecurelyBootstrap implements ExternalModule
{
}
