/*
 * Holds permission name strings as constants in a nested permission class.
 */
package com.fenvivio.actionbarextras;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.landelio.stack.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="com.landelio.stack.permission.MAPS_RECEIVE";
    }
}
