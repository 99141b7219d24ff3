/*
 * Inflates the cus_not_per_dialog layout and binds a TextView, a Button held as buttonOkay and a
 * ConstraintLayout held as con. Both inflate overloads end in bind, which looks these three up
 * under the root in that order. The first one missing stops the lookups and causes a
 * NullPointerException carrying its resource name; success returns a holder wrapping the root.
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

public final class CusNotPerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backDialogTextView;

  @NonNull
  public final Button buttonOkay;

  @NonNull
  public final ConstraintLayout con;

  private CusNotPerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backDialogTextView, @NonNull Button buttonOkay,
      @NonNull ConstraintLayout con) {
    this.rootView = rootView;
    this.backDialogTextView = backDialogTextView;
    this.buttonOkay = buttonOkay;
    this.con = con;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusNotPerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusNotPerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; the optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cus_not_per_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusNotPerDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.backDialogTextView;
      TextView backDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (backDialogTextView == null) {
        break missingId;
      }

      // If backDialogTextView was found but buttonOkay is missing, id is R.id.buttonOkay when the
      // block exits, and that is the name reported.
      id = R.id.buttonOkay;
      Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout.
      return new CusNotPerDialogBinding((ConstraintLayout) rootView, backDialogTextView, buttonOkay,
          con);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
