package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.os.Bundle;

/** The web interface's help page (Home's "Help" tile), shown like the other mobile pages of AddClient_new. */
public class Help extends AddClient_new {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("tagurl", "help").putExtra("Activity_title", "Help");
        super.onCreate(savedInstanceState);
    }
}
