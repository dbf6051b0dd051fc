/*
 * Subclasses TiRootActivity with no members, so all behaviour is inherited.
 */
package com.pelmerio.stack;

import org.appcelerator.titanium.TiRootActivity;

public final class RealEstateActivity
	extends TiRootActivity
{
}
