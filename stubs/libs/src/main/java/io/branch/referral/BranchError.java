// Stand-in for the Branch SDK (io.branch.referral): why a session could not start.
package io.branch.referral;

import androidx.annotation.NonNull;

public class BranchError {
    private final String message;

    public BranchError(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        return message;
    }
}
