/*
 * Fetches one older page on a worker thread for FragmentMyComments, using the fragment's helper
 * and type; the fragment sets and clears loadingMore around it.
 */
package cc.vreader.client.ui.fragment;

import cc.vreader.client.util.task.AsyncTask;

/**
 * Fetches the page older than the given minrid with the synchronous call, and appends it on the
 * main thread.
 */
class MyCommentsMoreTask extends AsyncTask<String, Void, String> {

    final FragmentMyComments fragment;

    MyCommentsMoreTask(FragmentMyComments fragment) {
        this.fragment = fragment;
    }

    @Override
    protected String doInBackground(String... params) {
        // params[0] is the minrid given to execute().
        return fragment.myCommentsHelper.getMyCommentsNext(fragment.type, params[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread, so appendPage can touch the adapter.
        fragment.appendPage(result);
    }
}
