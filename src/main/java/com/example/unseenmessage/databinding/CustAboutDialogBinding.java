/*
 * Inflates the cust_about_dialog layout and binds two TextViews, a Button held as buttonOkay and
 * an ImageView held as imgId. The inflate overloads pass the root to bind, which looks up the four
 * children in that order. bind either throws a NullPointerException naming the first missing id or
 * returns a holder whose public fields expose the children.
 */
package com.example.unseenmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.unseenmessage.R;

/**
 * getRoot is the only access to the layout root; the four children are public final fields set
 * once by the private constructor.
 */
public final class CustAboutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backDialogTextView;

  @NonNull
  public final TextView backDialogTextView1;

  @NonNull
  public final Button buttonOkay;

  @NonNull
  public final ImageView imgId;

  private CustAboutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backDialogTextView, @NonNull TextView backDialogTextView1,
      @NonNull Button buttonOkay, @NonNull ImageView imgId) {
    this.rootView = rootView;
    this.backDialogTextView = backDialogTextView;
    this.backDialogTextView1 = backDialogTextView1;
    this.buttonOkay = buttonOkay;
    this.imgId = imgId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustAboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustAboutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the result is the layout root; parent, when given, only
    // shapes layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.cust_about_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustAboutDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.backDialogTextView;
      TextView backDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (backDialogTextView == null) {
        break missingId;
      }

      // The two text views are looked up under separate ids, so each must exist in the layout.
      id = R.id.backDialogTextView1;
      TextView backDialogTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (backDialogTextView1 == null) {
        break missingId;
      }

      id = R.id.buttonOkay;
      Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.img_id;
      ImageView imgId = ViewBindings.findChildViewById(rootView, id);
      if (imgId == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the layout root must be a ConstraintLayout.
      return new CustAboutDialogBinding((ConstraintLayout) rootView, backDialogTextView,
          backDialogTextView1, buttonOkay, imgId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
