// Stand-in for permissionlib (com.example.weeboos.permissionlib), which can't be had: only what
// this app calls.
package com.example.weeboos.permissionlib;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for runtime permissions and tells the listener the outcome. Permissions already held are
 * not asked for again; the rest are asked through a view-less fragment that receives the answer.
 */
public class PermissionRequest {

    private static final PermissionRequest INSTANCE = new PermissionRequest();

    private Activity mActivity;

    public static PermissionRequest getInstance() {
        return INSTANCE;
    }

    public PermissionRequest build(Activity activity) {
        this.mActivity = activity;
        return this;
    }

    public void requestPermission(PermissionListener listener, String[] permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.permissionGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.permissions = missing.toArray(new String[0]);
        mActivity.getFragmentManager().beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
    }

    public interface PermissionListener {
        void permissionGranted();

        void permissionDenied(ArrayList<String> permissions);

        void permissionNeverAsk(ArrayList<String> permissions);
    }

    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ArrayList<String> denied = new ArrayList<>();
            ArrayList<String> neverAsk = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    (shouldShowRequestPermissionRationale(permissions[i]) ? denied : neverAsk).add(permissions[i]);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!neverAsk.isEmpty()) {
                listener.permissionNeverAsk(neverAsk);
            } else if (!denied.isEmpty()) {
                listener.permissionDenied(denied);
            } else {
                listener.permissionGranted();
            }
        }
    }
}
