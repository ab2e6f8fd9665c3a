/*
 * Returns Glide's request manager for a context, cast to GlideRequests. The cast throws
 * ClassCastException if Glide returns a manager of another type.
 */
package com.dallevex.kolornumber.util.imageloader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideApp {
    @NonNull
    public static GlideRequests with(@NonNull Context ctx) {
        return (GlideRequests)Glide.with(ctx);
    }
}
