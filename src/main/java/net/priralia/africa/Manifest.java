/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package net.priralia.africa;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "net.priralia.africa.permission.C2D_MESSAGE";
    }
}
