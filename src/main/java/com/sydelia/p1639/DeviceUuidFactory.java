/*
 * Resolves the device UUID once, in the constructor, and getDeviceUuid returns that value; a
 * string already stored under device_id wins, so every later instance agrees with the first.
 */
package com.sydelia.p1639;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings.Secure;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

//设备唯一标识：首次由ANDROID_ID生成（没有时随机生成），之后保存在SharedPreferences中
public class DeviceUuidFactory {

	private static final String PREFS_FILE = "device_id.xml";
	private static final String PREFS_DEVICE_ID = "device_id";

	private UUID uuid;

	public DeviceUuidFactory(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
		String id = prefs.getString(PREFS_DEVICE_ID, null);
		if (id != null) {
			uuid = UUID.fromString(id);
			return;
		}
		String androidId = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
		try {
			// nameUUIDFromBytes is deterministic, so the same ANDROID_ID always yields the same
			// UUID even if the stored file is lost; only the random branch differs per run.
			uuid = androidId != null ? UUID.nameUUIDFromBytes(androidId.getBytes("utf8")) : UUID.randomUUID();
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit();
	}

	public UUID getDeviceUuid() {
		return uuid;
	}
}
