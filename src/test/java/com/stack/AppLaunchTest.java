/*
 * Boots each app the way Android would under Robolectric, then checks what its start-up logs. Each
 * test points Robolectric at one app's manifest through @Config. It then hands launch the expected
 * Application and launcher activity classes, the app name, and a "version (id)" string. launch
 * reads that same manifest again from the classpath and checks that Robolectric built the expected
 * Application. It then finds the single launcher activity, drives it through create, start and
 * resume, and compares the INFO log lines, in order, against one fixed list.
 */
package com.stack;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.manifest.ActivityData;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.manifest.IntentFilterData;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts each app as Android does: the Application that its manifest names, then the manifest's
 * launcher activity through create, start and resume. Each start-up step shows in the log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest
{
	@Test
	@Config(manifest = "com/dravora/stack/AndroidManifest.xml")
	public void pierceCounty() throws Exception
	{
		// Both strings reappear inside the expected log lines, e.g. "App info: Pierce County 6.8.2
		// (com.dravora.stack), deploy type production".
		launch(com.dravora.stack.PierceCountyApplication.class, com.dravora.stack.PierceCountyActivity.class,
			"Pierce County", "6.8.2 (com.dravora.stack)");
	}

	@Test
	@Config(manifest = "com/evravex/stack/AndroidManifest.xml")
	public void getzoffGroup() throws Exception
	{
		launch(com.evravex.stack.GetzoffGroupApplication.class, com.evravex.stack.GetzoffGroupActivity.class,
			"Sample Team", "6.8.0 (com.evravex.stack)");
	}

	@Test
	@Config(manifest = "com/landelio/stack/AndroidManifest.xml")
	public void helenaDiamond() throws Exception
	{
		launch(com.landelio.stack.HelenaDiamondApplication.class, com.landelio.stack.HelenaDiamondActivity.class,
			"Vera Lindqvist", "6.8.1 (com.landelio.stack)");
	}

	@Test
	@Config(manifest = "com/melvalix/stack/AndroidManifest.xml")
	public void homeSearch() throws Exception
	{
		launch(com.melvalix.stack.HomeSearchApplication.class, com.melvalix.stack.HomeSearchActivity.class,
			"Home Search", "6.8.2 (com.melvalix.stack)");
	}

	@Test
	@Config(manifest = "com/mitadex/stack/AndroidManifest.xml")
	public void mitadex() throws Exception
	{
		launch(com.mitadex.stack.MitadexApplication.class, com.mitadex.stack.MitadexActivity.class,
			"mitaDex", "6.8.0 (com.mitadex.stack)");
	}

	@Test
	@Config(manifest = "com/pelmerio/stack/AndroidManifest.xml")
	public void realEstate() throws Exception
	{
		launch(com.pelmerio.stack.RealEstateApplication.class, com.pelmerio.stack.RealEstateActivity.class,
			"Real Estate", "6.8.4 (com.pelmerio.stack)");
	}

	private static void launch(Class<? extends Application> application, Class<? extends Activity> activity,
		String name, String versionAndId) throws Exception
	{
		// Turns com.dravora.stack into com/dravora/stack/AndroidManifest.xml, the same resource
		// the test's @Config names.
		String manifestPath = application.getPackage().getName().replace('.', '/') + "/AndroidManifest.xml";
		// This parsed copy is used only for its activity entries, so no resource or asset folders
		// are passed.
		AndroidManifest manifest = new AndroidManifest(
			Paths.get(AppLaunchTest.class.getClassLoader().getResource(manifestPath).toURI()), null, null);
		// Robolectric creates the Application from the @Config manifest before the test body runs,
		// so this checks which class that manifest names.
		assertEquals(application, RuntimeEnvironment.getApplication().getClass());
		List<String> launchers = new ArrayList<>();
		// An activity with two MAIN/LAUNCHER filters is added twice, which makes the next
		// assertion fail.
		for (ActivityData data : manifest.getActivityDatas().values()) {
			for (IntentFilterData filter : data.getIntentFilters()) {
				if (filter.getActions().contains(Intent.ACTION_MAIN) && filter.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
					launchers.add(data.getName());
				}
			}
		}
		// Requires exactly one launcher, and requires it to be the given activity, so get(0) below
		// holds the expected name.
		assertEquals(Arrays.asList(activity.getName()), launchers);
		// The class is loaded by the name the manifest gives; creating it logs the root-activity
		// line, which is the last line expected.
		Robolectric.buildActivity(Class.forName(launchers.get(0)).asSubclass(Activity.class)).create().start().resume();

		// ShadowLog holds every line from the test, including those from Application creation;
		// only INFO lines are kept, as "tag: msg".
		List<String> log = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.type == Log.INFO) {
				log.add(item.tag + ": " + item.msg);
			}
		}
		// Order matters: app info, the runtime's module count and its modules in registration
		// order, app created, each module's start hook and info, then the root activity.
		assertEquals(Arrays.asList(
			"TiApplication: App info: " + name + " " + versionAndId + ", deploy type production",
			"V8Runtime: Runtime starting with 6 native modules",
			"V8Runtime: Native module bencoding.securely: bencoding.securely.SecurelyBootstrap",
			"V8Runtime: Native module ti.map: ti.map.MapBootstrap",
			"V8Runtime: Native module av.imageview: av.imageview.ImageviewAndroidBootstrap",
			"V8Runtime: Native module com.williamrijksen.onesignal: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap",
			"V8Runtime: Native module com.fenvivio.actionbarextras: com.fenvivio.actionbarextras.ActionbarextrasBootstrap",
			"V8Runtime: Native module ti.playservices: ti.playservices.PlayServicesBootstrap",
			"V8Runtime: CommonJS source ti.playservices: ti.playservices.CommonJsSourceProvider",
			"TiApplication: App created: " + name,
			"SecurelyModule: bencoding.securely started for " + name,
			"KrollModule: Module info: Securely (bencoding.securely) 3.1.2, native module",
			"KrollModule: Module info: map (ti.map) 4.3.1, native module",
			"ImageViewModule: av.imageview started for " + name,
			"KrollModule: Module info: av.imageview (av.imageview) 3.3.1, native module",
			"ComWilliamrijksenOnesignalModule: com.williamrijksen.onesignal started for " + name,
			"KrollModule: Module info: com.williamrijksen.onesignal (com.williamrijksen.onesignal) 2.1.0, native module",
			"ActionbarextrasModule: com.fenvivio.actionbarextras started for " + name,
			"KrollModule: Module info: actionbarextras (com.fenvivio.actionbarextras) 2.0.1, native module",
			"KrollModule: Module info: playservices (ti.playservices) 16.1.3, JS module",
			"TiRootActivity: Root activity up: " + activity.getName()), log);
	}
}
