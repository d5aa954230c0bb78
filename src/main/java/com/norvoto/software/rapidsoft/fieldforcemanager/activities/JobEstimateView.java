/*
 * Shows one job estimate (a quote) on screen and can export it to a PDF file. onCreate reads the
 * currency and intent extras, starts the Jobestimatedata task, binds the views and wires the print
 * button. The task fetches estimates off the main thread through EstimatetypeJob, then on the main
 * thread passes them to getEstimateData. That method fills the views, flattens every line-item
 * category into the shared mPartList, caches the total strings in fields and starts
 * DownloadImageTask for the logo, which records the saved file in imageFullPath. mGeneratePdfFile
 * then reads obj, mPartList, the cached totals and imageFullPath, so it needs getEstimateData to
 * have run first, and the logo is included only once its download has finished.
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Estimate;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.EstimatetypeJob;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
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
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Nearly all state lives in fields: the background task writes estimates, getEstimateData writes
 * obj, mPartList and the cached totals, and the print path reads them later on the main thread.
 */
public class JobEstimateView extends AppCompatActivity {
    /**
     * One formatter is shared by every amount on screen and in the PDF, and it always gives
     * exactly three decimals: 2.5 becomes "2.500", and 1.23456 rounds to "1.235".
     */
    private static DecimalFormat df = new DecimalFormat("0.000");
    private TextView mEstimateNo, mWorkOrder, mClientName, mCompanyName, mClientLocation, mJobDescription,
            mServiceAfter,mContactNo, mEstimateDate, mGoodsBefore, mGoodsAfter,
            mSalesTax,mServiceBefore,mServiceTax,mServiceTotal,mPartTotal,mMisceTotal,mLabourTotal,mDiscountTotal,mGrandTotal;
    private ListView mPartListView,mProductListView,mServiceListView,mLabourListView,mMiscListView;
    /**
     * Holds the parsed tax total, which is shown through df, so a value of 12.5 is displayed as
     * "12.500".
     */
    private double mTotalTaxes;
    private ImageView mCompanyLogo;
    /**
     * mPartList backs the single adapter on mPartListView, and rows from every category (parts,
     * products, services, labour, misc) are appended to it under the keys partName, partQty,
     * partPrie and partTax.
     */
    ArrayList<HashMap<String, String>> mPartList,mLabourList;
    ArrayList<HashMap<String, String>> mServiceList,mProductList,mMiscList;
    /**
     * obj is the first estimate of the fetched list. It stays null until getEstimateData runs, yet
     * both the PDF writer and the print dialog dereference it.
     */
    Estimate obj;
    /**
     * Filled in the task's doInBackground and read in its onPostExecute, which passes it to
     * getEstimateData only when it is non-empty.
     */
    ArrayList<Estimate> estimates;
    private Button mPrintPdfBtn;
    ProgressBar moreBar,bar;
    private TextView taxtext,grandtext;
    /**
     * Stays empty until DownloadImageTask has saved the logo; mGeneratePdfFile adds a logo to the
     * PDF only when this is non-empty.
     */
    private String imageFullPath = "";
    /**
     * Assigned inside mGeneratePdfFile and read again by the dialog's Yes handler, so both refer
     * to the same output folder.
     */
    private File dir;
    private ProgressDialog pdialog;
    /**
     * Paging and status strings from the task. They are restored from the saved bundle on
     * recreation, otherwise copied from EstimatetypeJob in onPostExecute.
     */
    String total,limit,error;
    SharedPreferences preferences;
    private String currency_name;
    private String currency;
    private String Orgid;
    private String estimateId;
    private String pdftaxPrint;
    private String job_status;
    /**
     * The cached totals keep the raw strings from the estimate. mGeneratePdfFile passes each
     * through Double.parseDouble, so each must hold a number when the PDF is built.
     */
    private String serviceTotal;
    private String partTotal;
    private String laborTotal;
    /**
     * Parsed from the estimate's booked date and compared with cutoffDate to choose which layout
     * variant is shown.
     */
    private Date bookedDate;
    private String miscTotal;
    private String discountTotal;
    private String estimateNumber;
    private String totaltax;
    private Date cutoffDate;
    private Image image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the views inflated
        // below use it.
        int theme = MyUtilities.getTheme(this);
        setTheme(theme);
        super.onCreate(savedInstanceState);
        // Reset the VM policy so the file:// URI of the PDF can be handed to a viewer
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        setContentView(R.layout.estimate_view);
        estimates = new ArrayList<Estimate>();
        preferences = getSharedPreferences("pref", 0);
        // A missing preference yields the empty string, which the check below replaces with a
        // default.
        currency_name = preferences.getString("currency_name","");
        Orgid = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        // With no stored currency name the code falls back to "USD", and both branches then get
        // the display symbol from MyUtilities.getCurrencySymbol.
        if (currency_name.equals(null) || currency_name.equals("")) {
            currency_name = "USD";
            currency = MyUtilities.getCurrencySymbol(currency_name);
        } else {
            currency = MyUtilities.getCurrencySymbol(currency_name);
        }

