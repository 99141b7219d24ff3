/*
 * Inflates the activity_whatsapp_contacts layout and binds its ListView and an ImageView held as
 * pi. Each inflate overload ends in bind, which needs both children present under the root. A
 * missing child makes bind throw a NullPointerException with that view's resource name; otherwise
 * bind wraps the root and both children in a new holder.
 */
package com.example.unseenmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.unseenmessage.R;

public final class ActivityWhatsappContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listWhatsAppContacts;

  @NonNull
  public final ImageView pi;

  private ActivityWhatsappContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listWhatsAppContacts, @NonNull ImageView pi) {
    this.rootView = rootView;
    this.listWhatsAppContacts = listWhatsAppContacts;
    this.pi = pi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsappContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsappContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs;
    // attaching, if requested, happens separately.
    View root = inflater.inflate(R.layout.activity_whatsapp_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsappContactsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // The list is checked first, so if both views are absent the error names
      // listWhatsAppContacts.
      id = R.id.listWhatsAppContacts;
      ListView listWhatsAppContacts = ViewBindings.findChildViewById(rootView, id);
      if (listWhatsAppContacts == null) {
        break missingId;
      }

      id = R.id.pi;
      ImageView pi = ViewBindings.findChildViewById(rootView, id);
      if (pi == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ActivityWhatsappContactsBinding((ConstraintLayout) rootView, listWhatsAppContacts,
          pi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
