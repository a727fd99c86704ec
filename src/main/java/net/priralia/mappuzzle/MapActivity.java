/*
 * Base activity for a map puzzle. Subclasses supply assets, colours, sizes and the start offset
 * through the abstract getters, which MapPanel reads as it builds and draws. onCreate builds the
 * panel and resets the puzzle, which also starts the clock. MapPanel calls recordScore when the
 * last piece locks. Times persist per game name in shared preferences, and search intents bring a
 * loose piece back to the gallery.
 */
package net.priralia.mappuzzle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import net.priralia.mappuzzle.MapPanel.Piece;

public abstract class MapActivity extends Activity
{
	/**
	 * Preference key for the best times, kept as whole seconds joined by commas in ascending
	 * order.
	 */
	private static final String SCORES = "scores";
	private static final int HIGH_SCORE_COUNT = 5;
	
	protected MapPanel mMapView;
	/**
	 * Clock reading at the last reset; recordScore measures the finishing time from it.
	 */
	private long mStartTime;
	
	public abstract boolean isLabelTextBold();
	public abstract String getGameName();
	public abstract int getPieceResourceId();
	public abstract int getLockId();
	public abstract int getGalleryPieceColor();
	public abstract int getGalleryColor();
	public abstract float getBaseTextSize();
	public abstract float getScaleForResolution();
	public abstract int getPreferredBackgroundColor();
	public abstract Point getInitialOffset();
	public abstract String getScalePathForResolution(float scale);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mMapView = new MapPanel(this);
		setContentView(mMapView);
		// Has to follow the panel's creation: it fills the gallery with every piece and starts the
		// clock.
		resetPuzzle();
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if(!Intent.ACTION_SEARCH.equals(intent.getAction()))
			return;
		String query = intent.getStringExtra(SearchManager.QUERY);
		// The match ignores case and skips locked pieces. The first hit moves to the gallery front
		// whether it lay on the map or already in the gallery. A null or unknown query matches
		// nothing and falls through to the toast.
		for(Piece piece : mMapView.mPieces)
			if(!piece.mLocked && piece.mName.equalsIgnoreCase(query)) {
				mMapView.toGallery(piece);
				return;
			}
		Toast.makeText(this, getString(R.string.no_piece, query), Toast.LENGTH_SHORT).show();
	}
	protected void cleanLoosePieces() {
		// Iterates over a copy because toGallery removes pieces from mOnMap, which would break
		// iteration over the list itself.
		for(Piece piece : new ArrayList<>(mMapView.mOnMap))
			if(!piece.mLocked)
				mMapView.toGallery(piece);
	}
	protected void resetPuzzle() {
		for(Piece piece : mMapView.mPieces)
			piece.mLocked = false;
		mMapView.mOnMap.clear();
		mMapView.mGallery.clear();
		// Refills the gallery in sheet order, so the first gallery piece is again the sheet's
		// first line.
		mMapView.mGallery.addAll(mMapView.mPieces);
		mMapView.invalidate();
		mStartTime = SystemClock.elapsedRealtime();
	}
	void recordScore() {
		SharedPreferences preferences = getSharedPreferences(getGameName(), MODE_PRIVATE);
		List<Long> scores = readScores(preferences);
		// Elapsed time is truncated to whole seconds, so 59.9 s counts as 59.
		scores.add((SystemClock.elapsedRealtime() - mStartTime) / 1000);
		Collections.sort(scores);
		// Sorting ascending keeps the shortest times. With six stored times of 10 to 60 seconds,
		// only 10 through 50 survive.
		preferences.edit().putString(SCORES, TextUtils.join(",", scores.subList(0, Math.min(HIGH_SCORE_COUNT, scores.size())))).apply();
	}
	private static List<Long> readScores(SharedPreferences preferences) {
		List<Long> scores = new ArrayList<>();
		// An empty stored string splits into no elements, so a fresh game reads an empty list
		// rather than failing on Long.valueOf.
		for(String score : TextUtils.split(preferences.getString(SCORES, ""), ","))
			scores.add(Long.valueOf(score));
		return scores;
	}
	protected void showHighScores() {
		List<Long> scores = readScores(getSharedPreferences(getGameName(), MODE_PRIVATE));
		// Starts either with the no-scores text or empty, then adds one formatted line per time,
		// ranked from 1.
		StringBuilder text = new StringBuilder(scores.isEmpty() ? getString(R.string.no_scores) : "");
		for(int i = 0; i < scores.size(); i++)
			text.append(getString(R.string.score, i + 1, scores.get(i)));
		new AlertDialog.Builder(this).setTitle(R.string.high_scores).setMessage(text).show();
	}
}
