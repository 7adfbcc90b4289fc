/*
 * Opens the terminal's cash drawer through its master controller service and reports the result to
 * an IDeviceView. open sends one request with an empty data parcel and reads an int return code
 * from the reply. Success goes to displayInfo and any other code goes to toast, while a
 * RequestException logs out the device service. displayInfo and toast both post to uiHandler from
 * BaseDevice, so open may be called off the main thread.
 */
package cn.ixtavel.cashregister.hardware.ld;

import android.os.Parcel;

import cn.ixtavel.cashregister.view.IDeviceView;

import com.landicorp.android.eptapi.DeviceService;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.service.MasterController;

/**
 * 兰迪设备的钱箱：通过终端设备服务发出开钱箱请求，结果在主线程交给IDeviceView显示。
 */
public class CashBoxPresenterImpl extends BaseDevice implements ICashBoxPresenter {

    /**
     * 设备服务的开钱箱请求号
     */
    public static final int CMD_OPEN_CASH_BOX = 3840;
    /**
     * 请求成功的返回码
     */
    public static final int EM_SUCCESS = 0;

    /**
     * May be null; each posted message checks it when it runs and is then dropped.
     */
    private IDeviceView mView;

    public CashBoxPresenterImpl(IDeviceView view) {
        mView = view;
    }

    @Override
    public void open() {
        // Both parcels come from the pool and go back to it in finally, whether the request
        // succeeds, fails or throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            MasterController.getInstance().request(MasterController.getInstance().getDefaultAppName(),
                    CMD_OPEN_CASH_BOX, _data, _reply);
            // The reply's first int is the return code; for example, code 5 shows "打开钱箱失败：5".
            int retCode = _reply.readInt();
            if (retCode == EM_SUCCESS) {
                displayInfo("钱箱已打开");
            } else {
                toast("打开钱箱失败：" + retCode);
            }
        } catch (RequestException e) {
            e.printStackTrace();
            onDeviceServiceCrash();
        } finally {
            _data.recycle();
            _reply.recycle();
        }
    }

    @Override
    protected void displayInfo(final String info) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mView != null) {
                    mView.displayInfo(info);
                }
            }
        });
    }

    /**
     * 设备服务异常：注销后提示，下次使用时由Utils.init重新登录
     */
    @Override
    protected void onDeviceServiceCrash() {
        DeviceService.logout();
        toast("设备服务异常，请重试");
    }

    @Override
    protected void toast(final String text) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mView != null) {
                    mView.toast(text);
                }
            }
        });
    }
}
