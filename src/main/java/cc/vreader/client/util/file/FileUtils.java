package cc.vreader.client.util.file;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.encrypt.NonBitUtil;
import cc.vreader.client.util.file.naming.FileNameGeneratorType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

import org.apache.http.util.ByteArrayBuffer;

/**
 * Resolves paths under one chosen root and reads and writes files there. The device paths are
 * static and shared; each instance keeps the root it was made with.
 */
public class FileUtils {

	private String basePath = "";
	private static String rootSlash = "/";  // 根目录路径
	private static String sdCardPath = "";
	private static String systemRootPath = "";
	private static String cachePath = "";
	private static String filesPath = "";

 	public int mFileNameGeneratorType = FileNameGeneratorType.FileNameGenerator.
 									DefaultFileNameGenerator.getFileNameGeneratorType();
 	
 	public int mFileRootPathCode = FileRootPath.CachePath.getFileRootPathCode();
 
 	/**
 	 * 初始化保存路径
 	 * 
 	 * @param context Context
 	 */
 	public FileUtils(Context context) {
 		this(context, FileRootPath.CachePath.getFileRootPathCode(), 
 				FileNameGeneratorType.FileNameGenerator.DefaultFileNameGenerator.getFileNameGeneratorType());
 	}
 	
 	/**
 	 * 初始化保存路径
 	 * 
 	 * @param context Context
 	 * @param fileRootPathCode 文件根路径代号
 	 */
 	public FileUtils(Context context, int fileRootPathCode) {
 		this(context, fileRootPathCode, 
 				FileNameGeneratorType.FileNameGenerator.DefaultFileNameGenerator.getFileNameGeneratorType());
 	}
 	
 	/**
 	 * 初始化保存路径
 	 * 
 	 * @param context Context
 	 * @param fileRootPathCode 文件根路径代号
 	 * @param fileNameGeneratorType 文件命名生成方式 
 	 * @see FileNameGeneratorType.FileNameGenerator
 	 */
 	@SuppressLint("SdCardPath") 
	public FileUtils(Context context, int fileRootPathCode, int fileNameGeneratorType) {
 			
 		this.mFileRootPathCode = fileRootPathCode;
 		this.mFileNameGeneratorType = fileNameGeneratorType;
 		
 		// When no card is mounted, sdCardPath keeps the value an earlier instance set, which is
 		// empty at first.
 		if(DeviceInfoUtils.isSDCardMounted()) {
 			// 外部存储卡根路径
 			sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
 		}

 		// 获取根目录路径
 		systemRootPath = Environment.getRootDirectory().getAbsolutePath() + File.separator;
 		
 		// Every resolved directory ends with a separator, so a directory or file name can be
 		// appended directly. Without a context, fixed paths under the app package name are used
 		// instead.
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
 		
		if(DeviceInfoUtils.isSDCardMounted() && DeviceInfoUtils.hasSdcard()) {
			if(context == null) {
				filesPath = "/sdcard/Android/data/cc.vreader.client/files/";
			} else {
				filesPath = context.getExternalFilesDir(null).getPath() + File.separator;
			}
		} else {
			if(context == null) {
				filesPath = "/data/data/cc.vreader.client/files/";
			} else {
				filesPath = context.getFilesDir().getPath() + File.separator;
			}
		}
		
		// Codes come from FileRootPath; any code not listed falls back to the cache directory.
		if(mFileRootPathCode == FileRootPath.CachePath.getFileRootPathCode()) {
			// 缓存存储根路径 
			basePath = cachePath;
		} else if(mFileRootPathCode == FileRootPath.SDCardRoot.getFileRootPathCode()) {
			// 外部存储卡根路径
			basePath = sdCardPath;
		} else if(mFileRootPathCode == FileRootPath.CardRoot.getFileRootPathCode()) {
			// 根目录路径
			basePath = systemRootPath;
		} else if (mFileRootPathCode == FileRootPath.Root.getFileRootPathCode()) {
			// 根目录路径
			basePath = rootSlash;
		} else if (mFileRootPathCode == FileRootPath.FilesPath.getFileRootPathCode()) {
			basePath = filesPath;
		} else {
			// 默认路径为缓存目录
			basePath = cachePath;
		}
 	}

