/*
 * Binds the transfer-request justification card: a MaterialCardView root holding a single EditText
 * for justification text. inflate loads item_transfer_request_justification and passes the view to
 * bind, which checks for the EditText and either builds the object or throws, naming the missing
 * id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTransferRequestJustificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind assigns the root to both, so changing the card through
   * either field affects one view.
   */
  @NonNull
  public final MaterialCardView cardJustification;

  @NonNull
  public final EditText editTextJustification;

  private ItemTransferRequestJustificationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardJustification, @NonNull EditText editTextJustification) {
    this.rootView = rootView;
    this.cardJustification = cardJustification;
    this.editTextJustification = editTextJustification;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferRequestJustificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferRequestJustificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even with a parent, so the returned view is the card itself and not parent;
    // attachment, if asked for, is done by addView next.
    View root = inflater.inflate(R.layout.item_transfer_request_justification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferRequestJustificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // No lookup is needed because the card is the root, so this cast throws ClassCastException
      // instead of the missing-view error when the root is of another class.
      MaterialCardView cardJustification = (MaterialCardView) rootView;

      id = R.id.edit_text_justification;
      EditText editTextJustification = ViewBindings.findChildViewById(rootView, id);
      if (editTextJustification == null) {
        break missingId;
      }

      return new ItemTransferRequestJustificationBinding((MaterialCardView) rootView,
          cardJustification, editTextJustification);
    }
    // Reached only through the break, when the EditText lookup found nothing; id then holds
    // R.id.edit_text_justification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
