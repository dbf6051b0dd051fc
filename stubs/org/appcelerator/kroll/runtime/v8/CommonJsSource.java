package org.appcelerator.kroll.runtime.v8;

/**
 * Stand-in for the Titanium SDK's type of a module's CommonJS source provider, as
 * V8Runtime.addExternalCommonJsModule takes it.
 */
public interface CommonJsSource
{
}
