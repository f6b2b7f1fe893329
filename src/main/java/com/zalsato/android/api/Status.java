package com.zalsato.android.api;

/**
 * State of a {@link Resource}: a request is LOADING until it ends in SUCCESS or ERROR.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING;

    public boolean isLoading() {
        return this == LOADING;
    }
}
