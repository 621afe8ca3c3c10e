/*
 * Downloads one image URL on a worker thread and writes it into the app's external pictures
 * folder. The pre and post steps run on the UI thread and call the activity's show and hide
 * progress methods around the work. A toast marks both the start and the outcome.
 */
package cc.vreader.client.ui;

import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import cc.vreader.client.util.file.naming.FileNameGeneratorType;
import cc.vreader.client.util.http.SyncHttpRequestClient;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 下载图片并保存到应用的图片目录，前后显示、隐藏保存进度
 */
class SaveImageTask extends AsyncTask<String, Void, Boolean> {
    final ActivityPhotoViews activity;

    SaveImageTask(ActivityPhotoViews activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.showSaveProgress();
        Toast.makeText(activity, activity.savingText, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Declared outside the try so the finally block can close the stream on every path.
        FileOutputStream _out = null;
        try {
            byte[] _data = SyncHttpRequestClient.get(params[0]);
            File _dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // No bytes or no external folder counts as a failure, and no file is created.
            if (_data == null || _data.length == 0 || _dir == null) {
                return false;
            }
            // 文件名与图片缓存一致：地址的md5
            File _file = new File(_dir, FileNameGeneratorType.getFileNameGeneratored(params[0],
                    FileNameGeneratorType.FileNameGenerator.Md5FileNameGenerator.getFileNameGeneratorType()) + ".jpg");
            // The file name depends only on the URL, so saving the same image twice overwrites one
            // file.
            _out = new FileOutputStream(_file);
            _out.write(_data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (_out != null) {
                try {
                    _out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        activity.hideSaveProgress();
        // The Boolean is unboxed here; doInBackground always returns true or false, never null.
        Toast.makeText(activity, result ? activity.saveSuccessText : activity.saveFailText, Toast.LENGTH_SHORT).show();
    }
}
