// Stand-in for uCrop (com.yalantis.ucrop): builds the intent that crops an image (source and
// destination URIs, aspect ratio, largest size, output format and quality) and reads the result
// back. The crop itself is done by UCropActivity, which keeps the largest centred area of the
// requested aspect ratio. The look options (toolbar, colours, circle, bottom controls) are kept
// in the intent; that activity has no screen for them to style.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds the crop intent and reads its result much as uCrop does. Unlike uCrop, whose crop screen
 * applies the look options, the intent here opens the UCropActivity below. That activity has no
 * screen and never reads the toolbar, colour, circle or bottom-control values that Options stores.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "ucrop.OutputUri";
    static final String EXTRA_ERROR = "ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "ucrop.MaxSizeY";
    static final String EXTRA_COMPRESSION_FORMAT = "ucrop.CompressionFormat";
    static final String EXTRA_COMPRESSION_QUALITY = "ucrop.CompressionQuality";
    static final String EXTRA_OUTPUT_WIDTH = "ucrop.OutputWidth";
    static final String EXTRA_OUTPUT_HEIGHT = "ucrop.OutputHeight";

    private final Bundle extras = new Bundle();

    private UCrop(@NonNull Uri source, @NonNull Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(@NonNull Uri source, @NonNull Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_SIZE_X, width);
        extras.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(@NonNull Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public Intent getIntent(@NonNull Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    @Nullable
    public static Uri getOutput(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    @Nullable
    public static Throwable getError(@NonNull Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    public static class Options {
        private final Bundle bundle = new Bundle();

        @NonNull
        public Bundle getOptionBundle() {
            return bundle;
        }

        public void setCompressionFormat(@NonNull Bitmap.CompressFormat format) {
            bundle.putString(EXTRA_COMPRESSION_FORMAT, format.name());
        }

        public void setCompressionQuality(int quality) {
            bundle.putInt(EXTRA_COMPRESSION_QUALITY, quality);
        }

        public void setToolbarTitle(@Nullable String text) {
            bundle.putString("ucrop.ToolbarTitle", text);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("ucrop.StatusBarColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("ucrop.ToolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("ucrop.ToolbarWidgetColor", color);
        }

        public void setActiveControlsWidgetColor(int color) {
            bundle.putInt("ucrop.ActiveControlsWidgetColor", color);
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            bundle.putBoolean("ucrop.CircleDimmedLayer", isCircle);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("ucrop.HideBottomControls", hide);
        }
    }
}
