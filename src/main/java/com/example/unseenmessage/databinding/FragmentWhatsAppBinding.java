/*
 * Gathers the fileCheckerTv text view and recycler view of fragment_whats_app under a FrameLayout
 * root into one binding object. Both inflate overloads build the tree and delegate to bind, which
 * also works on a tree inflated elsewhere. bind resolves the two children in a fixed order and
 * stops with NullPointerException at the first absent one. A successful bind returns final fields
 * that stay tied to that single view tree.
 */
package com.example.unseenmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.unseenmessage.R;

public final class FragmentWhatsAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fileCheckerTv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWhatsAppBinding(@NonNull FrameLayout rootView, @NonNull TextView fileCheckerTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fileCheckerTv = fileCheckerTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params, because attach is false; explicit addView
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_whats_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are read from the com.not.seen.unseen.no.last.seen.or.read R class, not from the
      // imported R used for the layout.
      id = com.not.seen.unseen.no.last.seen.or.read.R.id.fileCheckerTv;
      TextView fileCheckerTv = ViewBindings.findChildViewById(rootView, id);
      if (fileCheckerTv == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a FrameLayout.
      return new FragmentWhatsAppBinding((FrameLayout) rootView, fileCheckerTv, recyclerView);
    }
    // For instance, a missing recyclerView gives "Missing required view with ID: " plus a name
    // ending in "id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
