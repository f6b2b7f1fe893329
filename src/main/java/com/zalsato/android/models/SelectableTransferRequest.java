/*
 * Selectable wrapper narrowed to TransferRequest: the constructor hands the request to the base
 * class and also keeps it in its own typed field, which getRequest returns, so callers get a
 * TransferRequest without casting.
 */
package com.zalsato.android.models;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class SelectableTransferRequest extends SelectableRequest {
    private TransferRequest request;

    @ParcelConstructor
    public SelectableTransferRequest(TransferRequest r) {
        super(r);
        this.request = r;
        this.selected = false;
    }

    @Override
    public TransferRequest getRequest() {
        return request;
    }

    public void setRequest(TransferRequest request) {
        this.request = request;
    }
}
