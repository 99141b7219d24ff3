/*
 * Exposes the fileCheckerTv text view and recycler view of fragment_line_chat, with a FrameLayout
 * root, as typed fields. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind locates each child by an id from the com.not.seen.unseen.no.last.seen.or.read R class
 * and returns an immutable binding, or throws NullPointerException naming the first id it could
 * not find.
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

public final class FragmentLineChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fileCheckerTv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLineChatBinding(@NonNull FrameLayout rootView, @NonNull TextView fileCheckerTv,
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
  public static FragmentLineChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a view with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned binding's root is always the layout
    // view; a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_line_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If fileCheckerTv is null the block exits at once, so recyclerView is not checked in that
      // case.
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

      // ClassCastException results if the root is not a FrameLayout.
      return new FragmentLineChatBinding((FrameLayout) rootView, fileCheckerTv, recyclerView);
    }
    // Converts the stored id into a readable resource name such as "…:id/recyclerView" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
