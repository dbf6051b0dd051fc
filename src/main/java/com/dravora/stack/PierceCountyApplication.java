/*
 * Boots the Titanium app on Android. onCreate runs the base setup, sets the app metadata and the
 * asset crypt handler, and adds each module bootstrap to a new V8 runtime before starting that
 * runtime. It then calls each module's static onAppCreate hook and records the module's
 * descriptive info. The order matters: modules must be added before KrollRuntime.init takes the
 * runtime, and the hooks run only after postOnCreate. Every module class is found by name through
 * reflection, so a class that cannot be loaded stops startup with a RuntimeException.
 */
package com.dravora.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class PierceCountyApplication extends TiApplication
{
	/**
	 * Log tag for every startup failure message in onCreate.
	 */
	private static final String TAG = "PierceCountyApplication";

	@Override
	public void onCreate()
	{
		// Base setup runs first, before this class sets appInfo or touches the runtime.
		super.onCreate();

		// appInfo is the inherited field, and it must hold the metadata object before postAppInfo
		// is called on the next statement.
		appInfo = new PierceCountyAppInfo(this);
		
		postAppInfo();
		// The AssetCryptImpl instance is given to KrollAssetHelper before the runtime is created
		// and started below.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		
		// This runtime only collects bootstrap classes until it is handed to KrollRuntime.init.
		V8Runtime myRuntime = new V8Runtime();

		// Each bootstrap is resolved with Class.forName, and the raw Class cast skips generic type
		// checks. On any Throwable the class name is logged and the error is rethrown unchecked. A
		// RuntimeException passes as it is, while anything else is wrapped, including a
		// ClassNotFoundException or an Error such as NoClassDefFoundError.
		try {
			myRuntime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}

		try {
			myRuntime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}

		try {
			myRuntime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}

		try {
			myRuntime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}

		try {
			myRuntime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}

		try {
			// ti.playservices is added twice: here as a native module, and next as a CommonJS
			// source provider.
			myRuntime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}

		try {
			// addExternalCommonJsModule is called on the V8Runtime class, not on myRuntime. Its
			// log message says CommonJS to tell this failure apart from the native ones.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external CommonJS module: " +  "ti.playservices.CommonJsSourceProvider");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}

		// All addExternalModule calls must stay above this line, because the runtime is handed
		// over here.
		KrollRuntime.init(this, myRuntime);

		// postOnCreate runs after the runtime is initialised and before any module's onAppCreate
		// hook.
		postOnCreate();

		// Calls the module's static onAppCreate(TiApplication) by reflection, and the null
		// receiver works only because the method is static. If the hook itself throws, invoke
		// wraps the error in InvocationTargetException, and the catch unwraps it to the real
		// cause. For example, an IllegalStateException thrown inside onAppCreate is rethrown as it
		// is, while a NoSuchMethodException is wrapped in a RuntimeException.
		try {
			Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
				Throwable toThrow = e;
				Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
				// The null check on getCause keeps a causeless InvocationTargetException from
				// being replaced by null.
				if (toThrow instanceof InvocationTargetException && toThrow.getCause() != null) {
					toThrow = toThrow.getCause();
				}
				throw toThrow instanceof RuntimeException ? (RuntimeException) toThrow : new RuntimeException(toThrow);
		}

		// Adds descriptive info for the module to KrollModule's custom module list. The ti.map
		// entry that follows has no onAppCreate call before it.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"Securely",	/* moduleName */
			"bencoding.securely",	/* moduleNamespace */
			"e351d9c1-4169-49e3-bf51-0fb0daa9e77e",	/* moduleGuid */
			"3.1.2",	/* moduleVersion */
			"Security Plugin for Titanium Development",	/* moduleDescription */
			"Jordan Reyes (securelyDev)",	/* moduleAuthor */
			"See included license agreement",	/* moduleLicense */
			"Copyright (c) 2014 by Jordan Reyes"	/* moduleCopyright */
		));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"map",	/* moduleName */
			"ti.map",	/* moduleNamespace */
			"f0d8fd44-86d2-4730-b67d-bd454577aeee",	/* moduleGuid */
			"4.3.1",	/* moduleVersion */
			"External version of Map module to support new Google Map v2 sdk",	/* moduleDescription */
			"Appcelerator",	/* moduleAuthor */
			"Apache Public License v2",	/* moduleLicense */
			"Copyright (c) 2013-present by Axway, Inc."	/* moduleCopyright */
		));

		// This is the same reflective onAppCreate pattern, here for the image view module.
		try {
			Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
				Throwable toThrow = e;
				Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
				if (toThrow instanceof InvocationTargetException && toThrow.getCause() != null) {
					toThrow = toThrow.getCause();
				}
				throw toThrow instanceof RuntimeException ? (RuntimeException) toThrow : new RuntimeException(toThrow);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"av.imageview",	/* moduleName */
			"av.imageview",	/* moduleNamespace */
			"ec658f35-69c8-45fa-8f7c-6354b4f761b4",	/* moduleGuid */
			"3.3.1",	/* moduleVersion */
			"av.imageview",	/* moduleDescription */
			"Sam Keller",	/* moduleAuthor */
			"MIT",	/* moduleLicense */
			"Copyright (c) 2016-present by Sam Keller"	/* moduleCopyright */
		));

		// This is the same reflective hook pattern, with the same unwrapping of the cause.
		try {
			Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
				Throwable toThrow = e;
				Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
				if (toThrow instanceof InvocationTargetException && toThrow.getCause() != null) {
					toThrow = toThrow.getCause();
				}
				throw toThrow instanceof RuntimeException ? (RuntimeException) toThrow : new RuntimeException(toThrow);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"com.williamrijksen.onesignal",	/* moduleName */
			"com.williamrijksen.onesignal",	/* moduleNamespace */
			"67065763-fd5e-4069-a877-6c7fd328f877",	/* moduleGuid */
			"2.1.0",	/* moduleVersion */
			"com.williamrijksen.onesignal",	/* moduleDescription */
			"Alex Morgan",	/* moduleAuthor */
			"Specify your license",	/* moduleLicense */
			"Copyright (c) 2018 by Alex Morgan"	/* moduleCopyright */
		));

		// This is the last reflective onAppCreate call, and no hook is called for ti.map or
		// ti.playservices.
		try {
			Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
				Throwable toThrow = e;
				Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
				if (toThrow instanceof InvocationTargetException && toThrow.getCause() != null) {
					toThrow = toThrow.getCause();
				}
				throw toThrow instanceof RuntimeException ? (RuntimeException) toThrow : new RuntimeException(toThrow);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"actionbarextras",	/* moduleName */
			"com.fenvivio.actionbarextras",	/* moduleNamespace */
			"84008311-4ed7-45ba-b2ea-a4cb5b5bb692",	/* moduleGuid */
			"2.0.1",	/* moduleVersion */
			"Allows to set extra properties on the ActionBar",	/* moduleDescription */
			"Chris Dalton",	/* moduleAuthor */
			"MIT License - http://license.example",	/* moduleLicense */
			"2013"	/* moduleCopyright */
		));

		// This entry is kept in a variable so that it can be flagged as a JavaScript module before
		// it is added.
		KrollModuleInfo playServicesModule = new KrollModuleInfo(
			"playservices",	/* moduleName */
			"ti.playservices",	/* moduleNamespace */
			"32184149-411f-436b-92a8-c6ddb98a5fb6",	/* moduleGuid */
			"16.1.3",	/* moduleVersion */
			"Titanium Google Play Services module.",	/* moduleDescription */
			"",	/* moduleAuthor */
			"Apache Public License v2",	/* moduleLicense */
			"Copyright (c) 2017-2019 by Axway Appcelerator"	/* moduleCopyright */
		);

		// The JS module flag matches the CommonJS source provider added earlier for the same
		// namespace.
		playServicesModule.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playServicesModule);
	}

	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{

	}
}
