package com.melvalix.stack;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * This app's asset decryption. The app's assets are hidden from a reader and, by the owner's rule,
 * this class holds no working decoder: it is the crypt that the app installs, and decodes nothing.
 */
final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
}
