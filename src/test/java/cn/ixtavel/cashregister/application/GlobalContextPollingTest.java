/*
 * Robolectric test of GlobalContext's polling switch. Starting polling for AutoSyncDataService
 * must start that service, then the version-check service, and schedule a repeating alarm with the
 * given interval in seconds. Stopping polling must remove the alarm.
 */
package cn.ixtavel.cashregister.application;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.service.CheckIsHaveDownloadLastestVersionService;
import cn.ixtavel.cashregister.sync.AutoSyncDataService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlobalContextPollingTest {

    /** J5: the background sync starts at once with the version check beside it, and an alarm repeats the start; stopping removes the alarm. */
    @Test
    public void startPollingServiceStartsSyncAndSchedulesRestart() throws Exception {
        // The app's GlobalContext is installed over the plain Application and returned so its
        // polling methods can be called.
        GlobalContext context = HttpTestSupport.installGlobalContext();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));

        // The interval is given in seconds, here 60.
        context.startPollingService(context, 60, AutoSyncDataService.class);

        Intent first = app.getNextStartedService();
        assertEquals(AutoSyncDataService.class.getName(), first.getComponent().getClassName());
        assertEquals(CheckIsHaveDownloadLastestVersionService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        // 60 seconds become an alarm interval of 60,000 ms.
        assertEquals(60 * 1000L, alarms.peekNextScheduledAlarm().interval);

        context.stopPollingService(context, AutoSyncDataService.class);

        // With the alarm cancelled, no alarm is left scheduled.
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
