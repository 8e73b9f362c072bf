package com.torberio.game.proxy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class XMUtils {

	/**
	 * Reads key from assets/xmconfig.properties; null when the file or the key is missing.
	 */
	public static String getXMConfig(Context context, String key) {
		Properties properties = new Properties();
		try {
			InputStream in = context.getAssets().open("xmconfig.properties");
			properties.load(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties.getProperty(key);
	}

	/**
	 * The application's meta-data value of key as a string; null when it is missing.
	 */
	public static String getManifestMeta(Context context, String key) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			Object value = metaData == null ? null : metaData.get(key);
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String getProductCode(Context context) {
		return getManifestMeta(context, "XMGAME_PRODUCT_CODE");
	}

	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
