/*
 * Reads and writes the signed-in user's fields in the private "user" preferences file. setUser
 * writes them together, and getUserId reads one back through getString.
 */
package com.yd.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.yd.shzyjlw.model.UserBean;

/**
 * The signed-in user, kept in shared preferences. An empty user id means signed out.
 */
public class PrefsUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * Returns an empty string for any key that was never written, so callers never get null.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static String getUserId(Context context) {
        return getString(context, "user_id");
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a later
     * read sees the new user straight away.
     */
    public static void setUser(Context context, UserBean user) {
        prefs(context).edit()
                .putString("user_id", user.getId())
                .putString("nickname", user.getNickname())
                .putString("avatar", user.getAvatar())
                .putString("is_vip", user.getIs_vip())
                .apply();
    }
}
