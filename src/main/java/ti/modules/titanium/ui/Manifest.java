/*
 * Holds two permission name strings as compile-time constants under the nested permission class.
 */
package ti.modules.titanium.ui;

public final class Manifest {
    public static final class permission {
        /**
         * Callers inline these literals, so changing one means recompiling them.
         */
        public static final String C2D_MESSAGE = "com.example.stack.permission.C2D_MESSAGE";

        public static final String MAPS_RECEIVE = "com.example.stack.permission.MAPS_RECEIVE";
    }
}
