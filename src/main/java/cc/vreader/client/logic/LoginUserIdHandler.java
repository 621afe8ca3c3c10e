/*
 * Turns a login reply whose body is a plain user id into a filled UserInfo: a positive id sets the
 * user id and its avatar URL and reports the real status code, while any other body reports status
 * 0.
 */
package cc.vreader.client.logic;

import cc.vreader.client.model.HttpUrls;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class LoginUserIdHandler  extends AsyncHttpResponseHandler {
	final UserHelper helper;
	final UserInfo info;
	LoginUserIdHandler(UserHelper helper, UserInfo info){
		this.helper = helper;
		this.info = info;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody){
		if(responseBody != null){
			MLog.i("登录返回值：：", new String(responseBody));
			String idStr = new String(responseBody);
			try{
				// Example: a body of 42 stores user id 42 and the icon URL for 42; 0, -1 or
				// non-numeric text leads to status 0 with the info left unchanged.
				if(Integer.parseInt(idStr) > 0){
					info.setUser_Id(idStr);
					String iconUrl = HttpUrls.getUserIconUrl(Integer.parseInt(idStr));
					info.setUser_AvatarURL(iconUrl);
					helper.listener.onSuccess(statusCode, info);
				}else{
					helper.listener.onSuccess(0, info);						
				}
			}catch(NumberFormatException e){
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
