/*
 * Parses a login reply holding a user id and a uuid joined by a bar into the given UserInfo and
 * reports it with the real status code; any other shape reports status 0, and a network failure
 * calls the listener's onFailure.
 */
package cc.vreader.client.logic;

import android.text.TextUtils;

import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class LoginUuidHandler extends AsyncHttpResponseHandler {
	final UserHelper helper;
	final UserInfo info;
	LoginUuidHandler(UserHelper helper, UserInfo info){
		this.helper = helper;
		this.info = info;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody){
		if(responseBody != null){
			MLog.i("登录返回值：：", new String(responseBody));
			String resultStr = new String(responseBody);
			try{
				if(!TextUtils.isEmpty(resultStr)){
					// expected format: "<user id>|<uuid>"
					String[] values = resultStr.split("\\|");
					// Example: 42|abc sets id 42 and uuid abc; a body with no bar or with two bars
					// splits into a count other than 2 and reports status 0 without touching the
					// info.
					if(values.length == 2){
						info.setUser_Id(values[0]);
						info.setUser_UUID(values[1]);							
						helper.listener.onSuccess(statusCode, info);
					}else{
						helper.listener.onSuccess(0, info);
					}
				}else{
					helper.listener.onSuccess(0, info);
				}
			}catch(Exception e){
				e.printStackTrace();
				helper.listener.onSuccess(0, info);
			}
		}else{
			helper.listener.onSuccess(0, info);
			MLog.i("登录返回值：：", "error");
		}
	}
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error){
		helper.listener.onFailure();
	}
}
