/*
 * Glide module that sets a 50 MiB (52,428,800 byte) LRU memory cache and passes log level 6 to
 * Glide. It also turns off scanning the manifest for Glide modules.
 */
package com.dallevex.kolornumber.util.imageloader;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public class BaseAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setMemoryCache(new LruResourceCache(50 * 1024 * 1024));// 50m
        builder.setLogLevel(6);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
