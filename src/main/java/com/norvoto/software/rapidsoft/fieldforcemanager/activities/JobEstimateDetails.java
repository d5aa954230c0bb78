/*
 * Shows one estimate passed in the launching Intent as a serialized Estimate, and on request
 * writes it out as a quote PDF with iText. onCreate binds the views, reads the currency preference
 * and the estimate, then calls getEstimateData. That method fills the header and total views,
 * keeps the total strings in fields for the PDF, and flattens the parts, products, services,
 * labour and misc maps into mPartList. It also starts a background download of the company logo
 * into app-private storage. The print button calls mGeneratePdfFile, which reads mPartList, the
 * saved total fields and the logo file, then offers to open the PDF in another app.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.AlertDialog;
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
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Estimate;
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
import java.io.InputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The activity's fields are shared state between getEstimateData, the logo task, mGeneratePdfFile
 * and the print dialog, so the PDF shows whatever getEstimateData stored when the screen was
 * created.
 */
public class JobEstimateDetails extends AppCompatActivity {

    // PDF page footer
    public class HeaderFooterPageEvent extends PdfPageEventHelper {

        /**
         * The footer font is 8 point italic; UNDEFINED leaves the family to iText's default.
         */
        Font ffont = new Font(Font.FontFamily.UNDEFINED, 8, Font.ITALIC);

        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            // The x position is the horizontal middle of the content area: with iText's default A4
            // page and 36 point margins, (559 - 36) / 2 + 36 = 297.5. The y position is 10 points
            // below the bottom margin, so the text sits in the margin rather than over the body.
            ColumnText.showTextAligned(writer.getDirectContent(),
                    Element.ALIGN_CENTER,
                    new Phrase("Powered by Field Force Tracker", ffont),
                    (document.right() - document.left()) / 2 + document.leftMargin(), document.bottom() - 10, 0);
        }
    }

    private TextView mEstimateNo;
    private TextView mEstimateDate;
    private TextView mClientName;
    private TextView mClientLocation;
    private TextView mJobDescription;
    private TextView mContactNo;
    private TextView mGoodsBefore;
    private TextView mGoodsAfter;
    private TextView mServiceBefore;
    private TextView mServiceAfter;
    private TextView mServiceTax;
    private TextView mPartTotal;
    private TextView mServiceTotal;
    private TextView mLabourTotal;
    private TextView mMisceTotal;
    private TextView mSalesTax;
    private TextView mGrandTotal;
    private TextView mCompanyName;
    private TextView mDiscountTotal;
    private ImageView mCompanyLogo;
    /**
     * Each row map uses the keys partName, partQty, partPrie and partTax. Rows from every section
     * are appended here, and both the on-screen adapter and the PDF table read this one list.
     */
    ArrayList<HashMap<String, String>> mPartList;
    ArrayList<HashMap<String, String>> mProductList;
    ArrayList<HashMap<String, String>> mServiceList;
    ArrayList<HashMap<String, String>> mMiscList;
    ArrayList<HashMap<String, String>> mLabourList;

    private ListView mPartListView;
    private ListView mProductListView;
    private ListView mServiceListView;
    private ListView mLabourListView;
    private ListView mMiscListView;
    /**
     * Holds the parsed tax total so it can be shown with three decimals.
     */
    private double mTotalTaxes;
    private Button mPrintPdfBtn;
    private TextView mWorkOrder;
    Estimate estimate;
    /**
     * Set by mGeneratePdfFile and read by the print dialog's Yes handler, so the PDF must be
     * generated before the file is opened.
     */
    private File dir;
    /**
     * "--" is the value that means the estimate has no logo URL.
     */
    private String logo = "--";
    Date bookedDate, cutoffDate;
    private String currency_name, currency;
    SharedPreferences preferences;
    private TextView taxtext, grandtext;
    private String totaltax;
    /**
     * Formats with exactly three decimals, for example 12.5 becomes "12.500" and 10 becomes
     * "10.000".
     */
    private static DecimalFormat df = new DecimalFormat("0.000");
    /**
     * Stays empty when there is no logo; mGeneratePdfFile skips the image in that case.
     */
    private String imageFullPath = "";
    // sales tax percentage printed in the PDF
    private String pdftaxPrint;
    /**
     * Estimate number with its first character upper-cased; it also serves as the PDF file name.
     */
    private String estimateNumber;
    // totals printed at the end of the PDF
    private String partTotal;
    private String serviceTotal;
    private String laborTotal;
    private String miscTotal;
    private String discountTotal;
    private Image image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick it up.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        setContentView(R.layout.estimate_view);
        // A missing or empty currency name falls back to USD before the symbol lookup. Either way,
        // currency ends up holding the symbol used in the grand total labels.
        preferences = getSharedPreferences("pref", MODE_PRIVATE);
        currency_name = preferences.getString("currency_name", "");
        if (currency_name.equals(null) || currency_name.equals("")) {
            currency_name = "USD";
            currency = MyUtilities.getCurrencySymbol(currency_name);
        } else {
            currency = MyUtilities.getCurrencySymbol(currency_name);
        }
        grandtext = (TextView) findViewById(R.id.grandtext);
        grandtext.setText("Grand Total(" + currency + "):");
        taxtext = (TextView) findViewById(R.id.tax_total);

        // The lists are created empty here and filled only by getEstimateData.
        mPartList = new ArrayList<HashMap<String, String>>();
        mLabourList = new ArrayList<HashMap<String, String>>();
        mServiceList = new ArrayList<HashMap<String, String>>();
        mProductList = new ArrayList<HashMap<String, String>>();
        mMiscList = new ArrayList<HashMap<String, String>>();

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
        // Each click rewrites the PDF first, so the file the dialog opens reflects the current
        // estimate.
        mPrintPdfBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mGeneratePdfFile();
                AlertDialog.Builder builder = new AlertDialog.Builder(JobEstimateDetails.this);
                builder.setTitle("Field Force Tracker");
                builder.setMessage("Do you want to print quote ?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Rebuilds the same file name as mGeneratePdfFile, for example
                                // "est12" becomes "Est12.pdf". The estimate number must not be
                                // empty, or substring(0, 1) throws.
                                String path = estimate.getEstimate_number();
                                String firstLetter = path.substring(0, 1).toUpperCase();
                                String restLetters = path.substring(1);
                                path = firstLetter + restLetters;
                                File file = new File(dir, path + ".pdf");
                                Intent target = new Intent();
                                target.setAction(Intent.ACTION_VIEW);
                                // The view intent uses a "application/pdf" type so only
                                // PDF-capable apps are matched.
                                target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                target.setDataAndType(Uri.fromFile(file), "application/pdf");
                                // If no app can show PDFs, startActivity throws; the catch turns
                                // that into a toast and a log entry.
                                try {
                                    startActivity(target);
                                } catch (Exception e) {
                                    Toast.makeText(JobEstimateDetails.this, "Download error...", Toast.LENGTH_LONG).show();
                                    Log.e("error", "" + e);
                                }


                            }

                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });


                AlertDialog alert = builder.create();
                alert.show();


            }
        });
        Intent newIntent = getIntent();
        // getEstimateData dereferences this without a check, so the caller has to put an Estimate
        // under the "estimates" key.
        estimate = (Estimate) newIntent.getSerializableExtra("estimates");

        // On every move event the list is nudged down by one pixel. Returning false lets the
        // ListView still process the touch itself. The same handler is repeated for the other four
        // lists.
        mPartListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    mPartListView.scrollBy(0, 1);
                }
                return false;
            }
        });
        mServiceListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    mServiceListView.scrollBy(0, 1);
                }
                return false;
            }
        });
        mLabourListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    mLabourListView.scrollBy(0, 1);
                }
                return false;
            }
        });
        mProductListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    mProductListView.scrollBy(0, 1);
                }
                return false;
            }
        });
        mMiscListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    mMiscListView.scrollBy(0, 1);
                }
                return false;
            }
        });
        // This must run last: it needs every view found above and the estimate read from the
        // Intent.
        getEstimateData();
    }

    /**
     * Fills the screen from the estimate and keeps the total strings in fields for
     * mGeneratePdfFile. It also builds the single adapter behind the part list view.
     */
    public void getEstimateData() {

        // getting estimate details and estimate description
        mEstimateNo.setText(estimate.getEstimate_number());
        mClientName.setText(estimate.getClient_name());
        mCompanyName.setText(estimate.getCompanyname());
        mClientLocation.setText(estimate.getLocationAddressEstimate());
        // The getter's result is compared with equals below, so the estimate must carry a non-null
        // logo value, "--" when there is none.
        logo = estimate.getCompany_logo();
        mJobDescription.setText(estimate.getEsitmate_description());
        // for company logo
        if (!logo.equals("--")) {
            // The download runs asynchronously. imageFullPath is set right away to the private
            // file the task will write later, so that file may still be missing or empty when the
            // PDF is made.
            new DownloadImageTask((ImageView) mCompanyLogo).execute(logo);
            final Context context = getApplicationContext();

            File fileImage = context.getFileStreamPath("company_image.png");
            imageFullPath = fileImage.getAbsolutePath();
        }
        mEstimateDate.setText(estimate.getBooked_date());

        // layouts depend on whether the estimate was booked after the cutoff date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // If the booked date does not match yyyy-MM-dd, the exception is only printed and
            // bookedDate stays unset. The before() call below then needs a non-null date.
            bookedDate = sdf.parse(estimate.getBooked_date());
            System.out.println("Estamate Date" + bookedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            cutoffDate = sdf.parse("2016-08-04");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only bookings strictly after the cutoff use the new layout; a booking on the cutoff day
        // itself takes the else branch.
        if (cutoffDate.before(bookedDate)) {
            findViewById(R.id.new_invoice_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.coming_relative).setVisibility(View.GONE);
            findViewById(R.id.Eparts_total_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.services_total_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.Elabours_total_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.Emisc_total_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.sales_tax_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.total_discount_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.grand_total_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.print_layout).setVisibility(View.VISIBLE);

        } else {

            // The net effect of this branch is that new_invoice_layout, grand_total_layout1 and
            // the print button are hidden and coming_relative is shown. The total layouts are
            // hidden and then shown again, so they end up visible.
            findViewById(R.id.new_invoice_layout).setVisibility(View.GONE);
            findViewById(R.id.total_discount_layout).setVisibility(View.GONE);
            findViewById(R.id.sales_tax_layout).setVisibility(View.GONE);
            findViewById(R.id.Emisc_total_layout).setVisibility(View.GONE);
            findViewById(R.id.Elabours_total_layout).setVisibility(View.GONE);
            findViewById(R.id.services_total_layout).setVisibility(View.GONE);
            findViewById(R.id.Eparts_total_layout).setVisibility(View.GONE);
            findViewById(R.id.grand_total_layout1).setVisibility(View.GONE);
            findViewById(R.id.print_pdf).setVisibility(View.GONE);
            findViewById(R.id.coming_relative).setVisibility(View.VISIBLE);
            findViewById(R.id.Eparts_total_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.services_total_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.Elabours_total_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.Emisc_total_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.sales_tax_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.total_discount_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.grand_total_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.print_layout).setVisibility(View.VISIBLE);
        }

        // The percentage goes through parseDouble, so "7" shows as "Total Tax(7.0%):". A
        // non-numeric value throws and is not caught here.
        taxtext.setText("Total Tax(" + Double.parseDouble(estimate.getSales_tax()) + "%)" + ":");
        mContactNo.setText(estimate.getPhone());
        mGoodsBefore.setText(estimate.getmGoodsBefore());
        mGoodsAfter.setText(estimate.getmGoodsAfter());
        // The raw string is kept for the PDF, while the parsed value is shown with three decimals,
        // for example "12.5" shows as "12.500".
        totaltax = estimate.getTax_total_final();
        System.out.println("Double Value" + estimate.getSales_tax());
        mTotalTaxes = Double.parseDouble(estimate.getTax_total_final());
        pdftaxPrint = estimate.getSales_tax();
        mSalesTax.setText(df.format(mTotalTaxes));
        mServiceBefore.setText(estimate.getmServiceBefore());
        mServiceAfter.setText(estimate.getmServiceAfter());
        mPartTotal.setText(estimate.getPart_total());
        mServiceTotal.setText(estimate.getService_total());

        // These strings are printed again in the PDF, where each is parsed as a number, so they
        // must hold numeric text.
        miscTotal = estimate.getMisc_total();
        mMisceTotal.setText(estimate.getMisc_total());
        mLabourTotal.setText(estimate.getLabour_total());
        partTotal = estimate.getPart_total();
        serviceTotal = estimate.getService_total();
        laborTotal = estimate.getLabour_total();
        discountTotal = estimate.getDis_total();
        // The discount is shown with a leading minus sign. The stored value is expected to be
        // positive.
        mDiscountTotal.setText("-" + estimate.getDis_total());
        mGrandTotal.setText(estimate.getGrand_total());
        // The id, name, price and tax maps are walked side by side, and rows are paired by
        // iteration position, not by key. The maps therefore need the same size and matching
        // order; a shorter map makes next() throw NoSuchElementException. The quantity is the
        // value stored in the id map.
        if (estimate.getPartIdArray() != null) {
            Iterator<String> idSetIterator = estimate.getPartIdArray().keySet().iterator();
            Iterator<String> nameSetIterator = estimate.getPartNameArray().keySet().iterator();
            Iterator<String> ppriceSetIterator = estimate.getPartPriceArray().keySet().iterator();
            Iterator<String> ptaxSetIterator = estimate.getPartTaxArray().keySet().iterator();


            while (idSetIterator.hasNext()) {
                String id = idSetIterator.next();
                String qty = (String) estimate.getPartIdArray().get(id);

                String name1 = nameSetIterator.next();
                String name = (String) estimate.getPartNameArray().get(name1);

                String price1 = ppriceSetIterator.next();
                String ppriceSet = (String) estimate.getPartPriceArray().get(price1);

                String partTax1 = ptaxSetIterator.next();
                String partTax = (String) estimate.getPartTaxArray().get(partTax1);


                HashMap<String, String> map = new HashMap<String, String>();
                map.put("partName", name);
                map.put("partQty", qty);
                // The price is reformatted to three decimals, for example "10" becomes "10.000".
                // Non-numeric text throws NumberFormatException.
                double a = Double.parseDouble(ppriceSet);
                map.put("partPrie", df.format(a));

                map.put("partTax", partTax);

                mPartList.add(map);
            }
            mPartListView.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.parts_description_header).setVisibility(View.GONE);
            mPartListView.setVisibility(View.GONE);
        }
        // Product rows are appended to mPartList as well, so they appear in the part list view and
        // in the PDF after the parts. mProductListView is never given an adapter.
        if (estimate.getIdArray() != null) {
            Iterator<String> idSetIterator = estimate.getIdArray().keySet().iterator();
            Iterator<String> nameSetIterator = estimate.getNameArray().keySet().iterator();
            Iterator<String> ppriceSetIterator = estimate.getPriceArray().keySet().iterator();

            while (idSetIterator.hasNext()) {

                String id = idSetIterator.next();
                String qty = (String) estimate.getIdArray().get(id);

                String name1 = nameSetIterator.next();
                String name = (String) estimate.getNameArray().get(name1);

                String price1 = ppriceSetIterator.next();
                String ppriceSet = (String) estimate.getPriceArray().get(price1);

                // Product_D carries no tax
                String partTaxLessSectionValue = "";


                HashMap<String, String> map = new HashMap<String, String>();
                map.put("partName", name);
                map.put("partQty", qty);
                double a = Double.parseDouble(ppriceSet);
                map.put("partPrie", df.format(a));
                map.put("partTax", partTaxLessSectionValue);

                mPartList.add(map);
            }
        } else {
            findViewById(R.id.product_description_header).setVisibility(View.GONE);
            mProductListView.setVisibility(View.GONE);
        }
        if (estimate.getServiceIdArray() != null) {
            Iterator<String> idSetIterator = estimate.getServiceIdArray().keySet().iterator();
            Iterator<String> nameSetIterator = estimate.getServiceNameArray().keySet().iterator();
            Iterator<String> ppriceSetIterator = estimate.getServicePriceArray().keySet().iterator();
            // service taxes are looked up by the service price keys
            Iterator<String> partTaxSetIterator = estimate.getServicePriceArray().keySet().iterator();
            Iterator<String> serviceTaxSetIterator = estimate.getServiceTaxArray().keySet().iterator();

            while (idSetIterator.hasNext()) {

                // The same positional pairing as the parts loop applies: the id, name and price
                // maps must line up by iteration order.
                String id = idSetIterator.next();
                String qty = (String) estimate.getServiceIdArray().get(id);

                String name1 = nameSetIterator.next();
                String name = (String) estimate.getServiceNameArray().get(name1);

                String price1 = ppriceSetIterator.next();
                String ppriceSet = (String) estimate.getServicePriceArray().get(price1);

                String serviceTaxLessSection = partTaxSetIterator.next();
                // If the service tax map has no entry for the price key, the row's tax is null.
                // The list then shows an empty cell, but insertCell cannot accept null.
                String serviceTaxLessSectionValue = (String) estimate.getServiceTaxArray().get(serviceTaxLessSection);


                HashMap<String, String> map = new HashMap<String, String>();
                map.put("partName", name);
                map.put("partQty", qty);
                double a = Double.parseDouble(ppriceSet);
                map.put("partPrie", df.format(a));
                map.put("partTax", serviceTaxLessSectionValue);

                mPartList.add(map);
            }
            // Services, labour and misc all make the shared part list visible, even if the parts
            // section hid it earlier.
            mPartListView.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.service_description_header).setVisibility(View.GONE);
            mServiceListView.setVisibility(View.GONE);
        }
        // Labour rows follow the same pattern as parts. The price and tax maps are read through
        // the Labor-spelled getters.
        if (estimate.getLabourIdArray() != null) {
            Iterator<String> idSetIterator = estimate.getLabourIdArray().keySet().iterator();
            Iterator<String> nameSetIterator = estimate.getLabourNameArray().keySet().iterator();
            Iterator<String> ppriceSetIterator = estimate.getLaborPriceArray().keySet().iterator();
            Iterator<String> partTaxSetIterator = estimate.getLaborTaxArray().keySet().iterator();

            while (idSetIterator.hasNext()) {

                String id = idSetIterator.next();
                String qty = (String) estimate.getLabourIdArray().get(id);

                String name1 = nameSetIterator.next();
                String name = (String) estimate.getLabourNameArray().get(name1);

                String price1 = ppriceSetIterator.next();
                String ppriceSet = (String) estimate.getLaborPriceArray().get(price1);

                String laborTaxLessSection = partTaxSetIterator.next();
                String laborTaxLessSectionValue = (String) estimate.getLaborTaxArray().get(laborTaxLessSection);


                HashMap<String, String> map = new HashMap<String, String>();
                map.put("partName", name);
                map.put("partQty", qty);
                double a = Double.parseDouble(ppriceSet);
                map.put("partPrie", df.format(a));
                map.put("partTax", laborTaxLessSectionValue);

                mPartList.add(map);
            }
            mPartListView.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.labour_description_header).setVisibility(View.GONE);
            mLabourListView.setVisibility(View.GONE);
        }

        if (estimate.getMiscIdArray() != null) {
            Iterator<String> idSetIterator = estimate.getMiscIdArray().keySet().iterator();
            Iterator<String> nameSetIterator = estimate.getMiscNameArray().keySet().iterator();
            Iterator<String> ppriceSetIterator = estimate.getMiscPriceArray().keySet().iterator();
            Iterator<String> partTaxSetIterator = estimate.getMiscTaxArray().keySet().iterator();

            while (idSetIterator.hasNext()) {

                String id = idSetIterator.next();
                String qty = (String) estimate.getMiscIdArray().get(id);

                String name1 = nameSetIterator.next();
                String name = (String) estimate.getMiscNameArray().get(name1);

                String price1 = ppriceSetIterator.next();
                String ppriceSet = (String) estimate.getMiscPriceArray().get(price1);

                String miscTaxLessSection = partTaxSetIterator.next();
                String miscTaxLessSectionValue = (String) estimate.getMiscTaxArray().get(miscTaxLessSection);


                HashMap<String, String> map = new HashMap<String, String>();
                map.put("partName", name);
                map.put("partQty", qty);
                // check for not empty
                if (!ppriceSet.equals("")) {
                    double a = Double.parseDouble(ppriceSet);
                    map.put("partPrie", df.format(a));
                }
                map.put("partTax", miscTaxLessSectionValue);

                mPartList.add(map);
            }
            mPartListView.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.misc_description_header).setVisibility(View.GONE);
            mMiscListView.setVisibility(View.GONE);
        }


        // This restores the parts header hidden earlier when parts are absent but another section
        // has rows. The product section is not part of this test.
        if (estimate.getPartIdArray() != null || estimate.getServiceIdArray() != null || estimate.getLabourIdArray() != null || estimate.getMiscIdArray() != null) {
            findViewById(R.id.parts_description_header).setVisibility(View.VISIBLE);
        }
        // A single adapter serves every section. The four keys map in order onto the row layout's
        // description, qty, price and tax views.
        SimpleAdapter adapter = new SimpleAdapter(this, mPartList,
                R.layout.invoice_part_item, new String[]{"partName",
                "partQty", "partPrie", "partTax"}, new int[]{
                R.id.description, R.id.qty, R.id.price, R.id.tax});
        mPartListView.setAdapter(adapter);

    }

    // downloads the company logo, shows it and stores it for the PDF
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * The view receiving the bitmap once the download finishes.
         */
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Runs on a worker thread. Any failure, such as a bad URL, a network error or
            // undecodable data, is logged and null is returned.
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return mIcon11;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs back on the main thread. A null result clears the image, and saveImage then
            // fails inside its own catch when it calls compress on null.
            bmImage.setImageBitmap(result);
            saveImage(getApplicationContext(), result, "company_image.png");

        }
    }

    // to save image
    public void saveImage(Context context, Bitmap bitmap, String fileName) {
        // Writes the bitmap as PNG into the app's private files directory, overwriting any earlier
        // file of that name. This is the same location getFileStreamPath resolved in
        // getEstimateData. The quality value is ignored for lossless PNG.
        FileOutputStream stream;
        try {
            stream = context.openFileOutput(fileName,
                    Context.MODE_PRIVATE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (Exception e) {
            Log.d("saveImage", "Exception 2, Something went wrong!");
            e.printStackTrace();
        }
    }

    // builds the quote PDF on external storage
    public void mGeneratePdfFile() {
        // Lays out the logo, header lines, item table, one small table per total, and a signature
        // line. Any exception is printed and stops the layout early, and the finally block still
        // closes the document, so the file keeps whatever was added so far.
        Document document = new Document();
        PdfWriter writer = null;

        try {

            Font font = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, new BaseColor(0, 0, 0));
            Font redfont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, new BaseColor(0, 76, 153));
            Font bfont = new Font(Font.FontFamily.TIMES_ROMAN, 12);
            // The PDF goes into an FFT_Estimate folder at the root of external storage, created on
            // first use.
            String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
            dir = new File(extStorageDirectory + "/FFT_Estimate");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Log.d("PDFCreator", "PDF Path: " + extStorageDirectory + "/FFT_Estimate");
            estimateNumber = estimate.getEstimate_number();
            // Upper-cases the first character, for example "est12" becomes "Est12". The print
            // dialog repeats this rule to find the file, so both places must change together.
            String firstLetter = estimateNumber.substring(0, 1).toUpperCase();
            String restLetters = estimateNumber.substring(1);
            estimateNumber = firstLetter + restLetters;

            File file = new File(dir, estimateNumber + ".pdf");
            // Binds the writer to the document and the output file. Content can only be added
            // after document.open.
            writer = PdfWriter.getInstance(document, new FileOutputStream(file));

            HeaderFooterPageEvent event = new HeaderFooterPageEvent();
            document.open();

            // for adding image
            if (!imageFullPath.equals("") && new File(imageFullPath).length() > 0) {

                Image image = Image.getInstance(imageFullPath);
                image.setAlignment(Element.ALIGN_CENTER);

                //Add the image to the document
                document.add(image);
            }

            // heading
            Paragraph heading = new Paragraph("Quote ", font);
            heading.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(heading);
            document.add(Chunk.NEWLINE);
            document.add(Chunk.NEWLINE);
            document.add(Chunk.NEWLINE);

            Paragraph wonum = new Paragraph("Quote No.: " + estimate.getEstimate_number(), bfont);

            wonum.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(wonum);

            Paragraph wodate = new Paragraph("Quote Date: " + estimate.getBooked_date(), bfont);

            wodate.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(wodate);

            Paragraph customer = new Paragraph(" " + estimate.getCompanyname(), redfont);
            customer.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(customer);

            Paragraph custname = new Paragraph(" " + estimate.getClient_name(), bfont);
            custname.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(custname);

            Paragraph address = new Paragraph(estimate.getLocationAddressEstimate(), bfont);

            address.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(address);

            Paragraph contact = new Paragraph(" Contact No.: " + estimate.getPhone(), bfont);
            contact.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(contact);

            Paragraph time = new Paragraph(" Job Description: " + estimate.getEsitmate_description(), bfont);
            time.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(time);

            document.add(Chunk.NEWLINE);
            document.add(Chunk.NEWLINE);
            document.add(Chunk.NEWLINE);

            // The column widths are relative, so the description takes 5 / 10.2, about 49%, of a
            // table spanning 90% of the page width.
            float[] fltWidhs = new float[]{5f, 1.2f, 2f, 2f};
            PdfPTable table =
                    new PdfPTable(fltWidhs);
            table.setWidthPercentage(90);
            insertCell(table, "Description", Element.ALIGN_LEFT,
                    1, font);
            insertCell(table, "Qty.", Element.ALIGN_CENTER,
                    1, font);
            insertCell(table, "Tax", Element.ALIGN_CENTER,
                    1, font);
            insertCell(table, "Price", Element.ALIGN_RIGHT,
                    1, font);

            // Marks the first row as a header, so it repeats on each page if the table splits.
            table.setHeaderRows(1);
            if (mPartList.size() > 0) {
                // Rows print in mPartList order: parts, products, services, labour, then misc.
                for (Map<String, String> map : mPartList) {
                    String a = map.get("partPrie");
                    insertCell(table, map.get("partName"), Element.ALIGN_LEFT,
                            1, bfont);
                    insertCell(table, map.get("partQty"), Element.ALIGN_CENTER,
                            1, bfont);
                    insertCell(table, map.get("partTax"), Element.ALIGN_CENTER,
                            1, bfont);
                    // The stored price is already three-decimal text, so reformatting leaves it
                    // unchanged, for example "10.000" stays "10.000". A missing price prints as an
                    // empty cell.
                    insertCell(table, a != null ? df.format(Double.parseDouble(a)) : "", Element.ALIGN_RIGHT,
                            1, bfont);

                }

            }


            document.add(table);
            // totals at the end of the PDF
            document.add(Chunk.NEWLINE);
            // Each total is a separate one-row table with a 6.2 : 2 label-to-value split.
            float[] fltWidhs1 = new float[]{6.2f, 2f};
            PdfPTable table1 =
                    new PdfPTable(fltWidhs1);
            table1.setWidthPercentage(90);
            insertCell(table1, "Part Total", Element.ALIGN_LEFT,
                    1, font);
            // parseDouble throws on null or non-numeric totals. The generic catch then ends the
            // layout, and the rest of the totals and the signature are left out.
            insertCell(table1, df.format(Double.parseDouble(partTotal)), Element.ALIGN_RIGHT,
                    1, font);
            document.add(table1);

            float[] fltWidhs2 = new float[]{6.2f, 2f};
            PdfPTable table2 =
                    new PdfPTable(fltWidhs2);
            table2.setWidthPercentage(90);
            insertCell(table2, "Service Total", Element.ALIGN_LEFT,
                    1, font);
            insertCell(table2, df.format(Double.parseDouble(serviceTotal)), Element.ALIGN_RIGHT,
                    1, font);
            document.add(table2);

            float[] fltWidhs3 = new float[]{6.2f, 2f};
            PdfPTable table3 =
                    new PdfPTable(fltWidhs3);
            table3.setWidthPercentage(90);
            insertCell(table3, "Labour Total", Element.ALIGN_LEFT,
                    1, font);
            insertCell(table3, df.format(Double.parseDouble(laborTotal)), Element.ALIGN_RIGHT,
                    1, font);
            document.add(table3);

            float[] fltWidhs4 = new float[]{6.2f, 2f};
            PdfPTable table4 =
                    new PdfPTable(fltWidhs4);
            table4.setWidthPercentage(90);
            insertCell(table4, "Misc. Total", Element.ALIGN_LEFT,
                    1, font);
            insertCell(table4, df.format(Double.parseDouble(miscTotal)), Element.ALIGN_RIGHT,
                    1, font);
            document.add(table4);

            float[] fltWidhs5 = new float[]{6.2f, 2f};
            PdfPTable table5 =
                    new PdfPTable(fltWidhs5);
            table5.setWidthPercentage(90);
            // The tax percentage is shown with three decimals, for example "7.5" becomes "Total
            // Tax(7.500%)".
            insertCell(table5, "Total Tax(" + df.format(Double.parseDouble(pdftaxPrint)) + "%)", Element.ALIGN_LEFT,
                    1, font);
            insertCell(table5, df.format(Double.parseDouble(totaltax)), Element.ALIGN_RIGHT,
                    1, font);
            document.add(table5);

            float[] fltWidhs6 = new float[]{6.2f, 2f};
            PdfPTable table6 =
                    new PdfPTable(fltWidhs6);
            table6.setWidthPercentage(90);
            insertCell(table6, "Total Discount", Element.ALIGN_LEFT,
                    1, font);
            // The minus is added after formatting, so 5 prints as "-5.000".
            insertCell(table6, "-" + df.format(Double.parseDouble(discountTotal)), Element.ALIGN_RIGHT,
                    1, font);
            document.add(table6);

            float[] fltWidhs7 = new float[]{6.2f, 2f};
            PdfPTable table7 =
                    new PdfPTable(fltWidhs7);
            table7.setWidthPercentage(90);
            insertCell(table7, "Grand Total(" + currency + ")", Element.ALIGN_LEFT,
                    1, font);
            // The grand total is printed exactly as stored, without the three-decimal formatting
            // used for the other totals.
            insertCell(table7, estimate.getGrand_total(), Element.ALIGN_RIGHT,
                    1, font);
            document.add(table7);

            document.add(Chunk.NEWLINE);
            document.add(Chunk.NEWLINE);
            document.add(Chunk.NEWLINE);
            document.add(Chunk.NEWLINE);

            Paragraph Key = new Paragraph("Signature        ", font);

            Key.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(Key);

        } catch (DocumentException de) {
            de.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the document writes the remaining content to the file. The writer is closed
            // after it only if it was created.
            document.close();
            if (writer != null) {
                writer.close();
            }
        }

    }

    // for inserting value in cells
    private void insertCell(PdfPTable table, String text, int align, int colspan, Font font) {
        // The text is trimmed before display, and the text must not be null or trim() throws. An
        // empty cell gets a 10-point minimum height so its row does not collapse. Every call here
        // passes a colspan of 1.
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        cell.setHorizontalAlignment(align);
        cell.setColspan(colspan);
        if (text.trim().equalsIgnoreCase("")) {
            cell.setMinimumHeight(10f);
        }
        table.addCell(cell);
    }
}
