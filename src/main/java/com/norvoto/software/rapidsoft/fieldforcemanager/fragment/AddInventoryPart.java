/*
 * Collects the details of a new part in a form, optionally attaches one file chosen through
 * FileChooser or a new camera photo, and posts everything as a multipart request to
 * MyUtilities.url plus "addNewPart". The add button runs validate, then a connectivity check, then
 * submitInPart. submitInPart calls submitpart on a worker thread, and submitpart fills the
 * error_msg and messageclock fields from the JSON reply. The worker then shows the message and
 * closes the screen, or shows an error alert. The attachment is passed through the filePath and
 * curFileName fields, which onActivityResult sets and submitpart reads. fileUri is kept across
 * recreation so that a camera result can still find its output file.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.FileChooser;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class AddInventoryPart extends AppCompatActivity implements View.OnClickListener{
	
	private EditText name,cost,quantity,serial,brand,description,markup;
	/**
	 * Read once in onCreate from the "pref" preferences and sent as employee_id with every
	 * submission.
	 */
	private String userID;
	private String Orgid;
	/**
	 * error_msg holds the reply's "success" value and messageclock its "message". Both are written
	 * by submitpart on the worker thread and read right after it returns.
	 */
	private String error_msg,messageclock;
	private ProgressDialog _progressdialog;
	/**
	 * Full text of the server reply, rebuilt line by line while reading the response.
	 */
	private String sbto;

	private TextView  filepathtxt;
	 /**
	  * An empty string means nothing is attached. onActivityResult replaces it with an absolute
	  * path, which submitpart uploads.
	  */
	 String filePath = "";
	 String curFileName;
	 String dirTimesheet;
	 File mFile;
	 File mediaFile;
	    /**
	     * Request code for FileChooser. Its value 0 differs from the camera code 100, so
	     * onActivityResult can tell the two results apart.
	     */
	    private static final int FILE_SELECT_CODE = 0;
	    private Button browse_btn;
	    private Spinner mDropDown;
	    /**
	     * Location the camera app writes to. It is saved in onSaveInstanceState because the
	     * activity can be recreated while the camera is in front.
	     */
	    private Uri fileUri;

	    // Activity request codes
	    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	    /**
	     * The only type getOutputMediaFile accepts. Any other value makes it return null.
	     */
	    public static final int MEDIA_TYPE_IMAGE = 1;

	    SharedPreferences preferences;


	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        // The theme must be set before super.onCreate and setContentView, or the inflated
	        // views will not pick it up.
	        setTheme(MyUtilities.getTheme(this));

	    	super.onCreate(savedInstanceState);
	    	setContentView(R.layout.add_non_inventory_part);
	        preferences=getSharedPreferences("pref", 0);

	        Orgid=preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
	        userID=preferences.getString(MyUtilities.PREF_USER_ID, "");
           
	        name = (EditText) findViewById(R.id.pname_editText);
	        cost=(EditText) findViewById(R.id.pprice_editText3);
	        quantity = (EditText) findViewById(R.id.pquantity_editText2);
	        serial=(EditText) findViewById(R.id.pserial_editText4);
	        brand=(EditText)findViewById(R.id.pbrand_editText5);
	        description=(EditText) findViewById(R.id.pdescription_editText6);
	        markup=(EditText) findViewById(R.id.pmarkup_editText7);
	        mDropDown = (Spinner) findViewById(R.id.drop_down);
	        browse_btn = (Button) findViewById(R.id.browse_np);
	      
	         // Create an ArrayAdapter using the string array and a default spinner layout
	         ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.spinner_dropdown, R.layout.spinner_text_item);
	         // Specify the layout to use when the list of choices appears
	         adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
	         // Apply the adapter to the spinner
	         mDropDown.setAdapter(adapter);
	         // Preselects the second entry of the spinner_dropdown array. The selected item's text
	         // is sent as part_tax.
	         mDropDown.setSelection(1);


	        findViewById(R.id.add).setOnClickListener(this);
	        findViewById(R.id.cancel).setOnClickListener(this);
	        findViewById(R.id.browse_np).setOnClickListener(this);
	        
	        filepathtxt = (TextView) findViewById(R.id.file_path);
	        // Restores the camera output Uri after recreation, so that the CAMERA_CAPTURE result
	        // branch can read its path.
	        if (savedInstanceState != null) {
	            fileUri = savedInstanceState.getParcelable("file_uri");
	        }
	

	    }
	    @Override
	    protected void onSaveInstanceState(Bundle outState) {
	        super.onSaveInstanceState(outState);
	        outState.putParcelable("file_uri", fileUri);
	    }

	    @Override
	    public void onClick(View v) {
	        // Submission goes through validate first, then MyUtilities.isOnline. Nothing is sent
	        // if either check fails.
	        if (v.getId() == R.id.add) {
	            if (validate()) {
	                if (MyUtilities.isOnline(AddInventoryPart.this)) {
	                    submitInPart();
	                } else
	                    Toast.makeText(AddInventoryPart.this,"No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
	            }
	        }
	        if (v.getId() == R.id.cancel) {
	            finish();
	        }

	        if(v.getId() == R.id.browse_np) {
	            // Position 0 in this list opens the camera and position 1 opens FileChooser, which
	            // matches the switch below.
	            final String[] items={"Take Photo","Choose From Gallery"};
	            ArrayAdapter<String> adap=new ArrayAdapter<String>(AddInventoryPart.this,android.R.layout.select_dialog_item,items);
	            AlertDialog.Builder builder=new AlertDialog.Builder(AddInventoryPart.this);
	            builder.setAdapter(adap, new DialogInterface.OnClickListener()
	            {
	                public void onClick(DialogInterface dialog, int which)
	                {
	                    switch(which){
	                        case 0:		                 //TAKE PICTURE
	                            captureImage();
	                            break;
	                        case 1:				//CHOOSE FROM GALLERY

	                            Intent intent = new Intent(AddInventoryPart.this,FileChooser.class);
	                            startActivityForResult(intent,FILE_SELECT_CODE);

	                            break;

	                    }
	                }

	            });
	            final AlertDialog alert=builder.create();
	            alert.show();



	        }

	    }

	    private void submitInPart() {
	        // Indeterminate and cancelable. It is dismissed by the worker thread once the request
	        // has finished, whether it succeeded or failed.
	        _progressdialog = ProgressDialog.show(AddInventoryPart.this, "", "Please wait.....",true, true);
	        Thread thread = new Thread() {
	            public void run() {
	                submitpart();
	                // The constant is compared first, so a null error_msg (no reply parsed) falls
	                // into the error branch instead of throwing.
	                if ("1".equals(error_msg)) {
	                    runOnUiThread(new Runnable() {
	                        public void run() {
	                            Toast.makeText(AddInventoryPart.this, messageclock, Toast.LENGTH_LONG).show();
	                            finish();
	                        }
	                    });
	                } else {
	                    runOnUiThread(new Runnable() {
	                        public void run() {
	                            MyUtilities.showAlert(AddInventoryPart.this,
	                                    "An error occurred during update. Please try again.");
	                        }
	                    });
	                }
	                if (_progressdialog != null)
	                    _progressdialog.dismiss();
	            }
	        };
	        thread.start();

	    }
	    /**
	     * Builds and sends the request synchronously, so it must run off the UI thread. It returns
	     * the response stream, but submitInPart ignores that return value.
	     */
	    protected InputStream submitpart() {

	        // Create a new HttpClient and Post Header
	        HttpClient httpclient = new DefaultHttpClient();
	        HttpPost httppost = new HttpPost(MyUtilities.url+"addNewPart");
	        InputStream is = null;

	        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();



	        try {
	            // Every form value goes as a text part. The chosen file, if any, goes as a binary
	            // part in the same body.
	            MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
	            entity.addPart("orgid", new StringBody(Orgid
	                    .toString()));
	            entity.addPart("employee_id", new StringBody(userID.toString()));
	            entity.addPart("part_name", new StringBody(name.getText().toString()));
	            entity.addPart("part_cost", new StringBody(cost.getText().toString()));
	            entity.addPart("part_quantity", new StringBody(quantity.getText().toString()));
	            entity.addPart("part_serial_no", new StringBody(serial.getText().toString()));
	            entity.addPart("part_brand", new StringBody(brand.getText().toString()));
	            entity.addPart("part_desc", new StringBody(description.getText().toString()));
	            entity.addPart("part_markup", new StringBody(markup.getText().toString()));
	            entity.addPart("part_tax", new StringBody(mDropDown.getSelectedItem().toString()));


	            dirTimesheet=Environment.getExternalStorageDirectory().toString();
	            // Attaches a file only when one was picked. With the initial "" no part_image is
	            // sent.
	            if (filePath!=null) {
	                if (!filePath.equals("")) {
	                    mFile = new File(dirTimesheet, curFileName);
	                    FileBody fileBody = new FileBody(mFile, "image/jpeg");

	                    if(curFileName.endsWith(".png") || curFileName.endsWith(".jpg") || curFileName.endsWith(".jpeg")) {
	                        // Uploads whatever file filePath points to, whatever its extension.
	                        // Both branches send the same part.
	                        entity.addPart("part_image", new FileBody(new File(filePath)));
	                    }
	                    else {
	                        entity.addPart("part_image", new FileBody(new File(filePath)));
	                    }
	                    Log.v("file",entity.toString() + "==>" + filePath);
	                }
	            }


	            httppost.setEntity(entity);

	            // Execute Http Post Request
	            HttpResponse response = httpclient.execute(httppost);
	            System.out.println(response.toString());
	            HttpEntity entityresponse = response.getEntity();

	            is = entityresponse.getContent();

	            BufferedReader reader = new BufferedReader(new InputStreamReader(
	                    is));
	            StringBuilder sb = new StringBuilder();
	            String line = null;
	            try {
	                while ((line = reader.readLine()) != null) {
	                    sb.append(line + "\n");
	                    // After the loop, sbto holds the whole body, with each line ending in a
	                    // newline.
	                    sbto = sb.toString();
	                }
	            } catch (IOException e) {
	                e.printStackTrace();
	            } finally {
	                // Parsing happens in finally, so it runs even if reading fails partway
	                // through. The reply must have both "success" and "message" keys, or getString
	                // throws and the fields are not updated.
	                try {
	                    try {
	                        // A null sbto (empty body) becomes "". That throws JSONException, so
	                        // error_msg keeps its earlier value, which is null on a first attempt,
	                        // and the alert is shown.
	                        JSONObject json = new JSONObject(sbto != null ? sbto : "");

	                        error_msg = json.getString("success");
	                        messageclock = json.getString("message");
	                        is.close();

	                    } catch (JSONException e) {
	                        e.printStackTrace();
	                    }
	                } catch (IOException e) {
	                    e.printStackTrace();
	                }
	            }
	            return is;


	        } catch (ClientProtocolException e) {
	            e.printStackTrace();
	        } catch (IOException e) {
	            e.printStackTrace();
	        }


	        return is;
	    }
	    /**
	     * Checks name, then quantity, then cost, and alerts only for the first empty one. Only an
	     * exact empty string fails, so a value of " " passes.
	     */
	    private boolean validate() {
	        if (name.getText().toString().equals("")) {
	            MyUtilities.showAlert(this, "Please enter part name.");
	            return false;
	        }

	        else if (quantity.getText().toString().equals("")) {
	            MyUtilities.showAlert(this, "Please enter part quantity.");
	            return false;
	        }
	        else if (cost.getText().toString().equals("")) {
	            MyUtilities.showAlert(this, "Please enter part cost.");
	            return false;
	        }
	        return true;

	    }
	    /*
	     * Capturing Camera Image will lauch camera app requrest image capture
	     */
	    private void captureImage() {
	        // EXTRA_OUTPUT makes the camera write the full image to fileUri. The path is read back
	        // from that field in onActivityResult.
	        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

	        fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
	        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
	        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);

	    }

	    /**
	     * returning image
	     */
	    public Uri getOutputMediaFileUri(int type) {
	        // Wraps the File from getOutputMediaFile in a file: Uri.
	        return Uri.fromFile(getOutputMediaFile(type));
	    }

	    /**
	     * returning image
	     */
	    private static File getOutputMediaFile(int type) {

	        // External sdcard location
	        File mediaStorageDir = new File(
	                Environment
	                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
	                "Pic");

	        // Create the storage directory if it does not exist
	        if (!mediaStorageDir.exists()) {
	            // Creates Pictures/Pic on first use. If that fails, the method returns null
	            // instead of a file.
	            if (!mediaStorageDir.mkdirs()) {
	                Log.d("----->FFT", "Oops! Failed create "
	                        + "Pic" + " directory");
	                return null;
	            }
	        }

	        // Create a media file name
	        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
	                Locale.getDefault()).format(new Date());
	        File mediaFile;
	        // Names the file IMG_ followed by the current yyyyMMdd_HHmmss time and .jpg, so two
	        // captures in the same second get the same name.
	        if (type == MEDIA_TYPE_IMAGE) {
	            mediaFile = new File(mediaStorageDir.getPath() + File.separator
	                    + "IMG_" + timeStamp + ".jpg");
	        } else {
	            return null;
	        }
	        return mediaFile;
	    }


	    @Override
	    public void onActivityResult(int requestCode, int resultCode, Intent data) {

	        switch ((requestCode)) {
	            case FILE_SELECT_CODE:
	                if(resultCode == RESULT_OK) {
	                    // FileChooser returns the name and the folder as separate extras. For
	                    // example, folder /sdcard/Download and name a.pdf join to
	                    // /sdcard/Download/a.pdf.
	                    curFileName = data.getStringExtra("GetFileName");
	                    String selected_path = data.getStringExtra("GetPath") + "/" + curFileName;
	                    // The match uses endsWith and is case-sensitive. So "x.JPG" and "x.jpeg"
	                    // are rejected with the alert, while "x.jpg" is accepted.
	                    if (curFileName.endsWith(".txt") || curFileName.endsWith(".csv") || curFileName.endsWith(".doc") || curFileName.endsWith(".docx") || curFileName.endsWith(".pdf")
	                            || curFileName.endsWith(".png") || curFileName.endsWith(".jpg") || curFileName.endsWith(".xlsx") || curFileName.endsWith(".xls")) {
	                        filepathtxt.setText(curFileName);
	                        Bitmap bitmap = BitmapFactory.decodeFile(selected_path);
	                        if (curFileName.endsWith(".png") || curFileName.endsWith(".jpg")) {
	                        } else if (curFileName.endsWith(".jpeg")) {
	                        }
	                        // From here submitpart will upload this path as part_image.
	                        filePath = selected_path;
	                    } else {
	                        MyUtilities.showAlert(this, "Only text, csv, doc, docx, xlsx, xls, jpg, png and pdf files are allowed");
	                    }
	                }
	                break;
	            // if the result is capturing Image
	            case CAMERA_CAPTURE_IMAGE_REQUEST_CODE:
	                if (resultCode == RESULT_OK) {
	                    // successfully captured the image
	                    curFileName = "Pic";
	                    // Uses the path reserved in captureImage, or the one restored in onCreate
	                    // after recreation.
	                    String selected_path = fileUri.getPath();
	                    filepathtxt.setText(curFileName);
	                    Bitmap bitmap = BitmapFactory.decodeFile(selected_path);
	                    if(curFileName.endsWith(".png") || curFileName.endsWith(".jpg")) {
	                    }
	                    else if (curFileName.endsWith(".jpeg")) {
	                    }
	                    filePath = selected_path;

	                } else if (resultCode == RESULT_CANCELED) {
	                    // user cancelled Image capture
	                    Toast.makeText(getApplicationContext(),
	                            "User cancelled image capture", Toast.LENGTH_SHORT)
	                            .show();
	                } else {
	                    // failed to capture image
	                    Toast.makeText(getApplicationContext(),
	                            "Sorry! Failed to capture image", Toast.LENGTH_SHORT)
	                            .show();
	                }
	                break;



	        }
	        // Passes every result on to the superclass, including request codes this switch does
	        // not handle.
	        super.onActivityResult(requestCode, resultCode, data);
	    }
	}
