// Stand-in for material-dialogs 0.9 (com.afollestad.materialdialogs): a dialog put together by its
// Builder, here an AppCompat AlertDialog. It shows a title, a message, a list of items, a text input,
// a progress spinner or a custom view, and up to two buttons (positive, negative) whose callbacks get
// the dialog and the button. A tap on an item or a button runs its callback and closes the dialog.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

public class MaterialDialog extends AlertDialog {

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    private final Builder builder;
    private EditText inputView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        int spacing = dp(20);

        setTitle(builder.title);
        setCancelable(builder.cancelable);
        // A progress dialog shows its message beside the spinner, any other above its body.
        if (!builder.showProgress && builder.content != null) setMessage(builder.content);

        if (builder.showProgress) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ProgressBar progressBar = builder.progressIndeterminate
                    ? new ProgressBar(context)
                    : new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(builder.progressIndeterminate);
            if (!builder.progressIndeterminate) progressBar.setMax(builder.progressMax);
            row.addView(progressBar, new LinearLayout.LayoutParams(
                    builder.progressIndeterminate ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, builder.progressIndeterminate ? 0 : 1));
            if (builder.content != null) {
                TextView message = new TextView(context);
                message.setText(builder.content);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                params.setMarginStart(spacing);
                row.addView(message, params);
            }
            setView(row, spacing, spacing, spacing, spacing);
        } else if (builder.items != null) {
            setView(buildList(context));
        } else if (builder.inputCallback != null) {
            inputView = new EditText(context);
            inputView.setHint(builder.inputHint);
            inputView.setText(builder.inputPrefill);
            if (builder.inputType != -1) {
                // Flags alone (such as capitalisation) describe a text field.
                int type = builder.inputType;
                if ((type & InputType.TYPE_MASK_CLASS) == 0) type |= InputType.TYPE_CLASS_TEXT;
                inputView.setInputType(type);
            }
            inputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updatePositiveEnabled();
                }
            });
            setView(inputView, spacing, 0, spacing, 0);
        } else if (builder.customView != null) {
            View view = builder.customView;
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(view);
                view = scrollView;
            }
            setView(view);
        }

        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (dialog, which) -> {
                if (builder.inputCallback != null) builder.inputCallback.onInput(this, inputView.getText());
                if (builder.onPositive != null) builder.onPositive.onClick(this, DialogAction.POSITIVE);
            });
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (dialog, which) -> {
                if (builder.onNegative != null) builder.onNegative.onClick(this, DialogAction.NEGATIVE);
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        updatePositiveEnabled();
    }

    private ListView buildList(Context context) {
        ColorStateList itemsColor = null;
        if (builder.itemsColorAttr != 0) {
            TypedArray values = context.obtainStyledAttributes(new int[]{builder.itemsColorAttr});
            itemsColor = values.getColorStateList(0);
            values.recycle();
        }
        final ColorStateList textColor = itemsColor;
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, builder.items) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (textColor != null) ((TextView) view).setTextColor(textColor);
                return view;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (builder.listCallback != null) {
                builder.listCallback.onSelection(this, view, position, builder.items[position]);
            }
            dismiss();
        });
        return list;
    }

    // With an input range, the positive button is enabled only while the text length is within it.
    private void updatePositiveEnabled() {
        Button positive = getButton(BUTTON_POSITIVE);
        if (inputView == null || positive == null) return;
        int length = inputView.getText().length();
        // The library also shows a length counter against the maximum under the field and treats a
        // maximum of zero or less as no upper bound; this stub shows no counter, and a maximum of
        // zero here enables the button only for empty text.
        boolean enabled = (builder.inputMinLength == -1 || length >= builder.inputMinLength)
                && (builder.inputMaxLength == -1 || length <= builder.inputMaxLength);
        positive.setEnabled(enabled);
    }

    private int dp(int value) {
        return Math.round(value * builder.context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence[] items;
        private int itemsColorAttr;
        private ListCallback listCallback;
        private View customView;
        private boolean wrapInScrollView;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private boolean cancelable = true;
        private OnDismissListener dismissListener;
        private boolean showProgress;
        private boolean progressIndeterminate;
        private int progressMax;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private InputCallback inputCallback;
        private int inputType = -1;
        private int inputMinLength = -1;
        private int inputMaxLength = -1;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@StringRes int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder items(@NonNull CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsColorAttr(int colorAttr) {
            this.itemsColorAttr = colorAttr;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder customView(@NonNull View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(@StringRes int positiveRes) {
            return positiveText(context.getText(positiveRes));
        }

        public Builder positiveText(@NonNull CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(@NonNull CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            this.showProgress = true;
            this.progressIndeterminate = indeterminate;
            this.progressMax = max;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, @NonNull InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputCallback = callback;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public Builder inputRange(int minLength, int maxLength) {
            this.inputMinLength = minLength;
            this.inputMaxLength = maxLength;
            return this;
        }

        public Builder dismissListener(@NonNull OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public MaterialDialog build() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.setOnDismissListener(dismissListener);
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
