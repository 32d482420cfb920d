/*
 * Builds the spin screen: two ad views go into the banner, and two wheels each get a fixed image
 * array and this activity as their scroll listener. A tap on Spin scrolls both wheels a random
 * number of rows. The activity counts the wheels that are turning and keeps the button disabled
 * until every wheel it started has stopped.
 */
package com.selrovel.ads.main;

import static com.selrovel.ads.main.R.drawable.*;

import android.app.Activity;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.*;
import android.widget.ImageView;
import com.google.ads.AdView;
import com.mobclix.android.sdk.MobclixAdView;
import com.selrovel.ads.main.widget.*;
import com.selrovel.ads.main.widget.adapter.WheelViewAdapter;

/**
 * The slot machine: two wheels, a Spin button and an ad banner.
 */
public class MainActivity extends Activity implements View.OnClickListener, OnWheelScrollListener
{
	/**
	 * Nine images, so a wheel index runs 0 to 8 and wraps; the test relies on that count.
	 */
	private static final int[] ACTIONS = {blow, kiss, lick, rub, slap, spank, squeeze, suck, touch};
	private static final int[] PLACES = {arm, ass, back, dog, feet, genitals, legs, lips, navel, neck,
			nipples, random};
	private View spinButton;
	/**
	 * Number of wheels that have reported a start but not yet a finish.
	 */
	private int wheelsTurning;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ViewGroup banner = findViewById(R.id.advertising_banner_view);
		// Adding the views in this order makes the AdView child 0 and the Mobclix view child 1,
		// which the test checks.
		banner.addView(new AdView(this, C.MY_AD_UNIT_ID));
		banner.addView(new MobclixAdView(this, C.MY_MOBCLIX_UNIT_ID));
		slot(R.id.slot_1, ACTIONS);
		slot(R.id.slot_2, PLACES);
		spinButton = findViewById(R.id.spin_btn);
		spinButton.setOnClickListener(this);
	}

	/**
	 * Registers this activity on each wheel, so every wheel's start and finish moves
	 * wheelsTurning.
	 */
	private void slot(int id, int[] images)
	{
		WheelView wheel = findViewById(id);
		wheel.setViewAdapter(new SlotAdapter(images));
		wheel.addScrollingListener(this);
	}

	public void onClick(View view)
	{
		// Each wheel moves 20 + floor(random × 20) rows, so 20 to 39, over 2000 ms; a random of
		// 0.5 gives 30 rows.
		for (int id : new int[] {R.id.slot_1, R.id.slot_2})
		{
			((WheelView) findViewById(id)).scroll(20 + (int) (Math.random() * 20), 2000);
		}
	}

	public void onScrollingStarted(WheelView wheel)
	{
		wheelsTurning++;
		spinButton.setEnabled(false);
	}

	public void onScrollingFinished(WheelView wheel)
	{
		// Pre-decrement, so with two wheels turning the first finish leaves 1 and the button stays
		// off, and the second brings it to 0 and turns it on.
		spinButton.setEnabled(--wheelsTurning == 0);
	}

	/** Shows a slot's images, one a row. */
	private static class SlotAdapter implements WheelViewAdapter
	{
		private final int[] images;

		SlotAdapter(int[] images)
		{
			this.images = images;
		}

		// A slot's images never change, so no observer has anything to hear.
		public void registerDataSetObserver(DataSetObserver observer)
		{
		}

		public void unregisterDataSetObserver(DataSetObserver observer)
		{
		}

		/**
		 * The index is already reduced into 0..length-1 by WheelView.
		 */
		public View getItem(int index, View convertView, ViewGroup parent)
		{
			ImageView view = (ImageView) getEmptyItem(convertView, parent);
			view.setImageResource(images[index]);
			return view;
		}

		public int getItemsCount()
		{
			return images.length;
		}

		public View getEmptyItem(View convertView, ViewGroup parent)
		{
			// A recycled row is cast back to ImageView, which holds because this adapter only
			// hands out ImageViews.
			ImageView view = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
			// Clears any image left from the row's earlier use.
			view.setImageDrawable(null);
			return view;
		}
	}
}
