// Stand-in for html-textview (org.sufficientlysecure.htmltextview): a TextView that shows HTML,
// converted by android.text.Html, with tappable links that can be routed to an OnClickATagListener.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Converts HTML with android.text.Html alone, without the extra tag handler that html-textview
 * adds for lists, tables and code blocks. Those tags therefore show as Html's legacy mode renders
 * them.
 */
public class HtmlTextView extends AppCompatTextView {
    @Nullable
    private OnClickATagListener onClickATagListener;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtml(@Nullable String html) {
        setHtml(html, null);
    }

    /** Shows [html]; images come from [imageGetter] (none when null). A null text shows nothing. */
    public void setHtml(@Nullable String html, @Nullable Html.ImageGetter imageGetter) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        for (URLSpan urlSpan : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(urlSpan);
            int end = text.getSpanEnd(urlSpan);
            int flags = text.getSpanFlags(urlSpan);
            text.removeSpan(urlSpan);
            text.setSpan(new LinkSpan(urlSpan.getURL(), text.subSequence(start, end).toString()), start, end, flags);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnClickATagListener(@Nullable OnClickATagListener onClickATagListener) {
        this.onClickATagListener = onClickATagListener;
    }

    private final class LinkSpan extends ClickableSpan {
        private final String href;
        private final String spannedText;

        LinkSpan(String href, String spannedText) {
            this.href = href;
            this.spannedText = spannedText;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (onClickATagListener != null && onClickATagListener.onClick(widget, spannedText, href)) return;
            if (href != null) new URLSpan(href).onClick(widget);
        }
    }
}
