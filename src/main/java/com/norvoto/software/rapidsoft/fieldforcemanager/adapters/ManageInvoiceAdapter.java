/*
 * Shows invoice rows in a RecyclerView, filling each row from the InvoiceList item at its position
 * with labelled fields and a payment status badge. getItemViewType always returns 1, so
 * onCreateViewHolder always builds the invoice row holder and onBindViewHolder can cast to it
 * without a check. Row taps go to a listener set through setViewCollectionClickListener, which
 * receives the position and the item.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.InvoiceList;

import java.util.ArrayList;

public class ManageInvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    /**
     * Null until the setter runs, so it must be set before any row can be tapped.
     */
    ViewCollectionClickListener viewCollectionClickListener;
    private  Context mContext;
    /**
     * The caller's list, kept by reference from the constructor rather than copied.
     */
    private ArrayList<InvoiceList>Invoice_list;

    public void setViewCollectionClickListener(ViewCollectionClickListener viewCollectionClickListener) {

        this.viewCollectionClickListener = viewCollectionClickListener;
    }
    /**
     * Constructor to intialize the collection and context.
     *
     * @param context
     */
    public ManageInvoiceAdapter(Context context,ArrayList<InvoiceList>data) {
        mContext = context;
        Invoice_list=data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header, parent, false);
            return new VHHeader(v);
        }

        // Any type other than 0 gets the invoice row layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_invoice_row, parent, false);

        return new ViewHolder(v);
    }

    /**
     * Header holder with a single text view looked up by id text1.
     */
    class VHHeader extends RecyclerView.ViewHolder {
        TextView tvHeader;

        public VHHeader(View itemView) {
            super(itemView);
            tvHeader = (TextView) itemView.findViewById(R.id.text1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder heholder, int position) {
            // The cast holds because getItemViewType gives every position type 1.
            ViewHolder vh = (ViewHolder) heholder;
            vh.InvoiceNo.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Invoice No&nbsp; &nbsp;&emsp &nbsp;:</b></font> &nbsp;" + Invoice_list.get(position).getInvoice_No()));
            vh.WorkOrderNo.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Job Order No&emsp:</b></font> &nbsp;" + Invoice_list.get(position).getJobId()));
        vh.ClientName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Client Name  &emsp :</b></font> &nbsp;" + Invoice_list.get(position).getClient_Name()));
            vh.InvoiceDate.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Invoice Date &emsp  :</b></font> &nbsp;" + Invoice_list.get(position).getInvoice_Date()));
            vh.GrandTotal.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Grand Total &emsp &nbsp;:</b></font> &nbsp;" + Invoice_list.get(position).getGrand_Total()));
            vh.BalanceAmount.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Balance Amount :</b></font> &nbsp;" + Invoice_list.get(position).getBalance_Amount()));
        // "0" shows Unpaid and "1" shows Paid, while any other value, including an empty string,
        // shows Partial Paid; a null status makes equals throw.
        if (Invoice_list.get(position).getStatus().equals("0")) {
            vh.PaymentStatus.setText(Html.fromHtml("<b>Unpaid</b>"));
            vh.PaymentStatus.setBackgroundResource(R.color.unpaid);
        }
        else if (Invoice_list.get(position).getStatus().equals("1")) {
            vh.PaymentStatus.setBackgroundResource(R.color.paid);
            vh.PaymentStatus.setText(Html.fromHtml("<b>Paid</b>"));
        }

        else {
            vh.PaymentStatus.setBackgroundResource(R.color.color_blue);
            vh.PaymentStatus.setText(Html.fromHtml("<b>Partial Paid</b>"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so nothing is bound.
        return (Invoice_list == null) ? 0 : Invoice_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        /*
         * every position is an invoice row; no header is shown.
         */
        return 1;
    }

    /**
     * Invoice row holder that looks up each field view once and listens for taps on the row
     * container.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView InvoiceNo, WorkOrderNo, ClientName, InvoiceDate, GrandTotal, BalanceAmount, PaymentStatus;
        private RelativeLayout rlClick;


        /**
         * View holder which is used to hold each row.
         *
         * @param row
         */
        public ViewHolder(View row) {
            super(row);
            InvoiceNo = (TextView) row.findViewById(R.id.txt_invoice_id);
            WorkOrderNo = (TextView) row.findViewById(R.id.txt_job_order_no);
            ClientName = (TextView) row.findViewById(R.id.txt_client_name);
            InvoiceDate = (TextView) row.findViewById(R.id.txt_invoice_date);
            GrandTotal = (TextView) row.findViewById(R.id.txt_grand_total);
            BalanceAmount = (TextView) row.findViewById(R.id.txt_bal_amount);
            PaymentStatus = (TextView) row.findViewById(R.id.txt_payment_status);
            rlClick = (RelativeLayout) row.findViewById(R.id.rl_click);
            // Only the row container is wired to this listener, so it is the only view onClick
            // receives.
            rlClick.setOnClickListener(this);
      }

        @Override
        public void onClick(View v) {
            switch (v.getId()){

                case R.id.rl_click:
                    // Passes the item's position at tap time together with the matching invoice
                    // from the list.
                    viewCollectionClickListener.onViewCollection(getAdapterPosition(), Invoice_list.get(getAdapterPosition()));
            }
        }
    }


    /**
     * Callback for row taps, receiving the position and the invoice at that position.
     */
    public interface ViewCollectionClickListener{
        public void onViewCollection(int position, InvoiceList invoiceList);

    }
}
