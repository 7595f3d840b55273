package com.veldania.souyue.trade.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TradeFileUtils {

	/** The file's text, or "" when there is no file or it cannot be read. */
	public static String readDataFromFile(File file) {
		if (file == null) {
			return "";
		}
		try {
			return readStream(new FileInputStream(file));
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	/** Reads the stream as UTF-8 text and closes it. */
	public static String readStream(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
