// Stand-in for AdMob's banner: it loads and shows no ad.
package com.google.ads;

/** A blank AdMob banner. */
public class AdView extends android.view.View
{
	public AdView(android.content.Context context, String adUnitId)
	{
		super(context);
	}
}
