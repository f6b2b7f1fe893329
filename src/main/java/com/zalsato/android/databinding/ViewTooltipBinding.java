/*
 * Binds the tooltip layout: a container, a header title, and an embedded section whose own
 * children are bound by ViewTooltipSectionBinding. inflate places the layout's views into the
 * given parent and binds against it. bind finds its three ids first and then hands the section
 * view to the nested binding.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewTooltipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tooltipContainerLayout;

  @NonNull
  public final TextView tooltipHeaderTitle;

  /**
   * A nested binding rather than a view. Its getRoot is the section's RelativeLayout, and its
   * fields give the section's title, content and image.
   */
  @NonNull
  public final ViewTooltipSectionBinding tooltipSectionView;

  private ViewTooltipBinding(@NonNull View rootView,
      @NonNull LinearLayout tooltipContainerLayout, @NonNull TextView tooltipHeaderTitle,
      @NonNull ViewTooltipSectionBinding tooltipSectionView) {
    this.rootView = rootView;
    this.tooltipContainerLayout = tooltipContainerLayout;
    this.tooltipHeaderTitle = tooltipHeaderTitle;
    this.tooltipSectionView = tooltipSectionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and parent is then used as the root for the lookups.
    inflater.inflate(R.layout.view_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tooltip_container_layout;
      LinearLayout tooltipContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainerLayout == null) {
        break missingId;
      }

      id = R.id.tooltip_header_title;
      TextView tooltipHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tooltip_section_view;
      // Typed as a plain View because only its existence is checked here. Its concrete type is
      // checked inside the nested bind.
      View tooltipSectionView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSectionView == null) {
        break missingId;
      }
      // Runs only after this layout's three lookups succeed. If a child inside the section is
      // missing, the nested bind throws with that child's id, so the message can name a section id
      // rather than one of this layout's own ids.
      ViewTooltipSectionBinding binding_tooltipSectionView = ViewTooltipSectionBinding.bind(tooltipSectionView);

      return new ViewTooltipBinding(rootView, tooltipContainerLayout, tooltipHeaderTitle,
          binding_tooltipSectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
