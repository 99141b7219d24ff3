/*
 * Binds fragment_viber_chat's fileCheckerTv text view and recycler view to typed fields, keeping
 * the FrameLayout root private behind getRoot. inflate creates the view tree, may add it to a
 * parent, and passes it to bind. bind looks up both children by ids from the
 * com.not.seen.unseen.no.last.seen.or.read R class. It either returns a binding with all fields
 * set or throws NullPointerException naming the first missing id, so the fields are never null.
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

public final class FragmentViberChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fileCheckerTv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentViberChatBinding(@NonNull FrameLayout rootView, @NonNull TextView fileCheckerTv,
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
  public static FragmentViberChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent, attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViberChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; addView below does it, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_viber_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViberChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run fileCheckerTv first, then recyclerView; if both are absent only fileCheckerTv
      // is reported.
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

      // The root view must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentViberChatBinding((FrameLayout) rootView, fileCheckerTv, recyclerView);
    }
    // id holds the failed lookup's number, turned here into a name ending in, for example,
    // "id/fileCheckerTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
