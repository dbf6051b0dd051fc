/*
 * Starts the application process in a fixed order. After base startup it attaches fixed app
 * metadata and installs an AssetCryptImpl for asset reads. It then registers six native module
 * bootstraps and one CommonJS source provider on a new V8 runtime and starts that runtime. Only
 * once the runtime is running does it call each module's static onAppCreate hook by reflection and
 * record module metadata with KrollModule. Every step that loads a class by name turns a failure
 * into an unchecked exception, so one missing module stops startup rather than leaving it
 * half-registered.
 */
package com.landelio.stack;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class HelenaDiamondApplication extends TiApplication
{
    private static final String TAG = "HelenaDiamondApplication";

	/**
	 * Order matters here: bootstraps must be on the runtime before KrollRuntime.init, and the
	 * module hooks run only after init and postOnCreate have completed.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		appInfo = new HelenaDiamondAppInfo(this);
		// appInfo is assigned before postAppInfo is called, so the inherited field already holds
		// this app's metadata at that point.
		postAppInfo();
		// Installed before any runtime exists, so it is in place before the runtime starts.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		V8Runtime v8Runtime = new V8Runtime();
		Class moduleClass;

		// Each block loads a bootstrap class by name and registers it under its module id.
		// ClassNotFoundException is checked, so it is wrapped in a RuntimeException. Example: a
		// bootstrap class absent from the build stops startup here with a RuntimeException whose
		// cause is that ClassNotFoundException.
		try {
			moduleClass = Class.forName("bencoding.securely.SecurelyBootstrap");
			v8Runtime.addExternalModule("bencoding.securely", moduleClass);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			// Catching Throwable also covers linkage errors such as NoClassDefFoundError; these
			// are not RuntimeExceptions, so they are wrapped too.
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}

		try {
			moduleClass = Class.forName("ti.map.MapBootstrap");
			v8Runtime.addExternalModule("ti.map", moduleClass);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}

		try {
			moduleClass = Class.forName("av.imageview.ImageviewAndroidBootstrap");
			v8Runtime.addExternalModule("av.imageview", moduleClass);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}

		try {
			moduleClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			v8Runtime.addExternalModule("com.williamrijksen.onesignal", moduleClass);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}

		try {
			moduleClass = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			v8Runtime.addExternalModule("com.fenvivio.actionbarextras", moduleClass);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "com.fenvivio.actionbarextras.ActionbarextrasBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}

		try {
			moduleClass = Class.forName("ti.playservices.PlayServicesBootstrap");
			v8Runtime.addExternalModule("ti.playservices", moduleClass);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}

		try {
			// Registered through a static V8Runtime method rather than on the v8Runtime instance,
			// and under the same id as the bootstrap above.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}

		// Starts the runtime with everything registered above, so any new module registration must
		// go before this line.
		KrollRuntime.init(this, v8Runtime);
		postOnCreate();
		Class<?> clazz;
		Method method;

		// Each hook is looked up as a public static onAppCreate(TiApplication), which is why
		// invoke gets null as the receiver; a different signature makes getMethod throw
		// NoSuchMethodException.
		try {
			// bencoding.securely
			clazz = Class.forName("bencoding.securely.SecurelyModule");
			method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null /*static*/, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			// Method.invoke wraps anything the hook throws in InvocationTargetException, so
			// unwrapping first rethrows the hook's own exception. Example: a hook that throws
			// IllegalStateException surfaces as that same IllegalStateException.
			t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		// Metadata is recorded only after this module's hook returns, so a failing hook leaves no
		// entry. The second argument matches the id used in addExternalModule.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"Securely",
			"bencoding.securely",
			"e351d9c1-4169-49e3-bf51-0fb0daa9e77e",
			"3.1.2",
			"Security Plugin for Titanium Development",
			"Carl Fenwick (cfDev)",
			"See included license agreement",
			"Copyright (c) 2014 by Carl Fenwick"
		));

		// This module has a bootstrap but no onAppCreate hook, so only its metadata is recorded.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"map",
			"ti.map",
			"f0d8fd44-86d2-4730-b67d-bd454577aeee",
			"4.3.1",
			"External version of Map module to support new Google Map v2 sdk",
			"Appcelerator",
			"Apache Public License v2",
			"Copyright (c) 2013-present by Axway, Inc."
		));

		try {
			// av.imageview
			clazz = Class.forName("av.imageview.ImageViewModule");
			method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null /*static*/, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"av.imageview",
			"av.imageview",
			"ec658f35-69c8-45fa-8f7c-6354b4f761b4",
			"3.3.1",
			"av.imageview",
			"Nina Ostrova",
			"MIT",
			"Copyright (c) 2016-present by Nina Ostrova"
		));

		try {
			// com.williamrijksen.onesignal
			clazz = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null /*static*/, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"com.williamrijksen.onesignal",
			"com.williamrijksen.onesignal",
			"67065763-fd5e-4069-a877-6c7fd328f877",
			"2.1.0",
			"com.williamrijksen.onesignal",
			"Peter Hollis",
			"Specify your license",
			"Copyright (c) 2018 by Peter Hollis"
		));

		try {
			// com.fenvivio.actionbarextras
			clazz = Class.forName("com.fenvivio.actionbarextras.ActionbarextrasModule");
			method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null /*static*/, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.fenvivio.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"actionbarextras",
			"com.fenvivio.actionbarextras",
			"84008311-4ed7-45ba-b2ea-a4cb5b5bb692",
			"2.0.1",
			"Allows to set extra properties on the ActionBar",
			"Tomas Berrin",
			"MIT License - http://license.example",
			"2013"
		));

		KrollModuleInfo moduleInfo;

		// Kept in a named local because a flag must be set before registration; like the map
		// module, this one has no onAppCreate hook.
		moduleInfo = new KrollModuleInfo(
			"playservices",
			"ti.playservices",
			"32184149-411f-436b-92a8-c6ddb98a5fb6",
			"16.1.3",
			"Titanium Google Play Services module.",
			"",
			"Apache Public License v2",
			"Copyright (c) 2017-2019 by Axway Appcelerator"
		);
		// Marks this entry as a JavaScript module, matching the CommonJS source provider
		// registered for the same id before init.
		moduleInfo.setIsJSModule(true);

		KrollModule.addCustomModuleInfo(moduleInfo);

	}

	/**
	 * Replaces the base implementation with a no-op, so no module check runs for the root activity
	 * passed in.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity root) {
	}
}
