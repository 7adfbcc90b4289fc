/*
 * Checks for WRITE_EXTERNAL_STORAGE before calling MainActivity.requestPermission. If the
 * permission is already granted, it calls straight through. Otherwise it either shows the
 * activity's rationale through showWhyWrite with a PermissionRequest, or asks the system directly.
 * The system's answer only takes effect if MainActivity passes its results to
 * onRequestPermissionsResult, which routes them to requestPermission, gotoSettingWrite or
 * requestPermissionDenied.
 */
package cn.ixtavel.cashregister.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  /**
   * Request code that marks this request in the results; other codes fall to the default case and
   * are ignored.
   */
  private static final int REQUEST_REQUESTPERMISSION = 1;

  private static final String[] PERMISSION_REQUESTPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private MainActivityPermissionsDispatcher() {
  }

  static void requestPermissionWithPermissionCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTPERMISSION)) {
      target.requestPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTPERMISSION)) {
        target.showWhyWrite(new MainActivityRequestPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISSION, REQUEST_REQUESTPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTPERMISSION:
          if (PermissionUtils.verifyPermissions(grantResults)) {
          target.requestPermission();
        } else {
          // After a denial with no rationale to show, the system will not ask again, so the user
          // is sent to settings instead.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTPERMISSION)) {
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

  private static final class MainActivityRequestPermissionPermissionRequest implements PermissionRequest {
    /**
     * A weak reference keeps a pending rationale from holding a destroyed activity; proceed and
     * cancel do nothing once it is collected.
     */
    private final WeakReference<MainActivity> weakTarget;

    private MainActivityRequestPermissionPermissionRequest(MainActivity target) {
      this.weakTarget = new WeakReference<MainActivity>(target);
    }

    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISSION, REQUEST_REQUESTPERMISSION);
    }

    @Override
    public void cancel() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.requestPermissionDenied();
    }
  }
}
