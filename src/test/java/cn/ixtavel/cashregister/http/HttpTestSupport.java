package cn.ixtavel.cashregister.http;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Looper;

import cn.ixtavel.cashregister.application.GlobalContext;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Set-up shared by the network tests: a GlobalContext over the test Application (the code reads its
 * preferences through GlobalContext.getInstance(); its onCreate, with push and printers, does not
 * run), and a wait that keeps the main looper turning, where callbacks are delivered.
 */
public final class HttpTestSupport {

    private HttpTestSupport() {
    }

    public static GlobalContext installGlobalContext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext context = new GlobalContext();
        Field base = ContextWrapper.class.getDeclaredField("mBase");
        base.setAccessible(true);
        base.set(context, app);
        Field instance = GlobalContext.class.getDeclaredField("globalContext");
        instance.setAccessible(true);
        instance.set(null, context);
        return context;
    }

    /** Idles the main looper until the condition holds, for at most timeoutMillis. */
    public static boolean waitFor(Callable<Boolean> condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }
}
