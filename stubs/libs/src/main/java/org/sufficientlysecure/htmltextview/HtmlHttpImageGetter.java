// Stand-in for html-textview (org.sufficientlysecure.htmltextview): an Html.ImageGetter that
// downloads each <img> source over HTTP in the background, optionally re-compresses it as JPEG at
// a given quality, fits it to the TextView's width and redraws the text once it has arrived.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "html-image-loader");
        thread.setDaemon(true);
        return thread;
    });

    private final TextView container;
    private boolean compressImage = false;
    private int qualityImage = 50;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    /** Re-encodes downloaded images as JPEG at [qualityImage] (0 to 100) before showing them. */
    public void enableCompressImage(boolean enable, int qualityImage) {
        this.compressImage = enable;
        this.qualityImage = qualityImage;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        LOADER.execute(() -> {
            Bitmap bitmap = download(source);
            if (bitmap == null) return;
            container.post(() -> {
                BitmapDrawable drawable = new BitmapDrawable(container.getResources(), bitmap);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                if (available > 0 && width > available) {
                    height = height * available / width;
                    width = available;
                }
                drawable.setBounds(0, 0, width, height);
                urlDrawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                // Setting the same text again makes the view measure the new image size.
                container.setText(container.getText());
            });
        });
        return urlDrawable;
    }

    @Nullable
    private Bitmap download(String source) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream input = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                if (bitmap == null || !compressImage) return bitmap;
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, qualityImage, output);
                byte[] bytes = output.toByteArray();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Stands in the text for an image until it is downloaded, then draws it. */
    private static final class UrlDrawable extends BitmapDrawable {
        @Nullable
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
