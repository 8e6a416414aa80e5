package com.alnolia.media;

import android.net.Uri;

import java.io.File;

public class Media {
	/**
	 * Helper method used by Media thumbnail decoder
	 */
	public static boolean makeThumbnail(Uri uri, File thumb, int width, int height, int ms) {
		if (thumb.getParentFile().isDirectory() && (!thumb.exists() || thumb.isFile())) {
			makeThumbnail(decodePath(uri), thumb.getPath(), width, height, ms);
		}

		// Success means a regular file exists afterwards, so one left from an earlier run also
		// counts.
		return thumb.isFile();
	}

	/**
	 * Helper method used by Media to get media duration
	 */
	public static int getDuration(Uri uri) {
		return getDuration(decodePath(uri));
	}

	/**
	 * Determine if supplied path is a media file
	 */
	public static boolean isMediaFile(Uri uri) {
		return isMediaFile(decodePath(uri));
	}
	
	private static String decodePath(Uri uri) {
		String filepath = null;
		String scheme = uri.getScheme();
		// Schemeless and "file" URIs reach native code as plain paths; other schemes pass the full
		// URI string.
		if (scheme == null || scheme.equals("file")) {
			filepath = uri.getPath();
		} else {
			filepath = uri.toString();
		}
		
		return filepath;
	}

	private static native void makeThumbnail(String filepath, String thumbPath, int width, int height, int ms);

	private static native int getDuration(String filepath);

	private static native boolean isMediaFile(String filepath);

	static {
		// Loads with the class so the native methods resolve.
		System.loadLibrary("mediaplayer_xunlei_jni");
	}
}
