/*
 * Supplies the application's fixed metadata through the ITiAppInfo interface. Every getter returns
 * a literal and no field holds state, so each call gives the same answer whatever happens
 * elsewhere in the app.
 */
package com.pelmerio.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class RealEstateAppInfo
	implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The app argument is not kept and nothing is set, so construction has no effect on any
	 * getter's result.
	 */
	public RealEstateAppInfo(TiApplication app)
	{
	}

	public String getDeployType()
	{
		return "production";
	}

	public String getId()
	{
		return "com.pelmerio.stack";
	}

	public String getName()
	{
		return "Real Estate";
	}

	public String getVersion()
	{
		return "6.8.4";
	}

	public String getPublisher()
	{
		return "AppMaker";
	}

	public String getUrl()
	{
		return "https://appmaker.example";
	}

	public String getCopyright()
	{
		return "2019 by AppMaker";
	}

	public String getDescription()
	{
		return "undefined";
	}

	public String getIcon()
	{
		return "appicon.png";
	}

	/**
	 * Both boolean flags here and in isFullscreen are fixed to false.
	 */
	public boolean isAnalyticsEnabled()
	{
		return false;
	}

	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}

	public boolean isFullscreen()
	{
		return false;
	}

	@Override
	public String getBuildType()
	{
		return "";
	}
}
