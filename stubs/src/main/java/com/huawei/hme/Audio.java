/*
 * Stand-in for the media engine's audio class, which is the maker's and can't be had.
 * It only keeps the context handed to it.
 */
package com.huawei.hme;

import android.content.Context;

public class Audio {
	private static Context mContext = null;

	public static void onCreate(Context context) {
		mContext = context;
	}
}
