// Stand-in for the Firebase Cloud Messaging SDK's service base (a push service, not rebuilt): when the system starts
// the app's messaging service, as the SDK does on the app's first run, it hands the app a new registration token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

public abstract class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onNewToken("fcm-" + UUID.randomUUID());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
