package com.selrovel.ads.main.widget.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter interface
 */

public interface WheelViewAdapter {
	/**
	 * Register an observer that is called when changes happen to the data used
	 * by this adapter.
	 *
	 * @param observer the object that gets notified when the data set changes.
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this
	 * adapter via {@link #registerDataSetObserver}.
	 *
	 * @param observer the object to unregister.
	 */
	void unregisterDataSetObserver(DataSetObserver observer);

	/**
	 * Get a View that displays the data at the specified position in the data set.
	 *
	 * @param index the position of the item whose data we want within the adapter's data set.
	 * @param convertView the old view to reuse, if possible. Note: You should check that this view is non-null and of an appropriate type before using.
	 * @param parent the parent that this view will eventually be attached to
	 *
	 * @return a View corresponding to the data at the specified position.
	 */
	View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * How many items are in the data set represented by this Adapter.
	 *
	 * @return count of items.
	 */
	int getItemsCount();

	/**
	 * Get a View that displays an empty wheel view.
	 *
	 * @param convertView the old view to reuse if possible.
	 * @param parent the parent that this view will eventually be attached to
	 *
	 * @return a View that displays an empty wheel view (probably TextView with empty text)
	 */
	View getEmptyItem(View convertView, ViewGroup parent);

}
