/*
 * Robolectric test. It starts the activity, checks the banner, and puts recording listeners on the
 * first wheel. It then spins and runs the looper until the scroll ends, and checks the button
 * state and the order of events. Next it taps the wheel, checks the reported index, and prints the
 * image at the centre of each wheel.
 */
package com.selrovel.ads.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.widget.*;
import com.google.ads.AdView;
import com.mobclix.android.sdk.MobclixAdView;
import com.selrovel.ads.main.widget.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app, spins once and prints what each slot shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest implements OnWheelScrollListener
{
	/**
	 * Events from the wheel's listeners, in the order they arrive.
	 */
	private final List<String> told = new ArrayList<>();

	@Test
	public void spin()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		ViewGroup banner = activity.findViewById(R.id.advertising_banner_view);
		assertTrue(banner.getChildAt(0) instanceof AdView && banner.getChildAt(1) instanceof MobclixAdView);
		WheelView slot = activity.findViewById(R.id.slot_1);
		slot.addChangingListener((wheel, old, now) -> {
			// Each step must move one item forward, wrapping from 8 to 0 with nine items.
			assertEquals((old + 1) % 9, now);
			told.add(old + ">" + now);
		});
		slot.addScrollingListener(this);
		slot.addClickingListener((wheel, index) -> told.add("clicked " + index));
		View spinButton = activity.findViewById(R.id.spin_btn);
		spinButton.performClick();
		// The start must have been reported during performClick, before the looper runs.
		assertFalse(spinButton.isEnabled());
		// Runs the 2000 ms smooth scroll to its end, so both finishes arrive.
		ShadowLooper.idleMainLooper();
		assertTrue(spinButton.isEnabled());
		// At least 20 single-digit steps between start and finish, matching the minimum spin, and
		// the "8>0" entry shows the wrap.
		assertTrue(String.join(" ", told).matches("started( \\d>\\d){20,} finished") && told.contains("8>0"));
		told.clear();
		int position = slot.pointToPosition(32, 60);
		slot.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 32, 60, 0));
		slot.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 32, 60, 0));
		// Runs the tasks the tap posted, including the item click, before told is checked.
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
		assertEquals(List.of("clicked " + position % 9), told);
		System.out.println(shows(slot) + "\n" + shows(activity.findViewById(R.id.slot_2)));
	}

	private static String shows(ListView slot)
	{
		// Subtracts the first visible position to turn a list position into a child index.
		ImageView row = (ImageView) slot.getChildAt(slot.pointToPosition(32, 60) - slot.getFirstVisiblePosition());
		// The shadow records the resource id the drawable came from, and that id is turned into
		// its entry name.
		return slot.getResources().getResourceEntryName(shadowOf(row.getDrawable()).getCreatedFromResId());
	}

	public void onScrollingStarted(WheelView wheel)
	{
		told.add("started");
	}

	public void onScrollingFinished(WheelView wheel)
	{
		told.add("finished");
	}
}
