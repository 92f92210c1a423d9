package com.app.viet.englishidioms;

import android.content.Context;

import com.app.viet.Data.dataProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's shared state: the one database connection and the Adv flag.
 */
public class appInfo {
	public static final String DB_NAME = "englishidioms.db";
	public static dataProvider db;

	/**
	 * Opens the database once. On first use the file shipped in assets is copied to the app's
	 * database folder; later runs keep that copy and the favorites saved in it.
	 */
	public static void connectData(Context context) {
		if (db != null) {
			return;
		}
		File file = context.getDatabasePath(DB_NAME);
		if (!file.exists()) {
			try {
				file.getParentFile().mkdirs();
				InputStream in = context.getAssets().open(DB_NAME);
				OutputStream out = new FileOutputStream(file);
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
				}
				out.close();
				in.close();
			} catch (Exception e) {
				throw new RuntimeException("Cannot copy " + DB_NAME, e);
			}
		}
		db = new dataProvider(context.getApplicationContext(), DB_NAME, null, 1);
	}

	public static void save_Adv_Flag(Context context, int flag) {
		context.getSharedPreferences("appInfo", Context.MODE_PRIVATE).edit().putInt("Adv_Flag", flag).apply();
	}
}
