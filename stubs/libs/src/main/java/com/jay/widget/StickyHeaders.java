// Stand-in for sticky-layoutmanager (com.jay.widget): implemented by an adapter to say which of its
// rows are headers that stick to the top of the list while their section scrolls under them.
package com.jay.widget;

public interface StickyHeaders {
    boolean isStickyHeader(int position);
}
