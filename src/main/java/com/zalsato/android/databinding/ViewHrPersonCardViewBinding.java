/*
 * Binds a contact card whose root is a MaterialCardView, exposing its name, title, picture, email
 * and phone rows, their Group and Barrier helpers, and an add-to-contacts button. Unlike bindings
 * that inflate into a parent, inflate here creates a standalone root and attaches it to a parent
 * only on request. bind looks up the children by id in field order, uses the root itself as the
 * card field, and throws a NullPointerException naming the first id it cannot find. getRoot and
 * hrPersonCardView therefore refer to the same view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewHrPersonCardViewBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot can return the card type directly; bind casts the
   * supplied view to this type before storing it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button addToContactsButton;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView hrPersonCardView;

  @NonNull
  public final Group hrPersonEmailGroup;

  @NonNull
  public final ImageView hrPersonEmailImage;

  @NonNull
  public final TextView hrPersonEmailView;

  @NonNull
  public final TextView hrPersonNameView;

  @NonNull
  public final Group hrPersonPhoneGroup;

  @NonNull
  public final ImageView hrPersonPhoneImage;

  @NonNull
  public final TextView hrPersonPhoneView;

  @NonNull
  public final ImageView hrPersonPicture;

  @NonNull
  public final Barrier hrPersonPictureBarrier;

  @NonNull
  public final TextView hrPersonTitleView;

  private ViewHrPersonCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull Button addToContactsButton, @NonNull MaterialCardView hrPersonCardView,
      @NonNull Group hrPersonEmailGroup, @NonNull ImageView hrPersonEmailImage,
      @NonNull TextView hrPersonEmailView, @NonNull TextView hrPersonNameView,
      @NonNull Group hrPersonPhoneGroup, @NonNull ImageView hrPersonPhoneImage,
      @NonNull TextView hrPersonPhoneView, @NonNull ImageView hrPersonPicture,
      @NonNull Barrier hrPersonPictureBarrier, @NonNull TextView hrPersonTitleView) {
    this.rootView = rootView;
    this.addToContactsButton = addToContactsButton;
    this.hrPersonCardView = hrPersonCardView;
    this.hrPersonEmailGroup = hrPersonEmailGroup;
    this.hrPersonEmailImage = hrPersonEmailImage;
    this.hrPersonEmailView = hrPersonEmailView;
    this.hrPersonNameView = hrPersonNameView;
    this.hrPersonPhoneGroup = hrPersonPhoneGroup;
    this.hrPersonPhoneImage = hrPersonPhoneImage;
    this.hrPersonPhoneView = hrPersonPhoneView;
    this.hrPersonPicture = hrPersonPicture;
    this.hrPersonPictureBarrier = hrPersonPictureBarrier;
    this.hrPersonTitleView = hrPersonTitleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHrPersonCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent and no layout
    // params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHrPersonCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new root rather than the parent; parent,
    // when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_hr_person_card_view, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but calling with attachToParent true and a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHrPersonCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_to_contacts_button;
      Button addToContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (addToContactsButton == null) {
        break missingId;
      }

      // The root doubles as the card field, so no lookup is needed; if rootView is not a
      // MaterialCardView this cast throws ClassCastException, after add_to_contacts_button has
      // already been checked.
      MaterialCardView hrPersonCardView = (MaterialCardView) rootView;

      // Group and Barrier are ConstraintLayout helpers, but they are still views with ids, so they
      // must be present in the layout just like the visible children.
      id = R.id.hr_person_email_group;
      Group hrPersonEmailGroup = ViewBindings.findChildViewById(rootView, id);
      if (hrPersonEmailGroup == null) {
        break missingId;
      }

      id = R.id.hr_person_email_image;
      ImageView hrPersonEmailImage = ViewBindings.findChildViewById(rootView, id);
      if (hrPersonEmailImage == null) {
        break missingId;
      }

      id = R.id.hr_person_email_view;
      TextView hrPersonEmailView = ViewBindings.findChildViewById(rootView, id);
      if (hrPersonEmailView == null) {
        break missingId;
      }

      id = R.id.hr_person_name_view;
      TextView hrPersonNameView = ViewBindings.findChildViewById(rootView, id);
      if (hrPersonNameView == null) {
        break missingId;
      }

      id = R.id.hr_person_phone_group;
      Group hrPersonPhoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (hrPersonPhoneGroup == null) {
        break missingId;
      }

      id = R.id.hr_person_phone_image;
      ImageView hrPersonPhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (hrPersonPhoneImage == null) {
        break missingId;
      }

      id = R.id.hr_person_phone_view;
      TextView hrPersonPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (hrPersonPhoneView == null) {
        break missingId;
      }

      id = R.id.hr_person_picture;
      ImageView hrPersonPicture = ViewBindings.findChildViewById(rootView, id);
      if (hrPersonPicture == null) {
        break missingId;
      }

      id = R.id.hr_person_picture_barrier;
      Barrier hrPersonPictureBarrier = ViewBindings.findChildViewById(rootView, id);
      if (hrPersonPictureBarrier == null) {
        break missingId;
      }

      id = R.id.hr_person_title_view;
      TextView hrPersonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (hrPersonTitleView == null) {
        break missingId;
      }

      // The same root is cast again for the private root field, so it and hrPersonCardView hold
      // one object.
      return new ViewHrPersonCardViewBinding((MaterialCardView) rootView, addToContactsButton,
          hrPersonCardView, hrPersonEmailGroup, hrPersonEmailImage, hrPersonEmailView,
          hrPersonNameView, hrPersonPhoneGroup, hrPersonPhoneImage, hrPersonPhoneView,
          hrPersonPicture, hrPersonPictureBarrier, hrPersonTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
