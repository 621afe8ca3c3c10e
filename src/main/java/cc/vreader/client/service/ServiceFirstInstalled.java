/*
 * Each start runs onHandleIntent on the worker thread, which calls NewsApplication.setXinGeTag and
 * then starts ServiceDailyLive.
 */
package cc.vreader.client.service;

import android.app.IntentService;
import android.content.Intent;

import cc.vreader.client.app.NewsApplication;

public class ServiceFirstInstalled extends IntentService {

    public static final String TAG = ServiceFirstInstalled.class.getSimpleName();
    public static final String WORKER_THREAD_NAME = TAG + "WorkerThread";

    public ServiceFirstInstalled() {
        super(WORKER_THREAD_NAME);
    }



    @Override
    protected void onHandleIntent(Intent intent) {
        NewsApplication.setXinGeTag(this);

        // Passes the application context, because this service stops once its intent is handled.
        ServiceDailyLive.launch(getApplicationContext());
    }
}
