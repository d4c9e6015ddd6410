// Stand-in for permissionlib (com.example.weeboos.permissionlib), which can't be had: only what
// this app calls.
package com.example.weeboos.permissionlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;

public class PermissionUtils {

    /** The permissions' short names, e.g. "CAMERA, WRITE_EXTERNAL_STORAGE". */
    public static String translateArrayString(ArrayList<String> permissions) {
        StringBuilder sb = new StringBuilder();
        for (String permission : permissions) {
            sb.append(sb.length() == 0 ? "" : ", ").append(permission.substring(permission.lastIndexOf('.') + 1));
        }
        return sb.toString();
    }

    /** Tells the user which permissions are missing and offers the app's system settings. */
    public static void showAlertDialog(final Activity activity, String permissions) {
        new AlertDialog.Builder(activity)
                .setMessage(permissions)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
