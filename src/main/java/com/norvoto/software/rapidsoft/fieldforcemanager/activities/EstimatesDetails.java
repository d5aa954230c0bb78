/*
 * Shows one quote as a list of labelled rows and opens follow-up screens from some of them.
 * onCreate reads an Estimate passed in the intent under "estimates" and builds ten strings, each a
 * label joined to its value by "_ ". It hands these strings to DetaileAdpterQuote for the list.
 * The click listener depends on that fixed row order: row 3 dials the contact number. Rows 6 to 9
 * (parts, services, labour, misc) start MoreEstimates with the same Estimate and a flag when the
 * row asks the user to view details.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.DetaileAdpterQuote;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Estimate;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;

public class EstimatesDetails extends AppCompatActivity implements View.OnClickListener{
Button searchBtn,timesheetBtn,paymentBtn;
	Estimate obj;

	ArrayList<String> idValue,idKey;


	public void onClick(View arg0) {



	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so it applies when the layout is inflated.
		setTheme(MyUtilities.getTheme(EstimatesDetails.this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.job_details);

		idValue = new ArrayList<String>();
		idKey = new ArrayList<String>();

		// This screen uses the job_details layout, so the timesheet, payment and location search
		// buttons are hidden for quotes.
		timesheetBtn =(Button) findViewById(R.id.timesheet);
		timesheetBtn.setVisibility(View.GONE);
		paymentBtn = (Button) findViewById(R.id.payment);
		paymentBtn.setVisibility(View.GONE);
		searchBtn = (Button) findViewById(R.id.search_location);
		searchBtn.setVisibility(View.GONE);

		final ArrayList<String> list = new ArrayList<String>();

		// The caller must put a serializable Estimate under "estimates"; without it obj is null
		// and every getter call below throws.
		obj = (Estimate) getIntent().getSerializableExtra("estimates");

		list.add("Quote No._ "+obj.getEstimate_number());
      list.add("Org. Id_ " +obj.getOrgid());
		list.add("Client Name_ "+obj.getClient_name());
		list.add("Contact No._ "+obj.getPhone());
		list.add("Location_ "+obj.getLocationAddress());
		list.add("Quote Description_ "+obj.getEsitmate_description());

		System.out.println("ProductPart"+obj.getMultiProduct());

		// Each of the four item blocks adds exactly one row whatever its list holds, which keeps
		// parts, services, labour and misc at rows 6 to 9. A single item is shown inline. A
		// non-null parts list of any other size, including an empty one, gets the prompt row
		// instead.
		if (obj.getMultiusedPart()!=null) {
			if (obj.getMultiusedPart().size()==1) {
				String product_name_list="";
				String product_name_list_s="";
				// The loop only runs for a one-item list: ["Filter"] builds "/Filter", and
				// replaceFirst strips the leading slash, giving "Filter".
				for (int i = 0; i < obj.getMultiusedPart().size(); i++) {
					product_name_list_s = product_name_list_s + "/" + obj.getMultiusedPart().get(i);
					product_name_list=product_name_list_s.replaceFirst("^/","");

				}
				list.add("Part Details_ " + product_name_list);
			}else {
				list.add("Part Details_ View part details...");
			}
		}
		else {
			list.add("Part Details_ No parts available");
		}

		// Services, labour and misc treat a null list and an empty list alike, so both get the "No
		// ... available" row.
		if (obj.getServiceID()!=null && obj.getServiceID().size()>0) {
			if (obj.getServiceID().size()>0) {
				if (obj.getServiceID().size()==1) {
					String product_name_list="";
					String product_name_list_s="";
					for (int i = 0; i < obj.getServiceID().size(); i++) {
						product_name_list_s = product_name_list_s + "/" + obj.getServiceID().get(i);
						product_name_list=product_name_list_s.replaceFirst("^/","");

					}
					list.add("Service Details_ " + product_name_list);
				}else {
					list.add("Service Details_ View services details...");
				}
			}
		}
		else {
			list.add("Service Details_ No services available");
		}
		if (obj.getMultiLabour()!=null && obj.getMultiLabour().size()>0) {
			if (obj.getMultiLabour().size()>0) {
				if (obj.getMultiLabour().size()==1) {
					String labor_name_list="";
					String labor_name_list_s="";
					for (int i = 0; i < obj.getMultiLabour().size(); i++) {
						labor_name_list_s = labor_name_list_s + "/" + obj.getMultiLabour().get(i);
						labor_name_list=labor_name_list_s.replaceFirst("^/","");

					}
					list.add("Labor Details_ " + labor_name_list);
				}else {
					list.add("Labor Details_ View labor details...");
				}
			}
		}
		else {
			list.add("Labor Details_ No labor available");
		}
		if (obj.getMultiMisc()!=null && obj.getMultiMisc().size()>0) {
			if (obj.getMultiMisc().size()>0) {
				if (obj.getMultiMisc().size()==1) {
					String misc_name_list="";
					String misc_name_list_s="";
					for (int i = 0; i < obj.getMultiMisc().size(); i++) {
						misc_name_list_s = misc_name_list_s + "/" + obj.getMultiMisc().get(i);
						misc_name_list=misc_name_list_s.replaceFirst("^/","");

					}

					list.add("Misc. Details_ " + misc_name_list);
				}else {
					list.add("Misc. Details_ View misc. details...");
				}
			}
		}
		else {
			list.add("Misc. Details_ No misc. available");
		}

		ListView listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(new DetaileAdpterQuote(list, this));
// The positions checked here must match the order the rows were added above; inserting a row
// shifts every check.
listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
							long id) {

		if (position == 3) {
			// strip the "Contact No._ " label to get the phone number
			Intent intent = new Intent(Intent.ACTION_DIAL);
			// "Contact No._ " is 13 characters long, so substring(13) leaves only the number:
			// "Contact No._ 5550100" gives "5550100".
			intent.setData(Uri.parse("tel:"+ list.get(position).substring(13)));
			startActivity(intent);
		}

		if (position == 6) {
			String value = list.get(position).toString();
			// indexOf finds the first space, the one after the first word of the label, so "Part
			// Details_ View part details..." gives prodName "Details_ View part details...".
			// contains still matches the prompt, which only the multi-item case writes.
			int index = value.indexOf(" ");
			String prodName= value.substring(index+1);
			if (prodName.contains("View part details...")) {

				Intent intent = new Intent(EstimatesDetails.this, MoreEstimates.class);
				intent.putExtra("serial", obj);
				// The flag tells MoreEstimates which list the row came from: "1" for parts here,
				// then "3" services, "4" labour and "5" misc below.
				intent.putExtra("flag","1");
				startActivity(intent);

			}
	}
		if (position == 7) {
			String value = list.get(position).toString();
			int index = value.indexOf(" ");
			String prodName= value.substring(index+1);
			if (prodName.contains("View services details...")) {

				Intent intent = new Intent(EstimatesDetails.this, MoreEstimates.class);
				intent.putExtra("serial", obj);
				intent.putExtra("flag","3");
				startActivity(intent);

			}
		}
		if (position == 8) {
			String value = list.get(position).toString();
			int index = value.indexOf(" ");
			String prodName= value.substring(index+1);
			if (prodName.contains("View labor details...")) {

				Intent intent = new Intent(EstimatesDetails.this, MoreEstimates.class);
				intent.putExtra("serial", obj);
				intent.putExtra("flag","4");
				startActivity(intent);

			}
		}
		if (position == 9) {
			String value = list.get(position).toString();
			int index = value.indexOf(" ");
			String prodName= value.substring(index+1);
			if (prodName.contains("View misc. details...")) {

				Intent intent = new Intent(EstimatesDetails.this, MoreEstimates.class);
				intent.putExtra("serial", obj);
				intent.putExtra("flag","5");
				startActivity(intent);

			}
		}



	}
});

	}
}
