/*
 * Minimal view contract: show a text message, or show any data object.
 */
package com.dallevex.kolornumber.view;

public interface IBaseView {

    void showMessage(String msg);

    void showData(Object obj);

}
