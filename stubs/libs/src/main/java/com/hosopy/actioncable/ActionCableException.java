// Stand-in for actioncable-client-java (com.hosopy.actioncable): why a connection failed.
package com.hosopy.actioncable;

public class ActionCableException extends Exception {
    public ActionCableException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
