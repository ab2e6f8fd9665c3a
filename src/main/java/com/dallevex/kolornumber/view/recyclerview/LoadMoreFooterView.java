/*
 * Keeps a Status and maps it to visibility and text. IRecyclerView reads the status to decide
 * whether to ask for more.
 */
package com.dallevex.kolornumber.view.recyclerview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dallevex.kolornumber.R;

/**
 * The last row of an IRecyclerView: tells that the next page is loading, or that there is none.
 */
public class LoadMoreFooterView extends TextView {

    public enum Status {
        GONE, LOADING, THE_END
    }

    /**
     * GONE is the idle state and the only one in which IRecyclerView asks its listener for the
     * next page.
     */
    private Status status = Status.GONE;

    public LoadMoreFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12 dp converted to pixels for this screen.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setStatus(Status.GONE);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        // GONE hides the view but keeps its last text.
        setVisibility(status == Status.GONE ? GONE : VISIBLE);
        if (status == Status.LOADING) {
            setText(R.string.load_more_loading);
        } else if (status == Status.THE_END) {
            setText(R.string.load_more_the_end);
        }
    }
}
