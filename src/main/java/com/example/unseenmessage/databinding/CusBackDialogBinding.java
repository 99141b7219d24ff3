/*
 * Inflates the cus_back_dialog layout and binds a TextView, three Buttons (buttonCancel,
 * buttonOkay, buttonRateUs) and a ConstraintLayout held as con. The inflate overloads produce the
 * root and pass it to bind, which looks up the five children in declaration order. The holder is
 * built only if none is missing; the first missing child makes bind throw a NullPointerException
 * naming that id.
 */
package com.example.unseenmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.unseenmessage.R;

public final class CusBackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backDialogTextView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOkay;

  @NonNull
  public final Button buttonRateUs;

  @NonNull
  public final ConstraintLayout con;

  private CusBackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backDialogTextView, @NonNull Button buttonCancel,
      @NonNull Button buttonOkay, @NonNull Button buttonRateUs, @NonNull ConstraintLayout con) {
    this.rootView = rootView;
    this.backDialogTextView = backDialogTextView;
    this.buttonCancel = buttonCancel;
    this.buttonOkay = buttonOkay;
    this.buttonRateUs = buttonRateUs;
    this.con = con;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the dialog layout's root; only then is the
    // root optionally added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.cus_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusBackDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // For example, if buttonOkay and con are both absent, the checks for backDialogTextView and
    // buttonCancel pass, id becomes R.id.buttonOkay and that name is reported; con is never
    // checked.
    missingId: {
      id = R.id.backDialogTextView;
      TextView backDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (backDialogTextView == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOkay;
      Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.buttonRateUs;
      Button buttonRateUs = ViewBindings.findChildViewById(rootView, id);
      if (buttonRateUs == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new CusBackDialogBinding((ConstraintLayout) rootView, backDialogTextView, buttonCancel,
          buttonOkay, buttonRateUs, con);
    }
    // getResourceName turns the numeric id left by the failed check into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
