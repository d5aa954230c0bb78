/*
 * Records an employee's punch by taking the device's last known location and posting it with a
 * timestamp to a server endpoint, running as a started service. onStartCommand turns the "punch"
 * intent extra into a numeric code and stamps the current date. It then picks a location provider
 * and passes the cached fix to updateWithNewLocation, which runs the shared runnable on a new
 * thread. The runnable reads ids from preferences, resolves an address, posts a multipart form and
 * keeps the server's message; if the "finish" extra was set it stops the service and toasts that
 * message. The fields lat, lng, punch, CurrentDate and messageclock are shared between the service
 * callbacks and that worker thread.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class PunchIn extends Service{
	  
	    private static final int ADDRESS = 0;
	    private static final int CITY = 1;
	    private static final int STATE = 2;
	    private static final int POSTALCODE = 3;
	    private static final int COUNTRY = 4;
	   
	    public static final int NOTIFICATION_ID = 1;
	    private LocationManager locationManager;
	   
	    URL url1;
	    /**
	     * 15*60*1000 = 900000 ms, the same value onStartCommand uses as the default for the
	     * "update_interval" preference.
	     */
	    private int updateInterval = 15*60*1000;
	    /**
	     * These stay 0 until a fix arrives, and the runnable treats 0 in each coordinate as "no
	     * location".
	     */
	    double lat;
	    double lng;
	    protected String messageclock;
	    protected String sbto;

	    String full_addres;
	    /**
	     * After onStartCommand this holds a numeric code, and the runnable posts only when it is
	     * non-null, non-empty and not "auto update".
	     */
	    String punch = "  ";
	    /**
	     * Set from the intent's "finish" extra; when true the runnable stops the service after its
	     * request and shows the server message.
	     */
	    boolean finish = false;
	    String Current_Time;
	    String CurrentDate;
	    protected String Orgid;
		private static final String TAG = "Error_Tag";
		String error_msg;
		
		@Override
	    public void onCreate() {

			super.onCreate();
		}

		@Override
	    public void onDestroy() {
			super.onDestroy();
			// Drops the updates registered in onStartCommand or in the listener callbacks, so the
			// manager stops calling a listener of a service that has ended.
			if (locationManager != null && locationListener != null) {
				locationManager.removeUpdates(locationListener);
			}
		}


		/**
		 * onLocationChanged is empty, so later fixes neither change lat/lng nor trigger a post.
		 * The other two callbacks re-register the same provider with updateInterval and a zero
		 * minimum distance.
		 */
		final LocationListener locationListener = new LocationListener() {

			public void onLocationChanged(Location location) {

			}

			public void onProviderDisabled(String provider) {

			}

			public void onProviderEnabled(String provider) {

					try {
						locationManager.requestLocationUpdates(provider, updateInterval, 0, locationListener);

					}catch(SecurityException e) {

						Log.i(TAG, "fail to request location update, ignore", e);

					} catch(IllegalArgumentException e) {

						Log.d(TAG, "network provider does not exist, " + e.getMessage());

					}
			}

			public void onStatusChanged(String provider, int status, Bundle extras) {

				try {
					locationManager.requestLocationUpdates(provider, updateInterval, 0, locationListener);

				}catch(SecurityException e) {

					Log.i(TAG, "fail to request location update, ignore", e);

				} catch(IllegalArgumentException e) {

					Log.d(TAG, "network provider does not exist, " + e.getMessage());

				}
			}
		};
		
		Runnable runnable = new Runnable() {

			@Override
			public void run() {

				SharedPreferences pref = getSharedPreferences("pref", Context.MODE_PRIVATE);
				String employee_id = pref.getString(MyUtilities.PREF_USER_ID, "");
				Orgid=pref.getString(MyUtilities.PREF_ORGANISATION_ID,"");
				// With no stored employee id nothing is posted and no address is resolved, and the
				// finish step below is skipped, so this run does not stop the service.
				if(employee_id.equals("")){
					return;
				}
				// Only when both coordinates are 0 is the placeholder used; otherwise the address
				// is looked up from lat and lng.
				if((lat==0) && (lng==0)){
					full_addres ="Address not found.";
				}else{
					full_addres = MyUtilities.getCompleteAddressString(lat, lng, PunchIn.this);
				}
				if(punch!=null && !punch.equals("auto update") && (!punch.equals(""))){
					HttpClient client = new DefaultHttpClient();
					HttpPost post = new HttpPost(MyUtilities.url + "clockInClockOutUpdate");
					MultipartEntity mp =null;
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
					try {
						mp = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
						mp.addPart("employee_id", new StringBody(""+employee_id));
						mp.addPart("orgid", new StringBody(""+Orgid));
						// A zero coordinate is sent as a single space instead of "0.0"; for
						// example lat 0 with lng 77.5 sends lat " " and lng "77.5".
						if(lat==0){
							mp.addPart("lat", new StringBody(""+" "));
						}
						else
						{
							mp.addPart("lat", new StringBody(""+lat));	
						}
						if(lng==0){
							mp.addPart("lng", new StringBody(""+" "));
						}
						else
						{
							mp.addPart("lng", new StringBody(""+lng));
						}
						mp.addPart("punch", new StringBody(""+punch));
						mp.addPart("address", new StringBody(""+full_addres));
						mp.addPart("date", new StringBody(""+CurrentDate));

		                post.setEntity(mp);
		               
		                // This is a blocking network call, which is allowed here because the
		                // runnable runs on a thread started by updateWithNewLocation.
		                HttpResponse response = client.execute(post);
		                System.out.println(response.toString());
		                
		                HttpEntity entity = response.getEntity();
		            	
		            	InputStream is = entity.getContent();
		            	
		            	BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		            	
		            	StringBuilder sb = new StringBuilder();
		            	   
		            	   String line = null;
		            	   try {
		            	    // readLine strips line endings, so each one is put back; sbto ends up
		            	    // holding the whole body.
		            	    while ((line = reader.readLine()) != null) {
		            	    	sb.append(line + "\n");
		            	    	sbto=sb.toString();
		            	   }
		            	   } catch (IOException e) {
		            	    e.printStackTrace();
		            	   } finally {
		            	    try {
		            		
		            	    // The body is parsed even if reading stopped early. If "error" or
		            	    // "message" is missing, getString throws, and messageclock keeps
		            	    // whatever value it held before.
		            	    JSONObject  resultJson2 = new JSONObject(sb.toString());
		            	    error_msg=resultJson2.getString("error");
							messageclock=resultJson2.getString("message");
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
		                // On a transport failure a fixed message replaces the server's one, and
		                // the finish step shows it to the user.
		                messageclock = "Unable to update status.";
		            } catch (IOException e) {
		                e.printStackTrace();
		                messageclock = "Unable to update status.";
		            }
				}else{
					// When punch is null, empty or "auto update", only the address lookup runs and
					// nothing is posted.
					MyUtilities.getAddress(lat, lng, PunchIn.this);
				}
				if(finish){
					stopSelf();

					// Toast needs a looper thread, so the message is posted to the main looper
					// instead of being shown from this worker thread.
					new Handler(getMainLooper()).post(new Runnable() {
						
						@Override
						public void run() {
							Toast.makeText(PunchIn.this,messageclock,Toast.LENGTH_LONG).show();
							
						}
					});

				}
			}

		};

		/**
		 * Both branches start the runnable. A null location leaves lat and lng as they were, which
		 * is 0 on a fresh service instance.
		 */
		private void updateWithNewLocation(Location location) {
			
				if (location != null) {

					lat = location.getLatitude();
					lng = location.getLongitude();
				

					new Thread(runnable).start();
					
				} else {
					
					new Thread(runnable).start();
				}
			
		}
		// Uses the best enabled provider, otherwise falls back to network or GPS
		@Override
	    public int onStartCommand (Intent intent, int flags, int startId) {
			// A sticky restart delivers a null intent; the service then stays alive without
			// posting anything.
			if(intent==null) return START_STICKY;
			// The preference is stored as a string of milliseconds and parsed here; it is used
			// both as the update interval and in the listener callbacks.
			updateInterval = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("update_interval", "900000"));
			Log.v("onStartCommand", "onStartCommand");
			finish = intent.getBooleanExtra("finish", false);
			punch = intent.getStringExtra("punch");
			// "Clock-In" becomes "1", "Start-Break" becomes "2", "Stop-Break" becomes "3", and any
			// other text becomes "0".
			if (punch.equals("Clock-In")) {
				punch="1";
			} else if(punch.equals("Start-Break")){
				punch="2";
			}else if(punch.equals("Stop-Break")){
				punch="3";	
			}else{
				punch="0";
			}
			
			Calendar cal = Calendar.getInstance();

			
			// The timestamp is taken when the command arrives, not when the request is sent, in
			// the device's default time zone.
			CurrentDate= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime());
	       
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(true);
            criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
            if(locationManager!=null){
            // With enabledOnly true, this returns null when no enabled provider fits the coarse,
            // medium-power criteria, which leads to the fallback branch.
            String provider = locationManager.getBestProvider(criteria, true);
            Log.v("provider", "==>" + provider);
            if(provider!=null){
            	try {
            // The runnable starts from this cached fix, which may be null, before updates are
            // requested. The request asks for fixes every updateInterval ms with a 50 m minimum
            // distance.
            Location location = locationManager.getLastKnownLocation(provider);
            updateWithNewLocation(location);

            locationManager.requestLocationUpdates(provider, updateInterval, 50, locationListener);
            } catch(SecurityException e) {

				Log.i(TAG, "fail to request location update, ignore", e);

			} catch(IllegalArgumentException e) {

				Log.d(TAG, "network provider does not exist, " + e.getMessage());

			}
            if(punch!=null && (!punch.equals(""))){
            	toast();
            }else{
            	punch=" ";
            }

            } else {
            	try {
            	// The fallback tries network first, then GPS. This branch never calls
            	// updateWithNewLocation, and the listener ignores fixes, so nothing is posted from
            	// here.
            	if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){

                	locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, updateInterval, 50, locationListener);
                	Log.v("NETWORK_PROVIDER", "==>" + provider);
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
        			 // Alternating off and on durations in milliseconds, starting with no delay.
        			 long[] pat = {0,100,1000,300,200,100,500,200,100};
        			 Notification notification = new Notification.Builder(this).setAutoCancel(true).setContentTitle(contentTitle).setContentText(contentText).setSmallIcon(R.drawable.ic_notification_place)
        		               .setDefaults(Notification.DEFAULT_SOUND).setVibrate(pat)
        		               .setContentIntent(contentIntent).build();

        			 // The fixed NOTIFICATION_ID makes a repeated warning replace the earlier one
        			 // instead of stacking.
        			 nm.notify(NOTIFICATION_ID, notification);

                	
    			}
			} catch(SecurityException e) {

				Log.i(TAG, "fail to request location update, ignore", e);

			} catch(IllegalArgumentException e) {

				Log.d(TAG, "network provider does not exist, " + e.getMessage());

			}}}
            // START_STICKY asks the system to recreate the service after it is killed, and the
            // null intent that follows is handled at the top of this method.
            return START_STICKY;
        }
      

		void  toast(){
			 new Handler(getMainLooper()).post(new Runnable()
			    {
			        @Override
			        public void run()
			        {
			            Toast.makeText(PunchIn.this,"Updating Status...",Toast.LENGTH_LONG).show();
			        }
			    });
		}

		private void initializeLocationManager() {
	        // Fetches the manager only when onStartCommand has not already set it.
	        if(locationManager==null){
	        	locationManager = (LocationManager)getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
	        }
	    }	
	    @Override
	    public IBinder onBind(Intent intent) {
	        // Binding is not supported; the service is used only through startService and its
	        // intent extras.
	        return null;
	    }
	}
