package cc.vreader.client.logic;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

final class UpFileHandler extends AsyncHttpResponseHandler {

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		UpFileHelper.listener.onFailure();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			if(null != responseBody){
				String responseStr = new String(responseBody);
				JSONTokener jsonParser = new JSONTokener(responseStr);
				// The body must be a JSON object with a "code" member, else the upload failed. Its
				// value is trimmed and passed on as text, so 1 becomes "1".
				JSONObject responseJson = (JSONObject) jsonParser.nextValue();  
				String code = responseJson.get("code").toString().trim();
				UpFileHelper.listener.onSuccess(statusCode, code);
			}else{
				UpFileHelper.listener.onSuccess(statusCode, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			UpFileHelper.listener.onFailure();
		}
	}

}
