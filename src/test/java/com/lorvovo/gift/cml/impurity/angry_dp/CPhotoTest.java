/*
 * Robolectric tests of the photo analysis activity CPhoto, reached through the launcher, a
 * structure viewer and the viewer's Photo dialog. picture and lattice draw white spots on black
 * and encode them as PNG. The stream is registered on the shadow content resolver and handed to
 * CPhoto as a camera or picker result. The tests then press Peak and Index and touch the image in
 * the add and remove modes. They check the shown bitmap, the peak list, and the Miller indices
 * that Index matched, which are read by reflection.
 */
package com.lorvovo.gift.cml.impurity.angry_dp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Native graphics mode makes Bitmap, Canvas and PNG compression do real pixel work, so drawn spots
 * can be read back. The DecodingMedia shadow makes MediaStore's getBitmap decode whatever stream
 * is registered for the Uri.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CPhotoTest.DecodingMedia.class)
public class CPhotoTest
{
	/** Decodes what the content resolver gives for the Uri, as Android's own getBitmap does. */
	@Implements(MediaStore.Images.Media.class)
	public static class DecodingMedia
	{
		@Implementation
		protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException
		{
			// try-with-resources closes the registered stream after decoding; a stream that does
			// not hold an image decodes to null.
			try (InputStream in = cr.openInputStream(url))
			{
				return BitmapFactory.decodeStream(in);
			}
		}
	}

	/**
	 * fromAlbum both registers the picture under this Uri and returns it as the picker's result,
	 * so the two must match.
	 */
	private static final Uri PICKED = Uri.parse("content://media/external/images/media/7");

	/** A black picture with white spots at the given offsets from its middle, the middle one larger. */
	private static InputStream picture(int width, int height, float[][] spots)
	{
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.drawColor(Color.BLACK);
		Paint p = new Paint();
		p.setColor(Color.WHITE);
		for (float[] s : spots)
			c.drawCircle(width / 2 + s[0], height / 2 + s[1], s[0] == 0 && s[1] == 0 ? 20 : 10, p);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so pure black and white survive for exact pixel checks; the quality
		// value 100 has no effect for PNG.
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		return new ByteArrayInputStream(out.toByteArray());
	}

	/** Spots at i*(ax, ay) + j*(bx, by) for |i| <= ni, |j| <= nj: a 2D lattice seen down a zone axis. */
	private static float[][] lattice(int ni, int nj, float ax, float ay, float bx, float by)
	{
		// The size is (2ni+1)(2nj+1): lattice(4,3,...) gives 9*7 = 63 spots, the count the peak
		// test expects.
		float[][] spots = new float[(2 * ni + 1) * (2 * nj + 1)][];
		int n = 0;
		// j is the outer loop, so spots run row by row. The centre (i=j=0) is one of them and so
		// gets the larger circle.
		for (int j = -nj; j <= nj; j++)
			for (int i = -ni; i <= ni; i++)
				spots[n++] = new float[] {i * ax + j * bx, i * ay + j * by};
		return spots;
	}

	/** 9x7 spots 90 px apart on 800x600: a cubic [001] pattern. */
	private static InputStream squareGrid()
	{
		// With the centre at (400,300), spots span x 40..760 and y 30..570, so every 10 px circle
		// lies inside the picture.
		return picture(800, 600, lattice(4, 3, 90, 0, 0, 90));
	}

	/** The viewer's Photo dialog, choosing the camera (positive) or the album (negative). */
	private static CPhoto photo(int launcherButton, int choice) throws Exception
	{
		// Positive takes the camera path and negative the album path, as the first two tests show.
		return StructureTest.start(StructureTest.choosePhoto(StructureTest.viewer(launcherButton), choice));
	}

