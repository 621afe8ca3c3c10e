package cc.vreader.client.util.file;

import android.annotation.SuppressLint;
import android.content.Context;

import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.file.naming.FileNameGeneratorType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.ByteArrayBuffer;

/**
 * Stores images in the uil-images folder under the cache directory. cachePath is static, so the
 * last constructor call decides it for all instances.
 */
public class WebImgFiles {

	/** 缓存目录前缀 */
	public static final String CACHE_PATH = "uil-images/";
	private static String cachePath = "";
	public int mFileNameGeneratorType = FileNameGeneratorType.FileNameGenerator.
 									DefaultFileNameGenerator.getFileNameGeneratorType();
 	
 	/**
 	 * 初始化保存路径
 	 * 
 	 * @param context Context
 	 */
 	public WebImgFiles(Context context) {
 		this(context, FileNameGeneratorType.FileNameGenerator.DefaultFileNameGenerator.getFileNameGeneratorType());
 	}
 	
 	/**
 	 * 初始化保存路径
 	 * 
 	 * @param context Context
 	 * @param fileNameGeneratorType 文件命名生成方式 
 	 * @see FileNameGeneratorType.FileNameGenerator
 	 */
 	@SuppressLint("SdCardPath") 
	public WebImgFiles(Context context, int fileNameGeneratorType) {
 			
 		this.mFileNameGeneratorType = fileNameGeneratorType;
 		
 		if(DeviceInfoUtils.isSDCardMounted() && DeviceInfoUtils.hasSdcard()) {
			if(context == null) {
				cachePath = "/sdcard/Android/data/cc.vreader.client/cache/";
			} else {
				cachePath = context.getExternalCacheDir().getPath() + File.separator;
			}
		} else {
			if(context == null) {
				cachePath = "/data/data/cc.vreader.client/cache/";
			} else {
				cachePath = context.getCacheDir().getPath() + File.separator;
			}
		}

		// Created up front so the save methods can write into it without checking first.
		File file = new File(cachePath + CACHE_PATH);
		if(!file.exists())
			file.mkdirs();
 	}
 	

 	/**
 	 * 将一个字节数组写入目录
 	 * 
 	 * @param fileName 文件名
 	 * @param data 字节数组
 	 * @throws IOException
 	 */
 	public void saveFile(String fileName, byte[] data) throws IOException {
 		
 		writeBytesToDir(cachePath + CACHE_PATH, fileName, data);
 	}

 	public void saveFile(String fileName, InputStream inStream) throws IOException {
 		
 		// Delegates to the public overload below, passing the full cache folder path.
 		saveFile(cachePath + CACHE_PATH, fileName, inStream);
 	}
 	/**
 	 * 将一个字节数组写入目录
 	 * 
 	 * @param dirPath 目录路径
 	 * @param fileName 文件名
 	 * @param data 字节数组
 	 * @throws IOException
 	 */
 	private void writeBytesToDir(String dirPath, String fileName, byte[] data) throws IOException {
 		
 		// Every stored name gets ".0" appended. readFileBytes, isExistsFile, getFilePath and
 		// deleteFile add the same suffix, so changing it in one place alone makes saved files
 		// unfindable.
 		File file = new File(dirPath + FileNameGeneratorType.getFileNameGeneratored(fileName, mFileNameGeneratorType) + ".0");
 		
 		if (!file.exists()) {
 			file.createNewFile();
		}
 		
 		FileOutputStream fos = new FileOutputStream(file);
 		try {
 			fos.write(data);
 		} finally {
 			fos.close();
 		}
 	}

 	/**
 	 * 将一个输入流写入目录
 	 * 
 	 * @param dirPath 目录路径
 	 * @param fileName 文件名
 	 * @param inStream 输入流
 	 * @throws IOException
 	 */
 	public void saveFile(String dirPath, String fileName, InputStream inStream) throws IOException {
 		
 		// dirPath must end with a separator, since the name is appended directly. The stream is
 		// not closed here; the caller owns it.
 		File file = new File(dirPath + FileNameGeneratorType.getFileNameGeneratored(fileName, mFileNameGeneratorType) + ".0");

 		if (!file.exists()) {
 			file.createNewFile();
		}
 		
 		FileOutputStream fos = new FileOutputStream(file);
 		
 		byte[] buffer = new byte[1024*10];
 		int readBytes = 0;
 		
 		try {
 			while((readBytes = inStream.read(buffer)) != -1) {
 				fos.write(buffer, 0, readBytes);
 			}
 		} finally {
 			fos.close();
 		}
 	}
 	
 	/**
 	 * 读取缓存目录下文件的数据，以字节数组返回
 	 * 
 	 * @param fileName 文件名
 	 * @return 字节数组
 	 * @throws IOException
 	 */
 	public byte[] readFileData(String fileName)
 			throws IOException {

 		return readFileBytes(cachePath + CACHE_PATH, fileName);
 	}

 	/**
 	 * 读取目录下文件的字节数据
 	 * 
 	 * @param dirPath 目录路径
 	 * @param fileName 文件名
 	 * @return 字节数组
 	 * @throws IOException
 	 */
 	private byte[] readFileBytes(String dirPath, String fileName) throws IOException {
 		
 		// 合成文件路径
 		String filePath = dirPath + FileNameGeneratorType.getFileNameGeneratored(fileName, mFileNameGeneratorType) + ".0";
 		
 		File file = new File(filePath);
 		
 		// A missing file yields null.
 		if (file.exists()) {
 			InputStream inStream = new FileInputStream(file);
 			ByteArrayBuffer byteArrBuff = new ByteArrayBuffer(1024*10);
 			
 			byte[] buffer = new byte[1024*10];
 			int readBytes = 0;
 			
 			try {
 				while((readBytes = inStream.read(buffer)) != -1) {
 					byteArrBuff.append(buffer, 0, readBytes);
 				}
 			} finally {
 				inStream.close();
 			}
 			
 			return byteArrBuff.toByteArray();
		}
 		
 		return null;
 	}
 	
 	/**
 	 * 缓存目录下是否存在该图片文件
 	 * 
 	 * @param iconUrl 图片地址
 	 * @return true : 存在  false : 不存在
 	 */
 	public boolean isExistsFile(String iconUrl) {
 		String iconPath = cachePath + CACHE_PATH;
 		iconPath += FileNameGeneratorType.getFileNameGeneratored(iconUrl, mFileNameGeneratorType) + ".0";
 		File file = new File(iconPath);
 		
 		return file.exists();
	}
 	
    public String getFilePath(String iconUrl) {
		// Returns the path whether or not the file exists.
		return cachePath + CACHE_PATH+FileNameGeneratorType.getFileNameGeneratored(iconUrl, mFileNameGeneratorType) + ".0";
	}
    
    public boolean deleteFile(String iconUrl) {
    	boolean result = false;
    	// Any exception is printed and reported as false. true means a file was found at the path.
    	try {
    		String iconPath = cachePath + CACHE_PATH;
    		iconPath += FileNameGeneratorType.getFileNameGeneratored(iconUrl, mFileNameGeneratorType) + ".0";
    		File file = new File(iconPath);
    		if(file.exists()){
    			file.delete();
    			
    			result = true;
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	return result;
    	
    }
    
   
}
