/*
 * Glide RequestOptions subclass. Each method calls one superclass option setter and casts the
 * result back to GlideOptions, so chained calls keep these methods. Several names differ from what
 * they set, so the comments below state the option that is actually changed.
 */
package com.dallevex.kolornumber.util.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {

   @CheckResult
   @NonNull
   public final GlideOptions withSizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
      // Scales the loaded size by a factor from 0 to 1.
      return (GlideOptions)super.sizeMultiplier(sizeMultiplier) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withFlagEnabled(boolean flag) {
      // Sets whether loads use the unlimited source generator pool.
      return (GlideOptions)super.useUnlimitedSourceGeneratorsPool(flag) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
      return (GlideOptions)super.diskCacheStrategy(strategy) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withPriority(@NonNull Priority priority) {
      return (GlideOptions)super.priority(priority) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withFallbackDrawable(@Nullable Drawable drawable) {
      // Sets the placeholder drawable shown while loading.
      return (GlideOptions)super.placeholder(drawable) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withResourceId(@DrawableRes int resourceId) {
      // Sets the placeholder from a drawable resource id.
      return (GlideOptions)super.placeholder(resourceId) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withFallbackResourceId(@DrawableRes int resourceId) {
      // Sets the error image shown when the load fails.
      return (GlideOptions)super.error(resourceId) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withFlagDisabled(boolean flag) {
      // Passing true skips the memory cache for this load.
      return (GlideOptions)super.skipMemoryCache(flag) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withOverrideSize(int width, int height) {
      // Requests a target size of width by height pixels.
      return (GlideOptions)super.override(width, height) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withSignature(@NonNull Key signature) {
      // Adds a signature to the cache key, so changing it makes cached results miss.
      return (GlideOptions)super.signature(signature) ;
   }

   @CheckResult
   public final GlideOptions copyOptions() {
      // Returns a copy whose changes do not affect this object.
      return (GlideOptions)super.clone() ;
   }

   @CheckResult
   @NonNull
   public final <T> GlideOptions withOption(@NonNull Option<T> option, @NonNull T value) {
      // Sets one typed option to the given value.
      return (GlideOptions)super.set(option, value) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withResourceClass(@NonNull Class<?> resourceClass) {
      // Chooses the resource class to decode into.
      return (GlideOptions)super.decode(resourceClass) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withDownsample(@NonNull DownsampleStrategy strategy) {
      return (GlideOptions)super.downsample(strategy) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions lockOptions() {
      // Locks the options against further change.
      return (GlideOptions)super.lock() ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withAutoClone() {
      // Once locked, later changes go to a clone instead of failing.
      return (GlideOptions)super.autoClone() ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withNoAnimation() {
      // Turns off transition animations.
      return (GlideOptions)super.dontAnimate() ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
      // Adds a bitmap transformation.
      return (GlideOptions)super.transform(transformation) ;
   }

   @CheckResult
   @NonNull
   public final GlideOptions withOptions(@NonNull RequestOptions options) {
      // Copies the given options onto this one.
      return (GlideOptions)super.apply(options) ;
   }

   @NonNull
   public final GlideOptions withAnimationDisabled() {
      // Removes transformations and leaves animation alone.
      return (GlideOptions)super.dontTransform() ;
   }

   @NonNull
   public final GlideOptions withPoolDisabled() {
      // Prevents hardware bitmaps; it has nothing to do with any pool.
      return (GlideOptions)super.disallowHardwareConfig() ;
   }
}
