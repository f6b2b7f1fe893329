/*
 * Wraps the fragment_container_bottom_sheet layout. inflate builds the tree and passes its root to
 * bind, which finds the single required FragmentContainerView by id and stores it with the
 * LinearLayout root. If that view is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentContainerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerLayout;

  private FragmentContainerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerLayout) {
    this.rootView = rootView;
    this.fragmentContainerLayout = fragmentContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; attaching
    // happens afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_container_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_container_layout;
      // Only views below rootView are searched, so the container must sit under the root, not be
      // the root itself.
      FragmentContainerView fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      return new FragmentContainerBottomSheetBinding((LinearLayout) rootView,
          fragmentContainerLayout);
    }
    // The message carries the full resource name of fragment_container_layout, the only id this
    // block can fail on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
