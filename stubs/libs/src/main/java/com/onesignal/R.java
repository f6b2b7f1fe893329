// Stand-in for the resource class of the OneSignal SDK (com.onesignal.R): the one attribute the app
// reads through it is Material's colorPrimary, so it takes that id.
package com.onesignal;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int colorPrimary = com.google.android.material.R.attr.colorPrimary;

        private attr() {
        }
    }
}
