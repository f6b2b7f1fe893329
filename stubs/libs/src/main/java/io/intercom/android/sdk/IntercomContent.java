// Stand-in for the Intercom SDK (io.intercom.android.sdk): a piece of help content to open.
package io.intercom.android.sdk;

import androidx.annotation.NonNull;

public abstract class IntercomContent {
    private IntercomContent() {
    }

    public static final class Article extends IntercomContent {
        private final String id;

        public Article(@NonNull String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        @NonNull
        @Override
        public String toString() {
            return "Article(" + id + ")";
        }
    }
}
