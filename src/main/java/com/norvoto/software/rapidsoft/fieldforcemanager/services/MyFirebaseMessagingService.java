package com.norvoto.software.rapidsoft.fieldforcemanager.services;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.AppPreferences;

/**
 * Push registration: keeps the device's registration token (AppPreferences.getGcmID, sent by Home to
 * updateEmployeeDeviceInfo) and tells the sign-in screen ("registrationComplete").
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        new AppPreferences(this).setGcmID(token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete").putExtra("token", token));
    }
}
