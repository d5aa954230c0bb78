/*
 * Collects a feedback form and sends it as one GET request. onCreate loads the organisation id
 * from the "pref" shared preferences and prefills name, mobile and email from the same store. It
 * then wires Submit to sendfeed and Reset to resetfeed. sendfeed requires all four fields and
 * builds a URL from the configured support base, "supportus/", the organisation id and the encoded
 * fields. It runs the request on the calling thread, which the relaxed StrictMode policy allows.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class FeedBackActivity extends AppCompatActivity {
	EditText usernameedttxt, mobileno, emailid, suggetionedt;
	Button submitbtn, resetbtn;
	String Orgid, uname, uemail, umobileno, suggestion;
	SharedPreferences preferences;
	String supportPath = "supportus/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(MyUtilities.getTheme(FeedBackActivity.this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		preferences = getSharedPreferences("pref", MODE_PRIVATE);
		// Holds "" when no organisation id is saved, which leaves an empty path segment in the
		// feedback URL.
		Orgid=preferences.getString(MyUtilities.PREF_ORGANISATION_ID,"");
		System.out.println(Orgid);
		usernameedttxt=(EditText) findViewById(R.id.compnyname);
		mobileno=(EditText) findViewById(R.id.phoneno);
		emailid=(EditText) findViewById(R.id.emailid);
		suggetionedt=(EditText) findViewById(R.id.suggestionedttxt);

		// A missing key gives "", so the field starts blank.
		usernameedttxt.setText(getValueFromSharedPreference("name"));

		submitbtn = (Button) findViewById(R.id.submitfeed);

		mobileno.setText(getValueFromSharedPreference("mobile"));

		emailid.setText(getValueFromSharedPreference("email"));




		resetbtn = (Button) findViewById(R.id.reset);
		// allow the feedback request to run on the main thread
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		resetbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				resetfeed();

			}
		});

		submitbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendfeed(v);

			}
		});

	}//oncreate close

	public void sendfeed(View view)
	{
		uname = usernameedttxt.getText().toString().trim();
		uemail=emailid.getText().toString().trim();
		umobileno=mobileno.getText().toString().trim();
		suggestion=suggetionedt.getText().toString().trim();
		// The fields are checked after trimming, so one holding only spaces counts as empty and
		// nothing is sent.
		if ((uname.length()>0 && uemail.length()>0) && (umobileno.length()>0 && suggestion.length()>0)) {

			// Uri.encode already turns spaces into %20, so the replaceAll below only affects
			// spaces in the base URL or in the unencoded organisation id. For example, the name
			// "Ann Lee" becomes the segment "Ann%20Lee".
			String feedbackUrl = MyUtilities.getEnvironmentString(this, "support_url")+supportPath+Orgid+"/"+Uri.encode(uname)+"/"+Uri.encode(uemail)+"/"+Uri.encode(umobileno)+"/"+Uri.encode(suggestion)+"/";

			feedbackUrl = feedbackUrl.replaceAll(" ","%20");

			System.out.println(feedbackUrl);

			HttpClient httpClient = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet(feedbackUrl);
			HttpResponse response;

			try {
				response = httpClient.execute(httpGet);
				// Any response that arrives, whatever its HTTP status, shows the success message
				// and clears the form. Protocol and I/O failures only print a stack trace and show
				// no message.
				Toast.makeText(getBaseContext(), "You have submitted feedback successfully ", Toast.LENGTH_LONG).show();
				usernameedttxt.setText("");
				emailid.setText("");
				mobileno.setText("");
				suggetionedt.setText("");
				HttpEntity entity = response.getEntity();
				InputStream stream = entity.getContent();

				try

				{
					// The body is read line by line and discarded; the loop only drains the stream
					// before it is closed.
					BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "iso-8859-1"), 8);
					while (reader.readLine() != null) {
					}

					stream.close();
				} catch (Exception e)

				{
					Log.e("Buffer Error", "Error converting result " + e.toString());
				}

			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		else {
			Toast.makeText(getBaseContext(), "All Fields are Required",  Toast.LENGTH_LONG).show();

		}




	}

	/**
	 * Returns "" when the key is absent.
	 */
	private String  getValueFromSharedPreference(String key)
	{
		String value = preferences.getString(key, "");
		return value;
	}

	/**
	 * Clears the four fields without reloading the saved name, mobile and email.
	 */
	protected void resetfeed ()
	  {
		usernameedttxt.setText("");
		emailid.setText("");
		mobileno.setText("");
		suggetionedt.setText("");

	  }
   }
