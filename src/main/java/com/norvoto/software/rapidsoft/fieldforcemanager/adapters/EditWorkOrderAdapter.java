/*
 * Binds work order line items to a ListView, with each row showing the item text, quantity and
 * price of an EditWorkOrderListItem. Rows are reused through a ViewHolder kept in the view's tag,
 * so the TextView lookups happen once per row view rather than on every bind.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.EditWorkOrderListItem;

import java.util.List;

public class EditWorkOrderAdapter extends BaseAdapter {
    Context context;
    List<EditWorkOrderListItem> mListItem;

    /**
     * The list is held by reference; changes to it appear only after notifyDataSetChanged.
     */
    public EditWorkOrderAdapter(Context context, List<EditWorkOrderListItem> item){
        this.context = context;
        this.mListItem = item;
    }

    @Override
    public int getCount() {
        return mListItem.size();
    }

    @Override
    public Object getItem(int position) {
        return mListItem.get(position);
    }

    @Override
    public long getItemId(int index) {
        return mListItem.indexOf(index);
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view gets its holder stored as its tag, and a recycled view reads the holder back.
        // This relies on every view passed in having been created by this method.
        if (view == null) {
            view = inflater.inflate(R.layout.edit_custom_list_item, null);
            holder = new ViewHolder();
            holder.mLineItemTxt = (TextView) view.findViewById(R.id.line_item_txt);
            holder.mQtyTxt = (TextView) view.findViewById(R.id.line_item_qty_txt);
            holder.mPriceTxt = (TextView) view.findViewById(R.id.line_item_price_txt);
            view.setTag(holder);
        }else holder = (ViewHolder) view.getTag();
        EditWorkOrderListItem listItem = (EditWorkOrderListItem) getItem(index);
        // All three fields are set on every call, so a reused row keeps nothing from its previous
        // item.
        holder.mLineItemTxt.setText(listItem.getItem());
        holder.mPriceTxt.setText(listItem.getPrice());
        holder.mQtyTxt.setText(listItem.getQty());

        return view;
    }
    private class ViewHolder{
        TextView mLineItemTxt,mPriceTxt,mQtyTxt;

    }
}
