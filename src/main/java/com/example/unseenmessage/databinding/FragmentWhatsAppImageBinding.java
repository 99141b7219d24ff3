/*
 * Wraps fragment_whats_app_image, whose root is a ConstraintLayout, exposing its fileCheckerTv
 * text view and recycler view as typed fields. inflate creates the view tree, optionally attaches
 * it, and passes it to bind. bind finds each child by id beneath the root and returns the binding,
 * or throws NullPointerException naming the first id that is absent. getRoot returns the view bind
 * received, typed as ConstraintLayout.
 */
package com.example.unseenmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.unseenmessage.R;

public final class FragmentWhatsAppImageBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileCheckerTv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWhatsAppImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileCheckerTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fileCheckerTv = fileCheckerTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsAppImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsAppImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false on this call so bind sees the inflated root; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_whats_app_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsAppImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // fileCheckerTv is checked before recyclerView, so when both are absent only the first is
      // named.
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

      // This cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentWhatsAppImageBinding((ConstraintLayout) rootView, fileCheckerTv,
          recyclerView);
    }
    // getResourceName turns the id of the failed lookup into "package:id/name" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
