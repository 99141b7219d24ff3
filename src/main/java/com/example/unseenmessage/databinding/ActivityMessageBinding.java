/*
 * Binds the message screen layout to typed fields: header views for back, delete and the user
 * name, a RecyclerView, a text view, a gallery image button and a Button. inflate builds the
 * layout and passes its root to bind. bind checks eight ids in a fixed order and throws naming the
 * first one absent, so a returned binding has all fields non-null.
 */
package com.example.unseenmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.unseenmessage.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView deleteBtn;

  /**
   * The field is typed TextView, and the found view is assigned to it without any other check
   * beyond the null test.
   */
  @NonNull
  public final TextView fileCheckerTv;

  @NonNull
  public final ImageView galleryeBtn;

  /**
   * The RecyclerView is only located here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * replyIn is a Button, unlike the header controls, which are ImageViews. A view of another type
   * under reply_in throws ClassCastException in bind.
   */
  @NonNull
  public final Button replyIn;

  @NonNull
  public final ConstraintLayout topCon;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private and does no checking. Only bind calls it, after every lookup has
   * returned a non-null view.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView deleteBtn, @NonNull TextView fileCheckerTv, @NonNull ImageView galleryeBtn,
      @NonNull RecyclerView recyclerView, @NonNull Button replyIn,
      @NonNull ConstraintLayout topCon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteBtn = deleteBtn;
    this.fileCheckerTv = fileCheckerTv;
    this.galleryeBtn = galleryeBtn;
    this.recyclerView = recyclerView;
    this.replyIn = replyIn;
    this.topCon = topCon;
    this.userName = userName;
  }

  /**
   * This override returns the ConstraintLayout root, the same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root rather than parent because attachToRoot is false. parent,
    // when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   * That cast runs only after all eight lookups pass.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any null lookup breaks out of this block, so the return is skipped and id keeps the id that
    // failed.
    missingId: {
      id = com.not.seen.unseen.no.last.seen.or.read.R.id.back_Button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.fileCheckerTv;
      TextView fileCheckerTv = ViewBindings.findChildViewById(rootView, id);
      if (fileCheckerTv == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.galleryeBtn;
      ImageView galleryeBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryeBtn == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.recyclerView;
      // This lookup runs fifth. If an earlier lookup failed, the recyclerView id is never checked.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.reply_in;
      Button replyIn = ViewBindings.findChildViewById(rootView, id);
      if (replyIn == null) {
        break missingId;
      }

      id = R.id.top_con;
      ConstraintLayout topCon = ViewBindings.findChildViewById(rootView, id);
      if (topCon == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters, because three of them are
      // ImageViews and a swap would still compile.
      return new ActivityMessageBinding((ConstraintLayout) rootView, backButton, deleteBtn,
          fileCheckerTv, galleryeBtn, recyclerView, replyIn, topCon, userName);
    }
    // The failed id is turned into a resource name for the NullPointerException message.
    // getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
