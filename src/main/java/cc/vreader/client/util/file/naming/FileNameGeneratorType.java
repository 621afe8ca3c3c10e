/*
 * Maps an integer naming type to a file-name generator; the enum supplies the two integers, 0 and
 * 1.
 */
package cc.vreader.client.util.file.naming;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/**
 * 文件命名方式
 */
public class FileNameGeneratorType {

	public enum FileNameGenerator {
		DefaultFileNameGenerator(0), Md5FileNameGenerator(1);

		private int type;

		private FileNameGenerator(int type) {
			this.type = type;
		}

		public int getFileNameGeneratorType() {
			return type;
		}
	}

	/**
	 * 按命名方式生成文件名：Md5与图片缓存一致，默认为hashCode
	 */
	public static String getFileNameGeneratored(String name, int type) {
		// Only type 1 selects MD5, which matches the names in the image loader's disk cache. Type
		// 0, or any other value such as 5, falls back to the hashCode name.
		if (type == FileNameGenerator.Md5FileNameGenerator.getFileNameGeneratorType()) {
			return new Md5FileNameGenerator().generate(name);
		}
		return new HashCodeFileNameGenerator().generate(name);
	}
}
