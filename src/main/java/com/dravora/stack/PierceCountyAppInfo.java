/*
 * Supplies fixed app metadata to the Titanium runtime through ITiAppInfo, and every getter returns
 * a literal. PierceCountyApplication creates one at the start of onCreate and assigns it to the
 * inherited appInfo field before it calls postAppInfo, so these values are in place from that
 * point on.
 */
package com.dravora.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class PierceCountyAppInfo implements ITiAppInfo
{	
	@SuppressWarnings("unused")
	private static final String LCAT = "AppInfo";
	
	/**
	 * The application argument is accepted to match the call in onCreate, but it is not stored or
	 * read.
	 */
	public PierceCountyAppInfo(TiApplication app)
	{
	}

	public String getDeployType()
	{
		return "production";
	}

	public String getId()
	{
		return "com.dravora.stack";
	}

	public String getName()
	{
		return "Pierce County";
	}

	public String getVersion()
	{
		return "6.8.2";
	}

	public String getPublisher()
	{
		return "Sample Publisher";
	}

	public String getUrl()
	{
		return "https://publisher.example";
	}

	public String getCopyright()
	{
		return "2019 by Sample Publisher";
	}

	public String getDescription()
	{
		return "undefined";
	}

	public String getIcon()
	{
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled()
	{
		return false;
	}

	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}
	
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public String getBuildType() {
		return "";
	}
}
