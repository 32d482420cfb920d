/*
 * Shows a finite adapter as an endless list. An inner adapter reports Integer.MAX_VALUE rows, maps
 * each position to position modulo the item count, and starts in the middle on item 0. ListView's
 * scroll and click callbacks are turned into item-index events: onScroll steps the centre position
 * one row at a time to report each change, onScrollStateChanged reports only start/stop
 * transitions, and taps report the tapped item. setViewAdapter must be called before any scroll or
 * click, because every callback reads the adapter's count.
 */
package com.selrovel.ads.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.*;
import android.widget.*;
import com.selrovel.ads.main.widget.adapter.WheelViewAdapter;
import java.util.*;

/**
 * A wheel whose rows go round without end: a ListView that repeats the adapter's items
 * and tells its listeners of the item at its centre, of its movement and of taps.
 */
public class WheelView extends ListView implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
	private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();
	/**
	 * Supplies the rows and the item count that every modulo in this class uses.
	 */
	private WheelViewAdapter viewAdapter;
	/** The list position at the centre; -1 until the first layout. */
	private int centre = -1;
	/**
	 * Last state reported to the listeners; it changes only on a real transition.
	 */
	private boolean scrolling;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without a divider, a row's pitch is just its view height, which scroll() multiplies by.
		setDivider(null);
		setOnScrollListener(this);
		setOnItemClickListener(this);
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		viewAdapter = adapter;
		setAdapter(new BaseAdapter() {
			public int getCount() {
				return Integer.MAX_VALUE;
			}

			public Object getItem(int position) {
				return null;
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// The adapter needs at least one item, since a count of 0 would divide by zero
				// here.
				return viewAdapter.getItem(position % viewAdapter.getItemsCount(), convertView, parent);
			}
		});
		int count = adapter.getItemsCount();
		// Starts near the middle, rounded down to a multiple of count, so item 0 is selected. For
		// 12 items: 2147483647/2 = 1073741823, /12 = 89478485, ×12 = 1073741820, which is 0 modulo
		// 12.
		setSelection(Integer.MAX_VALUE / 2 / count * count);
	}

	/**
	 * Scrolls smoothly by whole rows; a positive count goes to higher item indexes.
	 */
	public void scroll(int itemsToScroll, int time) {
		// Row height comes from the first visible child, so the wheel must be laid out and its
		// rows equal in height; for example, 30 rows of 64 px is 1920 px.
		smoothScrollBy(itemsToScroll * getChildAt(0).getHeight(), time);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void addClickingListener(OnWheelClickedListener listener) {
		clickingListeners.add(listener);
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Gives -1 when no row lies under the centre point, and the loop below then does nothing.
		int position = pointToPosition(getWidth() / 2, getHeight() / 2);
		// On the first callback the centre is only recorded, not reported.
		if (centre < 0) {
			centre = position;
		}
		// Moving one row per step means a jump of several rows in one callback still reports every
		// step in between; a centre moving from an index-8 position by +1 reports 8 to 0.
		while (position >= 0 && centre != position) {
			int count = viewAdapter.getItemsCount();
			int old = centre;
			centre += position > centre ? 1 : -1;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old % count, centre % count);
			}
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Touch scroll and fling both count as moving, so switching between them reports nothing.
		if (scrolling == (scrollState != SCROLL_STATE_IDLE)) {
			return;
		}
		scrolling = !scrolling;
		for (OnWheelScrollListener listener : scrollingListeners) {
			if (scrolling) {
				listener.onScrollingStarted(this);
			} else {
				listener.onScrollingFinished(this);
			}
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		for (OnWheelClickedListener listener : clickingListeners) {
			listener.onItemClicked(this, position % viewAdapter.getItemsCount());
		}
	}
}