        // The estimate id is what the background task passes to the service to fetch this
        // estimate.
        estimateId = this.getIntent().getStringExtra("estimateId");
        job_status = this.getIntent().getStringExtra("job_status");
        // The task is started before the views are looked up. This works because an AsyncTask's
        // onPostExecute is posted to the main thread, so it cannot run before onCreate returns and
        // every findViewById field below is assigned.
        new Jobestimatedata(this,false, savedInstanceState).execute(0);
        grandtext = (TextView) findViewById(R.id.grandtext);
        // Appends the currency symbol to the label, for example "Grand Total($):" when the symbol
        // is "$".
        grandtext.setText("Grand Total" + "(" + currency + "):");
        taxtext = (TextView) findViewById(R.id.tax_total);
        // These lists must exist before getEstimateData appends rows. The ordering note above
        // guarantees this, because the task's result arrives only after onCreate ends.
        mPartList = new ArrayList<HashMap<String, String>>();
        mLabourList = new ArrayList<HashMap<String, String>>();
        mServiceList = new ArrayList<HashMap<String, String>>();
        mProductList = new ArrayList<HashMap<String, String>>();
         mMiscList= new ArrayList<HashMap<String, String>>();
        mEstimateDate = (TextView) findViewById(R.id.estimate_date);
        mEstimateNo = (TextView) findViewById(R.id.estimate_no);
        mWorkOrder = (TextView) findViewById(R.id.work_order_no);
        mClientName = (TextView) findViewById(R.id.client_name);
        mCompanyName = (TextView) findViewById(R.id.company_name);
        mCompanyLogo = (ImageView) findViewById(R.id.company_logo);
        mClientLocation = (TextView) findViewById(R.id.client_address);
        mJobDescription = (TextView) findViewById(R.id.job_description);
        mContactNo = (TextView) findViewById(R.id.contact_no);
        mGoodsBefore = (TextView) findViewById(R.id.goods_before);
        mGoodsAfter = (TextView) findViewById(R.id.goods_after);
        mSalesTax = (TextView) findViewById(R.id.sales_tax);
        mServiceBefore = (TextView) findViewById(R.id.service_before);
        mServiceTax = (TextView) findViewById(R.id.service_tax);
        mServiceAfter = (TextView) findViewById(R.id.service_after);
        mGrandTotal = (TextView) findViewById(R.id.grand_totals);
        mPartTotal = (TextView) findViewById(R.id.Eparts_total);
        mServiceTotal = (TextView) findViewById(R.id.Eservice_total);
        mMisceTotal = (TextView) findViewById(R.id.Emisc_total);
        mLabourTotal = (TextView) findViewById(R.id.Elabour_total);
        mDiscountTotal = (TextView) findViewById(R.id.Etotal_discount);
        mPartListView = (ListView) findViewById(R.id.part_list_view);
        mProductListView = (ListView) findViewById(R.id.product_list_view);
        mServiceListView = (ListView) findViewById(R.id.service_list_view);
        mLabourListView = (ListView) findViewById(R.id.labour_list_view);
        mMiscListView = (ListView) findViewById(R.id.misc_list_view);

        mPrintPdfBtn = (Button) findViewById(R.id.print_pdf);
        // The PDF is written synchronously on the main thread first, and only then does the dialog
        // ask whether to open it, so the file already exists when Yes is pressed.
        mPrintPdfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGeneratePdfFile();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(JobEstimateView.this);
                // set title
                alertDialogBuilder.setTitle("Field Force Tracker");

