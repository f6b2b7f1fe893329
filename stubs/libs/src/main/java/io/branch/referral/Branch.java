// Stand-in for the Branch SDK (io.branch.referral). Branch's link servers can't be reached here, so
// a session reads the link data from the link itself: when the activity was opened by a link (the
// data given to withData, else the intent's data) its query parameters become the link data,
// with "+clicked_branch_link" true and "~referring_link" the link; otherwise the session has no
// link data ("+clicked_branch_link" false). The callback runs on the main thread, as a session
// answer would.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    public interface BranchReferralInitListener {
        void onInitFinished(@Nullable JSONObject referringParams, @Nullable BranchError error);
    }

    private static Branch instance;

    private Branch() {
    }

    @NonNull
    public static synchronized Branch getAutoInstance(@NonNull Context context) {
        if (instance == null) instance = new Branch();
        return instance;
    }

    @NonNull
    public static InitSessionBuilder sessionBuilder(@NonNull Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(@Nullable BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(@Nullable Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            Uri link = data != null ? data : activity.getIntent() == null ? null : activity.getIntent().getData();
            answer(link);
        }

        /** Starts a new session for the link of the activity's current intent. */
        public void reInit() {
            answer(activity.getIntent() == null ? null : activity.getIntent().getData());
        }

        private void answer(@Nullable Uri link) {
            if (callback == null) return;
            final BranchReferralInitListener listener = callback;
            JSONObject params = new JSONObject();
            BranchError error = null;
            try {
                boolean clicked = link != null && link.isHierarchical() && !link.getQueryParameterNames().isEmpty();
                params.put("+clicked_branch_link", clicked);
                if (clicked) {
                    params.put("~referring_link", link.toString());
                    for (String name : link.getQueryParameterNames()) params.put(name, link.getQueryParameter(name));
                }
            } catch (JSONException e) {
                params = null;
                error = new BranchError("Cannot read link data: " + e.getMessage());
            }
            final JSONObject result = params;
            final BranchError failure = error;
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(result, failure));
        }
    }
}
