/*
 * Binds the full-image screen layout to its single ImageView. inflate builds the layout and hands
 * its root to bind. bind looks the view up and throws a NullPointerException naming it if it is
 * absent.
 */
package com.example.unseenmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.unseenmessage.R;

public final class ActivityShowFullImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child view kept, and it is non-null whenever a binding exists.
   */
  @NonNull
  public final ImageView imageView;

  private ActivityShowFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing a descendant ImageView with the image_view id.
   * A missing view throws NullPointerException, and a wrong type throws ClassCastException.
   */
  @NonNull
  public static ActivityShowFullImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = com.not.seen.unseen.no.last.seen.or.read.R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A non-ConstraintLayout root fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityShowFullImageBinding((ConstraintLayout) rootView, imageView);
    }
    // This path runs only when the single lookup returned null. The exception message names the
    // image_view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
