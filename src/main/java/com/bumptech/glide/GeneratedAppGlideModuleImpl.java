/*
 * Bridges Glide's start-up hooks to one BaseAppGlideModule. Options, component registration and
 * the manifest-parsing switch are passed to it unchanged. No module classes are excluded, and
 * every request manager Glide creates is built as the app's GlideRequests type.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.dallevex.kolornumber.util.imageloader.BaseAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes from the app's module (the build runs no annotation
 * processing): Glide finds this class by name, applies BaseAppGlideModule's options and makes its
 * request managers GlideRequests, which GlideApp.with hands out.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final BaseAppGlideModule appGlideModule = new BaseAppGlideModule();

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set, so no discovered module class is skipped.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // RequestManagerRetriever calls this factory for each lifecycle it tracks. Building
        // GlideRequests here is what makes the managers it hands out that subtype.
        return (glide, lifecycle, treeNode, context) ->
                new com.dallevex.kolornumber.util.imageloader.GlideRequests(glide, lifecycle, treeNode, context);
    }
}
