/*
 * Binds the list_view_swipe_refresh layout after its content is placed directly inside a
 * caller-supplied parent. The parent then serves as the binding's root. The only inflate form
 * takes a required parent, and bind finds the empty text view, the list and the swipe-refresh
 * container beneath whatever view it is given. The result is an immutable holder, or an exception
 * naming the first absent view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ListViewSwipeRefreshBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  private ListViewSwipeRefreshBinding(@NonNull View rootView, @NonNull TextView empty,
      @NonNull ListView list, @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout's content is attached to it and then
    // searched through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the layout's content to parent.
    // The return value is ignored, because bind below is given parent itself.
    inflater.inflate(R.layout.list_view_swipe_refresh, parent);
    return bind(parent);
  }

  @NonNull
  public static ListViewSwipeRefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is empty, then list, then swipe container. id is updated before each
    // search, so the exception names the first one missing.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // This is the platform id, not one from the app's R class, so the layout must declare the
      // list with that framework id.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_container;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      // rootView is stored as a plain View, with no cast, so any view type can act as the root
      // here.
      return new ListViewSwipeRefreshBinding(rootView, empty, list, swipeRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
