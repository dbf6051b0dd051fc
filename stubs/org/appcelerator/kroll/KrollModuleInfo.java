package org.appcelerator.kroll;

/**
 * Stand-in for the Titanium SDK's description of a native module; it keeps what KrollModule logs.
 */
public class KrollModuleInfo
{
	final String name;
	final String namespace;
	final String version;
	boolean isJSModule;

	public KrollModuleInfo(String name, String namespace, String guid, String version, String description,
		String author, String license, String copyright)
	{
		this.name = name;
		this.namespace = namespace;
		this.version = version;
	}

	public void setIsJSModule(boolean isJSModule)
	{
		this.isJSModule = isJSModule;
	}
}
