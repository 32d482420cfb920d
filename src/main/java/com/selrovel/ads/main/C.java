package com.selrovel.ads.main;

/**
 * The static fields are not final, so code may reassign them at runtime.
 */
public class C
{
	//
	// Set your AdMob Publisher ID here.
	//
	public static String MY_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID"; 
	
	//
	// Set your mobclix ad unit id here.
	//
	public static String MY_MOBCLIX_UNIT_ID = "YOUR_MOBCLIX_UNIT_ID";
}
