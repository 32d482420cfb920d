// Stand-in for Mobclix's banner: it loads and shows no ad.
package com.mobclix.android.sdk;

/** A blank Mobclix banner. */
public class MobclixAdView extends android.view.View
{
	public MobclixAdView(android.content.Context context, String unitId)
	{
		super(context);
	}
}