 	/**
 	 * 在根路径下创建目录
 	 * 
 	 * @param dirName 目录名
 	 * @return File
 	 */
 	public File createSdDir(String dirName) {
 		
		// Adds a trailing separator so a file name can follow. An empty or null name means the
		// root itself.
		if (!TextUtils.isEmpty(dirName) && !dirName.endsWith(File.separator)) {
			dirName = dirName + File.separator;
		}
 		
		File dir = new File(basePath + dirName);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		return dir;
 	}

 	/**
 	 * 在根路径下创建文件
 	 * 
 	 * @param dirName 目录名
 	 * @param fileName 文件名
 	 * @return File
 	 * @throws IOException
 	 */
 	public File createFile(String dirName, String fileName) throws IOException {
 		
		if (!TextUtils.isEmpty(dirName) && !dirName.endsWith(File.separator)) {
			dirName = dirName + File.separator;
		}
 		
 		// The stored name comes from the configured generator, so isFileEixt, saveFile and
 		// readFileData must use the same generator type to find this file again.
 		File file = new File(basePath + dirName + 
 				FileNameGeneratorType.getFileNameGeneratored(fileName, mFileNameGeneratorType));
 		
 		// An existing file is left untouched, and the File is returned either way.
 		file.createNewFile();
 		
 		return file;
 	}

 	/**
 	 * 是否存在该文件
 	 * 
 	 * @param dirName 目录名
 	 * @param fileName 文件名
 	 * @return true : 存在  false : 不存在
 	 */
 	public boolean isFileEixt(String dirName, String fileName) {
 		
		if (!TextUtils.isEmpty(dirName) && !dirName.endsWith(File.separator)) {
			dirName = dirName + File.separator;
		}
 		
 		String filePath = basePath + dirName + 
 				FileNameGeneratorType.getFileNameGeneratored(fileName, mFileNameGeneratorType);
 		
 		File file = new File(filePath);
 		
 		return file.exists();
 	}
 	

	/**
	 * 删除单个文件
	 * @param   filePath    被删除文件的文件名
	 * @return true : 文件删除成功,false : 文件删除失败
	 */
	public static boolean deleteFile(String filePath) {
		boolean flag = false;
		File file = new File(filePath);
		// Only regular files are handled here. A directory, a missing path or a refused delete
		// gives false.
		if (file.isFile() && file.exists() && file.delete()) {
			flag = true;
			MLog.sysout("delete one file >:" ,filePath + " is OK!");
		} else{
			MLog.sysout("delete one file >:" ,filePath + " is Fail!");
		}
		return flag;
	}
	
