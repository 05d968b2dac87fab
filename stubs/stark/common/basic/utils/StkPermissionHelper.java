// Stand-in for the maker's SDK permission helper on Android runtime permissions: calls back at
// once when everything is granted, else asks through the top activity and calls back with the
// answer. The maker's names "stark.permission.ACCESS_AUDIO" / "stark.permission.ACCESS_IMAGE_VIDEO"
// mean READ_MEDIA_AUDIO / READ_MEDIA_VIDEO on API 33+ and READ_EXTERNAL_STORAGE below.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class StkPermissionHelper {

    private static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final String[] mPermissions;
    /** All-files access: MANAGE_EXTERNAL_STORAGE on API 30+, the storage permissions below. */
    private final boolean mManageStorage;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions, boolean manageStorage) {
        mPermissions = permissions;
        mManageStorage = manageStorage;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions, false);
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, true);
    }

    /** Why the permission is needed; shown when the user is asked. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity top = ActivityUtils.getTopActivity();
        if (mManageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (isStorageManager()) {
                onResult(true);
                return;
            }
            if (!(top instanceof ComponentActivity)) {
                onResult(false);
                return;
            }
            showDesc();
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + top.getPackageName()));
            launch((ComponentActivity) top, new ActivityResultContracts.StartActivityForResult(), intent,
                    result -> onResult(isStorageManager()));
            return;
        }
        String[] permissions = runtimePermissions();
        if (PermissionUtils.isGranted(permissions)) {
            onResult(true);
            return;
        }
        if (!(top instanceof ComponentActivity)) {
            onResult(false);
            return;
        }
        showDesc();
        launch((ComponentActivity) top, new ActivityResultContracts.RequestMultiplePermissions(), permissions,
                result -> onResult(PermissionUtils.isGranted(permissions)));
    }

    /** All-files access (API 30+): the app op the settings screen grants, or the permission itself. */
    private static boolean isStorageManager() {
        if (ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        try {
            return Environment.isExternalStorageManager();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private String[] runtimePermissions() {
        Set<String> set = new LinkedHashSet<>();
        boolean api33 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        for (String permission : mPermissions) {
            if (ACCESS_AUDIO.equals(permission)) {
                set.add(api33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                set.add(api33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                set.add(permission);
            }
        }
        return set.toArray(new String[0]);
    }

    private void showDesc() {
        if (!TextUtils.isEmpty(mDesc)) {
            ToastUtils.showShort(mDesc);
        }
    }

    private void onResult(boolean granted) {
        if (mCallback == null) return;
        if (granted) {
            mCallback.onGranted();
        } else {
            mCallback.onDenied();
        }
    }

    /** Launches one request through the activity's result registry and forgets it after the answer. */
    private static <I, O> void launch(ComponentActivity activity, ActivityResultContract<I, O> contract, I input,
                                      ActivityResultCallback<O> callback) {
        List<ActivityResultLauncher<I>> holder = new ArrayList<>(1);
        holder.add(activity.getActivityResultRegistry().register("stk_permission_" + sNextKey.getAndIncrement(),
                contract, result -> {
                    holder.get(0).unregister();
                    callback.onActivityResult(result);
                }));
        holder.get(0).launch(input);
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
