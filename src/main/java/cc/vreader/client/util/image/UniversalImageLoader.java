/*
 * Holds the shared ImageLoader instance and configures it. initImageLoader must run before any
 * image is loaded or any cache is cleared.
 */
package cc.vreader.client.util.image;

import cc.vreader.client.app.NewsApplication;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 图片加载初始化
 */
public class UniversalImageLoader {

	public static ImageLoader imageLoader = ImageLoader.getInstance();

	public static void initImageLoader() {
		// The disk cache is capped at 50 MB (52,428,800 bytes) and uses MD5 file names, the same
		// as FileNameGeneratorType's type 1.
		ImageLoaderConfiguration _config = new ImageLoaderConfiguration.Builder(NewsApplication.sAppContext)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(50 * 1024 * 1024)
				.build();
		imageLoader.init(_config);
	}
}
