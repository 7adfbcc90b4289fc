package cn.ixtavel.cashregister.utils;

import cn.ixtavel.cashregister.bean.VersionInfo;
import cn.ixtavel.cashregister.http.HttpTestSupport;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static cn.ixtavel.cashregister.utils.UpdateTestSupport.APK;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The update rules against the installed 3.0.2: when a package is fetched, and when a fetched one
 * is offered for installing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpdateUtilsTest {

    private final UpdateTestSupport update = new UpdateTestSupport();

    @Before
    public void setUp() throws Exception {
        HttpTestSupport.installGlobalContext();
    }

    @After
    public void tearDown() {
        update.stop();
    }

    private static VersionInfo version(String newVersion) {
        VersionInfo info = new VersionInfo();
        info.setNewVersion(newVersion);
        return info;
    }

    private static void downloaded(String version) throws Exception {
        UpdateUtils.saveUpdateMsg(UpdateConstant.VERSION_CODE, version);
        APK.getParentFile().mkdirs();
        Files.write(APK.toPath(), new byte[]{1});
    }

    @Test
    public void packageIsFetchedWhenNewerAndNotYetOnTheDevice() throws Exception {
        assertTrue(UpdateUtils.isNeedDown(version("3.1.0")));
        assertFalse(UpdateUtils.isNeedDown(version("3.0.2")));
        // the version was fetched once but its package is gone
        UpdateUtils.saveUpdateMsg(UpdateConstant.VERSION_CODE, "3.1.0");
        assertTrue(UpdateUtils.isNeedDown(version("3.1.0")));
        downloaded("3.1.0");
        assertFalse(UpdateUtils.isNeedDown(version("3.1.0")));
        assertTrue(UpdateUtils.isNeedDown(version("3.2.0")));
    }

    @Test
    public void fetchedPackageIsOfferedUntilDeclinedUnlessForced() throws Exception {
        assertFalse(UpdateUtils.isInstanll(0, RuntimeEnvironment.getApplication()));
        downloaded("3.1.0");
        assertTrue(UpdateUtils.isInstanll(0, RuntimeEnvironment.getApplication()));
        // "do not tell me again" for this version
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save("NO_UPDATE_VERSION", "3.1.0");
        assertFalse(UpdateUtils.isInstanll(0, RuntimeEnvironment.getApplication()));
        assertTrue(UpdateUtils.isInstanll(0, RuntimeEnvironment.getApplication(), true));
        assertTrue(UpdateUtils.isInstanll(1, RuntimeEnvironment.getApplication()));
    }
}
