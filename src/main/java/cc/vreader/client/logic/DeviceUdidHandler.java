/*
 * Saves the udid and sign from a successful device id reply through AppConfig.saveUdid; an error
 * code, an empty body or a network failure saves zeros instead.
 */
package cc.vreader.client.logic;

import android.content.Context;
import android.text.TextUtils;

import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

final class DeviceUdidHandler extends AsyncHttpResponseHandler {
	final Context context;
	DeviceUdidHandler(Context context){
		super();
		this.context = context;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String responseUdid = new String(responseBody);
		if (!TextUtils.isEmpty(responseUdid)) {
			MLog.i("getResponseUdid:_Response:", "" + responseUdid);
			try {

				// A body that is not JSON, or lacks code, data, udid or sign, ends in the catch
				// and leaves the stored values untouched.
				JSONObject jsonObj = new JSONObject(responseUdid);
				int resCode = jsonObj.getInt("code");
				if (resCode == 1) {
					// 成功
					JSONObject jsonData = jsonObj.getJSONObject("data");
					long udid = jsonData.getLong("udid");
					int sign = jsonData.getInt("sign");
					AppConfig.saveUdid(context, udid, sign);
				} else {
					// 失败
					MLog.i("getResponseUdid:code:", "" + resCode);
					MLog.i("getResponseUdid:>msg:",
							jsonObj.optString("msg"));
					AppConfig.saveUdid(context, 0L, 0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			AppConfig.saveUdid(context, 0L, 0);
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
		StringBuffer udidBuffer = new StringBuffer();
		// The request URL is rebuilt from the Android id only to be logged; the stored values are
		// then reset to zero as on the other failure paths.
		udidBuffer.append("http://api.newsapp.example/1/devices/gen_device_id?xaid=").append(
				DeviceInfoUtils.getAndroidId());
		MLog.i("getResponseUdid:_HTTP:", udidBuffer.toString());
		AppConfig.saveUdid(context, 0L, 0);
	}

}
