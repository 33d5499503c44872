package com.dralelix.app.module.base.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener for paged lists: when the last rows come into view while scrolling down it asks
 * for the next page with {@link #onLoadMore}. It is called on every such scroll, so the caller keeps
 * its own guard against a second request for a page that is still loading.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /** How many rows before the end the next page is asked for. */
    private static final int VISIBLE_THRESHOLD = 3;

    private final LinearLayoutManager layoutManager;

    /** Pages shown so far; a page counts once rows were added to the list. */
    private int currentPage = 0;

    private int previousTotalItemCount = 0;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Subclass hook runs first, on every scroll, before the page counting below.
        onScrolled(dy, view);
        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount < previousTotalItemCount) {
            // The list was replaced by a shorter one: paging starts again.
            previousTotalItemCount = totalItemCount;
            // The shorter list counts as its first page; an empty list counts none.
            currentPage = totalItemCount > 0 ? 1 : 0;
        } else if (totalItemCount > previousTotalItemCount) {
            previousTotalItemCount = totalItemCount;
            // Any growth counts as exactly one page, however many rows arrived. For example, 0→20
            // rows gives page 1 and 20→40 gives page 2.
            currentPage++;
            onPageChanged(currentPage, view);
        }
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // Ignores upward scrolls. With 20 rows, last visible position 17 triggers a load because
        // 17 + 3 >= 20.
        if (dy > 0 && lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            onLoadMore(currentPage + 1, totalItemCount, view);
        }
    }

    /**
     * Asks for the given page; totalItemsCount is the number of rows in the list now.
     */
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    /**
     * Called when rows of a new page were added to the list.
     */
    public void onPageChanged(int page, RecyclerView view) {
    }

    /**
     * Called on every scroll with its vertical offset.
     */
    public void onScrolled(int yOffset, RecyclerView view) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        onScrollStateChanged(newState, view);
    }

    /**
     * Called when the list starts or stops scrolling.
     */
    public void onScrollStateChanged(int newState, RecyclerView view) {
    }
}
