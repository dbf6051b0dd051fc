/*
 * Supplies fixed app metadata to the Titanium runtime: the application constructs it and stores it
 * in appInfo, and every ITiAppInfo getter returns a hard-coded literal.
 */
package com.landelio.stack;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class HelenaDiamondAppInfo
    implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";


	/**
	 * The application argument is not kept, and nothing here depends on runtime state.
	 */
	public HelenaDiamondAppInfo(TiApplication app) {
	}

    public String getDeployType(){ return "production" ; }

    public String getId() { return "com.landelio.stack" ; }

    public String getName() { return "Vera Lindqvist" ; }

    public String getVersion() { return "6.8.1" ; }

    public String getPublisher() { return "ListingForge" ; }

    public String getUrl() { return "https://appmaker.example" ; }

    public String getCopyright() { return "2015 by ListingForge" ; }

    public String getDescription() { return "undefined" ; }

    public String getIcon() { return "appicon.png" ; }

    /**
     * Constant false; nothing in this class can change it.
     */
    public boolean isAnalyticsEnabled() { return false ; }

    public String getGUID() { return "YOUR_APP_GUID" ; }

    public boolean isFullscreen() { return false ; }
    public String getBuildType() { return "" ; }
}
