/*
 * Shows the edit_installation_details layout and does nothing else: no extras are read, no theme
 * is set and no listeners are attached.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;

public class EditInstallationDetails extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_installation_details);
    }
}
