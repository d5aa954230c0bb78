/*
 * Binds the twelve edit texts and two buttons of the edit_installation_details layout, whose root
 * is a ScrollView. Inflate builds the tree and passes it to bind, which looks up the fourteen
 * views in a fixed order. Bind constructs the binding only if every one is found; otherwise it
 * throws, naming the first missing view. The public final fields give callers direct access to the
 * input fields and to the cancel and update buttons, and getRoot returns the ScrollView for use as
 * a content view.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class EditInstallationDetailsBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to it. A layout whose top element is anything
   * else fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText amplifierNo;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText downPower;

  @NonNull
  public final EditText downSnr;

  @NonNull
  public final EditText modemMac;

  @NonNull
  public final EditText modemMake;

  @NonNull
  public final EditText modemSerialNo;

  @NonNull
  public final EditText modemType;

  @NonNull
  public final EditText nodeNo;

  @NonNull
  public final EditText upPower;

  @NonNull
  public final EditText upSnr;

  @NonNull
  public final Button updateInstallation;

  @NonNull
  public final EditText wifiMake;

  @NonNull
  public final EditText wifiSerialNo;

  /**
   * Private, so every instance has passed the null checks in bind. Argument order matches the
   * field declarations, and a change to either list must be mirrored in the other and in the call
   * in bind.
   */
  private EditInstallationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull EditText amplifierNo, @NonNull Button cancel, @NonNull EditText downPower,
      @NonNull EditText downSnr, @NonNull EditText modemMac, @NonNull EditText modemMake,
      @NonNull EditText modemSerialNo, @NonNull EditText modemType, @NonNull EditText nodeNo,
      @NonNull EditText upPower, @NonNull EditText upSnr, @NonNull Button updateInstallation,
      @NonNull EditText wifiMake, @NonNull EditText wifiSerialNo) {
    this.rootView = rootView;
    this.amplifierNo = amplifierNo;
    this.cancel = cancel;
    this.downPower = downPower;
    this.downSnr = downSnr;
    this.modemMac = modemMac;
    this.modemMake = modemMake;
    this.modemSerialNo = modemSerialNo;
    this.modemType = modemType;
    this.nodeNo = nodeNo;
    this.upPower = upPower;
    this.upSnr = upSnr;
    this.updateInstallation = updateInstallation;
    this.wifiMake = wifiMake;
    this.wifiSerialNo = wifiSerialNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInstallationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInstallationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view, while a non-null parent still provides
    // layout params. Attachment happens explicitly below, so attachToParent set to true with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.edit_installation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same presence checks apply however the tree was
    // created.
    return bind(root);
  }

  @NonNull
  public static EditInstallationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check that fails breaks out of this block with id still set to that view's id, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.amplifier_no;
      // The generic return is cast to EditText on assignment. If the view under amplifier_no has
      // another type, this throws ClassCastException rather than breaking out.
      EditText amplifierNo = ViewBindings.findChildViewById(rootView, id);
      if (amplifierNo == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.down_power;
      EditText downPower = ViewBindings.findChildViewById(rootView, id);
      if (downPower == null) {
        break missingId;
      }

      id = R.id.down_snr;
      EditText downSnr = ViewBindings.findChildViewById(rootView, id);
      if (downSnr == null) {
        break missingId;
      }

      id = R.id.modem_mac;
      EditText modemMac = ViewBindings.findChildViewById(rootView, id);
      if (modemMac == null) {
        break missingId;
      }

      id = R.id.modem_make;
      EditText modemMake = ViewBindings.findChildViewById(rootView, id);
      if (modemMake == null) {
        break missingId;
      }

      id = R.id.modem_serial_no;
      EditText modemSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (modemSerialNo == null) {
        break missingId;
      }

      id = R.id.modem_type;
      EditText modemType = ViewBindings.findChildViewById(rootView, id);
      if (modemType == null) {
        break missingId;
      }

      id = R.id.node_no;
      EditText nodeNo = ViewBindings.findChildViewById(rootView, id);
      if (nodeNo == null) {
        break missingId;
      }

      id = R.id.up_power;
      EditText upPower = ViewBindings.findChildViewById(rootView, id);
      if (upPower == null) {
        break missingId;
      }

      id = R.id.up_snr;
      EditText upSnr = ViewBindings.findChildViewById(rootView, id);
      if (upSnr == null) {
        break missingId;
      }

      id = R.id.update_installation;
      Button updateInstallation = ViewBindings.findChildViewById(rootView, id);
      if (updateInstallation == null) {
        break missingId;
      }

      id = R.id.wifi_make;
      EditText wifiMake = ViewBindings.findChildViewById(rootView, id);
      if (wifiMake == null) {
        break missingId;
      }

      id = R.id.wifi_serial_no;
      EditText wifiSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (wifiSerialNo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new EditInstallationDetailsBinding((ScrollView) rootView, amplifierNo, cancel,
          downPower, downSnr, modemMac, modemMake, modemSerialNo, modemType, nodeNo, upPower, upSnr,
          updateInstallation, wifiMake, wifiSerialNo);
    }
    // Example: if modem_mac and wifi_make are both absent, the loop stops at modem_mac because it
    // is checked earlier, and the message names it in the form package:id/modem_mac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
