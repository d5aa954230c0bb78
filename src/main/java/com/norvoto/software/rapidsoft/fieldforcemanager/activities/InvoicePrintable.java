/*
 * Shows one work order's invoice and can export it as a PDF. onCreate reads the work-order id from
 * the intent and starts InvoiceView, which downloads the invoice as XML off the main thread. It
 * decrypts each field through getNodeValue and turns the embedded JSON line items into row maps
 * held in fields. InvoiceView.onPostExecute then fills either an itemised layout or an older
 * summary layout, chosen by comparing the invoice date with a fixed cutoff. The PDF button calls
 * generateInvoicePDf, which reads the same fields plus the logo file saved by DownloadImageTask,
 * writes the PDF with iText and offers to open it.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.MCrypt;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Parts;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The OnFocusChangeListener contract is met only by the empty onFocusChange near the end. All
 * invoice state lives in the fields below: InvoiceView fills them in the background, and both the
 * UI thread and generateInvoicePDf read them afterwards.
 */
public class InvoicePrintable extends AppCompatActivity implements
		View.OnFocusChangeListener {
	
	private static final String LOG_TAG = "GeneratePDF";
    
	private String filename = "Sample.pdf";
	private String filepath = "MyInvoices";
	
	/**
	 * InvoiceView.onPreExecute shows this progress dialog. InvoiceView.onPostExecute dismisses it,
	 * and so does onPause, so it is not left over the screen when the activity pauses
	 * mid-download.
	 */
	private static ProgressDialog dialog;
	/**
	 * df uses the device's default locale symbols and formats the amounts in the PDF. So on a
	 * locale with a decimal comma, 12.5 prints as 12,50.
	 */
	private static DecimalFormat df = new DecimalFormat("0.00");
	/**
	 * priceDf is pinned to US symbols, so row prices always use a dot, as in 12.5 becoming
	 * "12.50". That matters because generateInvoicePDf feeds the stored text back into
	 * Double.parseDouble.
	 */
	private static DecimalFormat priceDf = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
	private ListView listView;
	private EditText preparedBy;
	Map<String, String> map;
	private TextView mJobDetails, mClientName, mClientLocation, mInvoiceDate,
			mInvoiceNumber, mPartsTotal, mServiceTotal, mLabourTotal,
			mTotalTax, mGrandTotal, mTotalDis, mReciPayTotal, mInvoiceNumber_old,
			mInvoiceDate_old, mClientName_old, mClientLocation_old, mJobDetails_old;
	private TextView mdueBalance;
	private TextView mAccountNo, mPaymentTerms, mTaxVatNo, mProjectID, mPaymentTerms_old,
			mTaxVatNo_old, mProjectID_old;
	private ListView mLabourListView;
	private ListView mServiceListView;
	private TextView mJobDescription, mJobDescription_old;
	private TextView mWorkOrderNo;
	private ImageView mCompanyLogo;
	private TextView mCompanyName;
	private LinearLayout mCompleteUILayout;
	private TextView igrandtotaltxt,duetotaltxt;
	private String currency,currency_name;

	Button mPrintPdf,mGeneratePDf;
	Button mEmailBtn;
	
	/**
	 * Row maps with the keys name, qty, price and tax. doInBackground appends part, labor and
	 * service rows to this one list, and it backs both the on-screen part list and the first row
	 * loop of generateInvoicePDf.
	 */
	ArrayList<HashMap<String, String>> mPartList;
	ArrayList<HashMap<String, String>> mPartMapArrayList;
	/**
	 * Back the labour and service list views and the matching PDF loops. Their rows are read with
	 * keys prefixed labour and service rather than the plain keys.
	 */
	ArrayList<HashMap<String, String>> mLabourList;
	ArrayList<HashMap<String, String>> mServiceList;
	/**
	 * generateInvoicePDf sets this to the output folder. The print dialog's Yes handler builds its
	 * file from it, so a PDF must have been generated before that handler runs.
	 */
	File dir;


	
	
	private URL url;
	private String id = "";
	private String error = "", token = "";
	/**
	 * Invoice values exactly as getNodeValue returns them: the decrypted, trimmed text, or an
	 * empty string when the tag is missing or cannot be decoded. Totals are kept as text and
	 * converted with Double.parseDouble only when shown or printed.
	 */
	private String techCost, crewCost, parts, partsCost, misc, salesTax,
			serviceTax, discount, total, invoiceDate = "", projectsID;
	private String invoiceNo, clientAddress,workOrderNo,paymentTerms,taxVatNo,companyName,companyLogo;
	private String partS = "", laborS = "", serviceS = "";
	Jobs jobs;
	String cap;
	private String des, workorder = "";
	private String clientId, serviceTotal,partTotal, laborTotal, salesTaxTotal,
			serviceTaxTotal, grandTotal, balanceDue, recivedPaymentTotal,
			discountTotal, completeInvoice = "", partDescription,
			serviceDescription, laborDescription,clientsAccountNo;

	/**
	 * parsedInvoiceDate stays null when the invoice date cannot be parsed, and that sends
	 * onPostExecute to the older summary layout. cutoffDate is the fixed boundary that the date is
	 * compared with.
	 */
	private Date parsedInvoiceDate, cutoffDate;


	/**
	 * The sum of the service and sales tax totals, computed only in the itemised branch of
	 * onPostExecute. The PDF tax row prints it, and the PDF button is made visible only in that
	 * same branch, so it is set before any PDF is built.
	 */
	private double totalTaxes;


	private DecimalFormat form;
	/**
	 * Folder for generated PDFs at the root of shared external storage. generateInvoicePDf creates
	 * it the first time it runs.
	 */
	String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FFT_Invoice";
	private File pdfFile;
	/**
	 * Empty until onPostExecute finds a logo value other than "--". After that it holds the
	 * internal-storage path that DownloadImageTask writes to, and generateInvoicePDf embeds that
	 * file.
	 */
	private String imageFullPath = "";	
	SharedPreferences preferences;
	String str;
	private Image image;
	/**
	 * Parallel lists filled from the ID, Qty, Price and Tax objects of one line-item kind. Index i
	 * across the four lists of a kind describes a single row.
	 */
	ArrayList<String> partIDValue;
	ArrayList<String> partQtyValue;
	ArrayList<String> partPriceValue;
	ArrayList<String> partTaxValue;
	ArrayList<String> laborIDValue;
	ArrayList<String> laborQtyValue;
	ArrayList<String> laborPriceValue;
	ArrayList<String> laborTaxValue;
	ArrayList<String> serviceIDValue;
	ArrayList<String> serviceQtyValue;
	ArrayList<String> servicePriceValue;
	ArrayList<String> serviceTaxValue;
	
	ArrayList<String> mergepart;
	ArrayList<String> mergeLabor;
	ArrayList<String> mergeservice;
	ArrayList<Parts> choosedPart;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate and setContentView so the inflated views pick
		// it up.
		setTheme(MyUtilities.getTheme(this));
		super.onCreate(savedInstanceState);
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		setContentView(R.layout.invoice_pratable_format);
		preferences = getSharedPreferences("pref", MODE_PRIVATE);
		currency_name=preferences.getString("currency_name", "");
		// A missing or empty currency_name preference falls back to USD. currency then holds the
		// symbol MyUtilities returns for the name, and it is used in the total labels and the PDF
		// total rows.
		if (currency_name.equals(null) ||currency_name.equals("")) {
				currency_name="USD";
				this.currency=MyUtilities.getCurrencySymbol("USD");
			}else
			this.currency=MyUtilities.getCurrencySymbol(currency_name);
		igrandtotaltxt=(TextView) findViewById(R.id.igrandtotal);
		duetotaltxt=(TextView) findViewById(R.id.ibaldue);
		
		igrandtotaltxt.setText("Grand Total("+currency+")");
		duetotaltxt.setText("Balance Due("+currency+"):");
		mCompleteUILayout = (LinearLayout) findViewById(R.id.complete_ui_layout);
		mPartList = new ArrayList<HashMap<String, String>>();
		mLabourList = new ArrayList<HashMap<String, String>>();
		mServiceList = new ArrayList<HashMap<String, String>>();
		mInvoiceDate_old = (TextView) findViewById(R.id.invoice_date_old);
		mInvoiceNumber_old = (TextView) findViewById(R.id.invoice_no_old);
		mPaymentTerms_old = (TextView) findViewById(R.id.payment_term_old);
		mTaxVatNo_old = (TextView) findViewById(R.id.tax_vat_no_old);
		mProjectID_old = (TextView) findViewById(R.id.project_id_old);
		mClientName_old = (TextView) findViewById(R.id.client_name_old);
		mClientLocation_old = (TextView) findViewById(R.id.client_address_old);
		mJobDetails_old = (TextView) findViewById(R.id.job_title_old);
		mJobDescription_old = (TextView) findViewById(R.id.job_description_old);
		mCompanyName = (TextView) findViewById(R.id.company_name);
		mCompanyLogo = (ImageView) findViewById(R.id.company_logo);
		mInvoiceDate = (TextView) findViewById(R.id.invoice_date);
		mInvoiceNumber = (TextView) findViewById(R.id.invoice_no);
		mWorkOrderNo=(TextView) findViewById(R.id.work_order_no);
		mAccountNo=(TextView) findViewById(R.id.account_no);
		mPaymentTerms=(TextView) findViewById(R.id.payment_term);

		mTaxVatNo=(TextView) findViewById(R.id.tax_vat_no);
		mProjectID=(TextView) findViewById(R.id.project_id);

		mClientName = (TextView) findViewById(R.id.client_name);
		mClientLocation = (TextView) findViewById(R.id.client_address);
		mJobDetails = (TextView) findViewById(R.id.job_title);
		mJobDescription = (TextView) findViewById(R.id.job_description);

		mPartsTotal = (TextView) findViewById(R.id.parts_total);
		mServiceTotal = (TextView) findViewById(R.id.service_total);
		mLabourTotal = (TextView) findViewById(R.id.labour_total);
		mTotalTax = (TextView) findViewById(R.id.total_tax);
		mGrandTotal = (TextView) findViewById(R.id.total_price);

		mdueBalance = (TextView) findViewById(R.id.due_price);

		mTotalDis = (TextView) findViewById(R.id.total_discount);
		mReciPayTotal = (TextView) findViewById(R.id.total_recived_pay);

		listView = (ListView) findViewById(R.id.part_list_view);
		mLabourListView = (ListView) findViewById(R.id.labour_list_view);
		mServiceListView = (ListView) findViewById(R.id.service_list_view);
		
		form = new DecimalFormat("0.00");
		mPartMapArrayList = new ArrayList<HashMap<String, String>>();
		
		// job_id is used as the work-order number on screen and in the PDF, as the last path
		// segment of the request, and as the PDF file name. client_account_no is printed in the
		// PDF unless it equals "--".
		clientsAccountNo=getIntent().getStringExtra("client_account_no");
		workorder = getIntent().getStringExtra("job_id");// workorder
		des = getIntent().getStringExtra("job_des");

		// For a work order "wo15" this becomes MyUtilities.url followed by invoicedetails/wo15.
		// InvoiceView fetches exactly this address.
		completeInvoice = MyUtilities.url + "invoicedetails" + "/" + workorder;
		mEmailBtn=(Button)findViewById(R.id.email);
		mEmailBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
	});
		
		mGeneratePDf=(Button)findViewById(R.id.print_pdf);
		mGeneratePDf.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// generateInvoicePDf runs synchronously on the UI thread and closes its file
				// before the dialog below is built. Its exceptions are caught inside it, so the
				// dialog appears even when no file was written.
				generateInvoicePDf();
				AlertDialog.Builder builder = new AlertDialog.Builder(InvoicePrintable.this);
				builder.setTitle("Field Force Tracker");
				builder.setMessage("Do you want to print invoice?")
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String fileName=workorder;
						// Rebuilds the same name that generateInvoicePDf uses by upper-casing the
						// first character. Work order "wo15" opens dir/Wo15.pdf.
						fileName=fileName.substring(0,1).toUpperCase()+fileName.substring(1);
						File pdfFile = new File(dir, fileName+".pdf");
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_VIEW);
						// The viewing app is chosen by the application/pdf MIME type.
						// startActivity throws ActivityNotFoundException when no installed app
						// handles it.
						intent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
						startActivity(intent);

					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
				
			}
		});
				
	    // pdfFile is set only when external storage is mounted and writable. Otherwise it stays
	    // null and only a log line records the reason.
	    if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
            Log.v(LOG_TAG,"External Storage not available or you don't have permission to write");
           } 
        else {
         pdfFile = new File(getExternalFilesDir(filepath), filename);
		 }
		
			// Starts the invoice download. The views are filled later, in
			// InvoiceView.onPostExecute on the main thread, and this call does not wait for it.
			new InvoiceView().execute();

		listView.setOnTouchListener(new View.OnTouchListener() {

			// Setting on Touch Listener for handling the touch inside ScrollView
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Disallow the touch request for parent scroll on touch of
				// child view
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					v.getParent().requestDisallowInterceptTouchEvent(true);
					break;

				case MotionEvent.ACTION_UP:
					v.getParent().requestDisallowInterceptTouchEvent(false);
					break;
				}
				// The event is passed to the list itself and true is returned. So the list still
				// scrolls and handles taps, and the touch listener consumes the event.
				v.onTouchEvent(event);
				return true;
			}
		});

		// The same scroll hand-off as the part list, applied to the labour list.
		mLabourListView.setOnTouchListener(new View.OnTouchListener() {

			// Setting on Touch Listener for handling the touch inside ScrollView
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Disallow the touch request for parent scroll on touch of
				// child view
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					v.getParent().requestDisallowInterceptTouchEvent(true);
					break;

				case MotionEvent.ACTION_UP:
					v.getParent().requestDisallowInterceptTouchEvent(false);
					break;
				}
				v.onTouchEvent(event);
				return true;
			}
		});

		// The same scroll hand-off, applied to the service list.
		mServiceListView.setOnTouchListener(new View.OnTouchListener() {

			// Setting on Touch Listener for handling the touch inside ScrollView
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Disallow the touch request for parent scroll on touch of
				// child view
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					v.getParent().requestDisallowInterceptTouchEvent(true);
					break;

				case MotionEvent.ACTION_UP:
					v.getParent().requestDisallowInterceptTouchEvent(false);
					break;
				}
				v.onTouchEvent(event);
				return true;
			}
		});

	}

	// Resizes the list view so that all of its rows are shown
	public static void setDynamicHeight(ListView mListView) {
		ListAdapter mListAdapter = mListView.getAdapter();
		if (mListAdapter == null) {
			return;
		}
		int mHeight = 0;
		// The UNSPECIFIED mode lets each row measure at its natural size rather than being
		// squeezed to the list's current width.
		int mWidth = View.MeasureSpec.makeMeasureSpec(mListView.getWidth(),
				View.MeasureSpec.UNSPECIFIED);
		for (int i = 0; i < mListAdapter.getCount(); i++) {
			// Passing null as the convertView builds a fresh view for every row, so measuring does
			// not reuse or disturb the rows on screen.
			View listItem = mListAdapter.getView(i, null, mListView);
			listItem.measure(mWidth, View.MeasureSpec.UNSPECIFIED);
			mHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams mParams = mListView.getLayoutParams();
		// The height is the rows plus one divider between each pair of rows. For example, three
		// rows of 40 px with a 2 px divider give 120 + 2 × 2 = 124 px.
		mParams.height = mHeight
				+ (mListView.getDividerHeight() * (mListAdapter.getCount() - 1));
		mListView.setLayoutParams(mParams);
		// requestLayout makes the parent lay out again with the new fixed height. Without it the
		// list keeps its old size until some other layout pass.
		mListView.requestLayout();
	}

	@Override
	public void onPause() {
		super.onPause();
		// onPause checks for null because the dialog exists only once InvoiceView has started.
		if (dialog != null) {
			dialog.dismiss();
		}
	}
//Create PDF File
	  public void generateInvoicePDf()
	  {
	    // doc and writer are declared outside the try block so the finally block can close them
	    // even when writing fails partway through.
	    Document doc = new Document();
	    PdfWriter writer = null;
	    try
	    {
	    /******************************* Font Style  *************************************/
	    		Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD,
				new BaseColor(0, 0, 0));
	    		com.itextpdf.text.Font font = new com.itextpdf.text.Font(Font.FontFamily.TIMES_ROMAN, 12);
				com.itextpdf.text.Font font18 = new com.itextpdf.text.Font(Font.FontFamily.TIMES_ROMAN, 18 ,com.itextpdf.text.Font.BOLD, new BaseColor(0, 76, 153));
				
    /******************************* Create Folder  *************************************/
        dir = new File(path);
        // mkdirs also creates any missing parent folders. Its result is not checked, so a folder
        // that cannot be created shows up only as a failure when the FileOutputStream is opened.
        if(!dir.exists())
          dir.mkdirs();
        Log.d("PDFCreator", "PDF Path: " + path);
        str=workorder;
        // Capitalises the first character, so "wo15" becomes Wo15. An empty or null work order
        // makes this line throw, and the generic catch below turns that into a stack trace with no
        // file written.
        String fileName=str.substring(0,1).toUpperCase()+str.substring(1);  
        File file = new File(dir, fileName+".pdf");
        FileOutputStream fOut = new FileOutputStream(file);
        // getInstance binds the writer to doc and to the stream. doc.open must follow it before
        // the first add.
        writer= PdfWriter.getInstance(doc, fOut);
        HeaderFooterPageEvent event = new HeaderFooterPageEvent();
        doc.open();
    /******************************* Logo Image  *************************************/
		if(!imageFullPath.equals("")){		
		 try {
		 Image		 image = Image.getInstance(imageFullPath);	
		 image.setAlignment(com.itextpdf.text.Element.ALIGN_CENTER);
		 doc.add(image);
		 } catch (Exception e) {
		   e.printStackTrace();
		 }
		 }	 
    /******************************* Heading  *************************************/  
 		Paragraph para3 = new Paragraph("INVOICE", font18);
 		para3.setAlignment(com.itextpdf.text.Element.ALIGN_CENTER);
 		doc.add(para3);
 		doc.add(Chunk.NEWLINE);

    /******************************* Invoice No.  *************************************/ 
 		Paragraph para12 = new Paragraph("Invoice No.: "+invoiceNo, font);
 		para12.setAlignment(com.itextpdf.text.Element.ALIGN_RIGHT);
 		doc.add(para12);
 	/******************************* Invoice Date  *************************************/ 
 		Paragraph para13 = new Paragraph("Invoice Date: "+invoiceDate, font);
 		para13.setAlignment(com.itextpdf.text.Element.ALIGN_RIGHT);
 		doc.add(para13);
 		// "--" is the marker for no account number, so the line is left out entirely rather than
 		// printed with a placeholder.
 		if(!clientsAccountNo.equals("--")){
 	 	/******************************* Account No.  *************************************/ 
 		Paragraph para14 = new Paragraph("Account No.: "+clientsAccountNo, font);
 		para14.setAlignment(com.itextpdf.text.Element.ALIGN_RIGHT);
 		doc.add(para14);
 		}
 	/******************************* Invoice Payment Terms  *************************************/ 
 		Paragraph para15 = new Paragraph("Invoice Payment Terms: "+paymentTerms, font);
 		para15.setAlignment(com.itextpdf.text.Element.ALIGN_RIGHT);
 		doc.add(para15);
 	/******************************* Work Order No.  *************************************/  
 		Paragraph para16 = new Paragraph("Workorder No.: "+workorder,font);
 		para16.setAlignment(com.itextpdf.text.Element.ALIGN_RIGHT);
 		doc.add(para16);
 		// The same "--" marker check as the account number, applied to the tax or VAT number.
 		if(!taxVatNo.equals("--")){
 	/******************************* Tax/Vat No.  *************************************/  
 		Paragraph para17 = new Paragraph("Tax/Vat No.: "+taxVatNo,font);
 		para17.setAlignment(com.itextpdf.text.Element.ALIGN_RIGHT);
 		doc.add(para17);
 		}
 	/******************************* Company Name *************************************/ 
 		Paragraph para18 = new Paragraph(companyName,font18);
 		para18.setAlignment(com.itextpdf.text.Element.ALIGN_LEFT);
 		doc.add(para18);
 	/******************************* Client Address *************************************/ 
 		Paragraph para19 = new Paragraph(clientAddress,font);
 		para19.setAlignment(com.itextpdf.text.Element.ALIGN_LEFT);
 		doc.add(para19);
 		
 	/******************************* Job Description *************************************/ 
		Paragraph para21 = new Paragraph("Job Description: "+des,font);
 		para21.setAlignment(com.itextpdf.text.Element.ALIGN_LEFT);
 		doc.add(para21);
 		doc.add(Chunk.NEWLINE);
 		doc.add(Chunk.NEWLINE);
 		doc.add(Chunk.NEWLINE);
 		
 	/******************************* Invoice  *************************************/ 
	 	float[] columnWidths = {5 , 1.2f , 2 , 1.2f};
	 	PdfPTable table = new PdfPTable(columnWidths);
	 	table.setWidthPercentage(90);
	 	int header=1;
	 	insertCell(table, "Description", com.itextpdf.text.Element.ALIGN_LEFT, 1, normalFont);
	 	insertCell(table, "Qty.", com.itextpdf.text.Element.ALIGN_CENTER, 1, normalFont);
	 	insertCell(table, "Tax", com.itextpdf.text.Element.ALIGN_CENTER, 1, normalFont);
	 	insertCell(table, "Price", com.itextpdf.text.Element.ALIGN_RIGHT, 1, normalFont);
	 	// Marks the first row as a header, so iText repeats the column titles on every page the
	 	// table spans.
	 	table.setHeaderRows(header);
       	if(mPartList.size()>0){
    	for (Map<String , String> map : mPartList) {
    		// The stored price was written with priceDf's dot separator, so parseDouble accepts
    		// it. df then formats it again with the device locale, for example "1234.50" staying
    		// 1234.50 on a dot locale.
    		String id=map.get("price");
    	  	insertCell(table, map.get("name"), com.itextpdf.text.Element.ALIGN_LEFT, 1, font);
    		insertCell(table, map.get("qty"), com.itextpdf.text.Element.ALIGN_CENTER, 1, font);
    		insertCell(table, map.get("tax"), com.itextpdf.text.Element.ALIGN_CENTER, 1, font);
    		insertCell(table,df.format(Double.parseDouble(id)), com.itextpdf.text.Element.ALIGN_RIGHT, 1, font); 
		 }
		}if(mServiceList.size()>0){		
	    	// These rows are read with the serviceName, serviceQty, servicePrice and serviceTax
	    	// keys, which differ from the keys of the mPartList rows.
	    	for (Map<String , String> map : mServiceList) {
	    		String id=map.get("servicePrice");
	    		insertCell(table, map.get("serviceName"), com.itextpdf.text.Element.ALIGN_LEFT, 1, font);
	    		insertCell(table, map.get("serviceQty"), com.itextpdf.text.Element.ALIGN_CENTER, 1, font);
	    		insertCell(table, map.get("serviceTax"), com.itextpdf.text.Element.ALIGN_CENTER, 1, font);
	    		insertCell(table,df.format(Double.parseDouble(id)), com.itextpdf.text.Element.ALIGN_RIGHT, 1, font); 
			 }
		}if(mLabourList.size()>0){		
	    	// These rows are read with the labourName, labourQty, labourPrice and labourTax keys.
	    	for (Map<String , String> map : mLabourList) {
	    		String id=map.get("labourPrice");
	    		insertCell(table, map.get("labourName"), com.itextpdf.text.Element.ALIGN_LEFT, 1, font);
	    		insertCell(table, map.get("labourQty"), com.itextpdf.text.Element.ALIGN_CENTER, 1, font);
	    		insertCell(table, map.get("labourTax"), com.itextpdf.text.Element.ALIGN_CENTER, 1, font);
	    		insertCell(table,df.format(Double.parseDouble(id)), com.itextpdf.text.Element.ALIGN_RIGHT, 1, font); 
			 }
		}
	    

	    doc.add(table);
	    doc.add(Chunk.NEWLINE);	
	 	/******************************* Part Total  *************************************/ 
    	//creating second Table which is used to display numbers data in another table
	 	float[] columnWidth2 = {6.2f , 2};
	 	PdfPTable table2 = new PdfPTable(columnWidth2);
	 	table2.setWidthPercentage(90);
    	// Passing 0 as the alignment is iText's ALIGN_LEFT value, so the label sits at the left of
    	// its cell.
    	insertCell(table2, "Part Total", 0, 1, normalFont);
    	insertCell(table2, df.format(Double.parseDouble(partTotal)), com.itextpdf.text.Element.ALIGN_RIGHT, 1, normalFont);
    	doc.add(table2);
		
	 	/******************************* Service Total  *************************************/ 
    	//creating Table which is used to display numbers data in another table
	 	float[] columnWidth3 = {6.2f , 2};
	 	PdfPTable table3 = new PdfPTable(columnWidth3);
	 	table3.setWidthPercentage(90);
    	insertCell(table3, "Service Total", 0, 1, normalFont);
    	insertCell(table3, df.format(Double.parseDouble(serviceTotal)), com.itextpdf.text.Element.ALIGN_RIGHT, 1, normalFont);
    	doc.add(table3);
    	
	 	/******************************* Labour Total  *************************************/ 
    	//creating Table which is used to display numbers data in another table
	 	float[] columnWidth4 = {6.2f , 2};
	 	PdfPTable table4 = new PdfPTable(columnWidth4);
	 	table4.setWidthPercentage(90);
    	insertCell(table4, "Labour Total", 0, 1, normalFont);
    	insertCell(table4, df.format(Double.parseDouble(laborTotal)), com.itextpdf.text.Element.ALIGN_RIGHT, 1, normalFont);
    	doc.add(table4);
		

	 	/******************************* TAX Total  *************************************/ 
    	//creating Table which is used to display numbers data in another table
	 	float[] columnWidth5 = {6.2f , 2};
	 	PdfPTable table5 = new PdfPTable(columnWidth5);
	 	table5.setWidthPercentage(90);
    	// The label shows only the sales tax percentage. The amount is totalTaxes, which is the
    	// sales and service tax totals added together.
    	insertCell(table5, "Total Tax("+salesTax +"%)", 0, 1, normalFont);
    	insertCell(table5, df.format(totalTaxes), com.itextpdf.text.Element.ALIGN_RIGHT, 1, normalFont);
    	doc.add(table5);
    	
	 	/******************************* Discount Total  *************************************/ 
    	//creating Table which is used to display numbers data in another table
	 	float[] columnWidth6 = {6.2f , 2};
	 	PdfPTable table6 = new PdfPTable(columnWidth6);
	 	table6.setWidthPercentage(90);
    	insertCell(table6, "Total Discount", 0, 1, normalFont);
    	insertCell(table6, df.format(Double.parseDouble(discountTotal)), com.itextpdf.text.Element.ALIGN_RIGHT, 1, normalFont);
    	doc.add(table6);
    	
	 	/******************************* Grand Total  *************************************/ 
    	//creating Table which is used to display numbers data in another table
	 	float[] columnWidth7 = {6.2f , 2};
	 	PdfPTable table7 = new PdfPTable(columnWidth7);
	 	table7.setWidthPercentage(90);
    	// Grand total, received payments and balance due are parsed from the server's text and
    	// formatted with df to two decimals. For example, "250" prints as 250.00.
    	insertCell(table7, "Grand Totals("+currency+")", 0, 1, normalFont);
    	insertCell(table7, df.format(Double.parseDouble(grandTotal)), com.itextpdf.text.Element.ALIGN_RIGHT, 1, normalFont);
    	doc.add(table7);

	 	/******************************* Payment Received Total  *************************************/ 
    	//creating Table which is used to display numbers data in another table
	 	float[] columnWidth8 = {6.2f , 2};
	 	PdfPTable table8 = new PdfPTable(columnWidth8);
	 	table8.setWidthPercentage(90);
    	insertCell(table8, "Payment Received("+currency+")", 0, 1, normalFont);
    	insertCell(table8, df.format(Double.parseDouble(recivedPaymentTotal)), com.itextpdf.text.Element.ALIGN_RIGHT, 1, normalFont);
    	doc.add(table8);
    	
	 	/******************************* Balance Due Total  *************************************/ 
    	//creating Table which is used to display numbers data in another table
	 	float[] columnWidth9 = {6.2f , 2};
	 	PdfPTable table9 = new PdfPTable(columnWidth9);
	 	table9.setWidthPercentage(90);
    	insertCell(table9, "Balance Due("+currency+")", 0, 1, normalFont);
    	insertCell(table9, df.format(Double.parseDouble(balanceDue)), com.itextpdf.text.Element.ALIGN_RIGHT, 1, normalFont);
    	doc.add(table9);
  	/******************************* Signature  *************************************/ 
    	doc.add(Chunk.NEWLINE);
    	doc.add(Chunk.NEWLINE);
    	doc.add(Chunk.NEWLINE);
    	doc.add(Chunk.NEWLINE);
    	Paragraph para61 = new Paragraph("Signature             ",normalFont);
		para61.setAlignment(com.itextpdf.text.Element.ALIGN_RIGHT);
		doc.add(para61);
    	}  	
	
	    catch (DocumentException de) 
	    {
	      de.printStackTrace();
	    } 
	    catch (Exception e) 
	    {
	      e.printStackTrace();
	    }
	    finally 
	    {
	    	 // Closing doc writes the PDF's closing structure. writer is null, and so is skipped,
	    	 // when getInstance was never reached.
	    	 doc.close();
	         if (null != writer){
	           writer.close();
	          }
	    }
	  }
	  /**
	   * Text is trimmed before it is placed in the cell. A null text throws here because trim is
	   * called on it.
	   */
	  private void insertCell(PdfPTable table, String text, int align, int colspan, Font font){

		  //create a new cell with the specified Text and Font
		  PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
		  //set the cell alignment
		  cell.setHorizontalAlignment(align);
		  //set the cell column span in case you want to merge two or more cells
		  cell.setColspan(colspan);
		  //in case there is no text and you want to create an empty row
		  if(text.trim().equalsIgnoreCase("")){
		   cell.setMinimumHeight(10f);
		  }
		  table.addCell(cell);  
		 }
	//Add empty lines
    private static void addEmptyLine(Paragraph paragraph, int number) {
	  // Each pass adds a paragraph holding a single space. So number 3 adds three blank lines to
	  // the paragraph.
	  for (int i = 0; i < number; i++) {
	   paragraph.add(new Paragraph(" "));
	  }
	 }
    //Check whether external storage is read-only
	  private static boolean isExternalStorageReadOnly() {

	     String extStorageState = Environment.getExternalStorageState();

	       if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)) {
	           return true;
	        }
	       return false;
	    }
	  //Check whether external storage is available
	  private static boolean isExternalStorageAvailable() {

	         String extStorageState = Environment.getExternalStorageState();

	        // Only the fully mounted state counts as available. A read-only mount returns false
	        // here, while isExternalStorageReadOnly reports it separately.
	        if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {

	               return true;

	         }

	        return false;

	  }
