/*
 * Receives the result of a manual update check started from the settings screen. Status 0 opens
 * Umeng's update dialog with the response, statuses 1 and 3 each show a short toast, and any other
 * status is ignored.
 */
package cc.vreader.client.ui.fragment;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UmengUpdateResponseListener implements UmengUpdateListener {

    final FragmentSetting setting;

    UmengUpdateResponseListener(FragmentSetting setting){
        this.setting = setting;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateResponse) {
        switch (updateStatus) {
            case 0: // has update
                // Each branch uses the settings fragment's activity as it is at the moment the
                // result arrives.
                UmengUpdateAgent.showUpdateDialog(setting.getActivity(), updateResponse);
                break;
            case 1: // has no update
                Toast.makeText(setting.getActivity(), "\u6ca1\u6709\u66f4\u65b0", Toast.LENGTH_SHORT).show();
                break;
            case 3: // time out
                Toast.makeText(setting.getActivity(), "\u8d85\u65f6", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
