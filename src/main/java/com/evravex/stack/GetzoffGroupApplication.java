/*
 * Starts the application process. It installs fixed app metadata and an asset decryptor, then
 * builds a V8 runtime with six native module bootstraps and one CommonJS source provider. It
 * initialises the Kroll runtime with it, runs four modules' static onAppCreate hooks, and records
 * metadata for all six modules. All of this runs in onCreate in a fixed order. Any failure while
 * loading or calling a module is logged and rethrown, so start-up fails instead of going on
 * without that module.
 */
package com.evravex.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class GetzoffGroupApplication
	extends TiApplication
{
	/**
	 * Tag used by every failure message logged in onCreate.
	 */
	private static final String TAG = "GetzoffGroupApplication";

	@Override
	public void onCreate()
	{
		// Inherited start-up runs first, before appInfo is replaced and before any module is
		// registered.
		super.onCreate();

		// appInfo is an inherited field; it is assigned before postAppInfo, so that call runs with
		// the constant metadata already in place.
		appInfo = new GetzoffGroupAppInfo(this);
		postAppInfo();

		// The decryptor is set before the runtime is built or initialised, so it is in place
		// before any module code below runs.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// One runtime instance gathers every bootstrap below and is handed to KrollRuntime.init
		// only after all of them are added.
		V8Runtime v8Runtime = new V8Runtime();
		// Each bootstrap is resolved by name, so a class absent from the build throws
		// ClassNotFoundException here. The raw Class cast drops the wildcard from forName.
		// RuntimeExceptions are rethrown unchanged and all else is wrapped, so start-up halts
		// either way.
		try {
			v8Runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			throw ((t instanceof RuntimeException)? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			v8Runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			throw ((t instanceof RuntimeException)? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw ((t instanceof RuntimeException)? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			v8Runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw ((t instanceof RuntimeException)? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			v8Runtime.addExternalModule("com.fenvivio.actionbarextras", (Class) Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw ((t instanceof RuntimeException)? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw ((t instanceof RuntimeException)? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			// Unlike the calls above, this registration is static on V8Runtime, not on the
			// v8Runtime instance. It pairs a CommonJS source provider with the same
			// ti.playservices id as the bootstrap just added.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw ((t instanceof RuntimeException)? (RuntimeException) t : new RuntimeException(t));
		}

		// Init runs only after all seven registrations succeed; any failure above throws first, so
		// the runtime never starts with a partial module set.
		KrollRuntime.init(this, v8Runtime);
		// The onAppCreate hooks below run after both init and postOnCreate, so each receives an
		// application whose runtime is already initialised.
		postOnCreate();

		try {
			// The hook is looked up by name with one TiApplication parameter and invoked with a
			// null target, so it must be a public static method. A missing class or method throws
			// here and halts start-up.
			Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// Reflection wraps whatever the hook throws in InvocationTargetException, and
			// unwrapping to the cause surfaces the hook's own exception. For example, a hook
			// throwing IllegalStateException reaches the caller as that same
			// IllegalStateException.
			Throwable toThrow = (t instanceof InvocationTargetException && t.getCause() != null)? t.getCause() : t;
			throw ((toThrow instanceof RuntimeException)? (RuntimeException) toThrow : new RuntimeException(toThrow));
		}
		// Each module's metadata is added only after its hook, if it has one, returns normally.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Alex Sample (alexcoding)", "See included license agreement", "Copyright (c) 2014 by Alex Sample"));
		// No hook call precedes this entry; the map module gets only its bootstrap and this
		// metadata.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
		try {
			Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			Throwable toThrow = (t instanceof InvocationTargetException && t.getCause() != null)? t.getCause() : t;
			throw ((toThrow instanceof RuntimeException)? (RuntimeException) toThrow : new RuntimeException(toThrow));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Jordan Example", "MIT", "Copyright (c) 2016-present by Jordan Example"));
		try {
			Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			Throwable toThrow = (t instanceof InvocationTargetException && t.getCause() != null)? t.getCause() : t;
			throw ((toThrow instanceof RuntimeException)? (RuntimeException) toThrow : new RuntimeException(toThrow));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.0", "com.williamrijksen.onesignal", "Casey Placeholder", "Specify your license", "Copyright (c) 2018 by Casey Placeholder"));
		try {
			Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			Throwable toThrow = (t instanceof InvocationTargetException && t.getCause() != null)? t.getCause() : t;
			throw ((toThrow instanceof RuntimeException)? (RuntimeException) toThrow : new RuntimeException(toThrow));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.fenvivio.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Morgan Demo", "MIT License - http://license.example", "2013"));
		// Held in a local because setIsJSModule must be applied before the entry is added.
		KrollModuleInfo playservicesModuleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		// Marks the entry as a JS module, matching the CommonJS provider registered under the same
		// id before init.
		playservicesModuleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playservicesModuleInfo);
	}

	/**
	 * The empty body replaces the inherited version, so a call with any root activity does nothing
	 * here.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
