// Stand-in for ChatKit (com.stfalcon.chatkit.commons): loads a picture into an image view for a
// message list.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

import androidx.annotation.Nullable;

public interface ImageLoader {
    void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload);
}
