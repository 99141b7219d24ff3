/*
 * Provides typed fields for the fileCheckerTv text view and recycler view in fragment_v_k_chat,
 * whose root is a FrameLayout. The inflate overloads produce the tree and forward it to bind. bind
 * verifies each child by id, in order, and packs them with the root into a binding with final
 * fields. A missing child stops bind with a NullPointerException naming that id, rather than
 * leaving a null field.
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

public final class FragmentVKChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fileCheckerTv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVKChatBinding(@NonNull FrameLayout rootView, @NonNull TextView fileCheckerTv,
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
  public static FragmentVKChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVKChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's top view; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_v_k_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVKChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first null lookup breaks out with id still set to that view's id.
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

      // Throws ClassCastException when the root is not a FrameLayout.
      return new FragmentVKChatBinding((FrameLayout) rootView, fileCheckerTv, recyclerView);
    }
    // getResourceName expands the number into "package:id/name" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
