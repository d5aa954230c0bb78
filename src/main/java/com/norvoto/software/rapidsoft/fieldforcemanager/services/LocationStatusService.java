package com.norvoto.software.rapidsoft.fieldforcemanager.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import org.apache.http.HttpEntity;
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

public class LocationStatusService extends Service {

	private static final int ADDRESS = 0;
    private static final int CITY = 1;
    private static final int STATE = 2;
    private static final int POSTALCODE = 3;
    private static final int COUNTRY = 4;

    double lat;
    double lng;

    String status = "auto update";

    private String location_url;
    private String sbto ;
    public static final int NOTIFICATION_ID = 1;

    private LocationManager locationManager;
   
    URL url1;
    private int updateInterval = 15*60*1000;
	private String error_msg;
	private SharedPreferences preferences;
	PowerManager.WakeLock wakeLock;
	String punch = " ";
	boolean finish = false;
	
    public LocationStatusService() {
    }

    
    @Override
    public void onCreate() {

		super.onCreate();
	}

    public void onDestroy() {
		super.onDestroy();
		if (locationManager != null && locationListener != null) {
			locationManager.removeUpdates(locationListener);
		}
	}

    final LocationListener locationListener = new LocationListener() {

		public void onLocationChanged(Location location) {
			updateWithNewLocation(location);
		}

		public void onProviderDisabled(String provider) {

		}

		public void onProviderEnabled(String provider) {
			locationManager.requestLocationUpdates(provider, updateInterval, 50, locationListener);
		}

		public void onStatusChanged(String provider, int status, Bundle extras) {
			locationManager.requestLocationUpdates(provider, updateInterval, 50, locationListener);
		}
	};
	
	Runnable runnable = new Runnable() {

		@Override
		public void run() {
			SharedPreferences preference = getSharedPreferences("pref", Context.MODE_PRIVATE);
			String employee_id = preference.getString(MyUtilities.PREF_USER_ID, "");
			if(employee_id.equals("")){
				return;
			}
			String address=MyUtilities.getCompleteAddressString(lat, lng, LocationStatusService.this);
			
			HttpClient client = new DefaultHttpClient();
			Editor edit = preference.edit();
			edit.putString("current_location", address);
			edit.commit();
			HttpPost post = new HttpPost(MyUtilities.url + "updateLocation");
			
			MultipartEntity mp =null;
			sbto = null;
			 try {
				 mp = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
				 mp.addPart("employee_id", new StringBody(employee_id));
				 mp.addPart("latitude", new StringBody(String.valueOf(lat)));
				 mp.addPart("longitude", new StringBody(String.valueOf(lng)));
				 if(status != null && (!status.equals(""))){
					 mp.addPart("status", new StringBody(status));
				 }else{
					 status = "auto update";
					 mp.addPart("status", new StringBody(status));
				 }
				 
				 mp.addPart("address", new StringBody(address));

	                post.setEntity(mp);
	               
	                HttpResponse response = client.execute(post);
	                System.out.println(response.toString());
	                
	                HttpEntity entity = response.getEntity();
	            	
	            	InputStream is = entity.getContent();
	            	
	            	BufferedReader reader = new BufferedReader(new InputStreamReader(is));
	            	
	            	StringBuilder sb = new StringBuilder();
	            	   
	            	   String line = null;
	            	   try {
	            	    while ((line = reader.readLine()) != null) {
	            	    	sb.append(line + "\n");
	            	    	sbto=sb.toString();
	            	   }
	            	   } catch (IOException e) {
	            	    e.printStackTrace();
	            	   } finally {
	            	    try {
	            		
	            	    JSONObject  resultJson2 = new JSONObject(sb.toString());
	            	    error_msg=resultJson2.getString("error");
						
	            	    is.close();
	            	    
	            	    } catch (JSONException e) {
	            	     e.printStackTrace();
	            	    }
	            	   catch (IOException e) {
		            	     e.printStackTrace();
		            	    }
	            	 }

	            } catch (ClientProtocolException e) {
	                e.printStackTrace();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }


			if(finish){
				stopSelf();
				
				new Handler(getMainLooper()).post(new Runnable() {
					
					@Override
					public void run() {
						Toast.makeText(LocationStatusService.this, sbto != null ? "Status has been successfully updated." : "Unable to update status.", Toast.LENGTH_LONG).show();
						
					}
				});
				
			}
		}

	};

	private void updateWithNewLocation(Location location) {
		if (location != null) {

			lat = location.getLatitude();
			lng = location.getLongitude();
			
			if(status==null || status.equals("") || status.equals("auto update")){
				Context ctx = getApplicationContext();
				SharedPreferences prefs = ctx.getSharedPreferences("pref", Context.MODE_PRIVATE);
		        SharedPreferences.Editor edit = prefs.edit();
		        edit.putBoolean("start_location", true);
		        edit.commit();
			}
			new Thread(runnable).start();

		}

	}

	@Override
    public int onStartCommand (Intent intent, int flags, int startId) {
		if(intent==null) return START_STICKY;

		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

			stopForeground(true);
			stopSelf();
			return START_STICKY;
		}
		updateInterval = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("update_interval", "900000"));
		Log.v("onStartCommand", "onStartCommand");
		finish = intent.getBooleanExtra("finish", false);
		status = intent.getStringExtra("status");

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
        if(locationManager!=null){
        String provider = locationManager.getBestProvider(criteria, true);
        Log.v("provider", "==>" + provider);
        if(provider!=null && (!provider.equals("passive"))){
        Location location = locationManager.getLastKnownLocation(provider);
        updateWithNewLocation(location);

        locationManager.requestLocationUpdates(provider, updateInterval, 50, locationListener);
        if(status!=null && (!status.equals(""))){
        	toast();
        }else{
        	status = "auto update";
        }

        } else {
        	if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){

            	locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, updateInterval, 50, locationListener);
            	Log.v("NETWORK_PROVIDER", "=>" + provider);
            }else if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            	locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, updateInterval, 50, locationListener);
            	Log.v("provider GPS_PROVIDER", "==>" + provider);
            } else {
            Log.v("provider else", "==>" + provider);
            	String contentTitle = "Field Force Location Access ";
    			String contentText = "Location service is not enable. Touch to enable.";
    			Intent notificationIntent;
    			notificationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

    			PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
    			 NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
    			 long[] pat = {0,100,1000,300,200,100,500,200,100};
    			 Notification notification = new Notification.Builder(this).setAutoCancel(true).setContentTitle(contentTitle).setContentText(contentText).setSmallIcon(R.drawable.ic_notification_place)
    		               .setDefaults(Notification.DEFAULT_SOUND).setVibrate(pat)
    		               .setContentIntent(contentIntent).build();

    			 nm.notify(NOTIFICATION_ID, notification);
            	
			}
        }}
        return START_STICKY;
    }

	void  toast(){
		 new Handler(getMainLooper()).post(new Runnable()
		    {
		        @Override
		        public void run()
		        {
		            Toast.makeText(LocationStatusService.this,"Updating Status...",Toast.LENGTH_LONG).show();
		        }
		    });
	}

	@Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
