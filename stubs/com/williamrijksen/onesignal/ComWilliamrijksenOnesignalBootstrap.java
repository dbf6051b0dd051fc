package com.williamrijksen.onesignal;

import org.appcelerator.kroll.runtime.v8.ExternalModule;

/**
 * Stand-in for the com.williamrijksen.onesignal native module's bootstrap; the module itself is not rebuilt.
 */
public final class ComWilliamrijksenOnesignalBootstrap implements ExternalModule
{
}
