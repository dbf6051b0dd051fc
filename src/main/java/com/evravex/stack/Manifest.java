/*
 * Holds two custom permission names as constants, each prefixed with this package's name.
 */
package com.evravex.stack;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.evravex.stack.permission.C2D_MESSAGE";

		public static final String MAPS_RECEIVE = "com.evravex.stack.permission.MAPS_RECEIVE";
	}
}
