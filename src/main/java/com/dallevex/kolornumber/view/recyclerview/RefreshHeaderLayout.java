/*
 * Adds nothing to FrameLayout. IRecyclerView changes its layout height, which starts at 0, to open
 * and close the header.
 */
package com.dallevex.kolornumber.view.recyclerview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The first row of an IRecyclerView: holds the refresh header, and is as tall as the pull.
 */
public class RefreshHeaderLayout extends FrameLayout {

    public RefreshHeaderLayout(Context context) {
        super(context);
    }
}
