package com.norvoto.software.rapidsoft.fieldforcemanager.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the push registration.
 */
public class AppPreferences {

    private static final String PREF_GCM_ID = "gcm_id";

    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    public String getGcmID() {
        return preferences.getString(PREF_GCM_ID, "");
    }

    public void setGcmID(String gcmID) {
        preferences.edit().putString(PREF_GCM_ID, gcmID).apply();
    }
}
