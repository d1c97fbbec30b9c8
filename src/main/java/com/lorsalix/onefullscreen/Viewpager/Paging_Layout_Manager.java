package com.lorsalix.onefullscreen.Viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical full-screen pages that snap one at a time, reporting page changes to an
 * On_View_Pager_Listener.
 */
public class Paging_Layout_Manager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private On_View_Pager_Listener listener;
    private boolean initComplete;
    /**
     * This is NO_POSITION before the first layout and after a page is released, so no page is
     * released twice.
     */
    private int current = RecyclerView.NO_POSITION;

    public Paging_Layout_Manager(Context context) {
        super(context, VERTICAL, false);
    }

    /**
     * The listener must be set before the first layout, because every callback calls it without a
     * null check.
     */
    public void setOnViewPagerListener(On_View_Pager_Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Makes each fling end on exactly one page.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    /**
     * A swipe recycles the page it leaves before the scroll settles, so that page is released
     * here, while its view can still be found.
     */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (getPosition(view) == current) {
            // A top above the screen means the page left upward, so the move is to the next page.
            listener.onPageRelease(view.getTop() < 0, current);
            // Cleared so onScrollStateChanged does not release the same page again.
            current = RecyclerView.NO_POSITION;
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // This runs only once, on the first layout that has a page.
        if (!initComplete && getChildCount() > 0) {
            initComplete = true;
            current = getPosition(getChildAt(0));
            listener.onInitComplete();
        }
    }

    /**
     * When a swipe settles on another page, the old page is released and the new one selected.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View snap = snapHelper.findSnapView(this);
        // Mid-scroll states, and a scroll with no page to snap to, are ignored.
        if (state != RecyclerView.SCROLL_STATE_IDLE || snap == null) {
            return;
        }
        int position = getPosition(snap);
        if (position != current) {
            if (current != RecyclerView.NO_POSITION) {
                // This is skipped when the old page was already released on detach. Moving down
                // the list counts as next.
                listener.onPageRelease(position > current, current);
            }
            current = position;
            // Every settled page change asks for an ad.
            listener.onPageSelected(position, true);
        }
    }
}
