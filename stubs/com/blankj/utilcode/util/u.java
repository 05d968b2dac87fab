// Stand-in for a piece of utilcodex's permission helper that R8 renamed (no public counterpart):
// the pending permission request that its helper screen asks the system for.
package com.blankj.utilcode.util;

import androidx.core.app.ActivityCompat;

public final class u {
    public final String[] permissions;

    public u(String[] permissions) {
        this.permissions = permissions;
    }

    /** Asks the system for the request's permissions from the helper screen. */
    public static void b(u request, UtilsTransActivity activity) {
        ActivityCompat.requestPermissions(activity, request.permissions, 1);
    }
}
