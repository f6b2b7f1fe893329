/*
 * Binds the new/edit conversation layout: a LinearLayout root that is itself mainContainerLayout,
 * an included app bar wrapped in its own AppBarBinding, and a RecyclerView. inflate creates the
 * layout and delegates to bind, which stops at the first missing required id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

/**
 * Binding for a LinearLayout root holding an included app bar and a RecyclerView.
 */
public final class ActivityNewEditConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View; the included view itself is reached through
   * appBarInclude.getRoot().
   */
  @NonNull
  public final AppBarBinding appBarInclude;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNewEditConversationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarInclude, @NonNull LinearLayout mainContainerLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.mainContainerLayout = mainContainerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEditConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEditConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_edit_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEditConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_include;
      // The include is located by its own id, then AppBarBinding.bind checks the toolbar views
      // inside it. A missing toolbar_title_view therefore throws from that nested call, and is
      // named there, before recycler_view is looked up.
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      AppBarBinding binding_appBarInclude = AppBarBinding.bind(appBarInclude);

      // mainContainerLayout and getRoot() are the same object, taken by cast because the child
      // search never returns the root.
      LinearLayout mainContainerLayout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityNewEditConversationBinding((LinearLayout) rootView, binding_appBarInclude,
          mainContainerLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
