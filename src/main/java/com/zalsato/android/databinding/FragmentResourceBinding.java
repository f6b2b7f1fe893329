/*
 * Binds the fragment_resource layout, a ScrollView root whose descendants include a
 * MaterialCardView, several TextViews and labels, an HtmlTextView, container layouts, a
 * CircleProgressBar and two Buttons. inflate creates the tree and passes it to bind. bind fetches
 * seventeen descendants by id in a fixed order and reuses the root itself as the scrollView field.
 * It builds the binding only when none of the seventeen is missing. Fields are final references
 * into that one tree, and the binding keeps no other state.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Eighteen public fields plus the private root, all final and set once by a private constructor
 * that only bind calls.
 */
public final class FragmentResourceBinding implements ViewBinding {
  /**
   * Same object as scrollView; getRoot returns it typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressText;

  /**
   * The field name matches the adress_label_text id used in bind, so changing one means changing
   * the other to keep the lookup and the field in step.
   */
  @NonNull
  public final TextView adressLabelText;

  @NonNull
  public final RelativeLayout descriptionContainerLayout;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * Typed to HtmlTextView from the htmltextview library. The lookup in bind assigns to this type,
   * so a view of another class under description_text would throw a ClassCastException there.
   */
  @NonNull
  public final HtmlTextView descriptionText;

  @NonNull
  public final LinearLayout jobSiteInfoContainerLayout;

  @NonNull
  public final FrameLayout jobSiteMapContainerLayout;

  @NonNull
  public final LinearLayout mainContainerLayout;

  /**
   * A CircleProgressBar from the materialloadingprogressbar library, not the platform ProgressBar
   * used in sibling bindings.
   */
  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final MaterialCardView resourceCard;

  @NonNull
  public final TextView resourceName;

  /**
   * Never looked up. bind fills it by casting the root, so it and getRoot() are the same
   * ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout uniqueIdInfoContainer;

  @NonNull
  public final TextView uniqueIdLabel;

  @NonNull
  public final TextView uniqueIdText;

  @NonNull
  public final Button viewCommentsButton;

  @NonNull
  public final Button viewDocumentsButton;

  /**
   * Takes nineteen views that bind has already checked for null. Arguments must follow the field
   * order exactly, because many neighbours share a type, such as the seven TextViews. Swapping two
   * of them still compiles but wires the wrong view.
   */
  private FragmentResourceBinding(@NonNull ScrollView rootView, @NonNull TextView addressText,
      @NonNull TextView adressLabelText, @NonNull RelativeLayout descriptionContainerLayout,
      @NonNull TextView descriptionLabel, @NonNull HtmlTextView descriptionText,
      @NonNull LinearLayout jobSiteInfoContainerLayout,
      @NonNull FrameLayout jobSiteMapContainerLayout, @NonNull LinearLayout mainContainerLayout,
      @NonNull CircleProgressBar progress, @NonNull FrameLayout progressContainer,
      @NonNull MaterialCardView resourceCard, @NonNull TextView resourceName,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout uniqueIdInfoContainer,
      @NonNull TextView uniqueIdLabel, @NonNull TextView uniqueIdText,
      @NonNull Button viewCommentsButton, @NonNull Button viewDocumentsButton) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.adressLabelText = adressLabelText;
    this.descriptionContainerLayout = descriptionContainerLayout;
    this.descriptionLabel = descriptionLabel;
    this.descriptionText = descriptionText;
    this.jobSiteInfoContainerLayout = jobSiteInfoContainerLayout;
    this.jobSiteMapContainerLayout = jobSiteMapContainerLayout;
    this.mainContainerLayout = mainContainerLayout;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.resourceCard = resourceCard;
    this.resourceName = resourceName;
    this.scrollView = scrollView;
    this.uniqueIdInfoContainer = uniqueIdInfoContainer;
    this.uniqueIdLabel = uniqueIdLabel;
    this.uniqueIdText = uniqueIdText;
    this.viewCommentsButton = viewCommentsButton;
    this.viewDocumentsButton = viewDocumentsButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent LayoutParams are applied and nothing
   * is attached.
   */
  @NonNull
  public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply LayoutParams for the root;
    // adding to the parent is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_resource, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView root of fragment_resource. Twelve lookups run before the cast
   * to ScrollView, so a root of the wrong type fails only once those have passed.
   */
  @NonNull
  public static FragmentResourceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If both unique_id_label and view_documents_button are absent, id stops at unique_id_label,
    // because it is checked first, and that is the name reported.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.adress_label_text;
      TextView adressLabelText = ViewBindings.findChildViewById(rootView, id);
      if (adressLabelText == null) {
        break missingId;
      }

      id = R.id.description_container_layout;
      RelativeLayout descriptionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerLayout == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.description_text;
      // The result of findChildViewById is assigned to the declared type, so a mismatch between
      // the layout and this field shows up here as a ClassCastException rather than as the
      // missing-view message.
      HtmlTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.job_site_info_container_layout;
      LinearLayout jobSiteInfoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobSiteInfoContainerLayout == null) {
        break missingId;
      }

      id = R.id.job_site_map_container_layout;
      FrameLayout jobSiteMapContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobSiteMapContainerLayout == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      LinearLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.resource_card;
      MaterialCardView resourceCard = ViewBindings.findChildViewById(rootView, id);
      if (resourceCard == null) {
        break missingId;
      }

      id = R.id.resource_name;
      TextView resourceName = ViewBindings.findChildViewById(rootView, id);
      if (resourceName == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root cannot be found by id and is
      // cast directly.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.unique_id_info_container;
      RelativeLayout uniqueIdInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (uniqueIdInfoContainer == null) {
        break missingId;
      }

      id = R.id.unique_id_label;
      TextView uniqueIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (uniqueIdLabel == null) {
        break missingId;
      }

      id = R.id.unique_id_text;
      TextView uniqueIdText = ViewBindings.findChildViewById(rootView, id);
      if (uniqueIdText == null) {
        break missingId;
      }

      id = R.id.view_comments_button;
      Button viewCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentsButton == null) {
        break missingId;
      }

      id = R.id.view_documents_button;
      Button viewDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentsButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the same object is passed as both
      // rootView and scrollView.
      return new FragmentResourceBinding((ScrollView) rootView, addressText, adressLabelText,
          descriptionContainerLayout, descriptionLabel, descriptionText, jobSiteInfoContainerLayout,
          jobSiteMapContainerLayout, mainContainerLayout, progress, progressContainer,
          resourceCard, resourceName, scrollView, uniqueIdInfoContainer, uniqueIdLabel,
          uniqueIdText, viewCommentsButton, viewDocumentsButton);
    }
    // id still holds the failing lookup's id. The name reads like
    // "com.zalsato.android:id/address_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no partly bound instance escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
