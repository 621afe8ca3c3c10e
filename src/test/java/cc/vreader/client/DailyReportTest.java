/*
 * Runs the once-a-day activity report through Robolectric and checks what it leaves behind. Each
 * test gets a ServiceDailyLive start from the app in one of three ways: through the launch and
 * main screens, through ServiceDailyLive.launch, or through ServiceFirstInstalled. The test takes
 * that start request from the shadow application's queue and runs the service until it stops
 * itself. It then checks three results: the next heartbeat day that ServiceConfigManager holds,
 * how many rows DrawerApi.running() returns for TABLE, and the alarm the service booked to start
 * itself again. Row counts are always compared with a count taken just before the run, so rows
 * left by earlier tests cancel out.
 */
package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.service.ServiceDailyLive;
import cc.vreader.client.service.ServiceFirstInstalled;
import cc.vreader.client.ui.ActivityStartLogo;

import com.cleanmaster.common.ServiceConfigManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import stubserver.DrawerApi;

/** The once-a-day active report and the first-install service. */
@RunWith(RobolectricTestRunner.class)
public class DailyReportTest {

    /**
     * The table that rows() and the last-row check read back from the running DrawerApi.
     */
    private static final String TABLE = "kkeji_vreader_act";

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    private static NewsApplication app() {
        return (NewsApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the paused main looper's clock forward and runs every task due within that time; 2100
     * ms gets past the launch screen's delay before its next activity is read.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next service start the app asked for of this class, or null. */
    private static Intent startedService(Class<?> type) {
        // Each call to getNextStartedService removes the intent it returns, so starts of other
        // services found before the match are used up, and a later call for the same class sees
        // only newer starts.
        Intent service;
        while ((service = shadowOf(app()).getNextStartedService()) != null) {
            // Matches on the component's class name; returns null once the queue is empty.
            if (type.getName().equals(service.getComponent().getClassName())) {
                return service;
            }
        }
        return null;
    }

    /** Runs the service as Android would for this start and waits until it has stopped itself. */
    private static ServiceDailyLive run(Intent launch) throws Exception {
        // Creates the service and delivers one start with flags 0 and start id 1, which is the
        // path Android takes for a plain startService.
        ServiceController<ServiceDailyLive> service = Robolectric.buildService(ServiceDailyLive.class, launch).create()
                .startCommand(0, 1);
        // The service reports and books its alarm before it calls stopSelf, so waiting for that
        // stop means both are done when the instance is returned.
        await(() -> shadowOf(service.get()).isStoppedBySelf());
        return service.get();
    }

    private static ShadowAlarmManager.ScheduledAlarm nextRun(ServiceDailyLive service) {
        AlarmManager alarms = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
        // Alarms without a PendingIntent are skipped because only an operation carries a saved
        // intent to test; returns null when the service booked no alarm of its own.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (alarm.operation != null && ServiceDailyLive.class.getName()
                    .equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        return null;
    }

    /**
     * yyyyMMdd in the default locale, the same shape getNextHeartbeatTime is compared with.
     */
    private static String day(Calendar c) {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(c.getTime());
    }

    private static int rows() {
        return DrawerApi.running().reportRows(TABLE).size();
    }

    @Test
    public void theMainScreenReportsOnceADayAndBooksTheNextRunForTomorrowNight() throws Exception {
        // Sets the flag that DrawerTest shows keeps the drawer from opening by itself, so the main
        // screen starts in its usual state.
        app().mSP.edit().putBoolean("left_slider_drawer_learned", true).commit();
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        idleFor(2100);
        // ActivityMain is built from the intent the launch screen started, and its setup is what
        // asks for the ServiceDailyLive start read next.
        Robolectric.buildActivity(cc.vreader.client.ui.ActivityMain.class, shadowOf(logo).getNextStartedActivity()).setup();
        Intent launch = startedService(ServiceDailyLive.class);
        assertNotNull(launch);

        int before = rows();
        ServiceDailyLive service = run(launch);
        // Tomorrow by the device clock; Calendar.add rolls the month, so a run on day 31 of a
        // month expects day 1 of the next.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(day(tomorrow), ServiceConfigManager.getInstanse(app()).getNextHeartbeatTime());
        assertEquals(before + 1, rows());
        List<JSONObject> sent = DrawerApi.running().reportRows(TABLE);
        JSONObject row = sent.get(sent.size() - 1);
        // Only the presence of the net and installtype keys is checked, not their values.
        assertTrue(row.has("net") && row.has("installtype"));

        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(nextRun(service).triggerAtTime);
        assertEquals(day(tomorrow), day(at));
        // An hour below 2 on tomorrow's date means the next run is booked for just after midnight.
        assertTrue(at.get(Calendar.HOUR_OF_DAY) < 2);

        // Started again the same day: nothing more is reported, tomorrow stays booked.
        ServiceDailyLive again = run(launch);
        // An unchanged count proves the second start on the same day sent no row.
        assertEquals(before + 1, rows());
        at.setTimeInMillis(nextRun(again).triggerAtTime);
        assertEquals(day(tomorrow), day(at));
    }

    @Test
    public void aReportThatCannotBeDeliveredIsTriedAgainInTwoHours() throws Exception {
        // The report address of the device configuration refuses the row.
        app().mSP.edit().putString("infoc_url", "http://api.newsclient.example/1/infoc-closed").commit();
        // Queues the ServiceDailyLive start that the next line takes.
        ServiceDailyLive.launch(app());
        Intent launch = startedService(ServiceDailyLive.class);
        int before = rows();
        // Taken before the run, so the two-hour target is measured from before the failed attempt.
        long now = System.currentTimeMillis();

        ServiceDailyLive service = run(launch);
        // An empty next day shows that a failed delivery records no heartbeat.
        assertEquals("", ServiceConfigManager.getInstanse(app()).getNextHeartbeatTime());
        assertEquals(before, rows());
        // 2 * 3600 * 1000 = 7,200,000 ms; the 120,000 ms tolerance on the next line covers the
        // time the run and the wait take.
        long inTwoHours = now + 2 * 3600 * 1000L;
        assertTrue(Math.abs(nextRun(service).triggerAtTime - inTwoHours) < 2 * 60 * 1000L);
    }

    @Test
    public void theFirstInstallServiceSetsThePushTagAndStartsTheDailyReport() throws Exception {
        // Built without an intent, then run to its own stopSelf just as run() does for the daily
        // service.
        ServiceController<ServiceFirstInstalled> first = Robolectric.buildService(ServiceFirstInstalled.class).create()
                .startCommand(0, 1);
        await(() -> shadowOf(first.get()).isStoppedBySelf());
        // A null default makes getStringSet return null when no tags were saved, so the test would
        // fail here with a NullPointerException rather than at contains.
        assertTrue(app().getSharedPreferences("xg_push", Context.MODE_PRIVATE).getStringSet("tags", null)
                .contains("接收消息通知"));
        // The first-install service must have queued a daily report start of its own.
        assertNotNull(startedService(ServiceDailyLive.class));
    }
}
