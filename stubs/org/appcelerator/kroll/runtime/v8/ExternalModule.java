package org.appcelerator.kroll.runtime.v8;

/**
 * Stand-in for the Titanium SDK's type of a native module's bootstrap, as V8Runtime.addExternalModule
 * takes it.
 */
public interface ExternalModule
{
}
