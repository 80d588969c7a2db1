/*
 * Defines the name of one custom Android permission as a string constant.
 */
package com.mellador.shyz.mi;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.mellador.shyz.mi.openadsdk.permission.TT_PANGOLIN";
    }
}
