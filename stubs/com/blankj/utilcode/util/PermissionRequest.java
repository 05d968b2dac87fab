// Stand-in for a piece of utilcodex's permission helper that R8 renamed (no public counterpart):
// the pending permission request that its helper screen asks the system for.
package com.blankj.utilcode.util;

import androidx.core.app.ActivityCompat;

public final class PermissionRequest {
    public final String[] permissions;

    public PermissionRequest(String[] permissions) {
        this.permissions = permissions;
    }

    /** Asks the system for the request's permissions from the helper screen. */
    public static void requestPermissions(PermissionRequest request, UtilsTransActivity activity) {
        ActivityCompat.requestPermissions(activity, request.permissions, 1);
    }
}
