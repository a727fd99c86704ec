/*
 * Adapts the shared map puzzle activity to the Africa map by returning fixed settings: game name,
 * colors, text size, initial offset, and ad flags with their unit IDs. Scale and asset folder both
 * depend on the current resolution index from ApplicationPanel.getResolution(), so the scale table
 * and the path branches must stay in step. Menu choices are forwarded to actions that MapActivity
 * provides.
 */
package net.priralia.africa;

import android.graphics.Color;
import android.graphics.Point;
import android.view.Menu;
import android.view.MenuItem;

import net.priralia.android.ui.ApplicationPanel;
import net.priralia.mappuzzle.MapActivity;
import net.priralia.mappuzzle.MapPanel;

public class AfricaMapActivity extends MapActivity
{
	private static final String AFRICA_MAP_ADMOB_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String AFRICA_MAP_INTERSTITIAL_PUBLISHER_ID = "ca-app-pub-0000000000000000/1111111111";
	
	private static final String AFRICA_GAME_NAME = "africa";
	
	public static int gGalleryPieceOutlineColor = Color.parseColor("#161f26");
	public static int gGalleryColor = Color.parseColor("#729bc0");
	
	// Map scale per resolution index
	private static final float[] AFRICA_MAP_SCALES = { 0.3333f, (float)2600.0/(float)2600.0, (float)2600.0/(float)2600.0, (float)2600.0/(float)5200, (float)2600.0/(float)3250, (float)2600.0/(float)2600.0, (float)2600.0/(float)2600.0 };
	
	public boolean isLabelTextBold() {
		return true;
	}
	public String getGameName() {
		return AFRICA_GAME_NAME;
	}
	/**
	 * Resolutions 0, 3, 4, 5 and 6 use the xxxhdpi piece set; every other index, including 1 and
	 * 2, falls back to the default pieces resource.
	 */
	public int getPieceResourceId() {
		if(ApplicationPanel.getResolution() == 5)
			return R.raw.pieces_xxxhdpi;
		else if(ApplicationPanel.getResolution() == 6)
			return R.raw.pieces_xxxhdpi;
		else if(ApplicationPanel.getResolution() == 4)
			
			return R.raw.pieces_xxxhdpi;
		else if(ApplicationPanel.getResolution() == 3)
			return R.raw.pieces_xxxhdpi;
		else if(ApplicationPanel.getResolution() == 0)
			return R.raw.pieces_xxxhdpi;
		else
			return R.raw.pieces;
	}
	public int getLockId() {
		return R.raw.lock;
	}
	public int getGalleryPieceColor() {
		return gGalleryPieceOutlineColor;
	}
	public int getGalleryColor() {
		return gGalleryColor;
	}
	public float getBaseTextSize() {
		return 30.0f;
	}
	/**
	 * Indexes the scale table directly, so the resolution must be 0 to 6 or an
	 * ArrayIndexOutOfBoundsException is thrown. For example, index 3 gives 2600/5200 = 0.5, index
	 * 4 gives 2600/3250 = 0.8, and index 0 gives 0.3333.
	 */
	public float getScaleForResolution() {
    	return AFRICA_MAP_SCALES[ApplicationPanel.getResolution()];
	}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.map_menu, menu);
        return true;
    }
	public boolean hasBannerAds() {
		return false;
	}
	public String getAdmobBannerPublisherId() {
		return AFRICA_MAP_ADMOB_PUBLISHER_ID;
	}
	public boolean hasInterstitials() {
		return false;
	}
	public String getInterstitialPublisherId() {
		return AFRICA_MAP_INTERSTITIAL_PUBLISHER_ID;
	}
	public int getPreferredBackgroundColor() {
		return Color.parseColor("#a0c0dd");
	}
	public Point getInitialOffset() {
		return new Point(150,50);
	}
    /**
     * The fixed folders match the scale table: 0.5 at index 3 pairs with "x50", 0.8 at index 4
     * with "x80", and 0.3333 at index 0 with "x33". For those indexes the scale argument is
     * ignored. Indexes 1 and 2 fall through to MapPanel, which picks the path from the scale
     * argument.
     */
    public String getScalePathForResolution(float scale) {
    	if(ApplicationPanel.getResolution() == 6)
    		return "scale2600/";
    	else if(ApplicationPanel.getResolution() == 5)
    		return "scale2600/";
    	else if(ApplicationPanel.getResolution() == 4)
    		return "scale2600x80/";
    	else if(ApplicationPanel.getResolution() == 3)
    		return "scale2600x50/";
    	else if(ApplicationPanel.getResolution() == 0)
    		return "scale2600x33/";
    	return MapPanel.getScalePathForResolution(scale);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Each handled item consumes the event by returning true; any other ID goes to the
        // superclass.
        switch (item.getItemId())
        {
        case R.id.search:
            onSearchRequested();
            return true;
        case R.id.clean:
        	cleanLoosePieces();
            return true;
        case R.id.reset:
        	resetPuzzle();
        	return true;
        case R.id.sounds:
        	mMapView.toggleSoundEffects();
        	return true;
        case R.id.high_scores:
        	showHighScores();
            return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
