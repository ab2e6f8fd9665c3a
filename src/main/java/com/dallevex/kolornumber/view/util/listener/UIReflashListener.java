/*
 * Single callback that tells a screen which part of its UI to redraw, chosen by the action code.
 */
package com.dallevex.kolornumber.view.util.listener;

/**
 * Asks the screen to refresh a part of its UI: action 1 after a cell was filled (value: the cell),
 * action 2 after the small preview was moved (value: the position).
 */
public interface UIReflashListener<T> {

    void onReflash(int action, T value);
}
