// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): the result of an
// operation, success with a value or failure with an exception. The stand-in SDKs here answer at
// once, so every task is complete when returned and listeners run when added.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    /** The value; throws the failure wrapped in a RuntimeException when the task failed. */
    public abstract TResult getResult();

    /** The value; throws the failure itself when it is an [exceptionType]. */
    public abstract <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X;

    @Nullable
    public abstract Exception getException();

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener);
}
