package com.fenvivio.actionbarextras;

import org.appcelerator.kroll.runtime.v8.ExternalModule;

/**
 * Stand-in for the com.fenvivio.actionbarextras native module's bootstrap; the module itself is not rebuilt.
 */
public final class ActionbarextrasBootstrap implements ExternalModule
{
}
