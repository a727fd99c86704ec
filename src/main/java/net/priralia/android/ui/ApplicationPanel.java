/*
 * Maps the display density to a resolution index, stored statically when any panel is built and
 * readable anywhere through getResolution.
 */
package net.priralia.android.ui;

import android.content.Context;
import android.view.View;

public class ApplicationPanel extends View
{
	// Highest dpi of ldpi, mdpi, hdpi, xhdpi, xxhdpi and xxxhdpi; anything denser is resolution 6
	private static final int[] RESOLUTION_DPIS = { 120, 160, 240, 320, 480, 640 };
	
	private static int gResolution;
	
	public ApplicationPanel(Context context) {
		super(context);
		int dpi = context.getResources().getDisplayMetrics().densityDpi;
		// Stops at the first bucket at least as dense as the screen: 160 dpi gives 1, 200 gives 2,
		// and anything above 640 runs past the table and gives 6.
		for(gResolution = 0; gResolution < RESOLUTION_DPIS.length && dpi > RESOLUTION_DPIS[gResolution]; gResolution++);
	}
	public static int getResolution() {
		return gResolution;
	}
}
