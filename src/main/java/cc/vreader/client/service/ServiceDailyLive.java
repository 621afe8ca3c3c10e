/*
 * Reports a daily-activity event at most once per calendar day and keeps rescheduling itself
 * through AlarmManager. Each start runs onHandleIntent on the worker thread. It compares now with
 * the stored next-report date, sends the event through BaseTracerImpl, then blocks in lockThread
 * until onScuccess or onFail for the same table name calls unlockThread from another thread. On
 * success the stored date moves to tomorrow and an alarm is set for a random time between 00:00
 * and 01:59 tomorrow; otherwise the alarm fires two hours later. threadLock, threadCondition,
 * mCalledBack and mResult are the state shared between the waiting worker and the callbacks.
 */
package cc.vreader.client.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;

import com.cleanmaster.common.ServiceConfigManager;
import com.cleanmaster.kinfoc.KInfocClientAssist;
import com.cleanmaster.report.BaseTracerImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 每天上报一次日活：上报成功后预约第二天凌晨再次运行，上报失败则两小时后重试
 */
public class ServiceDailyLive extends IntentService implements KInfocClientAssist.Callback {

    public static final String TAG = ServiceDailyLive.class.getSimpleName();
    public static final String WORKER_THREAD_NAME = ServiceDailyLive.class.getSimpleName() + "WorkerThread";
    private AlarmManager alarmManager;
    private SimpleDateFormat dateFormat;

    private KInfocClientAssist infocClient;
    private Lock threadLock;
    private Condition threadCondition;
    /**
     * Written by the callbacks and read by onHandleIntent after lockThread returns; volatile
     * because the callbacks and the worker run on different threads.
     */
    private volatile boolean mResult;
    /**
     * Set by the callbacks under threadLock, so a callback that comes before the worker waits is
     * not lost.
     */
    private boolean mCalledBack;

    /**
     * Starts the service with an explicit intent and ignores a null context; repeated calls queue
     * further onHandleIntent runs on the same worker thread.
     */
    public static void launch(Context context) {
        if (context != null) {
            Intent i = new Intent();
            i.setClass(context, ServiceDailyLive.class);
            context.startService(i);
        }
    }

    public ServiceDailyLive() {
        // IntentService gives its single worker thread this name, and all intents are handled one
        // after another on it.
        super(WORKER_THREAD_NAME);
    }

    private ServiceConfigManager configManager;

    @Override
    public void onCreate() {
        MLog.i(TAG, "onCreate");
        super.onCreate();
        // The lock and condition exist before addCallback below, so a callback arriving on another
        // thread always finds them set.
        threadLock = new ReentrantLock();
        threadCondition = threadLock.newCondition();
        mResult = false;

        // Dates are kept as eight-digit year, month and day strings; getNextReportTime parses and
        // updateNextHeartbeatTime formats with this same instance.
        dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        configManager = ServiceConfigManager.getInstanse(getApplicationContext());
        infocClient = KInfocClientAssist.getInstance();
        // Every report the client finishes reaches onScuccess or onFail here, not only this
        // service's own, which is why the callbacks filter by table name.
        infocClient.addCallback(this);
        MLog.i(TAG, "onCreate Finished");
    }

    @Override
    public void onDestroy() {
        // Balances the addCallback in onCreate, so the client stops calling into a destroyed
        // service.
        infocClient.removeCallback(this);
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        MLog.i(TAG, "onHandleIntent");
        if (shouldSendDaily()) {
            // The report is sent before the worker blocks; a callback that lands in between is not
            // lost, because mCalledBack records it.
            reportDailyLive(this);
            //在线程中等待回调
            lockThread();

            MLog.i(TAG, "onHandleIntent, mResult = " + mResult);
            if (mResult) {
                // The stored date advances only after a confirmed success, so a failed or
                // timed-out day is tried again on the next run.
                updateNextHeartbeatTime();
                scheduleTomorrow();
            } else {
                scheduleAfter2Hours();
            }
        } else {
            // The stored date is still in the future, so nothing is sent and only tomorrow's alarm
            // is set again.
            scheduleTomorrow();
        }
        MLog.i(TAG, "onHandleIntent Finished");
    }

    @Override
    public void onScuccess(String tableName) {
        MLog.i(TAG, "onScuccess(" + tableName + ")");
        // Callbacks for other tables are ignored, so they cannot wake the waiting worker or change
        // mResult.
        if (INFOC_TABLE_NAME.equals(tableName)) {
            mResult = true;
            unlockThread();
        }
    }

    @Override
    public void onFail(String tableName) {
        MLog.i(TAG, "onFail(" + tableName + ")");
        if (INFOC_TABLE_NAME.equals(tableName)) {
            mResult = false;
            unlockThread();
        }
    }

    private static final String INFOC_TABLE_NAME = "kkeji_vreader_act";