	/**
	 * 删除文件夹以及目录下的文件
	 * @param   filePath 被删除目录的文件路径
	 * @return  目录删除成功返回true,否则返回false
	 */
	public static boolean deleteDirectory(String filePath) {
         //如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) filePath = filePath + File.separator;
        File dirFile = new File(filePath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
        	MLog.sysout("delete Dir >:" ,filePath + " is not  exists!");
            return false;
        }
        // Removal is depth-first and stops at the first failure, which can leave the tree partly
        // deleted.
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } //删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        // The directory itself can be deleted only once every child is gone, since delete fails on
        // a non-empty directory.
        if (!flag){
        	MLog.sysout("delete Dir >:" ,  " is Fail!");
        	return false;
        } 
        //删除当前目录
        if (dirFile.delete()) {
        	MLog.sysout("delete Dir >:" ,filePath + " is OK!");
        	return true;
        } else {
        	MLog.sysout("delete Dir >:" ,filePath + " is Fail!");
            return false;
        }
	}
	

 	/**
 	 * 将一个字节数组写入目录
 	 * 
 	 * @param dirName 目录名
 	 * @param fileName 文件名
 	 * @param data 字节数组
 	 * @throws IOException
 	 */
 	public void saveFile(String dirName, String fileName, byte[] data) throws IOException {
 		
 		// 合成目录路径
		if (!TextUtils.isEmpty(dirName) && !dirName.endsWith(File.separator)) {
			dirName = dirName + File.separator;
		}

 		writeBytesToDir(basePath + dirName, fileName, data);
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
 		
 		File file = new File(dirPath + FileNameGeneratorType.getFileNameGeneratored(fileName, mFileNameGeneratorType));
 		
 		if (!file.exists()) {
 			file.createNewFile();
		}
 		
 		// Opens without append, so an existing file is truncated and replaced by data.
 		FileOutputStream fos = new FileOutputStream(file);
 		try {
 			fos.write(data);
 		} finally {
 			fos.close();
 		}
 	}

 	/**
 	 * 将一个输入流写入根路径下的目录
 	 * 
 	 * @param dirName 目录名
 	 * @param fileName 文件名
 	 * @param inStream 输入流
 	 * @throws IOException
 	 */
 	public void saveFile(String dirName, String fileName, InputStream inStream) throws IOException {
 		
 		// 合成目录路径
		if (!TextUtils.isEmpty(dirName) && !dirName.endsWith(File.separator)) {
			dirName = dirName + File.separator;
		}
 		
 		writeStreamToDir(basePath + dirName, fileName, inStream);
 	}

 	/**
 	 * 将一个输入流写入目录
 	 * 
 	 * @param dirPath 目录路径
 	 * @param fileName 文件名
 	 * @param inStream 输入流
 	 * @throws IOException
 	 */
 	private void writeStreamToDir(String dirPath, String fileName, 
 			InputStream inStream) throws IOException {
 		
 		File file = new File(dirPath + FileNameGeneratorType.getFileNameGeneratored(fileName, mFileNameGeneratorType));

 		if (!file.exists()) {
 			file.createNewFile();
		}
 		
 		// The input stream is read to its end but not closed here; the caller owns it.
 		FileOutputStream fos = new FileOutputStream(file);
 		
 		byte[] buffer = new byte[4096];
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
 	 * 读取根路径目录下文件的数据，以字节数组返回
 	 * 
 	 * @param dirName 目录名
 	 * @param fileName 文件名
 	 * @return 字节数组
 	 * @throws IOException
 	 */
 	public byte[] readFileData(String dirName, String fileName)
 			throws IOException {
 		
 		// 合成目录路径
		if (!TextUtils.isEmpty(dirName) && !dirName.endsWith(File.separator)) {
			dirName = dirName + File.separator;
		}
 		
 		return readFileBytes(basePath + dirName, fileName);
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
 		String filePath = dirPath + FileNameGeneratorType.getFileNameGeneratored(fileName, mFileNameGeneratorType);
 		
 		File file = new File(filePath);
 		
 		// A missing file yields null rather than an exception.
 		if (file.exists()) {
 			InputStream inStream = new FileInputStream(file);
 			ByteArrayBuffer byteArrBuff = new ByteArrayBuffer(4096);
 			
 			byte[] buffer = new byte[4096];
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
 	
 	 // 获取文件的格式
 	public static String getFileFormat(String localpath) {
 		if (TextUtils.isEmpty(localpath)) return "";
 		
 		// With no dot, lastIndexOf gives -1 and the whole string comes back: "a/b.txt" gives
 		// "txt", "readme" gives "readme".
 		int indexOfFile = localpath.lastIndexOf('.');
 		String fileformat = localpath.substring(indexOfFile + 1);
 		
 		return fileformat;
 	}
 	
 	/**
 	 * get File size
 	 */
 	public static long getFileSize(String path) {
 		File file = new File(path);
 		
 		// A missing path counts as size 0.
 		if (file != null && file.exists()) {
 			return file.length();
		} else {
			return 0;
		}
 	}
 	
 	/**
 	 * 取得目录下的所有文件的大小
 	 * 
 	 * @param dir 文件目录
 	 * @return iCount 文件总大小
 	 */
 	public static long getDirSize(File dir) {
 		
 		if (dir == null || !dir.isDirectory()) return 0;
 		
 		long iCount = 0;
 		File[] files = dir.listFiles();
 		
 		for (File f : files) {
 			if (f.isFile()) {
 				iCount += f.length();
 			} else if (f.isDirectory()) {
 				// A subdirectory adds its own entry length as well as the sizes of its contents.
 				iCount += f.length();
 				iCount += getDirSize(f);
 			}
 		}
 		
 		return iCount;
 	}
 	
 	public static String formatFileSize(long length) {
 		// Units step by 1024, so 1536 gives "1.50KB", and 0 gives "0.00B".
 		DecimalFormat   df   =   new   DecimalFormat("0.00");
 		
 		String fileSize = "";
 	
 		if (length < 1024) {
 			fileSize = df.format((double) length) + "B";
 		} else if (length < 1048576) {
 			fileSize = df.format((double) length / 1024) + "KB";
 		} else if (length < 1073741824) {
 			fileSize = df.format((double) length / 1048576) + "MB";
 		} else {
 			// Anything from 1024 cubed bytes up is shown in G.
 			fileSize = df.format((double) length / 1073741824) + "G";
 		}
 	
 		return fileSize;
 	}
 	
 	/**
 	 * Get Files Count
 	 */
 	public long getFilesCount() {
 		
 		File dir = new File(basePath);  
 		File[] files = dir.listFiles();
 		// A missing or unreadable directory lists as null and counts 0.
 		if (files == null) return 0;
 		long count = files.length;  
 		
 		for (File file : files) {  
 			if (file.isDirectory()) {
 				// The directory was already counted in files.length, so one is subtracted after
 				// adding its contents. A root holding one file and a folder with two files gives 2
 				// + 2 - 1 = 3.
 				count = count + getFilesCount(file) - 1;  
 			}
 		}
 	
 		return count;  
 	}
 	
 	/**
 	 * Get Files Count
 	 */
 	public long getFilesCount(File dir) {
 		
 		File[] files = dir.listFiles();  
 		if (files == null) return 0;
 		long count = files.length;  
 		
 		for (File file : files) {  
 			if (file.isDirectory()) { 
 				// Same counting rule: each folder is replaced by the number of entries beneath it.
 				count = count + getFilesCount(file) - 1;  
 			}
 		}
 		
 		return count;  
 	}
 	
	/**
 	 * Get Files Count
 	 */
 	public long getFilesCount(String filePath) {
 		
 		File dir = new File(filePath);  
 		File[] files = dir.listFiles();  
 		if (files == null) return 0;
 		long count = files.length;
 		
 		for (File file : files) {  
 			if (file.isDirectory()) {  
 				count = count + getFilesCount(file) - 1;  
 			}
 		}
 		
 		return count;  
 	}
 	
 	/**
 	 * Save SDCard dirctory as TXT file   ---> 保存路径文件到数据到 TXT 文件
 	 * 
 	 * @param context Context
 	 * @throws IOException 
 	 */
	public void saveSDCardDirectoryToTxt(Context context) throws IOException {
 		
 		// An empty SD card path means no card is available, so nothing is written.
 		if (FileFinal.getSDCardPath().equals("")) return;
 		
 		File sdFile = new File(FileFinal.getSDCardPath() + "Examplesoft/temp_pic/" + FileFinal.getSdFileZipFileName());
 		
 		// saveRWA appends, so the old list file is removed first to keep earlier entries from
 		// repeating.
 		if (sdFile.exists()) {
 			sdFile.delete();
 		}
 		
 		saveDirectoryToTxt(context, new File(FileFinal.getSDCardPath()));
 	}
 	
 	// 遍历SD卡下的所有目录， 把相应路径保存到 TXT 文件
 	public void saveDirectoryToTxt(Context context, File dir) throws IOException {
 		
 		if (dir == null || !dir.isDirectory()) {
 			return;
 		}
 		
 		File[] dirFiles = dir.listFiles();
 		
 		if (dirFiles != null) {
 			for (File dirFile : dirFiles) {
 				
 				if (dirFile != null) {
 					if (dirFile.isDirectory()) {
 						// Each directory is written before its subdirectories, as a path with the
 						// SD card prefix removed.
 						saveRWA(FileFinal.getSdFileZipFileName(), dirFile.getAbsolutePath().toString().
 								replace(FileFinal.getSDCardPath(), "") + "\n");
 						saveDirectoryToTxt(context, dirFile);
 					}
 				}
 			}
 		}
 	}
 	
 	/**
 	 * Write String  ---> 将字符串追加写入 TXT 文件
 	 * 
 	 * @param FileName 文件名
 	 * @param write_str 写入的字符串
 	 * @throws IOException 
 	 */
 	public void saveRWA(String FileName, String write_str) throws IOException {
 	
 		File file = new File(FileFinal.getSDCardPath() + "Examplesoft/temp_pic/" + FileName);
 		
 		// true opens in append mode, so each call adds one entry to the end. The string passes
 		// through nonBitComputing and is then encoded in the default charset.
 		FileOutputStream fos = new FileOutputStream(file, true);
 		try {
 			fos.write(NonBitUtil.nonBitComputing(write_str).getBytes());
 		} finally {
 			fos.close();
 		}
 	}
 	
 	/**
 	 * 读取文件数据，以字符串的形式返回
 	 * 
 	 * @param fileName 文件名
 	 * @return 字符串
 	 * @throws IOException
 	 */
 	public String readFileString(String fileName) throws IOException {
 		
 		String filePath = FileFinal.getSDCardPath() + "Examplesoft/temp_pic/" + fileName;
 		
 		// Unlike readFileData, a missing file throws FileNotFoundException here.
 		InputStream inStream = new FileInputStream(filePath);

 		byte[] buffer = new byte[4096];
 		int readBytes = 0;
 		
 		ByteArrayOutputStream byteArrOutStream = new ByteArrayOutputStream();
 		
 		try {
 			while((readBytes = inStream.read(buffer)) != -1) {
 				byteArrOutStream.write(buffer, 0, readBytes);
 			}
 		} finally {
 			inStream.close();
 		}
 		
 		byte[] data = byteArrOutStream.toByteArray();
 		
 		byteArrOutStream.close();
 		
 		// Decodes with the platform default charset.
 		String str = new String(data);
 		
 		return str;
 	}
 	
 	/**
 	 * 读取文件数据到字节数组
 	 * 
 	 * @param fileName 文件名
 	 * @return 字节数组
 	 * @throws IOException
 	 */
 	public byte[] readFileByte(String fileName) throws IOException {
 		
 		String filePath = FileFinal.getSDCardPath() + "Examplesoft/temp_pic/" + fileName;
 		InputStream inStream = new FileInputStream(filePath);
 		
 		byte[] buffer = new byte[4096];
 		int readBytes = 0;
 		
 		ByteArrayOutputStream byteArrOutStream = new ByteArrayOutputStream();
 		
 		try {
 			while((readBytes = inStream.read(buffer)) != -1) {
 				byteArrOutStream.write(buffer, 0, readBytes);
 			}
 		} finally {
 			inStream.close();
 		}
 		
 		byte[] data = byteArrOutStream.toByteArray();
 		
 		byteArrOutStream.close();
 		
 		return data;
 	}
 	
	/**
	 * Falls back to the application context when none is given. It makes up to three attempts with
	 * a 166 ms pause after each miss, about half a second in all, then returns null.
	 */
	public static File getFilesDir(Context context)
	{
		if (null == context)
		{
			context = NewsApplication.getApp().getApplicationContext();
		}

		File storageDir = null;
		if (null != context)
		{
			// 最多尝试三次获取文件目录
			for (int i = 0; i < 3; i++)
			{
				storageDir = context.getFilesDir();

				if (null != storageDir)
				{
					return storageDir;
				}
				try
				{
					// An interrupt only cuts this pause short; the loop keeps trying.
					Thread.sleep(166);
				} catch (InterruptedException e)
				{
				}
			}
		}
		return storageDir;
	}

	// 根路径标识
	public enum FileRootPath {
		/**
		 * These codes are the int values the constructors take as fileRootPathCode.
		 */
		Root(0), CardRoot(1), SDCardRoot(2), CachePath(3), FilesPath(4);
		
		public int getFileRootPathCode() {
			return code;
		}
		
		private int code = 0;
		
		private FileRootPath(int code) {
			this.code = code;
		}
	}
}
