/*
 * Runs the WRITE_EXTERNAL_STORAGE flow for CheckToUpDateFragment.downApk. If the permission is
 * held, it downloads at once. If a rationale should be shown, it hands the fragment a request
 * object that can proceed or cancel. Otherwise it asks the system. onRequestPermissionsResult
 * completes the flow when the result for request code REQUEST_DOWNAPK comes back.
 */
package cn.ixtavel.cashregister.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CheckToUpDateFragmentPermissionsDispatcher {
    private CheckToUpDateFragmentPermissionsDispatcher() {
    }

    /**
     * Request code that onRequestPermissionsResult matches; any other code is ignored.
     */
    private static final int REQUEST_DOWNAPK = 0;

    private static final String[] PERMISSION_DOWNAPK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"
    };

    static void downApkWithPermissionCheck(CheckToUpDateFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_DOWNAPK)) {
            target.downApk();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNAPK)) {
            target.showWhyWrite(new CheckToUpDateFragmentDownApkPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_DOWNAPK, REQUEST_DOWNAPK);
        }
    }

    /**
     * On denial, a false rationale flag means the user chose never to be asked again, so the
     * settings dialog is shown. Otherwise a plain denial toast is shown.
     */
    static void onRequestPermissionsResult(CheckToUpDateFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOWNAPK:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.downApk();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNAPK)) {
                        target.gotoSettingWrite();
                    } else {
                        target.requestPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the fragment weakly so a rationale dialog left open does not keep a destroyed fragment
     * alive. Once the fragment has been collected, proceed and cancel do nothing.
     */
    private static final class CheckToUpDateFragmentDownApkPermissionRequest implements PermissionRequest {
        private final WeakReference<CheckToUpDateFragment> weakTarget;

        private CheckToUpDateFragmentDownApkPermissionRequest(CheckToUpDateFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            CheckToUpDateFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(CheckToUpDateFragmentPermissionsDispatcher.PERMISSION_DOWNAPK, REQUEST_DOWNAPK);
        }

        @Override
        public void cancel() {
            CheckToUpDateFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissionDenied();
        }
    }
}
