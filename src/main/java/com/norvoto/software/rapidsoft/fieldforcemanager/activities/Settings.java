package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.LocationService;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

/**
 * The app's settings: the colour theme, how often the location is sent, and the location tracking itself
 * (LocationService, whose notification opens this screen).
 */
public class Settings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        findPreference("location_tracking").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object on) {
                Intent intent = new Intent(Settings.this, LocationService.class);
                if ((Boolean) on) {
                    startService(intent.setAction("test.action.start"));
                } else {
                    MyUtilities.stopLocationService(Settings.this, intent.setAction("test.action.stop"));
                }
                return true;
            }
        });
    }
}
