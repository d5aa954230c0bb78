/*
 * Adapter for an expandable list of part details. Each group title comes from parentItems, and
 * that group's children are the PartInformation list stored in chList under that title. Every
 * child row is inflated from part_inform_item and filled by getChildView. Group position 0 fills
 * the rows with part fields and position 1 fills the same rows with van fields under different
 * labels. A row's visibility is set from whether its value is empty, and the fixed labels are
 * written on each bind.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import com.norvoto.software.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandListPartAdapter extends BaseExpandableListAdapter {

	private Context context;
	private ArrayList<PartGroup> groups;
	private List<String> parentItems;
	private LayoutInflater infalInflater;
	private TableRow tableRow_partid,tableRow1,tableRow2,tableRow3, tableRow4, tableRow5, tableRow6,tableRow7,tableRow8;
	/**
	 * Maps each group title to its children. Every title in parentItems needs an entry here, or
	 * the lookups below throw NullPointerException.
	 */
	private HashMap<String,ArrayList<PartInformation>> chList;
	/**
	 * Reassigned on every getChildView call, so these fields only refer to the row bound most
	 * recently.
	 */
	private TextView partid,partidV,pname,pnameV,serial_number,serial_numberV,part_brand,part_brandV,part_modal,part_modalV,part_vendor,part_vendorV,part_location,part_locationV,part_cost,part_costV,part_quantity,part_quantityV;

	public ExpandListPartAdapter(Context context,
								 ArrayList<String> list,HashMap<String,ArrayList<PartInformation>> chList) {

		this.context = context;
		this.parentItems=list;
		this.chList= chList;

	}

	public int getGroupCount() {

		return parentItems.size();

	}

	public int getChildrenCount(int groupPosition) {
		// The group title is the key, so the child count comes from the list stored under that
		// title.
		return chList.get(parentItems.get(groupPosition)).size();

	}

	public Object getGroup(int groupPosition) {
		return parentItems.get(groupPosition);

	}

	public Object getChild(int groupPosition, int childPosition) {
		return chList.get(parentItems.get(groupPosition)).get(childPosition);

	}

	/**
	 * Group and child ids are just their positions.
	 */
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public boolean hasStableIds() {
		return true;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {

		String group_text = (String) getGroup(groupPosition);
		// Inflates only when the list has no recycled view to reuse. Otherwise the old view is
		// rebound.
		if (convertView == null) {
			LayoutInflater inf = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inf.inflate(R.layout.group_item, null);
		}
		TextView group_name = (TextView)convertView.findViewById(R.id.group_name);
		group_name.setText(group_text);

		return convertView;
	}

	public View getChildView(int groupPosition, int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent) {

		View v = convertView;
		if (v == null)
		{
			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.part_inform_item, null);
		}
		partid= (TextView) v.findViewById(R.id.part_id_txt);
		pname = (TextView) v.findViewById(R.id.part_name_txt);
		serial_number = (TextView) v.findViewById(R.id.serial_number_txt);
		part_brand = (TextView) v.findViewById(R.id.part_brand_txt);
		part_modal = (TextView) v.findViewById(R.id.part_modal_txt);
		part_location = (TextView) v.findViewById(R.id.part_location_txt);
		part_cost = (TextView) v.findViewById(R.id.part_cost_txt);
		part_vendor = (TextView) v.findViewById(R.id.par_vender_txt);

		partidV= (TextView) v.findViewById(R.id.part_id_val);
		pnameV = (TextView) v.findViewById(R.id.part_name_val);
		serial_numberV = (TextView) v.findViewById(R.id.serial_number_val);
		part_brandV = (TextView) v.findViewById(R.id.part_brand_val);
		part_modalV = (TextView) v.findViewById(R.id.part_modal_val);
		part_locationV = (TextView) v.findViewById(R.id.part_location_val);
		part_costV = (TextView) v.findViewById(R.id.part_cost_val);
		part_vendorV = (TextView) v.findViewById(R.id.part_vender_val);
		part_quantity = (TextView) v.findViewById(R.id.part_quantity_txt);
		part_quantityV = (TextView) v.findViewById(R.id.part_quantity_val);

		tableRow_partid = (TableRow) v.findViewById(R.id.tableRow_parid);
		tableRow1 = (TableRow) v.findViewById(R.id.tableRow1);
		tableRow2 = (TableRow) v.findViewById(R.id.tableRow2);
		tableRow3 = (TableRow) v.findViewById(R.id.tableRow3);
		tableRow4 = (TableRow) v.findViewById(R.id.tableRow4);
		tableRow5 = (TableRow) v.findViewById(R.id.tableRow5);
		tableRow6 = (TableRow) v.findViewById(R.id.tableRow6);
		tableRow7 = (TableRow) v.findViewById(R.id.tableRow7);
		tableRow8 = (TableRow) v.findViewById(R.id.tableRow8);

		// The group's position, not the data, decides which fields are shown. Position 0 is the
		// part and position 1 is the van.
		if(groupPosition==0) {
			PartInformation info = (PartInformation) getChild(groupPosition, childPosition);
			// Every getter read here must be non-null, since toString is called on each. Missing
			// values need to be "".
			if(!info.getPartid().toString().equals("")) {
				tableRow_partid.setVisibility(View.VISIBLE);
				partid.setText("Part ID                   :");
				partidV.setText(info.getPartid().toString());
			}
			if(!info.getName().toString().equals("")){
				tableRow1.setVisibility(View.VISIBLE);
				pname.setText("Part Name             :");
				pnameV.setText(info.getName().toString());
			}
			// Serial and brand rows are hidden when empty. The other rows are only made visible
			// when filled, so when empty they keep whatever visibility the layout or the recycled
			// view had.
			if(!info.getPart_serialno().toString().equals("")) {
				tableRow2.setVisibility(View.VISIBLE);
				serial_number.setText("Serial Number        :");
				serial_numberV.setText(info.getPart_serialno().toString());
			}else{
				tableRow2.setVisibility(View.GONE);
			}
			if(!info.getBrand().toString().equals("")) {
				tableRow3.setVisibility(View.VISIBLE);
				part_brand.setText("Brand Name           :");
				part_brandV.setText(info.getBrand().toString());
			}else{
				tableRow3.setVisibility(View.GONE);
			}
			if(!info.getModel_no().toString().equals("")) {
				tableRow4.setVisibility(View.VISIBLE);
				part_modal.setText("Part No./ Barcode :");
				part_modalV.setText(info.getModel_no().toString());
			}
			if(!info.getPart_location_warehouse().toString().equals("")) {
				tableRow5.setVisibility(View.VISIBLE);
				part_location.setText("Part Location         :");
				part_locationV.setText(info.getPart_location_warehouse().toString());
			}
			if(!info.getCost().toString().equals("")) {
				tableRow6.setVisibility(View.VISIBLE);
				part_cost.setText("Price                       :");
				part_costV.setText(info.getCost().toString());
			}
			if(!info.getSupplier().toString().equals("")) {
				tableRow7.setVisibility(View.VISIBLE);
				part_vendor.setText("Supplier / Vendor  :");
				part_vendorV.setText(info.getSupplier().toString());
			}
			if(!info.getPart_quantity().toString().equals("")) {
				tableRow8.setVisibility(View.VISIBLE);
				part_quantity.setText("Quantity(In Stock)  :");
				part_quantityV.setText(info.getPart_quantity().toString());
			}
		}
		else if(groupPosition==1){
			PartInformation info = (PartInformation) getChild(groupPosition, childPosition);
			if(!info.getVan_name().toString().equals("")){
				tableRow1.setVisibility(View.VISIBLE);
				pname.setText("Van Name               :");
				pnameV.setText(info.getVan_name().toString());
			}
			if(!info.getVan_number().toString().equals("")) {
				tableRow2.setVisibility(View.VISIBLE);
				serial_number.setText("Van Number           :");
				serial_numberV.setText(info.getVan_number().toString());
			}
			if(!info.getVan_quantity().toString().equals("")) {
				tableRow3.setVisibility(View.VISIBLE);
				part_brand.setText("Quantity(In Van)     :");
				part_brandV.setText(info.getVan_quantity().toString());
			}
			// Hides the part id row and rows 4 to 8, so part values left over in a recycled group
			// 0 view do not show under a van.
			tableRow_partid.setVisibility(View.GONE);

			tableRow4.setVisibility(View.GONE);
			tableRow5.setVisibility(View.GONE);
			tableRow6.setVisibility(View.GONE);
			tableRow7.setVisibility(View.GONE);
			tableRow8.setVisibility(View.GONE);
		}
		return v;

	}

	/**
	 * Every child row can be selected.
	 */
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}
}
