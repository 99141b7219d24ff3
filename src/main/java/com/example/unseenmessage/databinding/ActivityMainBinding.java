/*
 * Binds the main screen layout, whose root is a DrawerLayout, to typed fields for the drawer,
 * navigation view, tab strip, pager and header controls. inflate builds the layout and passes its
 * root to bind. bind casts the root and looks up the remaining views in a fixed order, throwing on
 * the first one that is missing, so a returned binding has every field non-null.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.unseenmessage.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  /**
   * This field is the same object as rootView. bind assigns it by casting the root rather than
   * searching, since the child lookup only searches below the root.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView navButton;

  /**
   * The field is typed NavigationView, so the view found under navigat_view must be that widget.
   * Any other type throws ClassCastException in bind.
   */
  @NonNull
  public final NavigationView navigatView;

  @NonNull
  public final ConstraintLayout rootCon;

  @NonNull
  public final TextView second;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ConstraintLayout topCon;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull DrawerLayout drawer, @NonNull ImageView navButton,
      @NonNull NavigationView navigatView, @NonNull ConstraintLayout rootCon,
      @NonNull TextView second, @NonNull TabLayout tabView, @NonNull ConstraintLayout topCon,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.drawer = drawer;
    this.navButton = navButton;
    this.navigatView = navigatView;
    this.rootCon = rootCon;
    this.second = second;
    this.tabView = tabView;
    this.topCon = topCon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // This override narrows the return type to DrawerLayout, so callers can work with the drawer
    // through getRoot as well as through the drawer field.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent. That root is
    // what bind needs to cast to DrawerLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout. Unlike the other lookups, this requirement is checked early,
   * right after deleteBtn is found, rather than at construction.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.not.seen.unseen.no.last.seen.or.read.R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // No null check is needed because rootView is the view passed in. A root of any other type
      // throws ClassCastException here, before the remaining lookups run.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.nav_Button;
      ImageView navButton = ViewBindings.findChildViewById(rootView, id);
      if (navButton == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.navigat_view;
      NavigationView navigatView = ViewBindings.findChildViewById(rootView, id);
      if (navigatView == null) {
        break missingId;
      }

      id = R.id.root_con;
      ConstraintLayout rootCon = ViewBindings.findChildViewById(rootView, id);
      if (rootCon == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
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

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawer, so both fields refer to one
      // view.
      return new ActivityMainBinding((DrawerLayout) rootView, deleteBtn, drawer, navButton,
          navigatView, rootCon, second, tabView, topCon, viewPager);
    }
    // The numeric id of the failed lookup is converted to its resource name. The exception then
    // names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
