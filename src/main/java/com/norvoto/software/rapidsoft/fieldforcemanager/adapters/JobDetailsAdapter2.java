/*
 * Builds a job detail screen as one RecyclerView whose rows come from "label~value" strings.
 * getItemViewType sends strings containing "Attachment" to a nested horizontal strip of
 * attachments, and strings containing "Completion Signature ~" to a row with a label and an image.
 * Every other string becomes a styled text row, using the same fixed-position rules as
 * JobDetailAdapter. Attachment images are kept in imageItems, which setImageList refills in place.
 * Each ImageVH hands that same list object to its HorzAttachmentsAdapter and calls
 * notifyDataSetChanged on it when bound. Clicks on text rows and on attachments go to the one
 * MyRecyclerListener.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Attachment;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

public class JobDetailsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The three ids only have to differ from each other; onCreateViewHolder treats any type other
     * than LIST_VIEW and SIGNATURE_VIEW as IMAGE_VIEW.
     */
    private static final int LIST_VIEW = 101;
    private static final int IMAGE_VIEW = 102;
    private static final int SIGNATURE_VIEW = 103;
    Context mContext;
    ArrayList<String> listItems;
    /**
     * Created once and never reassigned, so nested adapters built from it keep pointing at the
     * same list after setImageList.
     */
    ArrayList<Attachment> imageItems = new ArrayList<>();
    MyRecyclerListener mRecyclerListener;

    public JobDetailsAdapter2(Context mContext, ArrayList<String> listItems, MyRecyclerListener mRecyclerListener) {
        this.mContext = mContext;
        this.listItems = listItems;
        this.mRecyclerListener = mRecyclerListener;
    }

    /**
     * Clears and refills the shared list rather than replacing it, and does not notify this
     * adapter; the attachments row shows the new images the next time it is bound. A null argument
     * makes addAll throw.
     */
    public void setImageList(ArrayList<Attachment> images) {
        imageItems.clear();
        imageItems.addAll(images);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LIST_VIEW) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.textview, parent, false));
        } else if (viewType == SIGNATURE_VIEW) {
            return new SignatureVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.job_detail_signature, parent, false));
        } else {
            return new ImageVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            String text = listItems.get(position);
            // Unlike JobDetailAdapter, no "~" is appended first, so text rows need the separator:
            // a string without "~" splits into a single element and items[1] does not exist.
            String items[] = text.split("~", -1);

            //data with black color
            viewHolder.textView.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0] + "</b></font> <font color = \"#000000\">" + items[1] + "</font> "));

            //value split on "=", second part highlighted
            if (!items[1].contains("No Product") && (position == 10)) {

                // As in JobDetailAdapter, row 10 needs an "=" in its value; "Qty=5" shows "Qty" in
                // black and "5" in bold orange.
                String items2[] = items[1].split("=");

                viewHolder.textView.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0] + "</b></font> <font color = \"#000000\">" + items2[0] + "</font> <font color = \"#CC6600\"><b>" + items2[1] + "</b></font> "));

            }

            //for view parts
            if ((items[1].contains("View parts...")) && (position == 11)) {

                viewHolder.textView.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0] + "</b></font> <font color = \"#CC6600\"><b>" + items[1] + "</b></font> "));

            }

            //for view used parts
            if ((items[1].contains("View used parts...")) && (position == 12)) {
                viewHolder.textView.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0] + "</b></font> <font color = \"#CC6600\"><b>" + items[1] + "</b></font> "));

            }

            //for view services
            if ((items[1].contains("View services...")) && (position == 13)) {
                viewHolder.textView.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0] + "</b></font> <font color = \"#CC6600\"><b>" + items[1] + "</b></font> "));

            }


            //link style
            if ((position == 3)) {
                viewHolder.textView.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0] + "</b></font> <font color = \"#0000FF\"><b><u>" + items[1] + "</b></u></font> "));

            }

            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The absolute position is read when the text is tapped, so it matches the
                    // row's current place in the adapter.
                    mRecyclerListener.onRecyClick(holder.getAbsoluteAdapterPosition(), "LIST_ITEM_CLICKED", null);
                }
            });
        } else if (holder instanceof SignatureVH) {
            SignatureVH signatureVH = (SignatureVH) holder;
            String text = listItems.get(position);
            // Splitting "Completion Signature ~sig.png" gives ["Completion Signature ",
            // "sig.png"]; the first part becomes the label and the second is loaded by Glide as
            // the signature image.
            String items[] = text.split("~");
            signatureVH.textView.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0]));
            Glide.with(mContext).load(items[1]).into(signatureVH.imageView);
        } else {
            ImageVH imageVH = (ImageVH) holder;
            // The bind only refreshes the nested strip, which reads from the shared imageItems
            // list.
            imageVH.attachmentsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (listItems != null) {
            return listItems.size();
        } else {
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The checks are substring matches made in order, so any string that contains "Attachment"
        // anywhere becomes the attachment strip, even if it also contains the signature marker.
        if (listItems.get(position).contains("Attachment")) {
            return IMAGE_VIEW;
        } else if (listItems.get(position).contains("Completion Signature ~")) {
            return SIGNATURE_VIEW;
        } else {
            return LIST_VIEW;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text1);
        }
    }

    public class SignatureVH extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public SignatureVH(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }

    /**
     * Declared as an inner class so it can reach the adapter's imageItems and mRecyclerListener
     * fields.
     */
    public class ImageVH extends RecyclerView.ViewHolder {
        HorzAttachmentsAdapter attachmentsAdapter;
        RecyclerView recyclerView;

        public ImageVH(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            // Each holder gets its own nested adapter, but all of them share imageItems and the
            // click listener with the outer adapter.
            attachmentsAdapter = new HorzAttachmentsAdapter(recyclerView.getContext(), imageItems, mRecyclerListener);
            recyclerView.setAdapter(attachmentsAdapter);
        }
    }
}