    /**
     * Builds one event with the network type and the install type and reports it, with the outcome
     * expected through the callbacks. A thrown exception is only logged; if no callback then
     * comes, lockThread returns after its one-minute limit.
     */
    private void reportDailyLive(KInfocClientAssist.Callback callback) {
        try {
            new BaseTracerImpl(INFOC_TABLE_NAME).setV("net", DeviceInfoUtils.getNetworkTypeForReport())
                    .setV("installtype", configManager.getInstallType()).report(true);
        } catch (Exception e) {
            MLog.e(TAG, "sendInfocDaliyLive", e);
        }
    }

    /**
     * Returns true when the stored date is not after now. The parsed date is midnight of that day,
     * so on the stored day itself it has already passed: stored day D, now D at 00:30, D 00:00 is
     * not after now, true. A value that fails to parse falls back to a slightly earlier now, which
     * also gives true.
     */
    private boolean shouldSendDaily() {
        Calendar c1 = Calendar.getInstance();
        Calendar c = getNextReportTime();
        MLog.i("shouldSendDaliy  当前日期", c1.get(Calendar.YEAR) + "-" + c1.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + "-" + c1.get(Calendar.DAY_OF_MONTH));
        MLog.i("shouldSendDaliy  下次上报日期", c.get(Calendar.YEAR) + "-" + c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + "-" + c.get(Calendar.DAY_OF_MONTH));
        if (c.after(Calendar.getInstance())) {
            MLog.i("shouldSendDaliy", "false");
            return false;
        }
        MLog.i("shouldSendDaliy", "true");
        return true;
    }

    /**
     * Picks tomorrow at hour 0 or 1 and minute 0 to 59, which spreads runs over 00:00 to 01:59.
     * For example, a run on day D with random hour 1 and minute 23 gives D+1 01:23:00. Request
     * code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, and cancel drops any alarm already
     * set for it. An interval of Long.MAX_VALUE means the repeat never comes in practice.
     */
    private void scheduleTomorrow() {
        Intent intent = new Intent(getApplicationContext(), this.getClass());
        Calendar c = Calendar.getInstance();

        c.add(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, new Random().nextInt(2));
        c.set(Calendar.MINUTE, new Random().nextInt(60));
        c.set(Calendar.SECOND, 0);
        MLog.i("runTomorrow  下次运行",
                c.get(Calendar.YEAR) + "-" +
                        c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
                        + "-" + c.get(Calendar.DAY_OF_MONTH) + "  "
                        + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + "." + c.get(Calendar.SECOND));
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), Long.MAX_VALUE, pendingIntent);
    }

    /**
     * Adds two hours to now; Calendar carries past midnight, so 23:30 becomes 01:30 the next day.
     * cancel clears any alarm held for this PendingIntent before it is set again.
     */
    private void scheduleAfter2Hours() {

        Intent intent = new Intent(getApplicationContext(), this.getClass());
        Calendar c = Calendar.getInstance();

        c.add(Calendar.HOUR_OF_DAY, 2);
        MLog.i("runAfter2Hours  下次运行",
                c.get(Calendar.YEAR) + "-" +
                        c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
                        + "-" + c.get(Calendar.DAY_OF_MONTH) + "  "
                        + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + "." + c.get(Calendar.SECOND));
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);
        alarmManager.cancel(pendingIntent);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), Long.MAX_VALUE, pendingIntent);
    }

    //获取下次上报的时间，默认是当前时间
    private Calendar getNextReportTime() {
        String nextReportTimeStr = configManager.getNextHeartbeatTime();
        Date nextReportDate;
        try {
            // Only the day survives: the result is 00:00 of the stored date in the default time
            // zone.
            nextReportDate = dateFormat.parse(nextReportTimeStr);
        } catch (ParseException e) {
            nextReportDate = new Date();
        }
        Calendar nextReportTime = Calendar.getInstance();
        nextReportTime.setTime(nextReportDate);
        return nextReportTime;
    }

    /**
     * Stores tomorrow's date, so shouldSendDaily returns false for the rest of today and true
     * again from midnight.
     */
    private void updateNextHeartbeatTime() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        String nextHeartbeatTime = dateFormat.format(c.getTime());
        configManager.setNextHeartbeatTime(nextHeartbeatTime);
    }

    private void lockThread() {
        threadLock.lock();
        try {
            MLog.i(TAG, "lockThread");
            // Waits until a callback has called unlockThread, before or during the wait, or for
            // a minute at most; then mResult stays false. An interrupt is logged and the method
            // returns with mResult unchanged.
            long _left = TimeUnit.MINUTES.toNanos(1);
            while (!mCalledBack && _left > 0) {
                _left = threadCondition.awaitNanos(_left);
            }
            // Cleared before returning, so the next report waits for its own callback and not for
            // this one's.
            mCalledBack = false;
        } catch (InterruptedException e) {
            MLog.e(TAG, "lockThread() InterruptedException", e);
        } finally {
            threadLock.unlock();
        }
    }

    private void unlockThread() {
        threadLock.lock();
        try {
            MLog.i(TAG, "unLockThread");
            // The flag is set under the lock before signalling, so a worker not yet waiting sees
            // it in its loop condition instead of sleeping for the full minute.
            mCalledBack = true;
            threadCondition.signalAll();
        } finally {
            threadLock.unlock();
        }
    }
}
