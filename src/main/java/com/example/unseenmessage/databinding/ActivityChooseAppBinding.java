/*
 * Holds direct, typed references to the views of the app-choice screen layout, so callers can use
 * them without repeated id lookups. A caller gets an instance from inflate, which builds the
 * layout and hands its root to bind, or by calling bind on a view tree that already exists. bind
 * looks up each required child in a fixed order and throws on the first one that is absent, so a
 * binding that is returned never has a null field. The fields are set once in the private
 * constructor and never change, and getRoot hands back the top view for placing on screen.
 */
package com.example.unseenmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.unseenmessage.R;

/**
 * The views form seven parallel groups, each named after an app. Each group has an outer
 * ConstraintLayout, a TextView, an inner ConstraintLayout and a CheckBox. After the groups come a
 * back ImageView, a top ConstraintLayout and a user-name TextView.
 */
public final class ActivityChooseAppBinding implements ViewBinding {
  /**
   * This is the layout's top view, kept private so callers reach it only through getRoot. bind
   * gets it by casting the view it was given, so it is the same object that was passed to bind or
   * produced by inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the outer container of the first group. Like every public field here it is final and
   * non-null once bind returns, because bind builds the binding only after all lookups succeed.
   */
  @NonNull
  public final ConstraintLayout Instagram;

  @NonNull
  public final TextView InstagramFileName;

  @NonNull
  public final ConstraintLayout InstagramImg;

