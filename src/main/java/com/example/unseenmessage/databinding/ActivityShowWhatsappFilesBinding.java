/*
 * Inflates the activity_show_whatsapp_files layout and binds six child views: a back ImageView,
 * two ConstraintLayouts, a TabLayout, a TextView and a ViewPager. The inflate overloads feed the
 * inflated root into bind, which looks up each child in a fixed order and stops at the first one
 * not found. The holder is built only when all six are present, and its fields never change
 * afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.example.unseenmessage.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Exposes the bound children as public final fields; the root stays private and is reached through
 * getRoot.
 */
public final class ActivityShowWhatsappFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout rootCon;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ConstraintLayout topCon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPager viewPager;

  private ActivityShowWhatsappFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout rootCon,
      @NonNull TabLayout tabView, @NonNull ConstraintLayout topCon, @NonNull TextView userName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rootCon = rootCon;
    this.tabView = tabView;
    this.topCon = topCon;
    this.userName = userName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowWhatsappFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowWhatsappFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and is attached below only on request, so the
    // returned binding wraps the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_show_whatsapp_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowWhatsappFilesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // The lookup order decides which id is reported: if both tab_view and view_pager are missing,
    // the exception names tab_view, because its check runs first.
    missingId: {
      // Some ids here come from com.not.seen.unseen.no.last.seen.or.read.R and others from the
      // imported R; each check uses the class its own line names.
      id = com.not.seen.unseen.no.last.seen.or.read.R.id.back_Button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.root_con;
      ConstraintLayout rootCon = ViewBindings.findChildViewById(rootView, id);
      if (rootCon == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.tab_view;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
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

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every check has passed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityShowWhatsappFilesBinding((ConstraintLayout) rootView, backButton, rootCon,
          tabView, topCon, userName, viewPager);
    }
    // id still holds the failed lookup, so getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
