// Stand-in for html-textview (org.sufficientlysecure.htmltextview): told about a tap on a link of
// an HtmlTextView; returns true when it handled the tap, false to let the link open as usual.
package org.sufficientlysecure.htmltextview;

import android.view.View;

import androidx.annotation.Nullable;

public interface OnClickATagListener {
    boolean onClick(View widget, String spannedText, @Nullable String href);
}
