// Stand-in for the resource class of the Intercom SDK (io.intercom.android.R): the attributes and
// style the app reads through it are Material's, so they take Material's ids.
package io.intercom.android;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int colorSecondary = com.google.android.material.R.attr.colorSecondary;
        public static int colorSurface = com.google.android.material.R.attr.colorSurface;
        public static int materialCardViewStyle = com.google.android.material.R.attr.materialCardViewStyle;

        private attr() {
        }
    }

    public static final class style {
        public static int Base_Theme_MaterialComponents_Dialog = com.google.android.material.R.style.Base_Theme_MaterialComponents_Dialog;

        private style() {
        }
    }
}
