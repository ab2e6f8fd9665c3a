/*
 * Callback contract for a dialog that ends either with a typed result or with a cancel.
 */
package com.dallevex.kolornumber.view.util.listener;

/**
 * Hears how a dialog of DialogUtil was closed: with a result, or cancelled.
 */
public interface DialogCallbackListener<T> {

    void onSuccessClick(T result);

    void onCancelClick();
}
