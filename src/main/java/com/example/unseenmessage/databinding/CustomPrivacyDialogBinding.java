/*
 * Holds typed references to the two text views and the scroll view of the custom_privacy_dialog
 * layout, so callers do not repeat id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind can also be called directly on a tree inflated elsewhere; it resolves
 * each required child in turn and returns a binding with final fields. getRoot returns the same
 * view that bind received.
 */
package com.example.unseenmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.unseenmessage.R;

public final class CustomPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fullTv;

  @NonNull
  public final TextView mainTv;

  @NonNull
  public final ScrollView sc;

  private CustomPrivacyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fullTv,
      @NonNull TextView mainTv, @NonNull ScrollView sc) {
    this.rootView = rootView;
    this.fullTv = fullTv;
    this.mainTv = mainTv;
    this.sc = sc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the layout's own top view, not the parent,
    // reaches bind; when attachToParent is true with a null parent, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPrivacyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order full_tv, main_tv, sc, so if main_tv and sc are both absent
      // only main_tv is named in the error.
      id = R.id.full_tv;
      TextView fullTv = ViewBindings.findChildViewById(rootView, id);
      if (fullTv == null) {
        break missingId;
      }

      id = R.id.main_tv;
      TextView mainTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTv == null) {
        break missingId;
      }

      id = R.id.sc;
      ScrollView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root view is not a ConstraintLayout.
      return new CustomPrivacyDialogBinding((ConstraintLayout) rootView, fullTv, mainTv, sc);
    }
    // getResourceName gives the "package:id/name" form, so a missing sc yields a message ending in
    // "id/sc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
