/*
 * Wraps an OpenShiftRequest with a selection flag inherited from SelectableRequest. It keeps its
 * own typed copy of the request so that getRequest can return OpenShiftRequest rather than the
 * parent's type.
 */
package com.zalsato.android.models;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class SelectableOpenShiftRequest extends SelectableRequest {

    private OpenShiftRequest request;

    @ParcelConstructor
    public SelectableOpenShiftRequest(OpenShiftRequest request) {
        super(request);
        this.request = request;
        // New instances, including ones being rebuilt from a Parcel, always start unselected until
        // the flag is set.
        selected = false;
    }

    @Override
    public OpenShiftRequest getRequest() {
        return request;
    }

    public void setRequest(OpenShiftRequest request) {
        // Only this class's field changes. The request handed to the SelectableRequest constructor
        // stays as it was.
        this.request = request;
    }
}
