/*
 * Exposes the app's custom push-receive permission name as a constant.
 */
package cn.ixtavel.cashregister;

public final class Manifest {

    public static final class permission {

        public static final String MIPUSH_RECEIVE = "cn.ixtavel.cashregister.permission.MIPUSH_RECEIVE";
    }
}
