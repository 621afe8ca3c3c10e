/*
 * Reads the device configuration reply and, when its code is 1, passes the four data fields to
 * AppConfig.saveDevicesConfig; other codes are only logged, and a network failure is ignored.
 */
package cc.vreader.client.logic;

import android.text.TextUtils;

import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

final class DevicesConfigHandler extends AsyncHttpResponseHandler {
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody){
		String responseConfig = new String(responseBody);
		if(!TextUtils.isEmpty(responseConfig)){
			MLog.i("getResponseConfig:_Response:", "" + responseConfig);
			try{
				JSONObject jsonObj=new JSONObject(responseConfig);
				int resCode = jsonObj.getInt("code");
				if(resCode == 1){
					//成功
					JSONObject datObj = jsonObj.getJSONObject("data");
					if (null != datObj) {
						int rcrInterval = datObj.getInt("rcr_interval");
						String testTag = datObj.getString("test_tag");
						int enableInfoc = datObj.getInt("enable_infoc");
						String infocUrl = datObj.getString("infoc_url");
						AppConfig.saveDevicesConfig(rcrInterval,testTag,enableInfoc,infocUrl);
					}
				}else{
					//失败
					MLog.i("getResponseConfig:code:", "" + resCode);
					MLog.i("getResponseConfig:>msg:", jsonObj.getString("msg"));
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
	}
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
	}

}
