/*
 * Binds the send_mail_layout layout, whose LinearLayout root holds two Buttons, cancel and
 * sendBtn, and two EditTexts, ccEmail and emailClient. The inflate overloads pass the inflated
 * root to bind. bind checks cancel, cc_email, email_client and send_btn in that order. It throws
 * with the resource name of the first id it cannot find, and otherwise returns a binding whose
 * fields are all non-null.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class SendMailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText ccEmail;

  /**
   * Both EditTexts are required, so bind fails even if only cc_email is absent from the layout.
   */
  @NonNull
  public final EditText emailClient;

  @NonNull
  public final Button sendBtn;

  private SendMailLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull EditText ccEmail, @NonNull EditText emailClient, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ccEmail = ccEmail;
    this.emailClient = emailClient;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout params match the parent,
    // while addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.send_mail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMailLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // If cancel is present but cc_email is not, the loop-free chain stops here and the message
      // names cc_email.
      id = R.id.cc_email;
      EditText ccEmail = ViewBindings.findChildViewById(rootView, id);
      if (ccEmail == null) {
        break missingId;
      }

      id = R.id.email_client;
      EditText emailClient = ViewBindings.findChildViewById(rootView, id);
      if (emailClient == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all four children were found.
      return new SendMailLayoutBinding((LinearLayout) rootView, cancel, ccEmail, emailClient,
          sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
