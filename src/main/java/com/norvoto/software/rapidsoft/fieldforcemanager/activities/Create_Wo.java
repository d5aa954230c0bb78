package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.os.Bundle;

/**
 * Home's "Create a WO" tile: the web interface's page that creates a work order (mobiles/addjobmobile), shown as
 * AddClient_new shows the other pages of Home's "add" tiles.
 */
public class Create_Wo extends AddClient_new {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("tagurl", "addjobmobile").putExtra("Activity_title", "Create a WO");
        super.onCreate(savedInstanceState);
    }
}
