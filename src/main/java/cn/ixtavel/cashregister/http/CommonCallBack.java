package cn.ixtavel.cashregister.http;

import cn.ixtavel.cashregister.listener.BaseDialogCallback;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 网络请求回调
 * mType is the type argument of the anonymous subclass (new CommonCallBack<BaseInfo>(){...}):
 * the reply is handed over as raw text when it is String, else parsed from JSON into it.
 * With a dialog callback and a message, onStart shows the loading dialog and onFinish hides it.
 */
public abstract class CommonCallBack<T> {

    public Type mType;

    private BaseDialogCallback dialogCallback;
    private String dialogMsg;

    public CommonCallBack() {
        mType = getSuperclassTypeParameter(getClass());
    }

    public CommonCallBack(BaseDialogCallback dialogCallback, String dialogMsg) {
        this();
        this.dialogCallback = dialogCallback;
        this.dialogMsg = dialogMsg;
    }

    private static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            // A raw subclass: the reply stays text
            return String.class;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public void onStart() {
        if (dialogCallback != null && dialogMsg != null && dialogMsg.length() > 0) {
            dialogCallback.showBaseDialog(dialogMsg);
        }
    }

    public void onFinish() {
        if (dialogCallback != null) {
            dialogCallback.dismissBaseDialog();
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onError(Exception e);
}
