/*
 * Runs doInBackground on a shared cached thread pool, then hands its result to onPostExecute on
 * the main looper.
 */
package cc.vreader.client.util.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务：doInBackground在线程池中执行，onPostExecute回到主线程
 */
public abstract class AsyncTask<Params, Progress, Result> {

	/**
	 * A cached pool starts a new thread whenever none is idle, so tasks never wait behind each
	 * other.
	 */
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

	protected abstract Result doInBackground(Params... params);

	protected void onPostExecute(Result result) {
	}

	@SafeVarargs
	public final AsyncTask<Params, Progress, Result> execute(final Params... params) {
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				// If this throws, the post below never happens and onPostExecute is not called.
				final Result _result = doInBackground(params);
				MAIN_HANDLER.post(new Runnable() {
					@Override
					public void run() {
						onPostExecute(_result);
					}
				});
			}
		});
		// Returns at once, before doInBackground has started.
		return this;
	}
}
