/*
 * Binds the message_reminder layout, a LinearLayout with cancel and send buttons and two
 * EditTexts, so callers reach those views through fields. Inflation creates the tree and delegates
 * to bind. bind checks the four children in a fixed order and either builds the binding or throws
 * a NullPointerException naming the first absent id. The fields are final, so a binding keeps
 * referring to the views of the one tree it was built from.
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

public final class MessageReminderBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final Button btnCancel;

  @NonNull public final Button btnSend;

  @NonNull public final EditText reminderMsgBody;

  @NonNull public final EditText reminderNumber;

  /**
   * Only bind calls this, after confirming that each of the four views exists.
   */
  private MessageReminderBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSend, @NonNull EditText reminderMsgBody,
      @NonNull EditText reminderNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.reminderMsgBody = reminderMsgBody;
    this.reminderNumber = reminderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached; adding getRoot to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageReminderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Buttons are looked up before the EditTexts, so a layout lacking both btn_send and
      // reminder_number reports btn_send.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.reminder_msg_body;
      EditText reminderMsgBody = ViewBindings.findChildViewById(rootView, id);
      if (reminderMsgBody == null) {
        break missingId;
      }

      id = R.id.reminder_number;
      EditText reminderNumber = ViewBindings.findChildViewById(rootView, id);
      if (reminderNumber == null) {
        break missingId;
      }

      // The cast happens after the lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MessageReminderBinding((LinearLayout) rootView, btnCancel, btnSend,
          reminderMsgBody, reminderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
