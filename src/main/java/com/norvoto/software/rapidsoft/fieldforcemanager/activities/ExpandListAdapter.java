/*
 * Feeds an ExpandableListView from a list of group names and a map from each name to its Child
 * records. Group headers show the name using group_item. Every child shares the one child_item
 * layout, and getChildView picks labels, values and visible rows from the group's position. Groups
 * 0 to 4 show jobs, contracts, invoices, invoices with a due amount, and quotes, in that order.
 * Child and group ids are their positions. The parentItems order must follow that sequence, and
 * every name must have a list in the map.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.norvoto.software.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandListAdapter extends BaseExpandableListAdapter {

	private Context context;
	private ArrayList<Group> groups;
	private List<String> parentItems;
	private HashMap<String,ArrayList<Child>> chList;

	private TextView ename,jtitile,orderno,jpost,priorty,bookdate;
	private TextView diagnostic_comment,compilation_comment,used_product;
	private TextView enameV,jtitileV,ordernoV,jpostV,priortyV,bookdateV;
	private TextView diagnostic_commentV,compilation_commentV,used_productV;
	private LayoutInflater infalInflater;

	/**
	 * Stores the given list and map references as they are; both are read again on every callback.
	 */
	public ExpandListAdapter(Context context,ArrayList<String> parentItemsList,HashMap<String,ArrayList<Child>> childItems){
		this.context = context;
		this.parentItems = parentItemsList;
		this.chList = childItems;

	}

	/**
	 * Looks up the group's name, then that name's list in the map. A name with no map entry gives
	 * null here, and the chained get throws.
	 */
	public Object getChild(int groupPosition, int childPosition) {

		return this.chList.get(parentItems.get(groupPosition)).get(childPosition);
	}



	/**
	 * Ids are positions within their group.
	 */
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}


	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		// A recycled view keeps the labels, values and visibility of the child it last showed, so
		// each branch below sets them again.
		View v = convertView;
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = infalInflater.inflate(R.layout.child_item,null);

		}


		// The lookups are stored in fields and redone on every call, so the fields always point at
		// the rows of the view being bound now.
		ename = (TextView)v.findViewById(R.id.employee_name_txt);
		jtitile = (TextView)v.findViewById(R.id.job_title_txt);
		orderno = (TextView)v.findViewById(R.id.orderno_txt);
		jpost = (TextView)v.findViewById(R.id.job_posted_txt);
		priorty = (TextView)v.findViewById(R.id.priority_txt);
		bookdate = (TextView)v.findViewById(R.id.date_booked_txt);
		diagnostic_comment = (TextView)v.findViewById(R.id.diagostic_comment_txt);
		compilation_comment = (TextView)v.findViewById(R.id.compilation_comment_txt);
		used_product = (TextView)v.findViewById(R.id.used_product_txt);

		enameV = (TextView)v.findViewById(R.id.employee_name_val);
		jtitileV = (TextView)v.findViewById(R.id.job_title_val);
		ordernoV = (TextView)v.findViewById(R.id.orderno_val);
		jpostV = (TextView)v.findViewById(R.id.job_posted_val);
		priortyV = (TextView)v.findViewById(R.id.priority_val);
		bookdateV= (TextView)v.findViewById(R.id.date_booked_val);
		diagnostic_commentV = (TextView)v.findViewById(R.id.diagostic_comment_val);
		compilation_commentV = (TextView)v.findViewById(R.id.compilation_comment_val);
		used_productV = (TextView)v.findViewById(R.id.used_product_val);

		// Branches are chosen only by group position. A group at position 5 or later gets the view
		// back with whatever text and visibility it held before.
		if (groupPosition == 0 ) {
			Child C = (Child) getChild(groupPosition, childPosition);

			ename.setText("Employee Name");
			jtitile.setText("Job Title");
			orderno.setText("Work Order No.");
			jpost.setText("Created On");
			priorty.setText("Priority");
			bookdate.setText("Job Date");
			diagnostic_comment.setText("Diagnostic Comment");
			compilation_comment.setText("Completion Comment");
			used_product.setText("Used Products");

			// Each getter must return non-null here, since toString is called on its result.
			enameV.setText(C.getEmployeename().toString());
			jtitileV.setText(C.getJobtittle().toString());
			ordernoV.setText(C.getOrderno().toString());
			jpostV.setText(C.getJobposted().toString());
			priortyV.setText(C.getPriorityS().toString());
			bookdateV.setText(C.getDatebooked().toString());
			String recommendcomment = C.getRecommendation_comment().toString();
			// A comment stored as the text "null" is shown as "--"; any other value is trimmed
			// before display.
			if ((recommendcomment.equals(null) || recommendcomment.equals("null"))) {
				diagnostic_commentV.setText("--");
			} else {
				diagnostic_commentV.setText(C.getRecommendation_comment().toString().trim());
			}
			// A null product name throws NullPointerException on toString. The catch turns that
			// into "--", so a missing product shows the same placeholder as the comments.
			try {
				String useproductname = C.getmProductName().toString();
				if ((useproductname.equals(null))) {
					used_productV.setText("--");
				} else {
					used_productV.setText(useproductname);
				}
			} catch (NullPointerException e) {
				used_productV.setText("--");
			}

			// Follows the same "null"-text rule as the diagnostic comment, but shows the value
			// without trimming.
			String compilecomment = C.getSignature_comment().toString();
			if ((compilecomment.equals(null) || compilecomment.equals("null"))) {
				compilation_commentV.setText("--");
			} else {
				compilation_commentV.setText(C.getSignature_comment().toString());
			}

			// Job children use all nine rows, so every optional row is made visible again in case
			// another group hid it on this recycled view.
			priorty.setVisibility(View.VISIBLE);
			bookdate.setVisibility(View.VISIBLE);
			priortyV.setVisibility(View.VISIBLE);
			bookdateV.setVisibility(View.VISIBLE);
			diagnostic_comment.setVisibility(View.VISIBLE);
			diagnostic_commentV.setVisibility(View.VISIBLE);
			compilation_comment.setVisibility(View.VISIBLE);
			compilation_commentV.setVisibility(View.VISIBLE);
			used_product.setVisibility(View.VISIBLE);
			used_productV.setVisibility(View.VISIBLE);
		}
		else if (groupPosition == 1) {
			Child c = (Child) getChild(groupPosition, childPosition);

			// Contracts use six rows with space-padded labels; the two comment rows and the
			// product row are hidden.
			ename.setText("Contract Name ");
			jtitile.setText("Contract No.  ");
			orderno.setText("Contract Price");
			jpost.setText("Start Date    ");
			priorty.setText("End Date      ");
			bookdate.setText("Created Date ");

			enameV.setText(c.getContractname().toString());
			jtitileV.setText(c.getContractNo().toString());
			ordernoV.setText(c.getContractprice().toString());
			jpostV.setText(c.getStartdate().toString());
			priortyV.setText(c.getEnddate().toString());
			bookdateV.setText(c.getCcreated().toString());

			priorty.setVisibility(View.VISIBLE);
			bookdate.setVisibility(View.VISIBLE);
			priortyV.setVisibility(View.VISIBLE);
			bookdateV.setVisibility(View.VISIBLE);
			diagnostic_comment.setVisibility(View.GONE);
			diagnostic_commentV.setVisibility(View.GONE);
			compilation_comment.setVisibility(View.GONE);
			compilation_commentV.setVisibility(View.GONE);
			used_product.setVisibility(View.GONE);
			used_productV.setVisibility(View.GONE);
		}

		else if (groupPosition == 2) {
			Child c = (Child) getChild(groupPosition, childPosition);

			// Group 2 shows only four invoice rows. The priority and date rows are hidden, so
			// their labels are left unchanged.
			ename.setText("Invoice No.  ");
			jtitile.setText("Invoice Date ");
			orderno.setText("Grand Total  ");
			jpost.setText("Paid Amount  ");

			enameV.setText(c.getInvoiceno().toString());
			jtitileV.setText(c.getInvoicedate().toString());
			ordernoV.setText(c.getGrandtotal().toString());
			jpostV.setText(c.getPayedamount().toString());

			priorty.setVisibility(View.GONE);
			bookdate.setVisibility(View.GONE);
			priortyV.setVisibility(View.GONE);
			bookdateV.setVisibility(View.GONE);
			diagnostic_comment.setVisibility(View.GONE);
			diagnostic_commentV.setVisibility(View.GONE);
			compilation_comment.setVisibility(View.GONE);
			compilation_commentV.setVisibility(View.GONE);
			used_product.setVisibility(View.GONE);
			used_productV.setVisibility(View.GONE);
		}
		else if (groupPosition == 3) {
			// Group 3 differs from group 2 only by a fifth row, the due amount. It reuses the
			// priority row, so that row must be made visible again.
			Child c = (Child) getChild(groupPosition, childPosition);
			priorty.setVisibility(View.VISIBLE);
			priortyV.setVisibility(View.VISIBLE);
			ename.setText("Invoice No.  ");
			jtitile.setText("Invoice Date ");
			orderno.setText("Grand Total  ");
			jpost.setText("Paid Amount  ");
			priorty.setText("Due Amount   ");
			enameV.setText(c.getInvoiceno().toString());
			jtitileV.setText(c.getInvoicedate().toString());
			ordernoV.setText(c.getGrandtotal().toString());
			jpostV.setText(c.getPayedamount().toString());
			priortyV.setText(c.getDue_amount().toString());

			bookdate.setVisibility(View.GONE);
			bookdateV.setVisibility(View.GONE);
			diagnostic_comment.setVisibility(View.GONE);
			diagnostic_commentV.setVisibility(View.GONE);
			compilation_comment.setVisibility(View.GONE);
			compilation_commentV.setVisibility(View.GONE);
			used_product.setVisibility(View.GONE);
			used_productV.setVisibility(View.GONE);
		}

		else if (groupPosition == 4) {
			Child c = (Child) getChild(groupPosition, childPosition);
			priorty.setVisibility(View.VISIBLE);
			priortyV.setVisibility(View.VISIBLE);
			// Quotes use the same five rows as group 3, with the status shown in the priority row.
			ename.setText("Quote No.    ");
			jtitile.setText("Title        ");
			orderno.setText("Date Booked  ");
			jpost.setText("Grand Total  ");
			priorty.setText("Status       ");
			enameV.setText(c.getEstimate_number().toString());
			jtitileV.setText(c.getTitle().toString());
			ordernoV.setText(c.getDate_booked().toString());
			jpostV.setText(c.getGrand_total().toString());
			priortyV.setText(c.getStatus().toString());

			bookdate.setVisibility(View.GONE);
			bookdateV.setVisibility(View.GONE);
			diagnostic_comment.setVisibility(View.GONE);
			diagnostic_commentV.setVisibility(View.GONE);
			compilation_comment.setVisibility(View.GONE);
			compilation_commentV.setVisibility(View.GONE);
			used_product.setVisibility(View.GONE);
			used_productV.setVisibility(View.GONE);
		}
		return v;

	}

	public int getChildrenCount(int groupPosition) {
		// Uses the same map lookup as getChild; the count is the size of that group's list and
		// fails the same way for an unmapped name.
		return this.chList.get(parentItems.get(groupPosition)).size();
	}

	public Object getGroup(int groupPosition) {
		return parentItems.get(groupPosition);
	}

	public int getGroupCount() {
		return this.parentItems.size();
	}


	public long getGroupId(int groupPosition) {
		return groupPosition;
	}


	/**
	 * Headers reuse convertView when it is given and set only the group name text.
	 */
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		String group = (String) getGroup(groupPosition);
		View v = convertView;
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = infalInflater.inflate(R.layout.group_item,null);
		}
		TextView secName = (TextView) v.findViewById(R.id.group_name);
		secName.setText(group);
		return v;

	}


	public boolean hasStableIds() {
		return true;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
