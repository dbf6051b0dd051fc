/*
 * Subclasses TiRootActivity with no members, so all behaviour is inherited.
 */
package com.evravex.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class GetzoffGroupActivity
	extends TiRootActivity
{
}
