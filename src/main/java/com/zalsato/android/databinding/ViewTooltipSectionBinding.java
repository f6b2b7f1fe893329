/*
 * Binds the tooltip section layout: a RelativeLayout root holding a title, content text and an
 * image. inflate creates a new root, optionally adds it to a parent, and binds it. bind is also
 * the entry point that ViewTooltipBinding uses for the section embedded in a tooltip, so its
 * checks apply there as well.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewTooltipSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tooltipSectionContent;

  @NonNull
  public final ImageView tooltipSectionImageView;

  @NonNull
  public final TextView tooltipSectionTitle;

  private ViewTooltipSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tooltipSectionContent, @NonNull ImageView tooltipSectionImageView,
      @NonNull TextView tooltipSectionTitle) {
    this.rootView = rootView;
    this.tooltipSectionContent = tooltipSectionContent;
    this.tooltipSectionImageView = tooltipSectionImageView;
    this.tooltipSectionTitle = tooltipSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the section detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the section's own root. Attaching is done
    // below only when asked, and a true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_tooltip_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tooltip_section_content;
      TextView tooltipSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSectionContent == null) {
        break missingId;
      }

      id = R.id.tooltip_section_image_view;
      ImageView tooltipSectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSectionImageView == null) {
        break missingId;
      }

      id = R.id.tooltip_section_title;
      TextView tooltipSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSectionTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A missing child is therefore
      // reported before a wrong root type, which raises ClassCastException.
      return new ViewTooltipSectionBinding((RelativeLayout) rootView, tooltipSectionContent,
          tooltipSectionImageView, tooltipSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
