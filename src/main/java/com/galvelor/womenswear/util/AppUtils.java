/*
 * Static helpers for Android apps: checking names against a character set, looking up installed
 * packages and percent-encoding text as UTF-8.
 */
package com.galvelor.womenswear.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
	public static boolean isValidName(String string) {
		// Allows CJK unified ideographs, digits, ASCII letters, underscore and hyphen; because of
		// {0,} the empty string matches, and a null argument throws NullPointerException.
		Pattern pattern = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_-]{0,}$");
		Matcher matcher = pattern.matcher(string);
		return matcher.matches();
	}
	/**
	 * Null or empty names return false without asking the PackageManager, and the others are
	 * compared with each installed package name in turn.
	 */
	public static boolean isPackageInstalled(Context context, String pkg) {
		if (null == pkg || pkg.length() == 0) {
			return false;
		}
		List<PackageInfo> packageInfos = context.getPackageManager()
			.getInstalledPackages(0);
		for (int i = 0; i < packageInfos.size(); i++) {
			if (pkg.equals(packageInfos.get(i).packageName)) {
				return true;
			}
		}
		return false;
	}
	public static String urlEncode(String s) {
		if (null == s || s.equals("")) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		try {
			for (int i = 0; i < s.length(); i++) {
				char c = s.charAt(i);
				// ASCII letters, digits and "-_.*" are kept, while every other char, including
				// space, becomes its UTF-8 bytes as %XX, so space gives "%20".
				if (c < 128 && (Character.isLetterOrDigit(c) || "-_.*".indexOf(c) >= 0)) {
					sb.append(c);
				} else {
					byte[] b;
					b = Character.toString(c).getBytes("utf-8");
					for (int j = 0; j < b.length; j++) {
						int k = b[j];
						// Java bytes are signed, so 0xC3 is read as -61 and adding 256 restores
						// 195 before it is printed as "C3".
						if (k < 0) {
							k += 256;
						}
						sb.append("%"
							+ String.format("%02X", k));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
}
