/*
 * Request manager that hands out GlideRequest builders instead of the base builder, so every chain
 * started from it keeps the app's request type. In this class, as is the one place a new request
 * is built. asBitmap, asGif, asDrawable, asFile, downloadOnly, download and the load overloads go
 * through the base manager, which calls as, and that is why their casts hold. Default options are
 * stored as GlideOptions, and plain RequestOptions are wrapped first.
 */
package com.zalsato.android.managers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

@SuppressWarnings("ALL")
public class GlideRequests extends RequestManager {
  /**
   * Ties the manager to a lifecycle, so the requests it starts are paused, resumed and cleared
   * along with it.
   */
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @CheckResult
  @Override
  public <ResourceType> com.zalsato.android.managers.GlideRequest<ResourceType> as(
      @NonNull  Class<ResourceType> resourceClass) {
    // Each call builds a fresh request bound to this manager for the given result class. The other
    // typed entry points in this class rely on it.
    return new com.zalsato.android.managers.GlideRequest<>(glide, this, resourceClass, context);
  }

  @NonNull
  @Override
  public synchronized com.zalsato.android.managers.GlideRequests applyDefaultRequestOptions(
      @NonNull  RequestOptions options) {
    // Merges the options into the current defaults, unlike setDefaultRequestOptions below, which
    // replaces them. Both change only requests created afterwards.
    return (com.zalsato.android.managers.GlideRequests) super.applyDefaultRequestOptions(options);
  }

  @NonNull
  @Override
  public synchronized com.zalsato.android.managers.GlideRequests setDefaultRequestOptions(
      @NonNull  RequestOptions options) {
    return (com.zalsato.android.managers.GlideRequests) super.setDefaultRequestOptions(options);
  }

  @NonNull
  @Override
  public com.zalsato.android.managers.GlideRequests addDefaultRequestListener(          RequestListener<Object> listener) {
    // The listener is added to each request started from this manager, alongside any listener set
    // on the request itself.
    return (com.zalsato.android.managers.GlideRequests) super.addDefaultRequestListener(listener);
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<Bitmap> asBitmap() {
    // Forces decoding to a Bitmap, so an animated GIF loads as a still of its first frame.
    return (com.zalsato.android.managers.GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<GifDrawable> asGif() {
    // The load fails for sources that are not GIFs, instead of falling back to a still image.
    return (com.zalsato.android.managers.GlideRequest<GifDrawable>) super.asGif();
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<Drawable> asDrawable() {
    // The Drawable result type is the one that the load overloads below use.
    return (com.zalsato.android.managers.GlideRequest<Drawable>) super.asDrawable();
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<Drawable> load(@Nullable  Bitmap bitmap) {
    // Each load overload here is shorthand for asDrawable followed by load with the same model.
    return (com.zalsato.android.managers.GlideRequest<Drawable>) super.load(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<Drawable> load(@Nullable  Drawable drawable) {
    return (com.zalsato.android.managers.GlideRequest<Drawable>) super.load(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<Drawable> load(@Nullable  String string) {
    return (com.zalsato.android.managers.GlideRequest<Drawable>) super.load(string);
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<Drawable> load(@Nullable  Uri uri) {
    return (com.zalsato.android.managers.GlideRequest<Drawable>) super.load(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<Drawable> load(@Nullable  File file) {
    return (com.zalsato.android.managers.GlideRequest<Drawable>) super.load(file);
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<Drawable> load(@RawRes @DrawableRes
      @Nullable Integer id) {
    return (com.zalsato.android.managers.GlideRequest<Drawable>) super.load(id);
  }

  @NonNull
  @CheckResult
  @Deprecated
  @Override
  public com.zalsato.android.managers.GlideRequest<Drawable> load(@Nullable  URL url) {
    return (com.zalsato.android.managers.GlideRequest<Drawable>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<Drawable> load(@Nullable  byte[] model) {
    return (com.zalsato.android.managers.GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<Drawable> load(@Nullable  Object model) {
    return (com.zalsato.android.managers.GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<File> downloadOnly() {
    // downloadOnly and download give File results. download also loads the model, so it equals
    // downloadOnly followed by load.
    return (com.zalsato.android.managers.GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<File> download(@Nullable  Object model) {
    return (com.zalsato.android.managers.GlideRequest<File>) super.download(model);
  }

  @NonNull
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<File> asFile() {
    return (com.zalsato.android.managers.GlideRequest<File>) super.asFile();
  }

  @Override
  protected void setRequestOptions(@NonNull  RequestOptions toSet) {
    // The stored defaults end up as GlideOptions whatever type is passed. For example, a plain
    // RequestOptions carrying centerCrop is copied into a new GlideOptions with centerCrop set,
    // while a GlideOptions is passed straight to the base.
    if (toSet instanceof com.zalsato.android.managers.GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new com.zalsato.android.managers.GlideOptions().apply(toSet));
    }
  }
}
