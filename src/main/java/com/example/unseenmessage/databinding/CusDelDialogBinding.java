/*
 * Inflates the cus_del_dialog layout and binds four children: three TextViews named
 * backDialogTextView, buttonCancel and buttonOkay, and a ConstraintLayout held as con. inflate
 * hands the root to bind, which checks each child in that order and throws a NullPointerException
 * naming the first one not found. Otherwise the private constructor stores all of them with the
 * root.
 */
package com.example.unseenmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.unseenmessage.R;

public final class CusDelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backDialogTextView;

  /**
   * Typed as TextView, so the layout's view with this id may be any TextView, including a Button.
   */
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonOkay;

  @NonNull
  public final ConstraintLayout con;

  private CusDelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backDialogTextView, @NonNull TextView buttonCancel,
      @NonNull TextView buttonOkay, @NonNull ConstraintLayout con) {
    this.rootView = rootView;
    this.backDialogTextView = backDialogTextView;
    this.buttonCancel = buttonCancel;
    this.buttonOkay = buttonOkay;
    this.con = con;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusDelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusDelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cus_del_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusDelDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.backDialogTextView;
      TextView backDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (backDialogTextView == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOkay;
      TextView buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      // con is checked last, so it is reported only when all three text views were found.
      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast fails.
      return new CusDelDialogBinding((ConstraintLayout) rootView, backDialogTextView, buttonCancel,
          buttonOkay, con);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
