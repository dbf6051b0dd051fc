/*
 * Declares the app's root activity as a TiRootActivity subclass that adds no behaviour of its own.
 */
package com.mitadex.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class MitadexActivity extends TiRootActivity {

}
