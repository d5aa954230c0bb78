/*
 * Feedback form screen that prefills name, mobile and email from the "pref" shared preferences and
 * collects a suggestion. Submitting builds a GET URL from the support base URL, the stored
 * organisation id and the four encoded field values, then hands it to SendFeedback. SendFeedback
 * runs the request in the background, reads through the response body, and reports success for any
 * 2xx status. Reset clears the four fields without a request. onCreate must run first, since it
 * sets the preferences and view fields the other methods use.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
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
	/**
	 * Concatenated directly after the support_url value, so that base must end with a slash for
	 * the path to be well formed.
	 */
	String supportPath = "supportus/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(MyUtilities.getTheme(FeedBackActivity.this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		preferences = getSharedPreferences("pref", MODE_PRIVATE);
		// Falls back to an empty string when no organisation id is stored, which leaves an empty
		// segment in the feedback URL.
		Orgid=preferences.getString(MyUtilities.PREF_ORGANISATION_ID,"");
		System.out.println(Orgid);
		usernameedttxt=(EditText) findViewById(R.id.compnyname);
		mobileno=(EditText) findViewById(R.id.phoneno);
		emailid=(EditText) findViewById(R.id.emailid);
		suggetionedt=(EditText) findViewById(R.id.suggestionedttxt);

		// Missing preference keys give empty text, so the user must fill such fields before submit
		// passes validation.
		usernameedttxt.setText(getValueFromSharedPreference("name"));

		submitbtn = (Button) findViewById(R.id.submitfeed);

		mobileno.setText(getValueFromSharedPreference("mobile"));

		emailid.setText(getValueFromSharedPreference("email"));




		resetbtn = (Button) findViewById(R.id.reset);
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
		// All four trimmed values must be non-empty; a suggestion of only spaces trims to "" and
		// shows the toast instead of sending.
		if ((uname.length()>0 && uemail.length()>0) && (umobileno.length()>0 && suggestion.length()>0)) {

			// Uri.encode escapes slashes inside a field, so "a/b" becomes "a%2Fb" and cannot add
			// path segments; the trailing slash closes the last segment.
			String feedbackUrl = MyUtilities.getEnvironmentString(this, "support_url")+supportPath+Orgid+"/"+Uri.encode(uname)+"/"+Uri.encode(uemail)+"/"+Uri.encode(umobileno)+"/"+Uri.encode(suggestion)+"/";

			feedbackUrl = feedbackUrl.replaceAll(" ","%20");

			System.out.println(feedbackUrl);

			new SendFeedback().execute(feedbackUrl);

		}
		else {
			Toast.makeText(getBaseContext(), "All Fields are Required",  Toast.LENGTH_LONG).show();

		}




	}

	// Sends the feedback off the main thread; the form is cleared only once the support host accepts it
	class SendFeedback extends AsyncTask<String, Void, Boolean> {

		@Override
		protected Boolean doInBackground(String... urls) {
			HttpClient httpClient = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet(urls[0]);
			HttpResponse response;

			try {
				response = httpClient.execute(httpGet);
				HttpEntity entity = response.getEntity();
				InputStream stream = entity.getContent();

				try

				{
					// The body is read and discarded; a failure here is only logged and does not
					// change the returned result.
					BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "iso-8859-1"), 8);
					while (reader.readLine() != null) {
					}

					stream.close();
				} catch (Exception e)

				{
					Log.e("Buffer Error", "Error converting result " + e.toString());
				}
				// Integer division maps 200 to 299 onto 2, so 204 counts as sent while 404 gives 4
				// and does not.
				return response.getStatusLine().getStatusCode() / 100 == 2;

			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Reached only when execute throws, so network errors report failure to onPostExecute.
			return false;
		}

		@Override
		protected void onPostExecute(Boolean sent) {
			if (!sent) {
				Toast.makeText(getBaseContext(), "Feedback could not be sent. Please try again.", Toast.LENGTH_LONG).show();
				return;
			}
			Toast.makeText(getBaseContext(), "You have submitted feedback successfully ", Toast.LENGTH_LONG).show();
			usernameedttxt.setText("");
			emailid.setText("");
			mobileno.setText("");
			suggetionedt.setText("");
		}
	}

	private String  getValueFromSharedPreference(String key)
	{
		// Absent keys yield the empty-string default.
		String value = preferences.getString(key, "");
		return value;
	}

	/**
	 * Clears the form straight away, with no network call, unlike the clearing after a successful
	 * send.
	 */
	protected void resetfeed ()
	  {
		usernameedttxt.setText("");
		emailid.setText("");
		mobileno.setText("");
		suggetionedt.setText("");

	  }
   }
