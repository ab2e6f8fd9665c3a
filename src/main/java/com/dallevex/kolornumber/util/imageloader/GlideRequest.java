/*
 * Glide RequestBuilder subclass. The three image setters merge the builder's current options into
 * a GlideOptions and set a placeholder or error image on it. The other methods pass straight to
 * the superclass and cast the builder back to GlideRequest, so chained calls keep these methods.
 */
package com.dallevex.kolornumber.util.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
   GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
      super(glide, requestManager, transcodeClass, context) ;
   }

   @CheckResult
   @NonNull
   public GlideRequest<TranscodeType> withPlaceholderDrawable(@Nullable Drawable drawable) {
      // If the options are already GlideOptions, they are changed through its own methods.
      // Otherwise the current options are first copied into a new GlideOptions, so nothing set
      // earlier is lost.
      if (getMutableOptions()instanceof GlideOptions) {
         this.requestOptions = ((GlideOptions)getMutableOptions() ).withFallbackDrawable(drawable) ;
      } else {
         this.requestOptions = new GlideOptions().withOptions(this.requestOptions ).withFallbackDrawable(
            drawable ) ;
      }
      
      return this;
   }

   @CheckResult
   @NonNull
   public GlideRequest<TranscodeType> withPlaceholderResource(@DrawableRes int resourceId) {
      if (getMutableOptions()instanceof GlideOptions) {
         // Sets the placeholder from a resource id through withResourceId.
         this.requestOptions = ( (GlideOptions)getMutableOptions() ).withResourceId(resourceId) ;
      } else {
         this.requestOptions = new GlideOptions().withOptions(this.requestOptions ).withResourceId(
            resourceId ) ;
      }
      
      return this;
   }

   @CheckResult
   @NonNull
   public GlideRequest<TranscodeType> withErrorResource(@DrawableRes int resourceId) {
      if (getMutableOptions()instanceof GlideOptions) {
         // Sets the error image through withFallbackResourceId, which calls error.
         this.requestOptions = ( (GlideOptions)getMutableOptions() ).withFallbackResourceId(resourceId) ;
      } else {
         this.requestOptions = new GlideOptions().withOptions(this.requestOptions ).withFallbackResourceId(
            resourceId ) ;
      }
      
      return this;
   }

   @CheckResult
   @NonNull
   public GlideRequest<TranscodeType> withOptions(@NonNull RequestOptions requestOptions) {
      return (GlideRequest)super.apply(requestOptions) ;
   }

   @CheckResult
   @NonNull
   public GlideRequest<TranscodeType> withTransition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
      return (GlideRequest)super.transition(transitionOptions) ;
   }

   @CheckResult
   @NonNull
   public GlideRequest<TranscodeType> withRequestListener(@Nullable RequestListener<TranscodeType> listener) {
      // listener replaces any earlier listeners with this one, while withLoadListener uses
      // addListener and keeps the existing ones.
      return (GlideRequest)super.listener(listener) ;
   }

   @CheckResult
   @NonNull
   public GlideRequest<TranscodeType> withLoadListener(@Nullable RequestListener<TranscodeType> listener) {
      return (GlideRequest)super.addListener(listener) ;
   }

   @CheckResult
   @NonNull
   public GlideRequest<TranscodeType> withModel(@Nullable Object model) {
      // Sets what to load from an object model; withUrl does the same for a string.
      return (GlideRequest)super.load(model) ;
   }

   @CheckResult
   @NonNull
   public GlideRequest<TranscodeType> withUrl(@Nullable String url) {
      return (GlideRequest)super.load(url) ;
   }

   @CheckResult
   public GlideRequest<TranscodeType> copyRequest() {
      // Returns a copy of the builder whose later changes do not affect this one.
      return (GlideRequest)super.clone() ;
   }
}
