/*
 * Declares the app's root activity, taking all behavior from TiRootActivity unchanged.
 */
package com.landelio.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class HelenaDiamondActivity
    extends TiRootActivity
{
}
