/*
 * Extends Glide's request builder so that each chained option and load call returns this subclass
 * with the same result type, which keeps call chains on the app's own request type. Each override
 * hands the call to the base builder and casts what it returns. The casts hold because the base
 * returns either this builder or a clone of it, and a clone keeps the runtime class. New requests
 * come from GlideRequests through its as method, or from the copy constructor for derived requests
 * such as the download-only one.
 */
package com.zalsato.android.managers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Every method here returns an unchecked cast of the base result, and the class-wide suppression
 * keeps those casts from raising warnings.
 */
@SuppressWarnings("ALL")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Builds a request from another builder's settings, but with its own result class.
   * getDownloadOnlyRequest uses it to derive a File request from this one.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
      @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Used by GlideRequests.as to tie a new request to the Glide instance, the manager that tracks
   * its lifecycle, the target result class and a context.
   */
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @CheckResult
  @Override
  protected com.zalsato.android.managers.GlideRequest<File> getDownloadOnlyRequest() {
    // Makes a File-typed copy of this request and applies the base class's DOWNLOAD_ONLY_OPTIONS
    // to it, so the download keeps this request's model while its own options change.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from =             0.0,to = 1.0) float value) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.sizeMultiplier(value);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(            boolean flag) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> useAnimationPool(boolean flag)             {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // When the flag is set, the load succeeds only from the caches and fails instead of reaching
    // the source.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> diskCacheStrategy(
      @NonNull  DiskCacheStrategy strategy) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> priority(
      @NonNull  Priority priority) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.priority(priority);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> placeholder(@Nullable  Drawable drawable) {
    // The Drawable and resource id overloads fill the same placeholder slot, and setting one
    // clears the other.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> placeholder(@DrawableRes  int resourceId) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> fallback(@Nullable  Drawable drawable) {
    // The fallback is shown when the model is null. The error image is for loads that start and
    // then fail.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> fallback(@DrawableRes  int resourceId) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> error(@Nullable  Drawable drawable) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.error(drawable);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> error(@DrawableRes  int resourceId) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> theme(
      @Nullable  Resources.Theme theme) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.theme(theme);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> skipMemoryCache(
      boolean skip) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> override(
      int width, int  height) {
    // Fixes the decode size instead of using the target's measured size. The one-argument form
    // below uses the same value for both sides, so override(64) equals override(64, 64).
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.override(width, height);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> override(int size) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.override(size);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> signature(
      @NonNull  Key key) {
    // The key is mixed into the cache keys, so changing it makes cached results for the same model
    // miss and load again.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.signature(key);
  }

  @CheckResult
  @Override
  public <Y> com.zalsato.android.managers.GlideRequest<TranscodeType> set(
      @NonNull  Option<Y> option, @NonNull  Y value) {
    // The type parameter ties the value's type to the option's type at compile time, so a
    // mismatched pair does not build.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.set(option, value);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> decode(
      @NonNull  Class<?> clazz) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.decode(clazz);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> encodeFormat(
      @NonNull  Bitmap.CompressFormat format) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> encodeQuality(int quality)          {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> frame(
      @IntRange(from = 0) long value) {
    // Picks the video frame to decode, as a time in microseconds. The annotation rules out
    // negative values.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.frame(value);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> format(
      @NonNull  DecodeFormat format) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.format(format);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Stops decoding into hardware bitmaps, which live in graphics memory and cannot have their
    // pixels read or changed.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> downsample(
      @NonNull  DownsampleStrategy strategy) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> timeout(int value) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.timeout(value);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> optionalCenterCrop() {
    // The optional forms apply only to resource types that have a matching transformation and skip
    // the rest. The plain forms, such as centerCrop below, fail for types they cannot transform.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> centerCrop() {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.centerCrop();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> optionalFitCenter() {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> fitCenter() {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.fitCenter();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> optionalCenterInside() {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> centerInside() {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.centerInside();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> optionalCircleCrop() {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> circleCrop() {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.circleCrop();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> transform(
      @NonNull  Transformation<Bitmap> transformation) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @SuppressWarnings({"unchecked", "varargs"})
  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> transform(
      @NonNull  Transformation<Bitmap>... transformations) {
    // Runs the given transformations in order as one combined transform. Calling transform again
    // replaces the earlier set rather than adding to it.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @SuppressWarnings({"unchecked", "varargs"})
  @CheckResult
  @Deprecated
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> transforms(
      @NonNull  Transformation<Bitmap>... transformations) {
    // Deprecated alias of the varargs transform above, and it behaves the same way.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> optionalTransform(
      @NonNull  Transformation<Bitmap> transformation) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @CheckResult
  @Override
  public <Y> com.zalsato.android.managers.GlideRequest<TranscodeType> optionalTransform(
      @NonNull  Class<Y> clazz, @NonNull  Transformation<Y> transformation) {
    // Registers the transformation only for resources of the given class. The non-optional form
    // below also requires that class to be transformable.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
  }

  @CheckResult
  @Override
  public <Y> com.zalsato.android.managers.GlideRequest<TranscodeType> transform(
      @NonNull  Class<Y> clazz, @NonNull  Transformation<Y> transformation) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.transform(clazz, transformation);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> dontTransform() {
    // Clears any transformation set earlier on this request.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.dontTransform();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> dontAnimate() {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> lock() {
    // After lock, changing the options throws unless autoClone was called. With autoClone, each
    // change works on a copy and leaves the locked original untouched.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.lock();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> autoClone() {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.autoClone();
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> apply(
      @NonNull  BaseRequestOptions<?> requestOptions) {
    // Merges another option set onto this one, and values set in the argument overwrite those
    // already set here.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> transition(
      @NonNull  TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // The lower-bounded wildcard lets transition options built for a supertype, such as Drawable,
    // serve requests for a narrower result type.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> listener(
      @Nullable  RequestListener<TranscodeType> requestListener) {
    // listener replaces every listener with the given one, and null removes them all. addListener
    // below appends instead, so several listeners can be notified.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> addListener(
      @Nullable  RequestListener<TranscodeType> requestListener) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> error(
      @Nullable  RequestBuilder<TranscodeType> builder) {
    // Runs the given request if this one fails. The Object overload below builds that fallback
    // request from a model and a copy of this request.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.error(builder);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> error(@Nullable  Object o) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.error(o);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> thumbnail(
      @Nullable  RequestBuilder<TranscodeType> builder) {
    // The thumbnail request loads alongside the main one and is shown until the full result
    // arrives.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.thumbnail(builder);
  }

  @SuppressWarnings({"unchecked", "varargs"})
  @SafeVarargs
  @CheckResult
  @Override
  public final com.zalsato.android.managers.GlideRequest<TranscodeType> thumbnail(
      @Nullable  RequestBuilder<TranscodeType>... builders) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.thumbnail(builders);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> thumbnail(
      @Nullable  List<RequestBuilder<TranscodeType>> builders) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.thumbnail(builders);
  }

  @CheckResult
  @Deprecated
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> thumbnail(
      @FloatRange(from = 0.0,to = 1.0) float sizeMultiplier) {
    // Loads this same request at a fraction of the size as a preview. For example, 0.25 on a
    // 400x400 target shows a 100x100 version first.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> load(@Nullable  Object o) {
    // Accepts any model and leaves the choice of loader to the registered model loaders. The typed
    // overloads below narrow the model type.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.load(o);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> load(@Nullable  Bitmap bitmap) {
    // In-memory models such as a Bitmap have no source to refetch, so the base builder turns off
    // disk caching for them unless a strategy was already set.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> load(@Nullable  Drawable drawable) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.load(drawable);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> load(@Nullable  String string)       {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.load(string);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> load(@Nullable  Uri uri) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.load(uri);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> load(@Nullable  File file) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.load(file);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> load(@RawRes @DrawableRes
      @Nullable Integer id) {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.load(id);
  }

  @CheckResult
  @Deprecated
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> load(@Nullable  URL url)          {
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.load(url);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> load(@Nullable  byte[] model)     {
    // Raw bytes have no stable key, so the base builder skips the disk and memory caches for them
    // unless those were set earlier.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.load(model);
  }

  @CheckResult
  @Override
  public com.zalsato.android.managers.GlideRequest<TranscodeType> clone() {
    // Returns a copy whose options can change without affecting this request. The cast holds
    // because cloning keeps the runtime class GlideRequest.
    return (com.zalsato.android.managers.GlideRequest<TranscodeType>) super.clone();
  }
}
