package cn.ixtavel.cashregister.utils;

import android.os.Environment;

import cn.ixtavel.cashregister.sync.CloudTestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * Set-up shared by the update tests, one per test: the cloud stand-in offering a newer package, the
 * device's /mnt/sdcard as external storage, and, on stop(), the downloaded package and the folders
 * made for it (unless "mnt" was there before) removed again.
 */
public final class UpdateTestSupport {

    /** The download path is relative, as on the device where the working directory is "/". */
    public static final File APK = new File(UpdateConstant.APK_FILE_LABEL);

    private final boolean mntExisted = new File("mnt").exists();
    private CloudTestSupport cloud;
    private File data;

    /**
     * Starts the stand-in on its seed with an apkVersion whose members are apkVersionMembers (JSON,
     * without braces), the app pointed at it.
     */
    public CloudTestSupport startCloud(String apkVersionMembers) throws Exception {
        String seed = new String(Files.readAllBytes(new File("stubs/cloud/seed.json").toPath()), StandardCharsets.UTF_8);
        data = File.createTempFile("cloud-update", ".json");
        Files.write(data.toPath(), seed.replaceFirst("\\{", "{\"apkVersion\":{" + apkVersionMembers + "},")
                .getBytes(StandardCharsets.UTF_8));
        cloud = CloudTestSupport.start(data.getPath());
        return cloud;
    }

    /** The version check asks the stand-in's npsV2. */
    public void pointVersionCheckAtCloud() {
        new LoginValueUtils().saveInfosByMap(Collections.singletonMap(LoginValueUtils.NPS_URL, cloud.nodeUrl + "npsV2"));
    }

    /** The device's /mnt/sdcard is its external storage. */
    public static void mountSdcard() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(new File("mnt/sdcard").getAbsoluteFile().toPath());
    }

    /** Stops the stand-in (if started) and removes its data, the package and the folders made for it. */
    public void stop() {
        if (cloud != null) {
            cloud.stop();
        }
        if (data != null) {
            data.delete();
        }
        APK.delete();
        if (!mntExisted) {
            for (File dir = APK.getParentFile(); dir != null; dir = dir.getParentFile()) {
                dir.delete();
            }
        }
    }
}
