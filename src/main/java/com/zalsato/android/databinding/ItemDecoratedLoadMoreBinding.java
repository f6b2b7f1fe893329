/*
 * Binds the item_decorated_load_more layout, a LinearLayout root that holds a progress bar. The
 * root doubles as loadMoreContainerLayout, so only the progress bar is searched for. inflate
 * funnels into bind, which throws with the progress bar's resource name if it is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemDecoratedLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final LinearLayout loadMoreContainerLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ItemDecoratedLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadMoreContainerLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadMoreContainerLayout = loadMoreContainerLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecoratedLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecoratedLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_decorated_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecoratedLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the progress bar exists.
      LinearLayout loadMoreContainerLayout = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemDecoratedLoadMoreBinding((LinearLayout) rootView, loadMoreContainerLayout,
          progressBar);
    }
    // Only the progress bar can lead here, since it is the sole child that is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