//Loads the invoice details and shows them
	private class InvoiceView extends AsyncTask<Void, Void, Void> {

	
		private TextView totalTaxTxt;
		/**
		 * Set when downloading or parsing throws one of the four caught exception types.
		 * onPostExecute then dismisses the dialog and returns before the invoice layout is made
		 * visible.
		 */
		private boolean loadFailed = false;

		@Override
		protected void onPreExecute() {
			
			dialog = ProgressDialog.show(InvoicePrintable.this, "",
					"Please wait.....", false);

			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try {

				String workOrderId = workorder;
				
				
				url = new URL(completeInvoice);
				Log.v("URL==>", "==>" + url);
				DocumentBuilderFactory mDocumentBuilderFactory = DocumentBuilderFactory
						.newInstance();
				// Reject DOCTYPE declarations where the parser supports it
				try {
					mDocumentBuilderFactory.setFeature(
							"http://apache.org/xml/features/disallow-doctype-decl", true);
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				}
				DocumentBuilder mDocumentBuilder = mDocumentBuilderFactory
						.newDocumentBuilder();
				HttpURLConnection connection = (HttpURLConnection) url
						.openConnection();
				// The 15-second limit covers only opening the connection. Reading the body is
				// bounded by the connection's own read timeout, which is not set here.
				connection.setConnectTimeout(15 * 1000);

				InputStream instream = connection.getInputStream();

				InputSource inputSource = new InputSource(instream);
				// The response stream is handed straight to the DOM parser, so the whole body is
				// read and parsed before any field is extracted.
				org.w3c.dom.Document mDocument = mDocumentBuilder.parse(inputSource);

				// normalize merges adjacent text nodes. That matters because getNodeValue decrypts
				// only the first child node of each element.
				mDocument.getDocumentElement().normalize();
				if (MyUtilities.debug) {
					Log.i("Receive from XML",
							"Root element of the doc is  : "
									+ mDocument.getDocumentElement().getNodeName());
				}

				// Only the first element named root is used. Every invoice field comes from the
				// first invoice_details element under it.
				NodeList rootNodeList = mDocument.getElementsByTagName("root");
				Node rootNode = rootNodeList.item(0);
				
				
				Log.i("Receive from XML",
						"Root element of the doc is2  : "
								+ mDocument.getDocumentElement().getNodeName());
				if (rootNode.getNodeType() == Node.ELEMENT_NODE) {
					Log.i("Receive from XML",
							"Root element of the doc is3  : "
									+ mDocument.getDocumentElement().getNodeName());
					Element rootElement = (Element) rootNode;
					error = getNodeValue(rootElement, "error");
					token = getNodeValue(rootElement, "token");

					/* Invoice Details Section */
					NodeList JobDetailsNodeList = rootElement
							.getElementsByTagName("invoice_details");

					Node jobDetailsNode = JobDetailsNodeList.item(0);
					Log.i("Receive from XML",
							"Root element of the doc is4  : "
									+ mDocument.getDocumentElement().getNodeName());
					// When invoice_details is missing, no invoice field is read, and the fields
					// keep their initial values.
					if (jobDetailsNode != null) {
						if (jobDetailsNode.getNodeType() == Node.ELEMENT_NODE) {
							Log.i("Receive from XML",
									"Root element of the doc is5  : "
											+ mDocument.getDocumentElement()
													.getNodeName());
							Element JobDetailElement = (Element) jobDetailsNode;

							techCost = getNodeValue(JobDetailElement, "e_total");

							crewCost = getNodeValue(JobDetailElement, "c_total");

							// parts is first treated as a JSON array of objects with an
							// AApart_name member. For example,
							// [{"AApart_name":"Valve"},{"AApart_name":"Hose"}] becomes
							// "Valve,Hose".
							parts = getNodeValue(JobDetailElement,
									"part_description");

							if (!parts.equals("0")) {
								JSONArray jsonArray;
								try {
									jsonArray = new JSONArray(parts);
									for (int i = 0; i < jsonArray.length(); i++) {
										JSONObject json = jsonArray
												.getJSONObject(i);
										String temp = json
												.getString("AApart_name");
										// The first name is always kept. Later names equal to the
										// text null are skipped, so they leave no empty entry
										// between the commas.
										if (i == 0)
											parts = temp;
										else {
											if(temp.equals("null")){
						
											}else{
												System.out.println(temp);
												
												parts = parts.concat("," + temp);
											}
										}
										
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}

							map = new HashMap<String, String>();

							partsCost = getNodeValue(JobDetailElement,
									"part_sub_total");

							misc = getNodeValue(JobDetailElement, "others_total");
							
							salesTax = getNodeValue(JobDetailElement, "sales_per");

							serviceTax = getNodeValue(JobDetailElement,"servicetax_per");

							discount = getNodeValue(JobDetailElement,
									"discountrate");
							
							invoiceDate = getNodeValue(JobDetailElement,
									"created");

							invoiceNo=getNodeValue(JobDetailElement,"invoice_no");
							
							companyName=getNodeValue(JobDetailElement,"companyname");
							
							companyLogo=getNodeValue(JobDetailElement,"logo");
							
							workOrderNo=getNodeValue(JobDetailElement,"job_id");
							
							paymentTerms=getNodeValue(JobDetailElement,"net_due_days");
							
							taxVatNo=getNodeValue(JobDetailElement,"tax_number");
							
							clientAddress=getNodeValue(JobDetailElement,"client_address");
							
							projectsID=getNodeValue(JobDetailElement,"project_id");
							
							laborDescription=getNodeValue(JobDetailElement,"labor_description");
							
							
							// This reads the same part_description tag as parts above, but here
							// expects an object with a Part_D member. A given value can parse as
							// only one of the two, an array or an object.
							partDescription=getNodeValue(JobDetailElement,"part_description");
							
							// -------------------------------- PART
							// -------------------------------------------------------------------------
							
							if(!partDescription.equals("--")){
								
								try {
									JSONObject partName_D = new JSONObject(partDescription);
									JSONObject partNameArray = partName_D.getJSONObject("Part_D");
									

							   		// Each line-item kind needs all four sub-objects. If any one
							   		// is missing, getJSONObject throws, and every row of that kind
							   		// is skipped.
							   		JSONObject PartIDjsonobject = partNameArray.getJSONObject("ID");
							   		JSONObject PartQtyjsonobject = partNameArray.getJSONObject("Qty");
							   		JSONObject PartPricejsonobject = partNameArray.getJSONObject("Price");
							   		JSONObject PartTaxjsonobject = partNameArray.getJSONObject("Tax");
									/* PRINT PART ID */
							   		
							   		Iterator<String> partIdkeysItr = PartIDjsonobject.keys();
							   		
							   		partIDValue = new ArrayList<String>();
							   		while(partIdkeysItr.hasNext()) {
									    String key = partIdkeysItr.next();
							         
							         System.out.println(key);
							         // Each value is cast to String, so the JSON must hold these
							         // entries as strings rather than numbers.
							         String value = (String) PartIDjsonobject.get(key);
							         partIDValue.add(value);
									}
									/* PRINT PART QTY */
									
							   		Iterator<String> partQtykeysItr = PartQtyjsonobject.keys();
							   		partQtyValue = new ArrayList<String>();
							   		while(partQtykeysItr.hasNext()) {
									    String key = partQtykeysItr.next();
									    String value = (String) PartQtyjsonobject.get(key);
									    partQtyValue.add(value);
									}
									/* PRINT PART PRICE */
									
							   		Iterator<String> partPricekeysItr = PartPricejsonobject.keys();
							   		
							   		partPriceValue = new ArrayList<String>();
							   		while(partPricekeysItr.hasNext()) {
									    String key = partPricekeysItr.next();
							         
							         System.out.println(key);
							         String value = (String) PartPricejsonobject.get(key);
							         partPriceValue.add(value);
									}
									//                            PART TAX 
									
							   		Iterator<String> partTaxkeysItr = PartTaxjsonobject.keys();
							   		
							   		partTaxValue = new ArrayList<String>();
							   		while(partTaxkeysItr.hasNext()) {
									    String key = partTaxkeysItr.next();
							         
							         System.out.println(key);
							         String value = (String) PartTaxjsonobject.get(key);
							         partTaxValue.add(value);
									}
									mergepart=new ArrayList<String>();
									// Rows are paired by position across the four lists, which
									// assumes the four objects yield their keys in the same order.
									// For example, ID {"1":"Valve"}, Qty {"1":"2"}, Price
									// {"1":"12.5"} and Tax {"1":"5"} give a row Valve, 2, 12.50,
									// 5.
									for(int i=0;i<partIDValue.size();i++){
									String temp = "Name: " + partIDValue.get(i) + ", Quantity: " + partQtyValue.get(i)
											+ ", Price: " + partPriceValue.get(i) + ", " + partTaxValue.get(i);

									// Entries are joined with no separator between them.
									partS = partS + temp;

									HashMap<String, String> map = new HashMap<String, String>();
									map.put("name", partIDValue.get(i));
									map.put("qty", partQtyValue.get(i));
									// Reformatting through priceDf normalises the price to two
									// decimals with a dot. A price that is not numeric throws
									// NumberFormatException here.
									double d = Double.parseDouble(partPriceValue.get(i));
									String formated = priceDf.format(d);
									map.put("price", formated);
									map.put("tax",partTaxValue.get(i));
									mPartList.add(map);
									System.out.println("\n");
									}
								} catch (JSONException e1) {
									e1.printStackTrace();
								}
							}
										
							// -------------------------------- LABOR
							// -------------------------------------------------------------------------
							
							if(!laborDescription.equals("--")){
								
								try {
									JSONObject labourName_D = new JSONObject(laborDescription);
									int length = labourName_D.length();
									
									JSONObject labourNameArray = labourName_D.getJSONObject("Labour_D");
							   	
							   		JSONObject LabourIDjsonobject = labourNameArray.getJSONObject("ID");
							   		
							   		JSONObject LabourQtyjsonobject = labourNameArray.getJSONObject("Qty");
							   		
							   		JSONObject LabourPricejsonobject = labourNameArray.getJSONObject("Price");
							   		
							   		JSONObject LabourTaxjsonobject = labourNameArray.getJSONObject("Tax");
							   		
									/* PRINT LABOR ID */
							   		
							   		String json = 
							   		LabourIDjsonobject.toString();
							   		ArrayList<String> listdata = new ArrayList<String>();
							   		listdata.add(json);
							   		
							   		
							   		Iterator<String> laborIdkeysItr = LabourIDjsonobject.keys();
							   		laborIDValue = new ArrayList<String>();
							   		while(laborIdkeysItr.hasNext()) {
									    String key = laborIdkeysItr.next();
							         System.out.println(key);
							         String value = (String) LabourIDjsonobject.get(key);
							         laborIDValue.add(value);
									}

									/* PRINT LABOR QTY */
							   		
							   		Iterator<String> laborQtykeysItr = LabourQtyjsonobject.keys();
							   		laborQtyValue = new ArrayList<String>();
							   		while(laborQtykeysItr.hasNext()) {
									    String key = laborQtykeysItr.next();
							         
							         System.out.println(key);
							         String value = (String) LabourQtyjsonobject.get(key);
							         laborQtyValue.add(value);
									}
									/* PRINT LABOR PRICE */
									
							   		Iterator<String> laborPricekeysItr = LabourPricejsonobject.keys();
							   		laborPriceValue = new ArrayList<String>();
							   		while(laborPricekeysItr.hasNext()) {
									    String key = laborPricekeysItr.next();
							         
							         System.out.println(key);
							         String value = (String) LabourPricejsonobject.get(key);
							         laborPriceValue.add(value);
									}
								    //                       LABOR TAX 
									
							   		Iterator<String> laborTaxkeysItr = LabourTaxjsonobject.keys();
							   		laborTaxValue = new ArrayList<String>();
							   		while(laborTaxkeysItr.hasNext()) {
									    String key = laborTaxkeysItr.next();
							         
							         System.out.println(key);
							         String value = (String) LabourTaxjsonobject.get(key);
							         laborTaxValue.add(value);
									}
									
									
									
									
									mergeLabor=new ArrayList<String>();
									for(int i=0;i<laborIDValue.size();i++){
									String temp = "Name: " + laborIDValue.get(i) + ", Quantity: " + laborQtyValue.get(i)
											+ ", Price: " + laborPriceValue.get(i) + ", " + laborTaxValue.get(i);

									// mergeLabor collects one readable line per labor row, in the
									// same "Name: …, Quantity: …, Price: …" form as the part text.
									mergeLabor.add(temp);
									
									System.out.println("\n");
									System.out.println(mergeLabor);
									laborS = laborS + temp;

									HashMap<String, String> map = new HashMap<String, String>();
									map.put("name", laborIDValue.get(i));
									map.put("qty", laborQtyValue.get(i));
									double d = Double.parseDouble(laborPriceValue.get(i));
									String formated = priceDf.format(d);
									map.put("price", formated);
									map.put("tax",laborTaxValue.get(i));
									// Labor rows use the plain name, qty, price and tax keys and
									// go into mPartList. So they appear in the part list view and
									// in the PDF's first row loop.
									mPartList.add(map);
									}
								} catch (JSONException e1) {
									e1.printStackTrace();
								}
							}
							
							
							// -------------------------------- SERVICE
							// ---------------------------------------------------------------------------
							
							serviceDescription=getNodeValue(JobDetailElement, "service_description");
							
							if(!serviceDescription.equals("--")){
								
								try {
									JSONObject serviceName_D = new JSONObject(serviceDescription);
									
									JSONObject serviceNameArray = serviceName_D.getJSONObject("Service_D");
							   	
							   		JSONObject ServiceIDjsonobject = serviceNameArray.getJSONObject("ID");
							   		
							   		JSONObject ServiceQtyjsonobject = serviceNameArray.getJSONObject("Qty");
							   		
							   		JSONObject ServicePricejsonobject = serviceNameArray.getJSONObject("Price");
							   		
							   		JSONObject ServiceTaxjsonobject = serviceNameArray.getJSONObject("Tax");
							   		
									/* PRINT Service ID */
							   		Iterator<String> sevIdkeysItr = ServiceIDjsonobject.keys();
							   		serviceIDValue = new ArrayList<String>();
							   		while(sevIdkeysItr.hasNext()) {
									    String key = sevIdkeysItr.next();
							         System.out.println(key);
							         String value = (String) ServiceIDjsonobject.get(key);
							         serviceIDValue.add(value);
									}

									/* PRINT SERVICE QTY */
							   		Iterator<String> serQtykeysItr = ServiceQtyjsonobject.keys();
							   		serviceQtyValue = new ArrayList<String>();
							   		while(serQtykeysItr.hasNext()) {
									    String key = serQtykeysItr.next();
							         System.out.println(key);
							         String value = (String) ServiceQtyjsonobject.get(key);
							         serviceQtyValue.add(value);
									}
									/* PRINT SERVICE PRICE */
									
							   		Iterator<String> serPricekeysItr = ServicePricejsonobject.keys();
							   		servicePriceValue = new ArrayList<String>();
							   		while(serPricekeysItr.hasNext()) {
									    String key = serPricekeysItr.next();
									    System.out.println(key);
									    String value = (String) ServicePricejsonobject.get(key);
									    servicePriceValue.add(value);
									}
								    //                       SERVICE TAX 
									
							   		Iterator<String> serTaxkeysItr = ServiceTaxjsonobject.keys();
							   		serviceTaxValue = new ArrayList<String>();
							   		while(serTaxkeysItr.hasNext()) {
									    String key = serTaxkeysItr.next();
									    System.out.println(key);
									    String value = (String) ServiceTaxjsonobject.get(key);
									    serviceTaxValue.add(value);
									}
									mergeservice=new ArrayList<String>();
									for(int i=0;i<serviceIDValue.size();i++){
									
									String temp = "Name: " + serviceIDValue.get(i) + ", Quantity: " + serviceQtyValue.get(i)
											+ ", Price: " + servicePriceValue.get(i) + ", " + serviceTaxValue.get(i);

									mergeservice.add(temp);
									
									System.out.println("\n");
									System.out.println(mergeservice);
									
									serviceS = serviceS + temp;

									HashMap<String, String> map = new HashMap<String, String>();
									map.put("name", serviceIDValue.get(i));
									map.put("qty", serviceQtyValue.get(i));
									double d = Double.parseDouble(servicePriceValue.get(i));
									String formated = priceDf.format(d);
									map.put("price", formated);
									map.put("tax",serviceTaxValue.get(i));
									// Service rows are appended to mPartList too, after the part
									// and labor rows.
									mPartList.add(map);
									}
								} catch (JSONException e1) {
									e1.printStackTrace();
								}
							}
							
							
							
							// partTotal reads the same part_sub_total tag as partsCost above. The
							// itemised layout uses partTotal, and the summary layout uses
							// partsCost.
							partTotal = getNodeValue(JobDetailElement,"part_sub_total");

							serviceTotal = getNodeValue(JobDetailElement,
									"service_sub_total");

							laborTotal = getNodeValue(JobDetailElement,"labor_sub_total");

							salesTaxTotal = getNodeValue(JobDetailElement,
									"sales_tax_total");
							
							serviceTaxTotal = getNodeValue(JobDetailElement,
									"service_tax_total");


							grandTotal = getNodeValue(JobDetailElement,
									"grand_total");
							
							
							balanceDue = getNodeValue(JobDetailElement,
									"balance_due");
							

							recivedPaymentTotal = getNodeValue(JobDetailElement,
									"payment_sub_total");
							
							
							discountTotal = getNodeValue(JobDetailElement,
									"discount_sub_total");
							
							// total repeats the grand_total value for the summary layout's total
							// field.
							total=getNodeValue(JobDetailElement, "grand_total");

							// When the parts value was an empty array, the array parse above
							// succeeded with no items and left "[]". That text, like "0", is shown
							// as No Parts in the summary layout.
							if (parts.equalsIgnoreCase("[]")
									|| parts.equals("0") || parts.equals('0')
									|| parts == "0") {
								parts = "No Parts";
							}
						}
					}

				}

				if (error.equalsIgnoreCase("0")) {
				}
			}  catch (SAXException e) {
				loadFailed = true;
				e.printStackTrace();
			} catch (MalformedURLException e) {
				loadFailed = true;
				e.printStackTrace();
			} catch (IOException e) {
				loadFailed = true;
				e.printStackTrace();
			} catch (ParserConfigurationException e) {
				loadFailed = true;
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			
			
			// The dialog is dismissed before the failure check, so it goes away whether or not the
			// load worked.
			if ((dialog != null) && dialog.isShowing()) {
	            dialog.dismiss();
	            
	        }
			if (loadFailed) {
				return;
			}
			mCompleteUILayout.setVisibility(View.VISIBLE);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			try {
				// parse reads from the start of the text, so a value such as a date followed by a
				// time still yields the date. Text that does not start with yyyy-MM-dd leaves
				// parsedInvoiceDate null.
				parsedInvoiceDate = format.parse(invoiceDate);
				System.out.println("Invoice Date" + parsedInvoiceDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			try {
				// before is strict. An invoice dated on the cutoff day itself therefore gets the
				// summary layout, and only later dates get the itemised one.
				cutoffDate = format.parse("2016-08-04");
			} catch (ParseException e1) {
				e1.printStackTrace();
			}

			if (parsedInvoiceDate != null && cutoffDate.before(parsedInvoiceDate)) {
				((TextView) findViewById(R.id.in_jobidview)).setVisibility(View.GONE);

				((TextView) findViewById(R.id.in_laborview)).setVisibility(View.GONE);

				((TextView) findViewById(R.id.in_crew_costview))
						.setVisibility(View.GONE);

				((TextView) findViewById(R.id.in_choose_partsview))
						.setVisibility(View.GONE);

				((TextView) findViewById(R.id.in_partsview))
						.setVisibility(View.GONE);

				((TextView) findViewById(R.id.in_miscview)).setVisibility(View.GONE);

				((TextView) findViewById(R.id.in_salsetaxview)).setVisibility(View.GONE);

				((TextView) findViewById(R.id.in_servicetaxview)).setVisibility(View.GONE);



				((TextView) findViewById(R.id.in_discountview)).setVisibility(View.GONE);

				((TextView) findViewById(R.id.in_totalview)).setVisibility(View.GONE);

				((TextView) findViewById(R.id.t7)).setVisibility(View.GONE);

				((LinearLayout) findViewById(R.id.new_invoice_layout)).setVisibility(View.VISIBLE);

				((LinearLayout) findViewById(R.id.parts_total_layout)).setVisibility(View.VISIBLE);

				((LinearLayout) findViewById(R.id.service_total_layout)).setVisibility(View.VISIBLE);

				((LinearLayout) findViewById(R.id.labour_total_layout)).setVisibility(View.VISIBLE);

				((RelativeLayout) findViewById(R.id.due_payment_layout)).setVisibility(View.VISIBLE);

				((LinearLayout) findViewById(R.id.total_tax_layout)).setVisibility(View.VISIBLE);

				((LinearLayout) findViewById(R.id.total_discount_layout)).setVisibility(View.VISIBLE);

				((LinearLayout) findViewById(R.id.total_recivedPay_layout)).setVisibility(View.VISIBLE);

				((LinearLayout) findViewById(R.id.grand_total_layout)).setVisibility(View.VISIBLE);
				
				// With no rows at all, the part header and list are hidden, not shown empty.
				if(mPartList.size()==0)
				{
					((LinearLayout) findViewById(R.id.parts_description_header)).setVisibility(View.GONE);
					listView.setVisibility(View.GONE);
				}
				mInvoiceDate.setText(invoiceDate);
				mInvoiceNumber.setText(invoiceNo);
				mCompanyName.setText(companyName);
				// The logo path is recorded at once, but the file is written only when
				// DownloadImageTask finishes. A PDF built before then is produced without the
				// logo.
				if(!companyLogo.equals("--")){
				new DownloadImageTask((ImageView) mCompanyLogo).execute(companyLogo);
				File yourPath = getApplicationContext().getFileStreamPath("company_image.png");  
				imageFullPath = yourPath.getAbsolutePath(); 
				}
				mPaymentTerms.setText(paymentTerms);
				mWorkOrderNo.setText(workorder);
				mAccountNo.setText(clientsAccountNo);
				mClientLocation.setText(clientAddress);
				
				// An empty project id hides its row. Any other text, including "--", is shown as
				// is.
				if(projectsID.length()>0)
				{
					mProjectID.setText(projectsID);
					((LinearLayout) findViewById(R.id.project_id_layout)).setVisibility(View.VISIBLE);
				}else{
					((LinearLayout) findViewById(R.id.project_id_layout)).setVisibility(View.GONE);
				}
				if(taxVatNo.length()>0){
					mTaxVatNo.setText(taxVatNo);
					((LinearLayout) findViewById(R.id.tax_vat_layout)).setVisibility(View.VISIBLE);
				}else{
					((LinearLayout) findViewById(R.id.tax_vat_layout)).setVisibility(View.GONE);
				}
				// The job description comes from the launching intent, not from the downloaded
				// invoice.
				mJobDescription.setText(getIntent().getStringExtra("job_des"));
				mPartsTotal.setText(partTotal);
				mServiceTotal.setText(serviceTotal);
				mLabourTotal.setText(laborTotal);

				double taxTotal = Double.parseDouble(serviceTaxTotal);
				double taxTotal1 = Double.parseDouble(salesTaxTotal);
				// For example, a service tax total of "1.50" and a sales tax total of "3.25" give
				// 4.75, shown as (salesTax%): 4.75.
				totalTaxes = taxTotal + taxTotal1;
				mTotalTax.setText("(" + salesTax + "%): " + form.format(totalTaxes));
				
				double gt = Double.parseDouble(grandTotal);
				double bd = Double.parseDouble(balanceDue);
				mGrandTotal.setText(""+form.format(gt));
				mdueBalance.setText(""+form.format(bd));
				
				double dis = Double.parseDouble(discountTotal);
				double rp = Double.parseDouble(recivedPaymentTotal);

				// Discounts and received payments are shown as deductions with a leading minus
				// sign. For example, 15 appears as -15.00.
				mTotalDis.setText("-"+form.format(dis));
				mReciPayTotal.setText("-"+form.format(rp));
				
				// SimpleAdapter copies each map's values to the view ids in the same position. So
				// "name" goes to description, "qty" to qty, "price" to price and "tax" to tax.
				SimpleAdapter adapter = new SimpleAdapter(InvoicePrintable.this,
						mPartList, R.layout.invoice_part_item, new String[] {
								"name", "qty", "price","tax" }, new int[] {
								R.id.description, R.id.qty, R.id.price ,R.id.tax});

				SimpleAdapter adapter2 = new SimpleAdapter(InvoicePrintable.this,
						mLabourList, R.layout.invoice_labour_item, new String[] {
								"labourName", "labourQty", "labourPrice","labourTax" },
						new int[] { R.id.description, R.id.qty, R.id.price,R.id.tax });

				SimpleAdapter adapter3 = new SimpleAdapter(InvoicePrintable.this,
						mServiceList, R.layout.invoice_service_item, new String[] {
								"serviceName", "serviceQty", "servicePrice" ,"serviceTax"},
						new int[] { R.id.description, R.id.qty, R.id.price ,R.id.tax});

				listView.setAdapter(adapter);
				mLabourListView.setAdapter(adapter2);
				mServiceListView.setAdapter(adapter3);

				// The heights are set only after the adapters are attached, because
				// setDynamicHeight measures the rows through the adapter and returns early without
				// one.
				setDynamicHeight(listView);
				setDynamicHeight(mLabourListView);
				setDynamicHeight(mServiceListView);
				// The PDF button is made visible only here. That guarantees totalTaxes and the
				// itemised fields are filled before generateInvoicePDf can run.
				mGeneratePDf.setVisibility(View.VISIBLE);
				
			} else {				
				// The summary layout shows the raw server values in the older views and hides
				// every itemised total. The PDF button is hidden too.
				mInvoiceDate_old.setText(invoiceDate);
				mInvoiceNumber_old.setText(invoiceNo);
				mPaymentTerms_old.setText(paymentTerms);
				mClientLocation_old.setText(clientAddress);
				if(projectsID.length()>0)
				{
					mProjectID_old.setText(projectsID);
					((LinearLayout) findViewById(R.id.project_id_layout_old)).setVisibility(View.VISIBLE);
				}else{
					((LinearLayout) findViewById(R.id.project_id_layout_old)).setVisibility(View.GONE);		
				}
				if(taxVatNo.length()>0){
					mTaxVatNo_old.setText(taxVatNo);
					((LinearLayout) findViewById(R.id.tax_vat_layout_old)).setVisibility(View.VISIBLE);
				}else
					{
					((LinearLayout) findViewById(R.id.tax_vat_layout_old)).setVisibility(View.GONE);
				}
				mJobDescription_old.setText(getIntent().getStringExtra("job_des"));
				((LinearLayout) findViewById(R.id.new_invoice_layout)).setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.parts_total_layout)).setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.service_total_layout)).setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.total_discount_layout)).setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.total_recivedPay_layout)).setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.grand_total_layout)).setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.labour_total_layout)).setVisibility(View.GONE);
				((RelativeLayout) findViewById(R.id.due_payment_layout)).setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.total_tax_layout)).setVisibility(View.GONE);
				((RelativeLayout) findViewById(R.id.coming_relative)).setVisibility(View.VISIBLE);
				mGeneratePDf.setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.parts_total_layout)).setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.service_total_layout)).setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.labour_total_layout)).setVisibility(View.GONE);
				((RelativeLayout) findViewById(R.id.due_payment_layout)).setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.total_tax_layout)).setVisibility(View.GONE);
				((TextView) findViewById(R.id.in_jobidview)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.in_laborview)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.in_crew_costview)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.in_choose_partsview)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.in_partsview)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.in_miscview)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.in_salsetaxview)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.in_servicetaxview)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.in_discountview)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.in_totalview)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.t7)).setVisibility(View.VISIBLE);
				
				((TextView) findViewById(R.id.in_laborview)).setText(techCost);
				((TextView) findViewById(R.id.in_crew_costview)).setText(crewCost);
				((TextView) findViewById(R.id.in_choose_partsview))
						.setText(parts);
				((TextView) findViewById(R.id.in_partsview)).setText(partsCost);
				((TextView) findViewById(R.id.in_miscview)).setText(misc);
				((TextView) findViewById(R.id.in_salsetaxview)).setText(salesTax);
				((TextView) findViewById(R.id.in_servicetaxview))
						.setText(serviceTax);
				((TextView) findViewById(R.id.in_discountview)).setText(discount);
				((TextView) findViewById(R.id.in_totalview)).setText(total);

			}
			super.onPostExecute(null);
		}

	};  // InvoiceView  ENDS

	private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
		ImageView bmImage;

		public DownloadImageTask(ImageView bmImage) {
			this.bmImage = bmImage;
		}

		@Override
		protected Bitmap doInBackground(String... urls) {
			// Only the first URL passed to execute is used.
			String urldisplay = urls[0];
			Bitmap mIcon11 = null;
			try {
				InputStream in = new java.net.URL(urldisplay).openStream();
				// decodeStream returns null when the data is not an image it can read. In that
				// case, and on any exception, the task returns null.
				mIcon11 = BitmapFactory.decodeStream(in);
			} catch (Exception e) {
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return mIcon11;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// A null result clears the image view. It also makes the compress call in saveImage
			// throw, which that method catches and logs.
			bmImage.setImageBitmap(result);
			// Save the logo to internal storage
			saveImage(getApplicationContext(), result, "company_image.png");
		}
	}

	/**
	 * Writes the bitmap as PNG into the app's private files directory. That is the same location
	 * getFileStreamPath resolves in onPostExecute, so both must use the name company_image.png.
	 */
	public void saveImage(Context mcoContext, Bitmap bitmapImage,
			String imageName) {
		FileOutputStream fos;
		try {
			fos = mcoContext.openFileOutput(imageName, Context.MODE_PRIVATE);
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();
		} catch (Exception e) {
			Log.d("saveImage", "Exception 2, Something went wrong!");
			e.printStackTrace();
		}
	}

	/**
	 * getElementsByTagName searches every descendant, so the first element with the tag anywhere
	 * below mProducts is used, in document order. Its first child's text is decrypted through
	 * MCrypt and trimmed.
	 */
	private String getNodeValue(Element mProducts, String tag) {

		Element productId = (Element) mProducts.getElementsByTagName(tag)
				.item(0);
		if (productId != null) {
			NodeList textNode = productId.getChildNodes();
			try {
				String temp2 = new String(MCrypt.getMCrypt().decrypt(
						textNode.item(0).getNodeValue()));
				// An element with no child makes item(0) null, and a value that fails decryption
				// throws. Both are caught, and "" is returned, the same as for a missing tag.
				return temp2.trim();
			} catch (DOMException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "";
		}
		return "";

	}

	@Override
	public void onFocusChange(View arg0, boolean arg1) {

	}

	/**
	 * The typeface is loaded from the app's assets again on every call.
	 */
	public void setTypeFace(TextView textView) {
		Typeface type = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), "Roboto-Medium.ttf");
		textView.setTypeface(type);
	}

    /**
     * A page event that writes a small italic line under the text area. It draws only on pages of
     * a writer it has been registered with through setPageEvent.
     */
    public class HeaderFooterPageEvent extends PdfPageEventHelper {
    	com.itextpdf.text.Font ffont = new com.itextpdf.text.Font(Font.FontFamily.UNDEFINED, 8, Font.ITALIC);
    	          	
        @Override
        public void onEndPage(PdfWriter writer, Document document){
            // x is the horizontal centre of the text area. For an A4 page 595 pt wide with 36 pt
            // margins, (559 − 36) / 2 + 36 = 297.5, the page centre. y sits 10 pt below the bottom
            // margin line.
            ColumnText.showTextAligned(writer.getDirectContent(),
            		com.itextpdf.text.Element.ALIGN_CENTER, new Phrase("Powered by Field Force Tracker", ffont), (document.right() - document.left()) / 2 + document.leftMargin(), document.bottom() - 10, 0);
        }
    }
    
}
