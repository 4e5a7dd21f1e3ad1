/*
 * Robolectric tests of the launcher activity Angry_DP. Each structure button must start the right
 * viewer, with the structure name as the intent data. Configure must show a notice dialog that its
 * positive button closes. Web must start CWeb on its start page. The options menu must end with
 * three inflated items, of which item1 finishes the activity. JUnit makes a new instance for each
 * test, so every test gets its own freshly set-up launcher.
 */
package com.lorvovo.gift.cml.impurity.angry_dp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AngryDPTest
{
	private final Angry_DP launcher = Robolectric.buildActivity(Angry_DP.class).setup().get();

	@Test
	public void structureButtonsStartTheirViewersWithTheStructureName()
	{
		// Each row holds a launcher button id, the activity it must start and the exact data
		// string. The data is not always the button name: Ecarbide sends "ECarbide" and Cementite
		// sends "CMT".
		Object[][] expected = {
			{R.id.buttonCubic, CCubic.class, "Cubic"}, {R.id.buttonBCC, CCubic.class, "BCC"},
			{R.id.buttonFCC, CCubic.class, "FCC"}, {R.id.buttonDiamond, CCubic.class, "Diamond"},
			{R.id.buttonB1, CCubic.class, "B1"}, {R.id.buttonM23C6, CCubic.class, "M23C6"},
			{R.id.buttonMagnetite, CCubic.class, "Magnetite"}, {R.id.buttonHCP, CHCP.class, "HCP"},
			{R.id.buttonEcarbide, CHCP.class, "ECarbide"}, {R.id.buttonHematite, CHCP.class, "Hematite"},
			{R.id.buttonCementite, CCementite.class, "CMT"}, {R.id.buttonFayalite, CCementite.class, "Fayalite"}};
		for (Object[] row : expected)
		{
			// Each click records one started intent, and StructureTest.click takes the oldest one,
			// so the rows are read back in the order they were clicked.
			Intent i = StructureTest.click(launcher, (Integer) row[0]);
			assertEquals(((Class<?>) row[1]).getName(), i.getComponent().getClassName());
			assertEquals(row[2], i.getData().toString());
		}
		// Conf and Web start no structure viewer, so here they are only checked to exist as
		// buttons.
		for (int id : new int[] {R.id.buttonConf, R.id.buttonWeb})
			assertTrue(launcher.findViewById(id) instanceof Button);
	}

	@Test
	public void configureShowsNotImplementedUntilClosed()
	{
		launcher.findViewById(R.id.buttonConf).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Sorry.. not implemented.. ", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the queued dismissal; without it the dialog could still
		// report that it is showing.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void webButtonOpensTheStartPage() throws Exception
	{
		CWeb web = StructureTest.start(StructureTest.click(launcher, R.id.buttonWeb));
		WebView view = (WebView) web.findViewById(R.id.webView);
		assertEquals(CWeb.START_PAGE, shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void optionsMenuAppendsTheInflatedItemsAndItem1Finishes()
	{
		launcher.openOptionsMenu();
		Menu menu = shadowOf(launcher).getOptionsMenu();
		// Positions are counted from the end because other items may come before the inflated
		// three; the item just before them must be titled "J".
		int n = menu.size();
		assertEquals(R.id.new_game, menu.getItem(n - 3).getItemId());
		assertEquals(R.id.item1, menu.getItem(n - 2).getItemId());
		assertEquals(R.id.quit, menu.getItem(n - 1).getItemId());
		assertEquals("J", menu.getItem(n - 4).getTitle().toString());
		assertFalse(launcher.isFinishing());
		// Selecting item1 must be reported as handled and must call finish, which isFinishing then
		// shows.
		assertTrue(launcher.onOptionsItemSelected(menu.findItem(R.id.item1)));
		assertTrue(launcher.isFinishing());
	}
}
