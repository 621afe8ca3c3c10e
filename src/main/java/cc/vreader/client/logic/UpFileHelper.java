/*
 * Keeps one static upload listener shared by every upload; assigning it replaces whichever
 * listener was set before.
 */
package cc.vreader.client.logic;

/**
 * 文件上传结果。UpFileHandler reports to the static listener.
 */
public class UpFileHelper {

	static UpFileListener listener;

	public interface UpFileListener {
		/**
		 * @param statusCode HTTP状态码
		 * @param code 应答中的code，没有应答内容时为null
		 */
		void onSuccess(int statusCode, String code);

		void onFailure();
	}
}
