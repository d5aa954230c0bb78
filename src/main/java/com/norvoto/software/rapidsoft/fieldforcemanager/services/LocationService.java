package com.norvoto.software.rapidsoft.fieldforcemanager.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.Settings;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationService extends Service
{
    private static final String TAG = "LocationService";
    private static final String FOREGROUND_CHANNEL_ID = "foreground_channel_id";
    public static final int NOTIFICATION_ID = 1;
    PowerManager.WakeLock wakeLock;
    private LocationManager locationManager;
    private String provider;
    private SharedPreferences preferences;
    protected String sbto;
    URL url1;
    double lat, lng;
    private int updateInterval = 900000;
    private static int stateService = 0;
    private String error_msg;
    String status = "auto update", punch = " ";
    private NotificationManager mNotificationManager;
    boolean finish = false;


    final LocationListener locationListener = new LocationListener()
    {
        public void onProviderDisabled(String provider)
        {

        }

        public void onProviderEnabled(String provider)
        {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            {
                return;
            }
            // When provider enables, register for location updates.
            locationManager.requestLocationUpdates(provider, updateInterval, 50,
                    locationListener);
        }

        public void onStatusChanged(String provider, int status,
                                    Bundle extras)
        {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            {
                return;
            }
            // Re-register when the location provider status changes
            locationManager.requestLocationUpdates(provider, updateInterval, 50,
                    locationListener);
        }

        public void onLocationChanged(Location location)
        {
            updateWithNewLocation(location);
        }
    };


    @Override
    public void onCreate()
    {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        stateService = 0;
    }

    @Override
    public void onDestroy()
    {
        stateService = 0;

        super.onDestroy();
        if (locationManager != null)
        {
            if (locationListener != null)
            {
                locationManager.removeUpdates(locationListener);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    private void updateWithNewLocation(Location location)
    {
        if (location != null)
        {
            lat = location.getLatitude();
            lng = location.getLongitude();

            if (status == null || status.equals(""))
            {
                SharedPreferences.Editor editor = getSharedPreferences(String.valueOf(preferences), MODE_PRIVATE).edit();
                editor.putBoolean("start_location", true);
                editor.commit();
            }
            new Thread(runnable).start();
        }
    }


    Runnable runnable = new Runnable()
    {
        public void run()
        {
            preferences = getSharedPreferences("pref", MODE_PRIVATE);
            String EmpId = (preferences.getString(MyUtilities.PREF_USER_ID, ""));

            if (EmpId.equals(""))
            {
                return;
            }
            String url1 = MyUtilities.url;
            String url2;

            final String[] address = MyUtilities.getFromLocation(lat, lng);

            if (address[0].equalsIgnoreCase("--"))
                address[0] = "Not Available at this time.Only Latitude and Longitude are known.";

            String completeAddressString = MyUtilities.getCompleteAddressString(lat, lng, LocationService.this);

            SharedPreferences.Editor editorFirst = preferences.edit();
            editorFirst.putString("current_location", completeAddressString);
            editorFirst.commit();

            url2 = "updateLocation";
            HttpClient httpClient = new DefaultHttpClient();


            HttpPost httpPost = new HttpPost(url1 + url2);
            Log.d("URL---TEST", (url1 + url2));
            try
            {
                MultipartEntity reqEntity = new MultipartEntity(
                        HttpMultipartMode.BROWSER_COMPATIBLE);

                reqEntity.addPart("employee_id", new StringBody(EmpId));
                reqEntity.addPart("latitude", new StringBody(String.valueOf(lat)));
                reqEntity.addPart("longitude", new StringBody(String.valueOf(lng)));
                reqEntity.addPart("status", new StringBody(status != null && !status.equals("") ? status : "auto update"));

                reqEntity.addPart("address", new StringBody(completeAddressString));

                httpPost.setEntity(reqEntity);
                HttpResponse response = httpClient.execute(httpPost);

                System.out.println(response.toString());

                InputStream inputStream = response.getEntity().getContent();

                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                StringBuilder sb = new StringBuilder();
                String line;


                try
                {
                    while ((line = reader.readLine()) != null)
                    {
                        sb.append(line + "\n");

                        sbto = sb.toString();

                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject(sb.toString());
                        error_msg = jsonObject.getString("error");
                        inputStream.close();

                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }





            }
            catch (ClientProtocolException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            if (finish == true)
            {
                stopSelf();

                new Handler(getMainLooper()).post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Toast.makeText(LocationService.this, "Status has been successfully updated.", Toast.LENGTH_LONG).show();
                    }
                });

            }

        }
    };


    public Location getLastKnownLocation()
    {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers)
        {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            {
            }
            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null)
            {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy())
            {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        if (intent == null)
        {
            stopForeground(true);
            stopSelf();
            return START_STICKY;
        }
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            stopForeground(true);
            stopSelf();
            return START_STICKY;
        }

        String intervalSp = PreferenceManager.getDefaultSharedPreferences(this).getString("update_interval", "900000");
        updateInterval = Integer.valueOf(intervalSp);
        Log.v("onStartCommand", "onStartCommand");
        finish = intent.getBooleanExtra("finish", false);
        status = intent.getStringExtra("status");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_HIGH);

        if (locationManager != null)
        {
            provider = locationManager.getBestProvider(criteria, true);

            Log.v("provider", "==>" + provider);

            if (provider != null && !provider.equals(LocationManager.PASSIVE_PROVIDER))
            {
                updateWithNewLocation(getLastKnownLocation());
                locationManager.requestLocationUpdates(provider, updateInterval, 50,
                        locationListener);

                if (status != null && !status.equals(""))
                {
                    toast();

                }
                else
                {
                    status = "auto update";
                }

            }
            else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, updateInterval, 50,
                        locationListener);

                Log.v("NETWORK_PROVIDER", "=>" + provider);

            }
            else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, updateInterval, 50,
                        locationListener);

                Log.v("provider GPS_PROVIDER", "==>" + provider);
            }
            else
            {
                Log.v("provider else", "==>" + provider);

                Intent notificationIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification = new Notification.Builder(this)
                        .setAutoCancel(true)
                        .setContentTitle("Field Force Location Access ")
                        .setContentText("Location service is not enable. Touch to enable.")
                        .setSmallIcon(R.drawable.ic_notification_place)
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .setVibrate(new long[]{0, 100, 1000, 300, 200, 100, 500, 200, 100})
                        .setContentIntent(pendingIntent)
                        .build();
                notificationManager.notify(1, notification);

            }
        }
        if (provider != null && (provider.equals("gps") || provider.equals("GPS") || provider.equals("network")))

        {
            try
            {
                switch (intent.getAction())
                {
                    case "test.action.start":
                        Log.d(TAG, "Received user starts foreground intent");
                        if (!MyUtilities.isOnline(getApplicationContext()))
                        {
                            Toast.makeText(getApplicationContext(), "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            startForeground(8466503, prepareNotification(intent));
                            connect(intent);
                        }
                        break;
                    default:
                        stopForeground(true);
                        stopSelf();
                }
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }
        }
        return START_STICKY;
    }

    void toast()
    {
        new Handler(getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                Toast.makeText(LocationService.this, "Updating Status...", Toast.LENGTH_LONG).show();
            }
        });
    }


    private void connect(final Intent intent)
    {
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Log.d(TAG, "Conected @@@@@@@@@@@@@@@@!!");
                stateService = 10;
                startForeground(8466503, prepareNotification(intent));
            }
        }, 5000);
    }

    @SuppressLint({"WrongConstant", "LaunchActivityFromNotification"})
    private Notification prepareNotification(Intent intent)
    {

        String intervalSp = PreferenceManager.getDefaultSharedPreferences(this).getString("update_interval", "900000");
        updateInterval = Integer.valueOf(intervalSp);
        Log.v("onStartCommand", "onStartCommand");
        finish = intent.getBooleanExtra("finish", false);
        status = intent.getStringExtra("status");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_MEDIUM);

        if (locationManager != null)
        {
            String provider = locationManager.getBestProvider(criteria, true);

            Log.v("provider", "==>" + provider);

            if (provider != null && !provider.equals(LocationManager.PASSIVE_PROVIDER))
            {
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                {

                }
                getLastKnownLocation();
                locationManager.requestLocationUpdates(provider, updateInterval, 50,
                        locationListener);

                if (status != null && !status.equals(""))
                {
                    toast();

                }
                else
                {
                    status = "auto update";
                }

            }
            else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, updateInterval, 50,
                        locationListener);

                Log.v("NETWORK_PROVIDER", "=>" + provider);

            }
            else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, updateInterval, 50,
                        locationListener);

                Log.v("provider GPS_PROVIDER", "==>" + provider);
            }
            else
            {
                Log.v("provider else", "==>" + provider);

                Intent fi = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                PendingIntent pi = PendingIntent.getActivity(this, 0,
                        fi, PendingIntent.FLAG_IMMUTABLE);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification = new Notification.Builder(this)
                        .setAutoCancel(true)
                        .setContentTitle("Field Force Location Access ")
                        .setContentText("Location service is not enable. Touch to enable.")
                        .setSmallIcon(R.drawable.ic_notification_place)
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .setVibrate(new long[]{0, 100, 1000, 300, 200, 100, 500, 200, 100})
                        .setContentIntent(pi)
                        .build();
                notificationManager.notify(1, notification);

            }
        }


        // Create notification default intent
        Intent configurationIntent = new Intent(this, com.norvoto.software.rapidsoft.fieldforcemanager.activities.Settings.class);
        configurationIntent.setAction("test.action.main");
        configurationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, configurationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent stopIntent = new Intent(this, LocationService.class);
        stopIntent.setAction("test.action.stop");
        PendingIntent pendingIntentStop = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Load main layout
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification);

        contentView.setOnClickPendingIntent(R.id.btn_stop, pendingIntentStop);
        // Set all data
        switch (stateService)
        {
            case 0:
                contentView.setTextViewText(R.id.tv_state, "Field Force Tracker (DISCONNECTED)");
                break;
            case 10:
                contentView.setTextViewText(R.id.tv_state, "Field Force Tracker");
                break;
        }
        // Prepare compatible notification
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26)
        {
            notificationBuilder = new NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID);
        }
        else
        {
            notificationBuilder = new NotificationCompat.Builder(this);

        }

        notificationBuilder.setContent(contentView)
                .setSmallIcon(R.drawable.location_service)
                .setCategory("service")
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }
        // If Android API device above or equal to 26 we should create channel for our notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            CharSequence name = getString(R.string.text_name_notification);
            if (mNotificationManager.getNotificationChannel(FOREGROUND_CHANNEL_ID) == null)
            {
                NotificationChannel notificationChannel = new NotificationChannel(FOREGROUND_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(false);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }
        return notificationBuilder.build();
    }
}
