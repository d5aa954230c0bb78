/*
 * Binds the PDF view layout, a LinearLayout root holding a WebView and a send-mail button, into
 * one object with typed fields. inflate builds the layout and passes its root to bind. bind looks
 * up both children in order and throws naming the first one absent. Loading content into the
 * WebView and handling the button are left to the caller.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class PdfviewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSendMail;

    @NonNull
    public final WebView webView1;

    private PdfviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendMail,
            @NonNull WebView webView1) {
        this.rootView = rootView;
        this.btnSendMail = btnSendMail;
        this.webView1 = webView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself; with attachToParent true the root is added
        // by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.pdfview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfviewLayoutBinding bind(@NonNull View rootView) {
        // id keeps the id being looked up, so a failed lookup leaves it naming the first missing
        // view: the button is checked before the WebView.
        int id;
        missingId: {
            id = R.id.btn_send_mail;
            Button btnSendMail = ViewBindings.findChildViewById(rootView, id);
            if (btnSendMail == null) {
                break missingId;
            }

            id = R.id.webView1;
            WebView webView1 = ViewBindings.findChildViewById(rootView, id);
            if (webView1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout; it runs only
            // after both lookups succeed.
            return new PdfviewLayoutBinding((LinearLayout) rootView, btnSendMail, webView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
