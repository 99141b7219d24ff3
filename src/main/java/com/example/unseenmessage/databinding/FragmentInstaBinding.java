/*
 * Resolves the text view and recycler view of fragment_insta once and keeps them in final public
 * fields beside the private FrameLayout root. The inflate overloads create the tree and forward it
 * to bind; bind checks both ids beneath the root and builds the binding. When a child is missing,
 * bind throws NullPointerException that names the first absent id, so a broken layout fails at
 * bind time rather than at first use.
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

public final class FragmentInstaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fileCheckerTv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentInstaBinding(@NonNull FrameLayout rootView, @NonNull TextView fileCheckerTv,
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
  public static FragmentInstaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the value passed to bind is
    // the inflated root; with attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_insta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is fileCheckerTv then recyclerView; only the first missing one is reported.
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

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new FragmentInstaBinding((FrameLayout) rootView, fileCheckerTv, recyclerView);
    }
    // id still holds the number of the failed lookup, which getResourceName expands to
    // "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