                // set dialog message
                alertDialogBuilder
                        .setMessage("Do you want to print quote ?")
                        .setCancelable(false)
                        .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // open the generated PDF in a viewer
                                String firstWord = obj.getEstimate_number().substring(0,1).toUpperCase() +obj.getEstimate_number().substring(1);
                                File myFile = new File(dir, firstWord + ".pdf");
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.setDataAndType(Uri.fromFile(myFile), "application/pdf");
                                try {
                                    // If no app handles the intent, startActivity throws
                                    // ActivityNotFoundException, which is caught below and
                                    // reported with a toast.
                                    startActivity(intent);
                                } catch (Exception e) {
                                    Toast.makeText(JobEstimateView.this, "Download error...", Toast.LENGTH_LONG).show();
                                    Log.e("error",""+e);
                                }
                            }
                        })
                        .setNegativeButton("No",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // just close the dialog box and do nothing
                                dialog.cancel();
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
            }
        });


        // On each ACTION_MOVE the list is nudged down by one pixel. Returning false leaves the
        // event unconsumed, so the list still scrolls normally; the four listeners below repeat
        // this pattern for the other lists.
        mPartListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    mPartListView.scrollBy(0, 1);
                }
                return false;
            }
        });


        mServiceListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    mServiceListView.scrollBy(0, 1);
                }
                return false;
            }
        });
        mLabourListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    mLabourListView.scrollBy(0, 1);
                }
                return false;
            }
        });
        mProductListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    mProductListView.scrollBy(0, 1);
                }
                return false;
            }
        });
        mMiscListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    mMiscListView.scrollBy(0, 1);
                }
                return false;
            }
        });


    }


    /**
     * Called from onPostExecute on the main thread with a non-empty list, and only element 0 is
     * used. The method fills the header and total views, chooses the layout variant by booked date
     * and builds the rows of the single parts adapter.
     */
    public void getEstimateData(ArrayList<Estimate> arrayList) {
        obj = (Estimate) arrayList.get(0);

        mEstimateNo.setText(obj.getEstimate_number());
        System.out.println("path-"+mEstimateNo);

        mClientName.setText(obj.getClient_name());

        mCompanyName.setText(obj.getCompanyname());

        String thumbUrl = obj.getCompany_logo();
        // The marker "--" means there is no logo. Otherwise the logo is fetched asynchronously,
        // and it may finish after the user has already pressed print.
        if (!thumbUrl.equals("--")) {
            new DownloadImageTask((ImageView) mCompanyLogo)
                    .execute(thumbUrl);
        }


        mClientLocation.setText(obj.getLocationAddressEstimate());

        mJobDescription.setText(obj.getEsitmate_description());

        mEstimateDate.setText(obj.getBooked_date());
        String date = obj.getBooked_date();
        // The booked date must be in yyyy-MM-dd format. If parsing fails, bookedDate stays null
        // and the comparison below throws a NullPointerException.
        SimpleDateFormat spf=new SimpleDateFormat("yyyy-MM-dd");
        try {
           bookedDate = spf.parse(date);
            System.out.println("Estamate Date"+bookedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A fixed cutoff date, parsed with the same format, decides which layout variant this
        // estimate gets.
        String date1 = "2016-08-04";
        try {
            cutoffDate = spf.parse(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only estimates booked strictly after the cutoff take this branch. This branch shows
        // new_invoice_layout, hides coming_relative and shows every total row and the print
        // layout.
        if (cutoffDate.before(bookedDate)) {

            final LinearLayout new_layout = (LinearLayout) findViewById(R.id.new_invoice_layout);
            new_layout.setVisibility(View.VISIBLE);

            final RelativeLayout invoice_layout = (RelativeLayout) findViewById(R.id.coming_relative);
            invoice_layout.setVisibility(View.GONE);
            final LinearLayout Eparts_total_layout = (LinearLayout) findViewById(R.id.Eparts_total_layout);
            Eparts_total_layout.setVisibility(View.VISIBLE);

            final LinearLayout Eservicetotal_layout = (LinearLayout) findViewById(R.id.services_total_layout);
            Eservicetotal_layout.setVisibility(View.VISIBLE);
            final LinearLayout Elabourtotal_layout = (LinearLayout) findViewById(R.id.Elabours_total_layout);
            Elabourtotal_layout.setVisibility(View.VISIBLE);
            final LinearLayout Eemisctotal_layout = (LinearLayout) findViewById(R.id.Emisc_total_layout);
            Eemisctotal_layout.setVisibility(View.VISIBLE);

            final LinearLayout Etaxtotal_layout = (LinearLayout) findViewById(R.id.sales_tax_layout);
            Etaxtotal_layout.setVisibility(View.VISIBLE);
            final LinearLayout Ediscounttotal_layout = (LinearLayout) findViewById(R.id.total_discount_layout);
            Ediscounttotal_layout.setVisibility(View.VISIBLE);
            final LinearLayout Egrandtotallayout = (LinearLayout) findViewById(R.id.grand_total_layout);
            Egrandtotallayout.setVisibility(View.VISIBLE);
            final LinearLayout Eprintpdflayout = (LinearLayout) findViewById(R.id.print_layout);
            Eprintpdflayout.setVisibility(View.VISIBLE);

        }else{
            // The GONE calls on the total layouts are overridden by the VISIBLE calls on the same
            // ids further down. The net difference from the other branch is that
            // new_invoice_layout, grand_total_layout1 and the print button are hidden and
            // coming_relative is shown.
            final LinearLayout new_layout = (LinearLayout) findViewById(R.id.new_invoice_layout);
            new_layout.setVisibility(View.GONE);
            final LinearLayout Ediscounttotal_layout = (LinearLayout) findViewById(R.id.total_discount_layout);
            Ediscounttotal_layout.setVisibility(View.GONE);
            final LinearLayout Etaxtotal_layout = (LinearLayout) findViewById(R.id.sales_tax_layout);
            Etaxtotal_layout.setVisibility(View.GONE);
            final LinearLayout Eemisctotal_layout = (LinearLayout) findViewById(R.id.Emisc_total_layout);
            Eemisctotal_layout.setVisibility(View.GONE);
            final LinearLayout Elabourtotal_layout = (LinearLayout) findViewById(R.id.Elabours_total_layout);
            Elabourtotal_layout.setVisibility(View.GONE);
            final LinearLayout Eservicetotal_layout = (LinearLayout) findViewById(R.id.services_total_layout);
            Eservicetotal_layout.setVisibility(View.GONE);
            final LinearLayout Eparts_total_layout = (LinearLayout) findViewById(R.id.Eparts_total_layout);
            Eparts_total_layout.setVisibility(View.GONE);
            final RelativeLayout Egrandtotallayout1 = (RelativeLayout) findViewById(R.id.grand_total_layout1);
            Egrandtotallayout1.setVisibility(View.GONE);

            final Button button = (Button) findViewById(R.id.print_pdf);
            button.setVisibility(View.GONE);

            final RelativeLayout invoice_layout = (RelativeLayout) findViewById(R.id.coming_relative);
            invoice_layout.setVisibility(View.VISIBLE);
            final LinearLayout Eparts_total_layout_coming = (LinearLayout) findViewById(R.id.Eparts_total_layout);
            Eparts_total_layout_coming.setVisibility(View.VISIBLE);
            final LinearLayout Eservicetotal_layout_coming = (LinearLayout) findViewById(R.id.services_total_layout);
            Eservicetotal_layout_coming.setVisibility(View.VISIBLE);
            final LinearLayout Elabourtotal_layout_coming = (LinearLayout) findViewById(R.id.Elabours_total_layout);
            Elabourtotal_layout_coming.setVisibility(View.VISIBLE);
            final LinearLayout Eemisctotal_layout_coming = (LinearLayout) findViewById(R.id.Emisc_total_layout);
            Eemisctotal_layout_coming.setVisibility(View.VISIBLE);

            final LinearLayout Etaxtotal_layout_coming = (LinearLayout) findViewById(R.id.sales_tax_layout);
            Etaxtotal_layout_coming.setVisibility(View.VISIBLE);
            final LinearLayout Ediscounttotal_layout_coming = (LinearLayout) findViewById(R.id.total_discount_layout);
            Ediscounttotal_layout_coming.setVisibility(View.VISIBLE);
            final LinearLayout Egrandtotallayout_coming = (LinearLayout) findViewById(R.id.grand_total_layout);
            Egrandtotallayout_coming.setVisibility(View.VISIBLE);
            final LinearLayout Eprintpdflayout_coming = (LinearLayout) findViewById(R.id.print_layout);
            Eprintpdflayout_coming.setVisibility(View.VISIBLE);
        }
        // Double.parseDouble normalises the percentage, so "5" is shown as "Total Tax(5.0%):". A
        // non-numeric sales tax throws a NumberFormatException and stops the rest of this method.
        taxtext.setText("Total Tax("+Double.parseDouble(obj.getSales_tax())+"%):");
        mContactNo.setText(obj.getPhone());

        mGoodsBefore.setText(obj.getmGoodsBefore());
        mGoodsAfter.setText(obj.getmGoodsAfter());
        totaltax =obj.getTax_total_final();
        System.out.println("Double Value" +obj.getSales_tax());
        // The tax total must be numeric. It is both cached as a string for the PDF and parsed here
        // for display, so "12.5" appears as "12.500".
        mTotalTaxes = Double.parseDouble(obj.getTax_total_final());
        pdftaxPrint = obj.getSales_tax();
        mSalesTax.setText(df.format(mTotalTaxes));

        mServiceBefore.setText(obj.getmServiceBefore());
        mServiceAfter.setText(obj.getmServiceAfter());

        mPartTotal.setText(obj.getPart_total());
        mServiceTotal.setText(obj.getService_total());
        miscTotal = obj.getMisc_total();
        mMisceTotal.setText(obj.getMisc_total());
        mLabourTotal.setText(obj.getLabour_total());

        // These raw strings are cached for mGeneratePdfFile, which parses and re-formats them.
        partTotal = obj.getPart_total();
        serviceTotal = obj.getService_total();
        laborTotal = obj.getLabour_total();
        discountTotal = obj.getDis_total();

        // The discount is shown with a leading minus, so "3.00" is displayed as "-3.00".
        mDiscountTotal.setText("-"+obj.getDis_total());

        mGrandTotal.setText(obj.getGrand_total());
        // The four maps are walked in lockstep, and the nth key of each is paired into one row.
        // This relies on the maps iterating in matching order, and any of the other three maps
        // with fewer keys than the id map makes next() throw NoSuchElementException.
        if (obj.getPartIdArray() != null) {
            Iterator quantity_final = obj.getPartIdArray().keySet().iterator();
            Iterator serial_number_final = obj.getPartNameArray().keySet().iterator();
            Iterator rate_final = obj.getPartPriceArray().keySet().iterator();
            Iterator partTax_final = obj.getPartTaxArray().keySet().iterator();

            while(quantity_final.hasNext()) {
                String key1 = (String)quantity_final.next();
                String Qtydetails = (String)obj.getPartIdArray().get(key1);
                String key2 = (String)serial_number_final.next();
                String Serial_No_details = (String)obj.getPartNameArray().get(key2);
                String key3 = (String)rate_final.next();
                String Final_rate_details = (String)obj.getPartPriceArray().get(key3);
                String key4 = (String) partTax_final.next();
                String Part_tax_details = (String) obj.getPartTaxArray().get(key4);

                HashMap<String, String> map = new HashMap<String, String>();

                map.put("partName",Serial_No_details);
                map.put("partQty", Qtydetails);
                double str1 = Double.parseDouble(Final_rate_details);
                // The price string is parsed and re-formatted to three decimals, so "10" is stored
                // as "10.000" and a non-numeric price throws.
                map.put("partPrie", df.format(str1));
                map.put("partTax", Part_tax_details);

                mPartList.add(map);
            }
            mPartListView.setVisibility(View.VISIBLE);
        } else {
            final LinearLayout product_description_header = (LinearLayout) findViewById(R.id.parts_description_header);
            product_description_header.setVisibility(View.GONE);
            mPartListView.setVisibility(View.GONE);

        }


            // Product rows go into mPartList as well, so they appear in the parts list view. When
            // there are no products, only the product header and product list view are hidden.
            if (obj.getIdArray() != null) {
                Iterator quantity_product = obj.getIdArray().keySet().iterator();
                Iterator serial_number_product = obj.getNameArray().keySet().iterator();
                Iterator rate_product = obj.getPriceArray().keySet().iterator();

                while (quantity_product.hasNext()) {

                    String key1 = (String) quantity_product.next();
                    String Qtydetails = (String) obj.getIdArray().get(key1);
                    String key2 = (String) serial_number_product.next();
                    String Serial_No_details = (String) obj.getNameArray().get(key2);
                    String key3 = (String) rate_product.next();
                    String Final_rate_details = (String) obj.getPriceArray().get(key3);
                    // Product_D carries no tax
                    String Part_tax_details = "";

                    HashMap<String, String> map = new HashMap<String, String>();

                    map.put("partName", Serial_No_details);
                    map.put("partQty", Qtydetails);
                    double str1 = Double.parseDouble(Final_rate_details);
                    map.put("partPrie", df.format(str1));
                    map.put("partTax", Part_tax_details);

                    mPartList.add(map);
                }
            } else {
                final LinearLayout product_description_header = (LinearLayout) findViewById(R.id.product_description_header);
                product_description_header.setVisibility(View.GONE);
                mProductListView.setVisibility(View.GONE);

            }

            // Service rows are built with the same lockstep pairing of keys as the parts, and they
            // are appended to mPartList.
            if (obj.getServiceIdArray() != null) {
                Iterator quantity_service = obj.getServiceIdArray().keySet().iterator();
                Iterator serial_number_service = obj.getServiceNameArray().keySet().iterator();
                Set<String> set = obj.getServicePriceArray().keySet();
                Iterator<String> iterator = set.iterator();

                obj.getServiceTaxArray().keySet();
                // service tax values are looked up with the service price keys
                Set<String> set1 = obj.getServicePriceArray().keySet();
                Iterator<String> iterator2 = set1.iterator();

                while (quantity_service.hasNext()) {
                    String key1 = (String) quantity_service.next();
                    String Qtydetails = (String) obj.getServiceIdArray().get(key1);
                    String key2 = (String) serial_number_service.next();
                    String Serial_No_details = (String) obj.getServiceNameArray().get(key2);
                    String key3 = (String) iterator.next();
                    String Final_rate_details = (String) obj.getServicePriceArray().get(key3);
                    String key4 = (String) iterator2.next();
                    String Part_tax_details = (String) obj.getServiceTaxArray().get(key4);

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("partName", Serial_No_details);
                    map.put("partQty", Qtydetails);
                    double str1 = Double.parseDouble(Final_rate_details);
                    map.put("partPrie", df.format(str1));
                    map.put("partTax", Part_tax_details);

                    mPartList.add(map);
                }
                mPartListView.setVisibility(View.VISIBLE);
            } else {
                final LinearLayout product_description_header = (LinearLayout) findViewById(R.id.service_description_header);
                product_description_header.setVisibility(View.GONE);
                mServiceListView.setVisibility(View.GONE);

            }

            // Labour rows use the same lockstep pairing, and each row's tax comes from the labour
            // tax map.
            if (obj.getLabourIdArray() != null) {
                Iterator quantity_labor = obj.getLabourIdArray().keySet().iterator();
                Iterator serial_number_labor = obj.getLabourNameArray().keySet().iterator();
                Iterator rate_labor = obj.getLaborPriceArray().keySet().iterator();
                Iterator laborTax = obj.getLaborTaxArray().keySet().iterator();
                while (quantity_labor.hasNext()) {
                    String key1 = (String)quantity_labor.next();
                    String Qtydetails = (String)obj.getLabourIdArray().get(key1);
                    String key2 = (String)serial_number_labor.next();
                    String Serial_No_details = (String)obj.getLabourNameArray().get(key2);
                    String key3 = (String)rate_labor.next();
                    String Final_rate_details = (String)obj.getLaborPriceArray().get(key3);
                    String key4 = (String)laborTax.next();
                    String Part_tax_details = (String)obj.getLaborTaxArray().get(key4);

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("partName",Serial_No_details);
                    map.put("partQty", Qtydetails);
                    double str1 = Double.parseDouble(Final_rate_details);
                    map.put("partPrie", df.format(str1));
                    map.put("partTax", Part_tax_details);

                    mPartList.add(map);
                }
                mPartListView.setVisibility(View.VISIBLE);
            } else {
                final LinearLayout product_description_header = (LinearLayout) findViewById(R.id.labour_description_header);
                product_description_header.setVisibility(View.GONE);
                mLabourListView.setVisibility(View.GONE);

            }

            // Misc rows use the same pairing, but unlike the other categories an empty price is
            // allowed.
            if (obj.getMiscIdArray() != null) {
                Iterator quantity_misc = obj.getMiscIdArray().keySet().iterator();
                Iterator serial_number_misc = obj.getMiscNameArray().keySet().iterator();
                Iterator rate_misc = obj.getMiscPriceArray().keySet().iterator();
                Iterator miscTax = obj.getMiscTaxArray().keySet().iterator();
                while (quantity_misc.hasNext()) {
                    String key1 = (String) quantity_misc.next();
                    String Qtydetails = (String) obj.getMiscIdArray().get(key1);
                    String key2 = (String) serial_number_misc.next();
                    String Serial_No_details = (String) obj.getMiscNameArray().get(key2);
                    String key3 = (String) rate_misc.next();
                    String Final_rate_details = (String) obj.getMiscPriceArray().get(key3);
                    String key4 = (String) miscTax.next();
                    String Part_tax_details = (String) obj.getMiscTaxArray().get(key4);

                    HashMap<String, String> map = new HashMap<String, String>();

                    map.put("partName", Serial_No_details);
                    map.put("partQty", Qtydetails);
                    // An empty price leaves the partPrie key absent, and mGeneratePdfFile prints
                    // an empty price cell when that key is missing.
                    if (!Final_rate_details.equals("")) {
                        double str1 = Double.parseDouble(Final_rate_details);
                        map.put("partPrie", df.format(str1));
                    }
                    map.put("partTax", Part_tax_details);

                    mPartList.add(map);
                }
                mPartListView.setVisibility(View.VISIBLE);
            } else {
                final LinearLayout product_description_header = (LinearLayout) findViewById(R.id.misc_description_header);
                product_description_header.setVisibility(View.GONE);
                mMiscListView.setVisibility(View.GONE);

            }

        // The shared parts header is shown again if any of parts, services, labour or misc is
        // present, even after the parts branch above hid it.
        if (obj.getPartIdArray() != null || obj.getServiceIdArray() != null || obj.getLabourIdArray() != null || obj.getMiscIdArray() != null) {
            LinearLayout description_header = (LinearLayout) findViewById(R.id.parts_description_header);
            description_header.setVisibility(View.VISIBLE);
        }

        // Binds each row's four keys, in order, to the description, qty, price and tax views of
        // invoice_part_item.
        SimpleAdapter adapter = new SimpleAdapter(this, mPartList, R.layout.invoice_part_item,
                new String[]{"partName","partQty", "partPrie","partTax"},
                new int[]{R.id.description, R.id.qty, R.id.price,R.id.tax});

        mPartListView.setAdapter(adapter);

    }

    /**
     * Writes the bitmap as a PNG into the app's private internal storage under imageName. Any
     * exception is logged and swallowed, so the caller gets no failure signal.
     */
    public void saveImage(Context context, Bitmap b, String imageName) {
        FileOutputStream foStream;
        try {
            foStream = context.openFileOutput(imageName, Context.MODE_PRIVATE);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, foStream);
            foStream.close();
        } catch (Exception e) {
            Log.d("saveImage", "Exception 2, Something went wrong!");
            e.printStackTrace();
        }
    }

    /**
     * Loads the estimate off the main thread. The progress dialog is shown in onPreExecute and
     * dismissed in onPostExecute, and onPostExecute hands the result to getEstimateData.
     */
    class Jobestimatedata extends AsyncTask<Integer, Void, Boolean> {
        JobEstimateView activity;
        boolean isMoreClicked;
        Bundle bundle;
        EstimatetypeJob estimateListByType;
        public Jobestimatedata(JobEstimateView activity,boolean isMoreClicked, Bundle savedInstanceState) {
            // A non-null bundle means the activity is being recreated from saved state, which
            // changes the path taken in doInBackground.
            this.activity = activity;
            this.bundle = savedInstanceState;
        }

        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            pdialog = new ProgressDialog(JobEstimateView.this);
            pdialog.setMessage("Loading Data.....");
            pdialog.setCancelable(false);
            pdialog.show();

            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Integer... param) {
            try {
                // On recreation the paging strings are restored from the bundle without calling
                // the service. estimates is replaced with an empty list, so the method returns
                // false and onPostExecute fills no views.
                if (bundle != null) {
                    estimates = new ArrayList<Estimate>();
                    total = bundle.getString("total");
                    error = bundle.getString("error");
                    limit = bundle.getString("limit");
                    return (estimates == null || estimates.size() == 0) ? false
                            : true;
                }

                if (JobEstimateView.this == null)
                    return false;

                if (JobEstimateView.this.getIntent() == null)
                    return false;
                MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, activity);
                String orgid = MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, activity);

                estimateListByType = new EstimatetypeJob();
                if (!isMoreClicked)
                    estimates.clear();
                String fromHsrel;
                boolean fromSel = activity.getIntent().getBooleanExtra(
                        "select", false);
                // This is the blocking service call. param[0] is the 0 passed from onCreate, and
                // orgid is read from preferences just above.
                ArrayList<Estimate> listResult = estimateListByType.getEstimates(param[0], estimateId,orgid);
                fromHsrel = JobEstimateView.this.getIntent().getStringExtra("from");
                if (fromSel)

                    for (int j = 0, k = listResult.size(); j < k; j++) {
                    }
                else if (fromHsrel != null && fromHsrel.equals("hs"))
                    for (Estimate job : listResult) {
                    }
                if (listResult != null || !listResult.isEmpty())
                    estimates.addAll(listResult);
                System.out.println("path----------"+estimates);
                // The result is true only for a non-empty list. Any exception, including a failure
                // inside the service call, is caught below and also yields false.
                return (listResult == null || listResult.size() == 0) ? false
                        : true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The paging strings are copied from EstimatetypeJob only on a fresh load; on
            // recreation they were already restored from the bundle.
            if (bundle == null) {
                limit = estimateListByType.getLimit();
                total = estimateListByType.getTotal();
                error = estimateListByType.getError();
            }
            // An empty result leaves the views at their layout defaults, and obj stays null.
            if (!estimates.isEmpty())
                getEstimateData(estimates);
           // The dialog is dismissed whether or not data was loaded.
           pdialog.dismiss();

            super.onPostExecute(result);

        }
    }
    /*
	 * Downloads the company logo, shows it and saves it to internal storage
	 */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * The target view, which receives the bitmap on the main thread.
         */
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                // Opens the URL and decodes the stream directly. On any error the exception is
                // logged and null is returned instead.
                mIcon11 = BitmapFactory.decodeStream(new URL(urldisplay).openStream());
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            // A null bitmap leaves the view without an image, and only a successful download is
            // saved.
            bmImage.setImageBitmap(result);
            if (result != null) {
                saveImage(getApplicationContext(), result, "company_image.png");
                // Recording the saved file's absolute path is what lets mGeneratePdfFile put the
                // logo at the top of the PDF.
                imageFullPath = getApplicationContext().getFileStreamPath("company_image.png").getAbsolutePath();
            }
        }
    }

    /**
     * Builds the quote PDF synchronously on the calling thread from obj, mPartList and the cached
     * totals. It needs getEstimateData to have run, because a null obj throws inside the try and
     * is only logged, so no PDF is produced.
     */
    public void mGeneratePdfFile(){
        Document doc = new Document();
        // new instance

        PdfWriter docWriter = null;

        try {

            //special font sizes
            Font bfBold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, new BaseColor(0, 0, 0));
            Font head = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD,
                    new BaseColor(0, 76, 153));
            Font bf12 = new Font(Font.FontFamily.TIMES_ROMAN, 12);


            //file path

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FFT_Estimate";
            // The output folder is FFT_Estimate on external storage, and mkdirs creates it and any
            // missing parents on first use.
            dir = new File(path);
            if(!dir.exists())
                dir.mkdirs();

            Log.d("PDFCreator", "PDF Path: " + path);
            estimateNumber =obj.getEstimate_number();
            // The first character is upper-cased to match the name the print dialog opens, for
            // example "q7" gives "Q7.pdf". Opening a FileOutputStream on an existing file of that
            // name truncates and overwrites it.
            String firstWord = estimateNumber.substring(0, 1).toUpperCase() + estimateNumber.substring(1);
            File myFile = new File(dir, firstWord + ".pdf");


            // location to save
            docWriter = PdfWriter.getInstance(doc, new FileOutputStream(myFile));

            // document footer attributes
            HeaderFooterPageEvent event = new HeaderFooterPageEvent();

            // open document
            doc.open();
            // The logo is added only if DownloadImageTask has already saved it, so printing before
            // the download finishes gives a PDF without a logo.
            if(!imageFullPath.equals("")) {

                Image image = Image.getInstance(imageFullPath);

                image.setAlignment(Element.ALIGN_CENTER);

                doc.add(image);

            }

            Paragraph paragraph = new Paragraph("Quote ",head);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            doc.add(paragraph);
            doc.add( Chunk.NEWLINE );
            doc.add( Chunk.NEWLINE );
            doc.add( Chunk.NEWLINE );

            Paragraph quotepara = new Paragraph("Quote No.: "+obj.getEstimate_number(),bf12);
            quotepara.setAlignment(Element.ALIGN_RIGHT);
            doc.add(quotepara);
            Paragraph quotedatepara = new Paragraph("Quote Date: "+obj.getBooked_date(),bf12);
            quotedatepara.setAlignment(Element.ALIGN_RIGHT);
            doc.add(quotedatepara);
            Paragraph companynamepara = new Paragraph(" "+obj.getCompanyname(),head);
            companynamepara.setAlignment(Element.ALIGN_LEFT);
            doc.add(companynamepara);
            Paragraph namepara = new Paragraph(" "+obj.getClient_name(),bf12);
            namepara.setAlignment(Element.ALIGN_LEFT);
            doc.add(namepara);
            Paragraph addressepara = new Paragraph(obj.getLocationAddressEstimate(),bf12);
            addressepara.setAlignment(Element.ALIGN_LEFT);
            doc.add(addressepara);

            Paragraph phonepara = new Paragraph(" Contact No.: "+obj.getPhone(),bf12);
            phonepara.setAlignment(Element.ALIGN_LEFT);
            doc.add(phonepara);

            Paragraph descpara = new Paragraph(" Job Description: "+obj.getEsitmate_description(),bf12);
            descpara.setAlignment(Element.ALIGN_LEFT);
            doc.add(descpara);
            doc.add( Chunk.NEWLINE );
            doc.add( Chunk.NEWLINE );
            doc.add(Chunk.NEWLINE);

            // ***************************parts**********************************//


            float[] columnWidths1 = {5f,1.2f,2f,2f};
            // Column widths are relative, so the description takes 5 of 10.2 parts, about 49%, of
            // a table spanning 90% of the page width.
            PdfPTable table1 = new PdfPTable(columnWidths1);
            table1.setWidthPercentage(90);
            //insert column headings
            insertCell(table1, "Description", 0, 1,bfBold12);
            // The align argument is an iText alignment constant: 0 is left, 1 is centre and 2 is
            // right.
            insertCell(table1, "Qty.", 1, 1,bfBold12);
            insertCell(table1, "Tax", 1, 1,bfBold12);
            insertCell(table1, "Price", 2, 1,bfBold12);
            // The first row is marked as a header, so iText repeats it at the top of each page the
            // table spans.
            table1.setHeaderRows(1);



            if (mPartList.size() > 0) {
                // Rows are printed in the order they were appended: parts, products, services,
                // labour, then misc.
                for (Map<String, String> item: mPartList) {
                    String pdfamount = item.get("partPrie") ;

                    insertCell(table1, item.get("partName"), 0, 1, bf12);
                    insertCell(table1, item.get("partQty") , 1, 1, bf12);
                    insertCell(table1, item.get("partTax") , 1, 1, bf12);
                    // A misc row with no price has no partPrie key, so its cell is left blank.
                    // Other prices are already three-decimal strings, and re-formatting keeps them
                    // unchanged.
                    insertCell(table1, pdfamount != null ? df.format(Double.parseDouble(pdfamount)) : "" , 2, 1, bf12);


                }
            }

            doc.add(table1);

            doc.add( Chunk.NEWLINE );

            float[] columnWidth = {6.2f,2f};
            // Each total is a separate two-column table in a 6.2:2 ratio, so the labels and
            // amounts line up under the item table.
            PdfPTable table3 = new PdfPTable(columnWidth);
            table3.setWidthPercentage(90);


            insertCell(table3, "Part Total", 0, 1, bfBold12);
            // The cached total must be numeric. A null or unparsable value throws, the catch
            // blocks below log it, and the finally block still closes the document and writer.
            insertCell(table3, df.format(Double.parseDouble(partTotal)), 2, 1, bfBold12);

            doc.add(table3);

            float[] columnWidths4 = {6.2f,2f};
            PdfPTable table4 = new PdfPTable(columnWidths4);
            table4.setWidthPercentage(90);

            insertCell(table4, "Service Total", 0, 1, bfBold12);
            insertCell(table4, df.format(Double.parseDouble(serviceTotal)), 2, 1, bfBold12);

            doc.add(table4);
            float[] columnWidths5 = {6.2f,2f};
            PdfPTable table5 = new PdfPTable(columnWidths5);
            table5.setWidthPercentage(90);

            insertCell(table5, "Labour Total", 0, 1, bfBold12);
            insertCell(table5, df.format(Double.parseDouble(laborTotal)), 2, 1, bfBold12);

            doc.add(table5);

            float[] columnWidths6 = {6.2f,2f};
            PdfPTable table6 = new PdfPTable(columnWidths6);
            table6.setWidthPercentage(90);

            insertCell(table6, "Misc. Total", 0, 1, bfBold12);
            insertCell(table6, df.format(Double.parseDouble(miscTotal)), 2, 1, bfBold12);

            doc.add(table6);

            float[] columnWidths2 = {6.2f,2f};
            PdfPTable table2 = new PdfPTable(columnWidths2);
            table2.setWidthPercentage(90);
            // The percentage is formatted with df, so "5" prints as "Total Tax(5.000%)", while the
            // screen shows "5.0%".
            double TaxPercentage = Double.parseDouble(pdftaxPrint);

            insertCell(table2, "Total Tax("+ df.format(TaxPercentage) + "%)", 0, 1, bfBold12);
            insertCell(table2, df.format(Double.parseDouble(totaltax)), 2, 1, bfBold12);


            doc.add(table2);

            float[] columnWidths9 = {6.2f,2f};
            PdfPTable table9 = new PdfPTable(columnWidths9);
            table9.setWidthPercentage(90);

            insertCell(table9, "Total Discount", 0, 1, bfBold12);
            // The discount is printed with a leading minus, matching the screen.
            insertCell(table9, "-"+ df.format(Double.parseDouble(discountTotal)), 2, 1, bfBold12);

            doc.add(table9);
            float[] columnWidths3 = {6.2f,2f};
            PdfPTable table3s = new PdfPTable(columnWidths3);
            table3s.setWidthPercentage(90);

            insertCell(table3s, "Grand Total"+"(" + currency +")", 0, 1, bfBold12);
            // Unlike the other totals, the grand total is printed as the raw string from the
            // estimate, without df formatting.
            insertCell(table3s, obj.getGrand_total(), 2, 1, bfBold12);


            doc.add(table3s);

            doc.add( Chunk.NEWLINE );
            doc.add( Chunk.NEWLINE );
            doc.add( Chunk.NEWLINE );
            doc.add( Chunk.NEWLINE );
            Paragraph sigpara = new Paragraph("Signature        ",bfBold12);
            sigpara.setAlignment(Element.ALIGN_RIGHT);

            doc.add(sigpara);


        }
        catch (DocumentException dex)
        {
            dex.printStackTrace();
        }

        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        finally {
            // The document is closed before the writer, so its remaining content is flushed
            // through the writer to the file.
            if (doc != null) {

                //close the document
                doc.close();
            }
            if (docWriter != null) {
                //close the writer
                docWriter.close();
            }
        }
    }


    /**
     * Appends one cell with the given text, font, iText alignment and column span to the table.
     */
    private void insertCell(PdfPTable table, String text, int align, int colspan, Font bfBold12){

        //create a new cell with the specified Text and Font
        String testString = text.trim();
        PdfPCell cell = new PdfPCell(new Phrase(testString, bfBold12));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell column span in case you want to merge two or more cells
        cell.setColspan(colspan);
        //in case there is no text and you want to create an empty row
        if(testString.trim().equalsIgnoreCase("")){cell.setMinimumHeight(10f);}
        //add the cell to the table
        table.addCell(cell);


    }

    /**
     * Footer helper whose onEndPage draws a small italic line centred between the margins, 10
     * points below the bottom margin. On the default A4 page with 36-point margins this gives x =
     * (559 - 36) / 2 + 36 = 297.5, the page centre, and y = 36 - 10 = 26.
     */
    public class HeaderFooterPageEvent extends PdfPageEventHelper {
        Font ffont = new Font(Font.FontFamily.UNDEFINED, 8,
                Font.ITALIC);

        public void onEndPage(PdfWriter writer, Document document) {
            ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER,
                    new Phrase("Powered by Field Force Tracker", ffont),
                    (document.right() - document.left()) / 2 + document.leftMargin(),
                    document.bottom() - 10, 0);
        }
    }


}