	/** Plays the picker app: answers CPhoto's request with the picture at PICKED. */
	private static CPhoto fromAlbum(int launcherButton, InputStream picture) throws Exception
	{
		CPhoto photo = photo(launcherButton, DialogInterface.BUTTON_NEGATIVE);
		// The request is read before the result is sent, because receiveResult delivers the result
		// against this very intent.
		IntentForResult request = shadowOf(photo).getNextStartedActivityForResult();
		// The stream must be registered before the result arrives, because CPhoto opens the Uri
		// while handling that result.
		shadowOf(photo.getContentResolver()).registerInputStream(PICKED, picture);
		shadowOf(photo).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
		return photo;
	}

	private static Bitmap shown(CPhoto photo)
	{
		// The casts assume the image view holds a BitmapDrawable once a picture is loaded.
		return ((BitmapDrawable) ((ImageView) photo.findViewById(R.id.imageView)).getDrawable()).getBitmap();
	}

	private static void click(Activity a, int id)
	{
		a.findViewById(id).performClick();
	}

	private static void touch(CPhoto photo, float x, float y)
	{
		// Sends only a single ACTION_DOWN at (x, y) in the view's coordinates, with zero down and
		// event times.
		photo.findViewById(R.id.imageView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private static String dialogMessage()
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return shadowOf(dialog).getMessage().toString();
	}

	private static boolean hasBlue(Bitmap b)
	{
		for (int x = 0; x < b.getWidth(); x++)
			for (int y = 0; y < b.getHeight(); y++)
				if (b.getPixel(x, y) == 0xFF0000FF) return true;
		return false;
	}

	private static int get(Object o, String name) throws Exception
	{
		// getDeclaredField searches only the object's own class, so the int field must be declared
		// there, not inherited.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.getInt(o);
	}

	/** The Miller indices of the database vector that Index matched to the n-th sorted spot. */
	private static int[] matched(CPhoto photo, int n) throws Exception
	{
		// The n-th sorted entry holds m_DBIndex, a position in m_listDB; that entry carries the
		// three Miller indices in m_x, m_y and m_z.
		Object db = photo.m_listDB.get(get(photo.m_listSorting.get(n), "m_DBIndex"));
		return new int[] {get(db, "m_x"), get(db, "m_y"), get(db, "m_z")};
	}

	@Test
	public void takingAPictureLoadsTheCameraFileScaledToWidth800() throws Exception
	{
		CPhoto photo = photo(R.id.buttonHCP, DialogInterface.BUTTON_POSITIVE);
		IntentForResult request = shadowOf(photo).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
		Uri file = Uri.fromFile(new File("/sdcard/picturefile.jpg"));
		assertEquals(file, request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

		// A 400x300 picture must be shown as 800x600. Each dimension doubles, so the centre spot
		// at (200,150) lands at (400,300).
		shadowOf(photo.getContentResolver()).registerInputStream(file, picture(400, 300, lattice(2, 1, 45, 0, 0, 45)));
		shadowOf(photo).receiveResult(request.intent, Activity.RESULT_OK, null);
		assertEquals(800, shown(photo).getWidth());
		assertEquals(600, shown(photo).getHeight());
		assertEquals(Color.WHITE, shown(photo).getPixel(400, 300));
	}

	@Test
	public void fromTheAlbumLoadsThePickedImageAndCancellingCloses() throws Exception
	{
		CPhoto photo = fromAlbum(R.id.buttonBCC, squareGrid());
		assertFalse(photo.isFinishing());
		// (490,300) is the middle of the spot right of the centre; an 800-wide picture keeps its
		// size, so the spot stays there.
		assertEquals(Color.WHITE, shown(photo).getPixel(400 + 90, 300));

		photo = photo(R.id.buttonBCC, DialogInterface.BUTTON_NEGATIVE);
		IntentForResult request = shadowOf(photo).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
		assertEquals("image/*", request.intent.getType());
		// A cancelled pick must finish CPhoto rather than leave it empty.
		shadowOf(photo).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
		assertTrue(photo.isFinishing());
	}

	@Test
	public void peakFindsEverySpotAndCirclesTheCentreLarger() throws Exception
	{
		CPhoto photo = fromAlbum(R.id.buttonBCC, squareGrid());
		click(photo, R.id.buttonPeak);
		// All 9*7 = 63 drawn spots must be found.
		assertEquals(63, photo.m_listPeak.size());
		// 15 px from a spot's middle: inside the centre's 20 px circle, outside the others' 10 px ones
		assertTrue(shown(photo).getPixel(400 + 15, 300) != Color.WHITE);
		assertEquals(Color.BLACK, shown(photo).getPixel(400 + 90 + 15, 300));
	}

	@Test
	public void touchesAddAndRemovePeaksOnlyInTheirModes() throws Exception
	{
		CPhoto photo = fromAlbum(R.id.buttonBCC, squareGrid());
		click(photo, R.id.buttonPeak);
		// In the default mode a touch must change nothing, even on empty ground.
		touch(photo, 445, 345);
		assertEquals(63, photo.m_listPeak.size());

		click(photo, R.id.radioAdd);
		// (445,345) lies midway between four spots, so the peak is new.
		touch(photo, 445, 345);
		assertEquals(64, photo.m_listPeak.size());

		click(photo, R.id.radioRemove);
		// (470,345) is 25 px from the added peak and must remove nothing. (495,310) is about 11 px
		// from the spot at (490,300) and removes it. (440,340) is about 7 px from the added peak
		// and removes that.
		touch(photo, 445 + 25, 345);
		assertEquals(64, photo.m_listPeak.size());
		touch(photo, 490 + 5, 300 + 10);
		assertEquals(63, photo.m_listPeak.size());
		touch(photo, 440, 340);
		assertEquals(62, photo.m_listPeak.size());

		click(photo, R.id.radioDefault);
		// Back in the default mode, touching the centre spot must remove nothing.
		touch(photo, 400, 300);
		assertEquals(62, photo.m_listPeak.size());
	}

	@Test
	public void indexLabelsACubicPatternWithItsZone() throws Exception
	{
		CPhoto photo = fromAlbum(R.id.buttonBCC, squareGrid());
		click(photo, R.id.buttonPeak);
		// With no blue before Index, any blue afterwards can only come from Index.
		assertFalse(hasBlue(shown(photo)));
		click(photo, R.id.buttonIndex);
		assertTrue(hasBlue(shown(photo)));
		int[] a = matched(photo, 1), b = matched(photo, 2);
		// The cross product of the two matched vectors is their zone axis. For a [001] pattern
		// only its third component is nonzero, e.g. (1,1,0)×(-1,1,0) = (0,0,2).
		int[] zone = {a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
		assertEquals(0, zone[0]);
		assertEquals(0, zone[1]);
		assertTrue(zone[2] != 0);
	}

	@Test
	public void indexMatchesFccSpotsToTheAll111Family() throws Exception
	{
		// FCC down [011]: 111 spots at (+-40, +-56.6) px, 200 spots at (+-80, 0) px
		CPhoto photo = fromAlbum(R.id.buttonFCC, picture(800, 600, lattice(4, 2, 80, 0, 40, 56.57f)));
		click(photo, R.id.buttonPeak);
		click(photo, R.id.buttonIndex);
		// Both checked spots must match vectors whose indices are all ±1, i.e. members of the 111
		// family and not 200.
		for (int n = 1; n <= 2; n++)
			for (int h : matched(photo, n)) assertEquals(1, Math.abs(h));
	}

	@Test
	public void indexRefusesTooFewPeaksAndOtherStructures() throws Exception
	{
		CPhoto photo = fromAlbum(R.id.buttonBCC, squareGrid());
		// Index is pressed before Peak here, so with no peaks found it must show the failure
		// dialog.
		click(photo, R.id.buttonIndex);
		assertEquals("Fail to indexing.. ", dialogMessage());

		photo = fromAlbum(R.id.buttonHCP, squareGrid());
		click(photo, R.id.buttonPeak);
		click(photo, R.id.buttonIndex);
		// For HCP, Index must only show the notice and draw nothing.
		assertEquals("Sorry.. not implemented.. ", dialogMessage());
		assertFalse(hasBlue(shown(photo)));
	}
}
