/*
 * Holds the app's custom permission names as string constants, each prefixed by the app package.
 */
package com.mitadex.stack;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="com.mitadex.stack.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE="com.mitadex.stack.permission.MAPS_RECEIVE";
	}
}
