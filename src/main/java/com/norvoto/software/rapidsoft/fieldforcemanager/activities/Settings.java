package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

/**
 * The app's settings: the colour theme and how often the location is sent.
 */
public class Settings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
