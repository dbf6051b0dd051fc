/*
 * Declares the app's root activity, taking all behavior from TiRootActivity unchanged.
 */
package com.melvalix.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class HomeSearchActivity
    extends TiRootActivity
{
}
