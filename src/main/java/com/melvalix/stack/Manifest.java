/*
 * Holds permission name strings as constants in a nested permission class.
 */
package com.melvalix.stack;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.melvalix.stack.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="com.melvalix.stack.permission.MAPS_RECEIVE";
    }
}
