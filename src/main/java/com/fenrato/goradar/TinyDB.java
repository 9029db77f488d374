/*
 * Saves and reads integer lists in the default SharedPreferences, one comma-joined string per key.
 */
package com.fenrato.goradar;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Keeps lists of integers in the app's default SharedPreferences, each as one comma-separated
 * string under its key.
 */
public class TinyDB {
    private SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public ArrayList<Integer> getListInt(String key) {
        ArrayList<Integer> list = new ArrayList<>();
        // A missing key gives "", which TextUtils.split turns into no pieces and so an empty list;
        // "2,5" gives [2, 5], and a piece that is no int throws NumberFormatException.
        for (String item : TextUtils.split(preferences.getString(key, ""), ",")) {
            list.add(Integer.parseInt(item));
        }
        return list;
    }

    public void putListInt(String key, ArrayList<Integer> list) {
        preferences.edit().putString(key, TextUtils.join(",", list)).apply();
    }
}
