/*
 * Request manager that hands out GlideRequest builders in place of plain RequestBuilder ones. The
 * overridden as, load, asBitmap and asDrawable entry points each delegate to a typed method. The
 * typed bitmap, drawable and string methods call the base implementation and cast its result to
 * GlideRequest. The casts rely on the base class building these requests through as, which here
 * returns a GlideRequest, so every builder from this manager is one. Options set on the manager
 * are kept as GlideOptions.
 */
package com.dallevex.kolornumber.util.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * 返回 GlideRequest 的 RequestManager
 */

public class GlideRequests extends com.bumptech.glide.RequestManager {

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder as(@NonNull Class resourceClass) {
        return asGlideRequest(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String model) {
        return loadFromString(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asBitmap() {
        return asBitmapRequest();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asDrawable() {
        return asDrawableRequest();
    }

    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> asGlideRequest(@NonNull Class<ResourceType> resourceClass) {
        // Builds the request directly from the base class's protected glide and context fields,
        // with this manager as the owner.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmapRequest() {
        return (GlideRequest) super.asBitmap();
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawableRequest() {
        return (GlideRequest) super.asDrawable();
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadFromString(@Nullable String model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that are already GlideOptions are stored as they are. Any other RequestOptions
        // are passed to withOptions on a fresh GlideOptions, so the stored options keep the
        // subclass type.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().withOptions(toSet));
        }
    }


}
