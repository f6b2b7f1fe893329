/*
 * Bean pairing a Request with a selection flag; Parceler rebuilds it through the annotated
 * constructor, which starts unselected, and then applies setSelected with the stored flag.
 */
package com.zalsato.android.models;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class SelectableRequest {
    protected Request request;
    protected boolean selected;

    @ParcelConstructor
    public SelectableRequest(Request r) {
        this.request = r;
        this.selected = false;
    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
