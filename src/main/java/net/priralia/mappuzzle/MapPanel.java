/*
 * Puzzle view that builds its pieces from a raw sheet of name,x,y lines, scaled by the activity's
 * scale, with bitmaps read from assets. Pieces move between mGallery, a strip along the bottom,
 * and mOnMap, which is drawn shifted by mOffset. A touch picks a gallery piece or the topmost
 * unlocked map piece and drags it; a touch elsewhere scrolls the map. Dropping a piece close to
 * its sheet place locks it and plays the lock sound, and the last lock calls the activity's
 * recordScore.
 */
package net.priralia.mappuzzle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.SoundPool;
import android.view.MotionEvent;

import net.priralia.android.ui.ApplicationPanel;

public class MapPanel extends ApplicationPanel
{
	// The gallery strip takes this share of the panel's height
	private static final int GALLERY_SHARE = 5;
	
	static class Piece
	{
		String mName;
		Bitmap mBitmap;
		// Where the sheet puts the piece and, once taken from the gallery, where it lies, in map pixels
		int mX, mY;
		float mLeft, mTop;
		/**
		 * Locked pieces cannot be grabbed, searched for or cleaned away; only the activity's reset
		 * clears this flag.
		 */
		boolean mLocked;
	}
	
	/**
	 * Sheet order, filled once in the constructor. List order matters elsewhere: the gallery is
	 * laid out left to right, and map pieces are drawn in order, so the last one is on top and is
	 * hit first.
	 */
	final List<Piece> mPieces = new ArrayList<>();
	final List<Piece> mGallery = new ArrayList<>();
	final List<Piece> mOnMap = new ArrayList<>();
	/**
	 * Screen position of the map origin; drags on bare map shift it.
	 */
	final PointF mOffset;
	private final MapActivity mActivity;
	/**
	 * Shared by onDraw: it is set to fill for the strip background, then to stroke, which
	 * layOutGallery uses for piece outlines.
	 */
	private final Paint mPaint = new Paint();
	private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final SoundPool mSoundPool = new SoundPool.Builder().build();
	private final int mLockSound;
	private boolean mSoundEffects = true;
	/**
	 * The piece held from touch down to touch up; when null, moves scroll the map instead.
	 */
	private Piece mDragged;
	private float mLastX, mLastY;
	
