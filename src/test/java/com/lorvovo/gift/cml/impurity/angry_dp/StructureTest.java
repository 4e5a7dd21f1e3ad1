/*
 * Robolectric tests that follow a structure from the launcher into its viewer and on to the
 * pattern, camera and photo screens. The file also holds helpers that AngryDPTest and CPhotoTest
 * call. start builds whatever activity an intent names, and click presses a view and returns the
 * intent it started. viewer chains both from a fresh launcher, and choosePhoto drives the viewer's
 * Photo dialog. Each helper consumes one recorded started intent, so there must be one call per
 * expected start, made in order.
 */
package com.lorvovo.gift.cml.impurity.angry_dp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;

@RunWith(RobolectricTestRunner.class)
public class StructureTest
{
	/** Starts the activity that the intent names, as the system would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent i) throws ClassNotFoundException
	{
		// The intent must be explicit, since the class comes from its component. Passing the
		// intent to buildActivity lets the new activity read it through getIntent.
		Class<T> c = (Class<T>) Class.forName(i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	static Intent click(Activity a, int id)
	{
		a.findViewById(id).performClick();
		// Returns and removes the oldest recorded started intent, or null if the click started
		// nothing.
		return shadowOf(a).getNextStartedActivity();
	}

	/** The viewer that the launcher's button opens. */
	static CStructure viewer(int launcherButton) throws ClassNotFoundException
	{
		// A fresh launcher each time leaves no earlier intents queued to be read by mistake.
		return start(click(Robolectric.buildActivity(Angry_DP.class).setup().get(), launcherButton));
	}

	/** Clicks the viewer's Photo button and the given choice of its dialog. */
	static Intent choosePhoto(CStructure v, int choice)
	{
		v.findViewById(R.id.buttonPhoto).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(choice).performClick();
		// Idling runs the dialog's click handler, so the activity it starts is recorded before it
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(v).getNextStartedActivity();
	}

	private static int shownResource(ImageView image)
	{
		// This only works for drawables created from a resource id, which is what the viewer and
		// pattern screens are expected to show.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	/**
	 * Checks the viewer's title and icon, and that zoneButton starts CDP with key as its data.
	 */
	private void assertViewer(int launcherButton, String title, int icon, int zoneButton, String key) throws Exception
	{
		CStructure v = viewer(launcherButton);
		assertEquals(title, ((TextView) v.findViewById(R.id.textView)).getText().toString());
		assertEquals(icon, shownResource((ImageView) v.findViewById(R.id.imageView)));
		Intent i = click(v, zoneButton);
		assertEquals(CDP.class.getName(), i.getComponent().getClassName());
		assertEquals(key, i.getData().toString());
	}

	@Test
	public void eachViewerShowsItsTypeAndOpensZoneAxisPatterns() throws Exception
	{
		// The key joins the structure's data and the zone with "_", so Cementite's keys start with
		// "CMT".
		assertViewer(R.id.buttonBCC, "Body Centered Cubic", R.drawable.bcc_icon, R.id.button_233, "BCC_233");
		assertViewer(R.id.buttonHematite, "Hematite(Fe2O3)", R.drawable.hematite_icon, R.id.button_021, "Hematite_021");
		assertViewer(R.id.buttonCementite, "Cementite(Fe3C)", R.drawable.cementite_icon, R.id.button_101, "CMT_101");
	}

	@Test
	public void viewerActionsStartPatternCameraAndPhoto() throws Exception
	{
		CStructure v = viewer(R.id.buttonFCC);
		assertEquals("FCC_Kikuchi", click(v, R.id.buttonKikuchi).getData().toString());
		assertEquals("FCC_Xray", click(v, R.id.buttonXray).getData().toString());
		assertEquals(CCamera.class.getName(), click(v, R.id.buttonCamera).getComponent().getClassName());

		// The positive choice must give Photo1 and the negative Photo2, each followed by the
		// structure name.
		String[] expected = {"Photo1_FCC", "Photo2_FCC"};
		int[] choice = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
		for (int k = 0; k < 2; k++)
		{
			Intent i = choosePhoto(v, choice[k]);
			// Both times the dialog must carry the same prompt.
			assertEquals("Select a Method", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			assertEquals(CPhoto.class.getName(), i.getComponent().getClassName());
			assertEquals(expected[k], i.getData().toString());
		}
	}

	@Test
	public void patternShowsTheKeyAndTheImageItSelects() throws Exception
	{
		Object[][] cases = {
			{R.id.buttonBCC, R.id.button_112, "BCC_112", R.drawable.bcc_112},
			{R.id.buttonB1, R.id.button_123, "B1_123", R.drawable.b1_123},
			{R.id.buttonHCP, R.id.buttonKikuchi, "HCP_Kikuchi", R.drawable.hcp_kikuchi},
			{R.id.buttonCementite, R.id.buttonKikuchi, "CMT_Kikuchi", R.drawable.under_construction}};
		for (Object[] c : cases)
		{
			CDP dp = start(click(viewer((Integer) c[0]), (Integer) c[1]));
			assertEquals(c[2], ((TextView) dp.findViewById(R.id.title)).getText().toString());
			assertEquals(c[3], shownResource((ImageView) dp.findViewById(R.id.imageViewDP)));
		}
	}

	@Test
	public void cameraPreviewsOnTheSurfaceUntilItGoes() throws Exception
	{
		CCamera camera = start(click(viewer(R.id.buttonHCP), R.id.buttonCamera));
		Preview preview = (Preview) shadowOf(camera).getContentView();
		FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		// The test plays the surface itself by calling each registered callback in the order
		// Preview needs: created, then changed.
		for (SurfaceHolder.Callback cb : holder.getCallbacks())
		{
			cb.surfaceCreated(holder);
			cb.surfaceChanged(holder, PixelFormat.RGB_565, 320, 240);
		}
		// The camera is taken now, because surfaceDestroyed sets m_camera to null.
		Camera device = preview.m_camera;
		ShadowCamera shadow = shadowOf(device);
		assertSame(holder, shadow.getPreviewDisplay());
		assertTrue(shadow.isPreviewing());
		// The 320 passed to surfaceChanged must become the camera's preview width.
		assertEquals(320, device.getParameters().getPreviewSize().width);
		for (SurfaceHolder.Callback cb : holder.getCallbacks()) cb.surfaceDestroyed(holder);
		// After destruction the camera must be neither previewing nor held.
		assertFalse(shadow.isPreviewing());
		assertTrue(shadow.isReleased());
	}
}
