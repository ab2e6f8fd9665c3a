/*
 * Keeps the attached view only through a weak reference, so the presenter's reference alone does
 * not keep it from being collected.
 */
package com.dallevex.kolornumber.presenter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class AbsBasePresenter<T>{

    private Reference<T> viewRef;

    public void attachView(T view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

}
