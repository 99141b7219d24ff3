/*
 * Inflates the chat_item layout and binds six children: an ImageView, the ConstraintLayout
 * appPicBg, a CircleImageView, and three TextViews held as userName, userSms and userTime. Views
 * come from inflate, optionally under a parent, or an existing view goes straight to bind. Both
 * paths run the same ordered lookup, which throws a NullPointerException naming the first missing
 * id and otherwise returns a holder whose fields are fixed.
 */
package com.example.unseenmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.unseenmessage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appPic;

  @NonNull
  public final ConstraintLayout appPicBg;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSms;

  @NonNull
  public final TextView userTime;

  private ChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appPic,
      @NonNull ConstraintLayout appPicBg, @NonNull CircleImageView profileImage,
      @NonNull TextView userName, @NonNull TextView userSms, @NonNull TextView userTime) {
    this.rootView = rootView;
    this.appPic = appPic;
    this.appPicBg = appPicBg;
    this.profileImage = profileImage;
    this.userName = userName;
    this.userSms = userSms;
    this.userTime = userTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params, but attachToRoot is false
    // so the return value is the layout root itself.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // Every id in this method is read from com.not.seen.unseen.no.last.seen.or.read.R, while the
      // layout itself comes from the imported R.
      id = com.not.seen.unseen.no.last.seen.or.read.R.id.app_pic;
      ImageView appPic = ViewBindings.findChildViewById(rootView, id);
      if (appPic == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.app_pic_bg;
      ConstraintLayout appPicBg = ViewBindings.findChildViewById(rootView, id);
      if (appPicBg == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.profile_image;
      // The lookup is typed by this assignment, so a view with this id that is not a
      // CircleImageView throws ClassCastException here.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.user_sms;
      TextView userSms = ViewBindings.findChildViewById(rootView, id);
      if (userSms == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.user_time;
      TextView userTime = ViewBindings.findChildViewById(rootView, id);
      if (userTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout.
      return new ChatItemBinding((ConstraintLayout) rootView, appPic, appPicBg, profileImage,
          userName, userSms, userTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
