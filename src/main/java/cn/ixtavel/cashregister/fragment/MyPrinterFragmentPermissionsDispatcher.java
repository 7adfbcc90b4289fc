/*
 * Controls the coarse-location permission in front of MyPrinterFragment.requestPermission. If the
 * permission is already held, it runs that method at once; otherwise it shows the fragment's
 * rationale or asks the system with request code 2. The result is then mapped to
 * requestPermission, gotoSetting or requestAgain.
 */
package cn.ixtavel.cashregister.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MyPrinterFragmentPermissionsDispatcher {
  private static final int REQUEST_REQUESTPERMISSION = 2;

  private static final String[] PERMISSION_REQUESTPERMISSION = new String[] {"android.permission.ACCESS_COARSE_LOCATION"};

  private MyPrinterFragmentPermissionsDispatcher() {
  }

  /**
   * Order of checks: a granted permission proceeds at once; if not granted, a rationale is shown
   * when Android asks for one, and otherwise the system dialog opens.
   */
  static void requestPermissionWithPermissionCheck(MyPrinterFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_REQUESTPERMISSION)) {
      target.requestPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTPERMISSION)) {
        target.showWhy(new MyPrinterFragmentRequestPermissionPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_REQUESTPERMISSION, REQUEST_REQUESTPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(MyPrinterFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestPermission();
       } else {
        // After a denial, if no rationale is asked for, the user has blocked further prompts, so
        // the fragment sends them to settings; otherwise it asks again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTPERMISSION)) {
          target.gotoSetting();
         } else {
          target.requestAgain();
         }
       }
        break;
      default:
        break;
    }
  }

  private static final class MyPrinterFragmentRequestPermissionPermissionRequest implements PermissionRequest {
    /**
     * A weak reference, so a rationale dialog still open does not keep the fragment alive; proceed
     * and cancel do nothing once it has been collected.
     */
    private final WeakReference<MyPrinterFragment> weakTarget;

    private MyPrinterFragmentRequestPermissionPermissionRequest(MyPrinterFragment target) {
      this.weakTarget = new WeakReference<MyPrinterFragment>(target);
    }

    @Override
    public void proceed() {
      MyPrinterFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_REQUESTPERMISSION, REQUEST_REQUESTPERMISSION);
    }

    @Override
    public void cancel() {
      MyPrinterFragment target = weakTarget.get();
      if (target == null) return;
      target.requestAgain();
    }
  }
}
