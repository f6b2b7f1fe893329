package com.zalsato.android.models;

import java.util.List;

/**
 * The transfer requests of a shift.
 */
public class TransferRequests {
    private List<TransferRequest> transferRequests;

    public List<TransferRequest> getTransferRequests() {
        return transferRequests;
    }
}
