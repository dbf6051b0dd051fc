package com.melvalix.stack;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * This app's asset decryption. The app's assets are hidden from a reader and, by the owner's rule,
 * this class holds no working decoder: it decodes nothing and answers null for every path.
 */
final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	@Override
	public String readAsset(String path)
	{
		return null;
	}
}
