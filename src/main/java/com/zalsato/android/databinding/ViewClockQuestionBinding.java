/*
 * Binds a yes-or-no question layout made of a question text, a positive and a negative
 * MaterialRadioButton, and a LinearLayout holding them. inflate creates a new tree rooted at a
 * LinearLayout, attaches it to a parent only if asked, and then binds it. bind looks up the four
 * ids in a fixed order and throws on the first one missing.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Use the {@link #inflate} methods to include and optionally assign this class to an already
 * inflated ViewGroup. To inflate a view include the following:
 * <pre>
 *     <include
 *         android:id="@+id/someId"
 *         layout="@layout/view_clock_question"/>
 * </pre>
 *
 * @see #bind
 */
public final class ViewClockQuestionBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, so getRoot returns it without a cast and bind requires the
   * layout's root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton negativeRadioButton;

  @NonNull
  public final MaterialRadioButton positiveRadioButton;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final LinearLayout radioButtonsContainerLayout;

  private ViewClockQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton negativeRadioButton,
      @NonNull MaterialRadioButton positiveRadioButton, @NonNull TextView questionView,
      @NonNull LinearLayout radioButtonsContainerLayout) {
    this.rootView = rootView;
    this.negativeRadioButton = negativeRadioButton;
    this.positiveRadioButton = positiveRadioButton;
    this.questionView = questionView;
    this.radioButtonsContainerLayout = radioButtonsContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClockQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClockQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters. Attachment is left to the explicit
    // addView below, so the root is created the same way either way.
    View root = inflater.inflate(R.layout.view_clock_question, parent, false);
    if (attachToParent) {
      // This fails with NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClockQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The negative button is checked first. If it is missing, the message names
    // negative_radio_button even when other views are missing too.
    missingId: {
      id = R.id.negative_radio_button;
      MaterialRadioButton negativeRadioButton =
          (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (negativeRadioButton == null) {
        break missingId;
      }

      id = R.id.positive_radio_button;
      MaterialRadioButton positiveRadioButton =
          (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveRadioButton == null) {
        break missingId;
      }

      id = R.id.question_view;
      TextView questionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // The container is looked up by id like any descendant, so it is found even though the two
      // buttons inside it were found first.
      id = R.id.radio_buttons_container_layout;
      LinearLayout radioButtonsContainerLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonsContainerLayout == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the view passed to bind has
      // another type.
      return new ViewClockQuestionBinding((LinearLayout) rootView, negativeRadioButton,
          positiveRadioButton, questionView, radioButtonsContainerLayout);
    }
    // id still holds whichever lookup broke out. Its resource name is embedded in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
