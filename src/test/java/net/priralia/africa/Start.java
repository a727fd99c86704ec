/*
 * Robolectric test that launches the Africa activity and renders its whole window into a bitmap.
 */
package net.priralia.africa;

import java.io.FileOutputStream;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts the game, as README says, and writes what the screen shows to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception {
		View screen = Robolectric.setupActivity(AfricaMapActivity.class).getWindow().getDecorView();
		// Runs queued main-looper work so pending layout finishes before the window's size is
		// read.
		ShadowLooper.idleMainLooper();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try(FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality argument has no effect here.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