  /**
   * The field is typed CheckBox even though its id ends in radioBtn. bind assigns the found view
   * to a CheckBox variable, so a layout that declares another widget type under this id throws
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final CheckBox InstagramRadioBtn;

  @NonNull
  public final ConstraintLayout Line;

  @NonNull
  public final TextView LineFileName;

  @NonNull
  public final ConstraintLayout LineImg;

  @NonNull
  public final CheckBox LineRadioBtn;

  @NonNull
  public final ConstraintLayout Messenger;

  @NonNull
  public final TextView MessengerFileName;

  @NonNull
  public final ConstraintLayout MessengerImg;

  @NonNull
  public final CheckBox MessengerRadioBtn;

  @NonNull
  public final ConstraintLayout Telegram;

  @NonNull
  public final TextView TelegramFileName;

  @NonNull
  public final ConstraintLayout TelegramImg;

  @NonNull
  public final CheckBox TelegramRadioBtn;

  @NonNull
  public final ConstraintLayout VK;

  @NonNull
  public final TextView VKFileName;

  @NonNull
  public final ConstraintLayout VKImg;

  @NonNull
  public final CheckBox VKRadioBtn;

  @NonNull
  public final ConstraintLayout Viber;

  @NonNull
  public final TextView ViberFileName;

  @NonNull
  public final ConstraintLayout ViberImg;

  @NonNull
  public final CheckBox ViberRadioBtn;

  @NonNull
  public final ConstraintLayout Whatsapp;

  @NonNull
  public final TextView WhatsappFileName;

  @NonNull
  public final ConstraintLayout WhatsappImg;

  @NonNull
  public final CheckBox WhatsappRadioBtn;

  /**
   * The back ImageView is looked up after all seven groups. A failure in any group is therefore
   * reported before this id is checked.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout topCon;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so bind is the only way an instance is created, and only after
   * every lookup has passed. It stores its arguments without checking them.
   */
  private ActivityChooseAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Instagram, @NonNull TextView InstagramFileName,
      @NonNull ConstraintLayout InstagramImg, @NonNull CheckBox InstagramRadioBtn,
      @NonNull ConstraintLayout Line, @NonNull TextView LineFileName,
      @NonNull ConstraintLayout LineImg, @NonNull CheckBox LineRadioBtn,
      @NonNull ConstraintLayout Messenger, @NonNull TextView MessengerFileName,
      @NonNull ConstraintLayout MessengerImg, @NonNull CheckBox MessengerRadioBtn,
      @NonNull ConstraintLayout Telegram, @NonNull TextView TelegramFileName,
      @NonNull ConstraintLayout TelegramImg, @NonNull CheckBox TelegramRadioBtn,
      @NonNull ConstraintLayout VK, @NonNull TextView VKFileName,
      @NonNull ConstraintLayout VKImg, @NonNull CheckBox VKRadioBtn,
      @NonNull ConstraintLayout Viber, @NonNull TextView ViberFileName,
      @NonNull ConstraintLayout ViberImg, @NonNull CheckBox ViberRadioBtn,
      @NonNull ConstraintLayout Whatsapp, @NonNull TextView WhatsappFileName,
      @NonNull ConstraintLayout WhatsappImg, @NonNull CheckBox WhatsappRadioBtn,
      @NonNull ImageView backButton, @NonNull ConstraintLayout topCon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.Instagram = Instagram;
    this.InstagramFileName = InstagramFileName;
    this.InstagramImg = InstagramImg;
    this.InstagramRadioBtn = InstagramRadioBtn;
    this.Line = Line;
    this.LineFileName = LineFileName;
    this.LineImg = LineImg;
    this.LineRadioBtn = LineRadioBtn;
    this.Messenger = Messenger;
    this.MessengerFileName = MessengerFileName;
    this.MessengerImg = MessengerImg;
    this.MessengerRadioBtn = MessengerRadioBtn;
    this.Telegram = Telegram;
    this.TelegramFileName = TelegramFileName;
    this.TelegramImg = TelegramImg;
    this.TelegramRadioBtn = TelegramRadioBtn;
    this.VK = VK;
    this.VKFileName = VKFileName;
    this.VKImg = VKImg;
    this.VKRadioBtn = VKRadioBtn;
    this.Viber = Viber;
    this.ViberFileName = ViberFileName;
    this.ViberImg = ViberImg;
    this.ViberRadioBtn = ViberRadioBtn;
    this.Whatsapp = Whatsapp;
    this.WhatsappFileName = WhatsappFileName;
    this.WhatsappImg = WhatsappImg;
    this.WhatsappRadioBtn = WhatsappRadioBtn;
    this.backButton = backButton;
    this.topCon = topCon;
    this.userName = userName;
  }

  /**
   * This override narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and attaches nothing. LayoutInflater then ignores the
   * layout parameters declared on the XML root, because it has no parent to build them for.
   */
  @NonNull
  public static ActivityChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the layout parameters for the new root, and attachToParent decides whether the
   * root is added to it. When attachToParent is true, parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects. parent is still used to compute layout parameters.
    View root = inflater.inflate(R.layout.activity_choose_app, parent, false);
    // The root is attached by hand after inflation. This gives the same tree as attaching during
    // inflation, but keeps root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a view is missing, the exception is thrown
    // with the new root already inside parent.
    return bind(root);
  }

  /**
   * The method accepts any view whose descendants carry the required ids. rootView itself must be
   * a ConstraintLayout, or the cast in the final constructor call throws ClassCastException. That
   * cast runs only after all 31 lookups succeed.
   */
  @NonNull
  public static ActivityChooseAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every failed lookup leaves this labeled block with break, which skips the return. Control
    // therefore reaches the exception code only on failure, with id holding the id of the lookup
    // that failed.
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, if the second and fifth
      // lookups would both fail, only the second id is named in the message.
      id = R.id.Instagram;
      ConstraintLayout Instagram = ViewBindings.findChildViewById(rootView, id);
      if (Instagram == null) {
        break missingId;
      }

      id = R.id.Instagram_file_name;
      TextView InstagramFileName = ViewBindings.findChildViewById(rootView, id);
      if (InstagramFileName == null) {
        break missingId;
      }

      id = R.id.Instagram_img;
      ConstraintLayout InstagramImg = ViewBindings.findChildViewById(rootView, id);
      if (InstagramImg == null) {
        break missingId;
      }

      id = R.id.Instagram_radioBtn;
      // findChildViewById returns null when no view below rootView has this id, and that triggers
      // the break. A view with the id but a different type throws ClassCastException on assignment
      // instead.
      CheckBox InstagramRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (InstagramRadioBtn == null) {
        break missingId;
      }

      id = R.id.Line;
      ConstraintLayout Line = ViewBindings.findChildViewById(rootView, id);
      if (Line == null) {
        break missingId;
      }

      id = R.id.Line_file_name;
      TextView LineFileName = ViewBindings.findChildViewById(rootView, id);
      if (LineFileName == null) {
        break missingId;
      }

      id = R.id.Line_img;
      ConstraintLayout LineImg = ViewBindings.findChildViewById(rootView, id);
      if (LineImg == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.Line_radioBtn;
      CheckBox LineRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (LineRadioBtn == null) {
        break missingId;
      }

      id = R.id.Messenger;
      ConstraintLayout Messenger = ViewBindings.findChildViewById(rootView, id);
      if (Messenger == null) {
        break missingId;
      }

      id = R.id.Messenger_file_name;
      TextView MessengerFileName = ViewBindings.findChildViewById(rootView, id);
      if (MessengerFileName == null) {
        break missingId;
      }

      id = R.id.Messenger_img;
      ConstraintLayout MessengerImg = ViewBindings.findChildViewById(rootView, id);
      if (MessengerImg == null) {
        break missingId;
      }

      id = R.id.Messenger_radioBtn;
      CheckBox MessengerRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (MessengerRadioBtn == null) {
        break missingId;
      }

      id = R.id.Telegram;
      ConstraintLayout Telegram = ViewBindings.findChildViewById(rootView, id);
      if (Telegram == null) {
        break missingId;
      }

      id = R.id.Telegram_file_name;
      TextView TelegramFileName = ViewBindings.findChildViewById(rootView, id);
      if (TelegramFileName == null) {
        break missingId;
      }

      id = R.id.Telegram_img;
      ConstraintLayout TelegramImg = ViewBindings.findChildViewById(rootView, id);
      if (TelegramImg == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.Telegram_radioBtn;
      CheckBox TelegramRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (TelegramRadioBtn == null) {
        break missingId;
      }

      id = R.id.VK;
      ConstraintLayout VK = ViewBindings.findChildViewById(rootView, id);
      if (VK == null) {
        break missingId;
      }

      id = R.id.VK_file_name;
      TextView VKFileName = ViewBindings.findChildViewById(rootView, id);
      if (VKFileName == null) {
        break missingId;
      }

      id = R.id.VK_img;
      ConstraintLayout VKImg = ViewBindings.findChildViewById(rootView, id);
      if (VKImg == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.VK_radioBtn;
      CheckBox VKRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (VKRadioBtn == null) {
        break missingId;
      }

      id = R.id.Viber;
      ConstraintLayout Viber = ViewBindings.findChildViewById(rootView, id);
      if (Viber == null) {
        break missingId;
      }

      id = R.id.Viber_file_name;
      TextView ViberFileName = ViewBindings.findChildViewById(rootView, id);
      if (ViberFileName == null) {
        break missingId;
      }

      id = R.id.Viber_img;
      ConstraintLayout ViberImg = ViewBindings.findChildViewById(rootView, id);
      if (ViberImg == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.Viber_radioBtn;
      CheckBox ViberRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (ViberRadioBtn == null) {
        break missingId;
      }

      id = R.id.Whatsapp;
      ConstraintLayout Whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (Whatsapp == null) {
        break missingId;
      }

      id = R.id.Whatsapp_file_name;
      TextView WhatsappFileName = ViewBindings.findChildViewById(rootView, id);
      if (WhatsappFileName == null) {
        break missingId;
      }

      id = R.id.Whatsapp_img;
      ConstraintLayout WhatsappImg = ViewBindings.findChildViewById(rootView, id);
      if (WhatsappImg == null) {
        break missingId;
      }

      id = R.id.Whatsapp_radioBtn;
      CheckBox WhatsappRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (WhatsappRadioBtn == null) {
        break missingId;
      }

      id = com.not.seen.unseen.no.last.seen.or.read.R.id.back_Button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      // This point is reached only when all 31 lookups succeeded. The argument order must match
      // the constructor's parameter order exactly, because many parameters share a type, and a
      // swap would compile without error and bind the wrong views.
      return new ActivityChooseAppBinding((ConstraintLayout) rootView, Instagram, InstagramFileName,
          InstagramImg, InstagramRadioBtn, Line, LineFileName, LineImg, LineRadioBtn, Messenger,
          MessengerFileName, MessengerImg, MessengerRadioBtn, Telegram, TelegramFileName,
          TelegramImg, TelegramRadioBtn, VK, VKFileName, VKImg, VKRadioBtn, Viber, ViberFileName,
          ViberImg, ViberRadioBtn, Whatsapp, WhatsappFileName, WhatsappImg, WhatsappRadioBtn,
          backButton, topCon, userName);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // is readable. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. The caller gets a NullPointerException naming the first
    // required view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
