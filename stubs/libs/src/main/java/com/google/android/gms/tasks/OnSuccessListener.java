// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): told the value of a task
// that succeeded.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
