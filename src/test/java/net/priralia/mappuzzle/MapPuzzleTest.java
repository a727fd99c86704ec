/*
 * Robolectric tests that drive AfricaMapActivity through synthetic touches, menu clicks and
 * intents, then check the panel's lists, offset, locks, sounds, toasts and high-score dialog. The
 * helpers build on each other: touch sends one event, drag sends down, move and up, and place uses
 * two drags to scroll the map and set a piece near its spot.
 */
package net.priralia.mappuzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.List;

import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.view.MotionEvent;

import net.priralia.africa.AfricaMapActivity;
import net.priralia.africa.R;
import net.priralia.mappuzzle.MapPanel.Piece;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapPuzzleTest
{
	private ActivityController<AfricaMapActivity> mController;
	private AfricaMapActivity mActivity;
	private MapPanel mPanel;
	
	@Before
	public void open() {
		// setup runs the activity to the resumed state, so the panel exists and has been laid out.
		mController = Robolectric.buildActivity(AfricaMapActivity.class).setup();
		mActivity = mController.get();
		mPanel = mActivity.mMapView;
	}
	private void touch(int action, float x, float y) {
		mPanel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}
	private void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		// A single move carries the whole distance, so the panel applies it as one delta.
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		touch(MotionEvent.ACTION_UP, toX, toY);
	}
	/** Scrolls the map until the first gallery piece's place is near the top left, then drags the piece there, off by (dx, dy). */
	private Piece place(float dx, float dy) {
		Piece piece = mPanel.mGallery.get(0);
		// Trace: a bare-map drag of (10 - offset.x - mX, 10 - offset.y - mY) leaves offset.x equal
		// to 10 - mX, so the piece's place shows at screen (10,10). This relies on (100,100)
		// holding no loose piece.
		drag(100, 100, 110 - mPanel.mOffset.x - piece.mX, 110 - mPanel.mOffset.y - piece.mY);
		// The down at the bottom-left corner grabs the first gallery piece and centres it there.
		// The move then leaves mLeft at mX + dx and mTop at mY + dy.
		drag(1, mPanel.getHeight() - 1, 10 + dx + piece.mBitmap.getWidth() / 2f, 10 + dy + piece.mBitmap.getHeight() / 2f);
		return piece;
	}
	private void search(String query) {
		mController.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
	}
	private String showHighScores() {
		shadowOf(mActivity).clickMenuItem(R.id.high_scores);
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
	
	@Test
	@Config(qualifiers = "mdpi")
	public void opensThePuzzleWithEveryCountryInTheGallery() throws Exception {
		BufferedReader sheet = new BufferedReader(new InputStreamReader(mActivity.getResources().openRawResource(R.raw.pieces)));
		// At mdpi the gallery must hold exactly the sheet's lines, in order, with unchanged
		// coordinates.
		for(Piece piece : mPanel.mGallery)
			assertEquals(sheet.readLine(), piece.mName + "," + piece.mX + "," + piece.mY);
		assertNull(sheet.readLine());
	}
	@Test
	@Config(qualifiers = "xhdpi")
	public void xhdpiUsesTheXxxhdpiSheetAtHalfScale() throws Exception {
		String[] algeria = new BufferedReader(new InputStreamReader(mActivity.getResources().openRawResource(R.raw.pieces_xxxhdpi))).readLine().split(",");
		assertEquals(Math.round(Integer.parseInt(algeria[1]) * 0.5f), mPanel.mPieces.get(0).mX);
		assertEquals("scale2600x50/", mActivity.getScalePathForResolution(mActivity.getScaleForResolution()));
	}
	@Test
	public void aPieceDroppedOnItsPlaceLocksWithTheLockSound() {
		Piece piece = place(0, 0);
		assertTrue(piece.mLocked);
		assertTrue(shadowOf(mPanel.mSoundPool).wasResourcePlayed(R.raw.lock));
	}
	@Test
	public void aPieceDroppedFarAwayStaysLooseAndCanBeMovedAgain() {
		Piece piece = place(60, 60);
		assertFalse(piece.mLocked);
		assertTrue(mPanel.mOnMap.contains(piece));
		float left = piece.mLeft;
		// Grabs the loose piece 1 px inside its corner and drags it 30 px right. A map piece is
		// not re-centred on down, so it moves by exactly 30.
		drag(mPanel.mOffset.x + piece.mLeft + 1, mPanel.mOffset.y + piece.mTop + 1, mPanel.mOffset.x + piece.mLeft + 31, mPanel.mOffset.y + piece.mTop + 1);
		assertEquals(left + 30, piece.mLeft, 0.01);
	}
	@Test
	public void aPieceDroppedOnTheGalleryGoesBack() {
		// The first drag drops the first gallery piece loose, centred at (100,100). The second
		// grabs it there and releases over the strip, so all 54 pieces end up in the gallery
		// again.
		drag(1, mPanel.getHeight() - 1, 100, 100);
		drag(100, 100, 100, mPanel.getHeight() - 1);
		assertEquals(54, mPanel.mGallery.size());
		assertTrue(mPanel.mOnMap.isEmpty());
	}
	@Test
	public void afterSoundsALockIsSilent() {
		shadowOf(mActivity).clickMenuItem(R.id.sounds);
		assertTrue(place(0, 0).mLocked);
		assertFalse(shadowOf(mPanel.mSoundPool).wasResourcePlayed(R.raw.lock));
	}
	@Test
	public void aDragOnBareMapScrollsIt() {
		drag(100, 100, 130, 80);
		// With a drag of (+30,-20), these expected values imply a starting offset of (150,50).
		assertEquals(180, mPanel.mOffset.x, 0.01);
		assertEquals(30, mPanel.mOffset.y, 0.01);
	}
	@Test
	public void cleanSendsLoosePiecesBackAndResetAllPieces() {
		// Clean must keep the locked piece on the map and put the loose one at the gallery front.
		// Reset then unlocks everything and restores sheet order.
		Piece locked = place(0, 0), loose = place(60, 60);
		shadowOf(mActivity).clickMenuItem(R.id.clean);
		assertEquals(List.of(locked), mPanel.mOnMap);
		assertEquals(loose, mPanel.mGallery.get(0));
		shadowOf(mActivity).clickMenuItem(R.id.reset);
		assertTrue(mPanel.mOnMap.isEmpty());
		assertEquals(mPanel.mPieces, mPanel.mGallery);
		assertFalse(locked.mLocked);
	}
	@Test
	public void finishingRecordsTheTimeAndHighScoresListTheFiveBest() {
		// Six rounds take 60, 50, … 10 seconds on the shadow clock. Each round calls place once
		// per piece, and each call places the current first gallery piece. The last lock of a
		// round records its time.
		for(int seconds = 60; seconds > 0; seconds -= 10) {
			shadowOf(mActivity).clickMenuItem(R.id.reset);
			ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
			mPanel.mPieces.forEach(piece -> place(0, 0));
		}
		// Of six recorded times, only the five shortest are listed, shortest first.
		assertEquals("1. 10 s\n2. 20 s\n3. 30 s\n4. 40 s\n5. 50 s\n", showHighScores());
	}
	@Test
	public void highScoresWithoutAScoreSaysSo() {
		assertEquals(mActivity.getString(R.string.no_scores), showHighScores());
	}
	@Test
	public void theManifestLeadsSearchToTheSearchableConfiguration() throws Exception {
		PackageManager packageManager = mActivity.getPackageManager();
		XmlResourceParser searchable = packageManager.getActivityInfo(mActivity.getComponentName(), PackageManager.GET_META_DATA).loadXmlMetaData(packageManager, "android.app.searchable");
		while(searchable.next() != XmlResourceParser.START_TAG);
		assertEquals("searchable", searchable.getName());
		assertEquals(R.string.search_hint, searchable.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0));
		// Limiting the search intent to this package checks that the manifest routes ACTION_SEARCH
		// to the puzzle activity.
		Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(mActivity.getPackageName());
		assertEquals(AfricaMapActivity.class.getName(), packageManager.resolveActivity(search, 0).activityInfo.name);
	}
	@Test
	public void searchBringsAPieceToTheFrontOfTheGallery() {
		// Leaves the first sheet piece loose, 60 px off its place, so an oddly cased search still
		// finds it and sends it back.
		Piece algeria = place(60, 60);
		search("aLGERIA");
		assertEquals(algeria, mPanel.mGallery.get(0));
		assertTrue(mPanel.mOnMap.isEmpty());
	}
	@Test
	public void searchForALockedOrUnknownNameShowsAToast() {
		// Locks the first sheet piece, so searching for it must fail just like an unknown name.
		place(0, 0);
		search("Algeria");
		assertEquals(mActivity.getString(R.string.no_piece, "Algeria"), ShadowToast.getTextOfLatestToast());
		search("Atlantis");
		assertEquals(mActivity.getString(R.string.no_piece, "Atlantis"), ShadowToast.getTextOfLatestToast());
	}
}
