/*
 * Binds fifteen views grouped as breaks, note, position, resources and site, each group having a
 * LinearLayout container, an ImageView icon and a TextView. inflate places the layout's views
 * directly into a required parent, and bind searches that parent, so the parent is the binding's
 * root. bind looks up the ids in a fixed order and returns a binding only when all are found;
 * otherwise it throws naming the first missing id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class PartialNewShiftCardInfoBinding implements ViewBinding {
  /**
   * Typed as View because it holds whatever parent inflate was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout breaksContainerLayout;

  @NonNull
  public final ImageView breaksIcon;

  @NonNull
  public final TextView breaksView;

  @NonNull
  public final LinearLayout noteContainerLayout;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final LinearLayout positionContainerLayout;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final ImageView resourceIcon;

  @NonNull
  public final LinearLayout resourcesContainerLayout;

  @NonNull
  public final TextView resourcesView;

  @NonNull
  public final LinearLayout siteContainerLayout;

  @NonNull
  public final ImageView siteIcon;

  @NonNull
  public final TextView siteView;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private PartialNewShiftCardInfoBinding(@NonNull View rootView,
      @NonNull LinearLayout breaksContainerLayout, @NonNull ImageView breaksIcon,
      @NonNull TextView breaksView, @NonNull LinearLayout noteContainerLayout,
      @NonNull ImageView noteIcon, @NonNull TextView noteView,
      @NonNull LinearLayout positionContainerLayout, @NonNull ImageView positionIcon,
      @NonNull TextView positionView, @NonNull ImageView resourceIcon,
      @NonNull LinearLayout resourcesContainerLayout, @NonNull TextView resourcesView,
      @NonNull LinearLayout siteContainerLayout, @NonNull ImageView siteIcon,
      @NonNull TextView siteView) {
    this.rootView = rootView;
    this.breaksContainerLayout = breaksContainerLayout;
    this.breaksIcon = breaksIcon;
    this.breaksView = breaksView;
    this.noteContainerLayout = noteContainerLayout;
    this.noteIcon = noteIcon;
    this.noteView = noteView;
    this.positionContainerLayout = positionContainerLayout;
    this.positionIcon = positionIcon;
    this.positionView = positionView;
    this.resourceIcon = resourceIcon;
    this.resourcesContainerLayout = resourcesContainerLayout;
    this.resourcesView = resourcesView;
    this.siteContainerLayout = siteContainerLayout;
    this.siteIcon = siteIcon;
    this.siteView = siteView;
  }

  /**
   * Returns the parent passed to inflate, or the view passed to bind, rather than a view built
   * from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent or with an attach flag, so the views can only be placed
   * into an existing parent.
   */
  @NonNull
  public static PartialNewShiftCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent" instead of
    // failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent; the returned view is ignored
    // because bind starts from parent.
    inflater.inflate(R.layout.partial_new_shift_card_info, parent);
    return bind(parent);
  }

  /**
   * Any view whose descendants carry all fifteen ids can be bound, for example a parent that
   * already holds this layout's views.
   */
  @NonNull
  public static PartialNewShiftCardInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, not group order, so resource_icon is checked before
    // resources_container_layout; a layout missing both is reported as missing resource_icon.
    missingId: {
      id = R.id.breaks_container_layout;
      // A null result means no descendant of rootView has the id, and the break skips the
      // constructor call.
      LinearLayout breaksContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (breaksContainerLayout == null) {
        break missingId;
      }

      id = R.id.breaks_icon;
      ImageView breaksIcon = ViewBindings.findChildViewById(rootView, id);
      if (breaksIcon == null) {
        break missingId;
      }

      id = R.id.breaks_view;
      TextView breaksView = ViewBindings.findChildViewById(rootView, id);
      if (breaksView == null) {
        break missingId;
      }

      id = R.id.note_container_layout;
      LinearLayout noteContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteContainerLayout == null) {
        break missingId;
      }

      id = R.id.note_icon;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = R.id.note_view;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.position_container_layout;
      LinearLayout positionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionContainerLayout == null) {
        break missingId;
      }

      id = R.id.position_icon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.position_view;
      TextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.resource_icon;
      ImageView resourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (resourceIcon == null) {
        break missingId;
      }

      id = R.id.resources_container_layout;
      LinearLayout resourcesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourcesContainerLayout == null) {
        break missingId;
      }

      id = R.id.resources_view;
      TextView resourcesView = ViewBindings.findChildViewById(rootView, id);
      if (resourcesView == null) {
        break missingId;
      }

      id = R.id.site_container_layout;
      LinearLayout siteContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (siteContainerLayout == null) {
        break missingId;
      }

      id = R.id.site_icon;
      ImageView siteIcon = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon == null) {
        break missingId;
      }

      id = R.id.site_view;
      TextView siteView = ViewBindings.findChildViewById(rootView, id);
      if (siteView == null) {
        break missingId;
      }

      // Every view passed here has passed its null check, so the binding holds no null field.
      return new PartialNewShiftCardInfoBinding(rootView, breaksContainerLayout, breaksIcon,
          breaksView, noteContainerLayout, noteIcon, noteView, positionContainerLayout,
          positionIcon, positionView, resourceIcon, resourcesContainerLayout, resourcesView,
          siteContainerLayout, siteIcon, siteView);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName turns it
    // into its package:type/entry name, and throws Resources.NotFoundException if the id is
    // unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout lacking a required view fails when bind is
    // called rather than on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
