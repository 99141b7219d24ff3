/*
 * Inflates the activity_splash_screen layout and binds one Button and three TextViews held as ist,
 * privacy and second. inflate hands the detached root to bind, which checks the four children in
 * order and throws a NullPointerException naming the first absent id. Otherwise the private
 * constructor stores all four children with the root.
 */
package com.example.unseenmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.unseenmessage.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getStarted;

  @NonNull
  public final TextView ist;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView second;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getStarted, @NonNull TextView ist, @NonNull TextView privacy,
      @NonNull TextView second) {
    this.rootView = rootView;
    this.getStarted = getStarted;
    this.ist = ist;
    this.privacy = privacy;
    this.second = second;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent-dependent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // For example, with get_started present but ist absent, id ends as R.id.ist and the remaining
    // checks are skipped, so privacy and second are never looked up.
    missingId: {
      id = R.id.get_started;
      Button getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.ist;
      TextView ist = ViewBindings.findChildViewById(rootView, id);
      if (ist == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, getStarted, ist, privacy,
          second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the last id tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