	public MapPanel(MapActivity activity) {
		super(activity);
		mActivity = activity;
		mOffset = new PointF(activity.getInitialOffset());
		mLockSound = mSoundPool.load(activity, activity.getLockId(), 1);
		mLabelPaint.setTextAlign(Paint.Align.CENTER);
		mLabelPaint.setTextSize(activity.getBaseTextSize());
		mLabelPaint.setFakeBoldText(activity.isLabelTextBold());
		float scale = activity.getScaleForResolution();
		String path = activity.getScalePathForResolution(scale);
		try(BufferedReader sheet = new BufferedReader(new InputStreamReader(getResources().openRawResource(activity.getPieceResourceId())))) {
			for(String line; (line = sheet.readLine()) != null; ) {
				String[] fields = line.split(",");
				Piece piece = new Piece();
				piece.mName = fields[0];
				// Coordinates are scaled then rounded: 101 at scale 0.5 becomes round(50.5) = 51.
				piece.mX = Math.round(Integer.parseInt(fields[1]) * scale);
				piece.mY = Math.round(Integer.parseInt(fields[2]) * scale);
				piece.mBitmap = BitmapFactory.decodeStream(activity.getAssets().open(path + piece.mName + ".png"));
				mPieces.add(piece);
			}
		} catch(IOException e) {
			// Turns read failures into an unchecked exception, so a missing sheet or asset aborts
			// building the panel.
			throw new IllegalStateException(e);
		}
	}
	public static String getScalePathForResolution(float scale) {
		// A scale of 0.5 gives "scale50/", and 1.25 gives "scale125/".
		return "scale" + Math.round(scale * 100) + "/";
	}
	public void toggleSoundEffects() {
		mSoundEffects = !mSoundEffects;
	}
	void toGallery(Piece piece) {
		// Removing from both lists first lets this work wherever the piece is, and keeps it from
		// appearing twice.
		mOnMap.remove(piece);
		mGallery.remove(piece);
		mGallery.add(0, piece);
		invalidate();
	}
	private float getGalleryTop() {
		// Integer division: a height of 1003 gives a strip of 200 px, so the strip starts at 803.
		return getHeight() - getHeight() / GALLERY_SHARE;
	}
	private RectF getMapRect(Piece piece) {
		float left = mOffset.x + piece.mLeft, top = mOffset.y + piece.mTop;
		return new RectF(left, top, left + piece.mBitmap.getWidth(), top + piece.mBitmap.getHeight());
	}
	/**
	 * Lays the gallery out from its left end: draws each piece, outlined in mPaint, when canvas is given, else
	 * returns the piece that spans x, if any.
	 */
	private Piece layOutGallery(Canvas canvas, float x) {
		float top = getGalleryTop(), left = 0;
		for(Piece piece : mGallery) {
			// Each piece is scaled to the strip's height, keeping its aspect ratio: a 100x50
			// bitmap in a 200 px strip becomes 400 px wide.
			RectF rect = new RectF(left, top, left + piece.mBitmap.getWidth() * (getHeight() - top) / piece.mBitmap.getHeight(), getHeight());
			// Hit testing looks only at x. It returns the first piece whose right edge passes x,
			// or null past the last piece.
			if(canvas == null && x < rect.right)
				return piece;
			if(canvas != null) {
				drawPiece(canvas, piece, rect);
				canvas.drawRect(rect, mPaint);
			}
			left = rect.right;
		}
		return null;
	}
	private void drawPiece(Canvas canvas, Piece piece, RectF rect) {
		canvas.drawBitmap(piece.mBitmap, null, rect, null);
		// The label is centred horizontally; the y given is its baseline, so the text sits just
		// above the centre.
		canvas.drawText(piece.mName, rect.centerX(), rect.centerY(), mLabelPaint);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(mActivity.getPreferredBackgroundColor());
		// Map pieces are drawn before the strip, so the strip covers any that lie beneath it.
		for(Piece piece : mOnMap)
			drawPiece(canvas, piece, getMapRect(piece));
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(mActivity.getGalleryColor());
		canvas.drawRect(0, getGalleryTop(), getWidth(), getHeight(), mPaint);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(mActivity.getGalleryPieceColor());
		layOutGallery(canvas, 0);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch(event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Checks the gallery first. A miss there, including a touch in the strip beyond the
			// last piece, falls through to the map search, which runs from the topmost piece down.
			mDragged = y >= getGalleryTop() ? layOutGallery(null, x) : null;
			for(int i = mOnMap.size() - 1; mDragged == null && i >= 0; i--)
				if(!mOnMap.get(i).mLocked && getMapRect(mOnMap.get(i)).contains(x, y))
					mDragged = mOnMap.get(i);
			if(mDragged != null) {
				if(mGallery.remove(mDragged)) {
					// A piece taken from the gallery is centred under the finger in map
					// coordinates. Finger (300,900), offset (150,50) and an 80x60 bitmap give left
					// 110 and top 820.
					mDragged.mLeft = x - mOffset.x - mDragged.mBitmap.getWidth() / 2f;
					mDragged.mTop = y - mOffset.y - mDragged.mBitmap.getHeight() / 2f;
				}
				mOnMap.remove(mDragged);
				// Moving the piece to the end of mOnMap draws it on top and makes it the first hit
				// next time.
				mOnMap.add(mDragged);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if(mDragged == null)
				mOffset.offset(x - mLastX, y - mLastY);
			else {
				mDragged.mLeft += x - mLastX;
				mDragged.mTop += y - mLastY;
			}
			break;
		case MotionEvent.ACTION_UP:
			if(mDragged != null)
				dropPiece(y);
			mDragged = null;
		}
		// Stored after every event so the next move's delta is relative to it.
		mLastX = x;
		mLastY = y;
		invalidate();
		// Consuming the down is what makes the later moves and the up reach this view.
		return true;
	}
	private void dropPiece(float y) {
		Piece piece = mDragged;
		// The drop is judged by the finger's y, not the piece's position: releasing over the strip
		// sends the piece back.
		if(y >= getGalleryTop())
			toGallery(piece);
		else if(Math.hypot(piece.mLeft - piece.mX, piece.mTop - piece.mY) <= Math.min(piece.mBitmap.getWidth(), piece.mBitmap.getHeight()) / 4f) {
			piece.mLeft = piece.mX;
			piece.mTop = piece.mY;
			piece.mLocked = true;
			if(mSoundEffects)
				mSoundPool.play(mLockSound, 1, 1, 1, 0, 1);
			// The score is recorded only when this lock leaves no piece unlocked.
			for(Piece other : mPieces)
				if(!other.mLocked)
					return;
			mActivity.recordScore();
		}
	}
}
