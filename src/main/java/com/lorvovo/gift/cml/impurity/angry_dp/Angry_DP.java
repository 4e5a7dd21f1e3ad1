/*
 * Main menu screen of the app. onCreate binds fourteen layout buttons to one shared listener,
 * which passes the clicked view's id to onClickButton. That switch opens CCubic, CHCP or
 * CCementite with an Intent whose data is a short type string such as "FCC", opens CWeb, or shows
 * the configure dialog. The options menu combines items built in code with items inflated from
 * R.menu.options_menu. onOptionsItemSelected either finishes the activity or requests a dialog by
 * id, which onCreateDialog builds the first time it is asked for.
 */
package com.lorvovo.gift.cml.impurity.angry_dp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;

public class Angry_DP extends Activity 
{
	/**
	 * Menu.FIRST is 1, so MENU_TEST is 1 and MENU_QUIT is 2, with MENU_J at 7 and PHOTO_PICKER_ID
	 * at 8. They must stay distinct from each other and from file ids 4 to 6, because
	 * onOptionsItemSelected tells items apart only by id.
	 */
	private static final int MENU_TEST = Menu.FIRST;
	private static final int MENU_QUIT = Menu.FIRST + 1;
	
	private static final int PHOTO_PICKER_ID = Menu.FIRST + 7;

	// Dialogs
	private static final int DIALOG_DP = 13;
	/**
	 * Dialog ids go to showDialog and are matched by value in onCreateDialog, so each must be
	 * unique.
	 */
	private static final int DIALOG_PROGRESS = 11;
	
    private static final int DIALOG_TEST = 9;
    private static final int DIALOG_CONFIGURE = 14;
    
    // File menu
    private static final int FILE_MENU_GROUP = 3;
    private static final int FILE_NEW_ID = 4;
    private static final int FILE_SAVE_ID = 5;
    private static final int FILE_OPEN_ID = 6;
    private static final int MENU_J = Menu.FIRST + 6;
    
    /**
     * Each button is wired in onCreate to the same clickListener, so routing depends only on the
     * view id.
     */
    protected Button btCubic;
    protected Button btBCC;
    protected Button btFCC;
    protected Button btHCP;
    protected Button btDiamond; // Diamond Cubic
    protected Button btB1;
    protected Button btCementite;
    protected Button btEcarbide;
    protected Button btM23C6;
    protected Button btFayalite;
    protected Button btHematite;
    protected Button btMagnetite;
    protected Button btConf;
    protected Button btWeb;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);

        // The layout must be set before the lookups, since findViewById searches only the current
        // content view and returns null for absent ids, which would make the setOnClickListener
        // calls throw.
        setContentView(R.layout.main);

        btCubic = findViewById(R.id.buttonCubic);
        btBCC = findViewById(R.id.buttonBCC);
        btFCC = findViewById(R.id.buttonFCC);
        btHCP = findViewById(R.id.buttonHCP);
        btDiamond = findViewById(R.id.buttonDiamond); // Diamond Cubic
        btB1 = findViewById(R.id.buttonB1);
        btCementite = findViewById(R.id.buttonCementite);
        btEcarbide = findViewById(R.id.buttonEcarbide);
        btM23C6 = findViewById(R.id.buttonM23C6);
        btFayalite = findViewById(R.id.buttonFayalite);
        btHematite = findViewById(R.id.buttonHematite);
        btMagnetite = findViewById(R.id.buttonMagnetite);
        btConf = findViewById(R.id.buttonConf);
        btWeb = findViewById(R.id.buttonWeb);
        
        // clickListener is a field initializer, so it already exists when onCreate runs.
        btCubic.setOnClickListener(clickListener);
        btBCC.setOnClickListener(clickListener);
        btFCC.setOnClickListener(clickListener);
        btHCP.setOnClickListener(clickListener);
        btDiamond.setOnClickListener(clickListener); 
        btB1.setOnClickListener(clickListener);
        btCementite.setOnClickListener(clickListener);
        btEcarbide.setOnClickListener(clickListener);
        btM23C6.setOnClickListener(clickListener);
        btFayalite.setOnClickListener(clickListener);
        btHematite.setOnClickListener(clickListener);
        btMagnetite.setOnClickListener(clickListener);
        btWeb.setOnClickListener(clickListener);
        btConf.setOnClickListener(clickListener);        
    }
    
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    }
    // Creates a menu with various file commands in it
    public boolean onCreateOptionsMenu( Menu menu )
    {
    	boolean result = super.onCreateOptionsMenu(menu);
    	menu.add(Menu.NONE, PHOTO_PICKER_ID, Menu.NONE, "Select Photo");
    	SubMenu fileMenu = menu.addSubMenu("File");
    	SubMenu editMenu = menu.addSubMenu("Edit");
    	fileMenu.add(FILE_MENU_GROUP, FILE_NEW_ID, Menu.NONE, "new");
    	fileMenu.add(FILE_MENU_GROUP, FILE_SAVE_ID, Menu.NONE, "save");
    	fileMenu.add(FILE_MENU_GROUP, FILE_OPEN_ID, Menu.NONE, "open");
        
        // With exclusive set to true, checking one of new, save or open unchecks the other two.
        fileMenu.setGroupCheckable( FILE_MENU_GROUP, true, true);
        editMenu.add( "1" );
        editMenu.add( "2" );
    	menu.add(Menu.NONE, MENU_TEST, Menu.NONE, "TEST").setCheckable(true);
    	menu.add(Menu.NONE, MENU_QUIT, Menu.NONE, "Quit").setIcon(R.drawable.icon);
    	menu.add(Menu.NONE, MENU_J, Menu.NONE, "J")
    	.setAlphabeticShortcut('j');
    	
    	// Inflated items are appended to the same menu after the coded ones; its item1 and quit
    	// ids are handled beside MENU_QUIT in onOptionsItemSelected.
    	getMenuInflater().inflate( R.menu.options_menu, menu );
    	
    	return result;
    }
    
    /** Called when the context menu is created **/
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
    	super.onCreateContextMenu( menu, v, menuInfo );
    	menu.add(Menu.NONE, MENU_QUIT, Menu.NONE, "Quit");
    }
    
    /** Creates a Dialog **/
    @Override
	protected Dialog onCreateDialog(int id) 
	{
    	Dialog dialog = null;

    	switch(id) 
    	{
	    	case DIALOG_TEST:
	    		break;
	    	case DIALOG_PROGRESS:
	    		// ProgressDialog.show builds and displays an indeterminate dialog with an empty
	    		// title in one call.
	    		dialog = ProgressDialog.show(Angry_DP.this, "",
                        "Loading. Please wait...", true);
	    		break;
	    	case DIALOG_CONFIGURE:
	    	{
	    		AlertDialog.Builder builder = new AlertDialog.Builder(Angry_DP.this);
	    		// setCancelable(false) stops the back key and outside touches from closing the
	    		// dialog, so the Close button, which cancels it, is the only way to dismiss it.
	    		builder.setMessage("Sorry.. not implemented.. ")
	    		       .setCancelable(false)
	    		       .setPositiveButton("Close", new DialogInterface.OnClickListener() 
	    		       {
	    		           public void onClick(DialogInterface dialog, int id) 
	    		           {
	    		        	    dialog.cancel();
	    		           }
	    		       });
	    		dialog = builder.create();
	    		break;
	    		}
	    }
    	return dialog;
	}
	
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        // Returns true for every id, so all selections are reported as handled, even those with no
        // case.
        switch (item.getItemId()) 
        {
            case R.id.item1:
            // item1 and quit come from the inflated resource and fall through to the same finish()
            // as the coded Quit item.
            case R.id.quit:
            case MENU_QUIT:
            	finish();
                break;
            case MENU_TEST:
            	showDialog(DIALOG_DP);
            	break;
        }
        return true;
    }    
	/**
	 * Forwards only the view id, so onClickButton can also be driven directly with an id.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View v) 
		{
		    // Perform action on click
		    onClickButton(v.getId());
		  
		}
	};

	/**
	 * Seven types go to CCubic, three (HCP, ECarbide, Hematite) go to CHCP, and two (CMT,
	 * Fayalite) go to CCementite. The data strings are the same ones CCubic and CCementite compare
	 * m_strType against. For example, buttonFCC sends "FCC", which CCubic titles "Face Centered
	 * Cubic". Unknown ids do nothing.
	 */
	public void onClickButton(int id)
	{
		switch(id)
		{
			case R.id.buttonCubic: 
			{
				// Each case is wrapped in braces so that the local Intent i can be declared again
				// in every case.
				Intent i = new Intent(this, CCubic.class);
				i.setData(Uri.parse("Cubic"));
				startActivity(i);
				break;
			}
			case R.id.buttonBCC: 
			{
				Intent i = new Intent(this, CCubic.class);
				i.setData(Uri.parse("BCC"));
				startActivity(i);
				break;			    	
			}
			case R.id.buttonFCC: 
			{
				Intent i = new Intent(this, CCubic.class);
				i.setData(Uri.parse("FCC"));
				startActivity(i);
				break;			    	
			}
			case R.id.buttonHCP: 
			{
				Intent i = new Intent(this, CHCP.class);
				i.setData(Uri.parse("HCP"));
				startActivity(i);	
				break;				    	
			}
			case R.id.buttonDiamond: // Diamond Cubic
			{
				Intent i = new Intent(this, CCubic.class);
				i.setData(Uri.parse("Diamond"));
				startActivity(i);	
				break;				    	
			}
			case R.id.buttonB1: 
			{
				Intent i = new Intent(this, CCubic.class);
				i.setData(Uri.parse("B1"));
				startActivity(i);			    	
				break;
			}
			case R.id.buttonCementite: 
			{
				Intent i = new Intent(this, CCementite.class);
				i.setData(Uri.parse("CMT"));
				startActivity(i);				    	
				break;
			}
			case R.id.buttonEcarbide: 
			{
				Intent i = new Intent(this, CHCP.class);
				i.setData(Uri.parse("ECarbide"));
				startActivity(i);				    	
				break;
			}
			case R.id.buttonM23C6: 
			{
				Intent i = new Intent(this, CCubic.class);
				i.setData(Uri.parse("M23C6"));
				startActivity(i);			    	
				break;
			}
			case R.id.buttonFayalite: 
			{
				Intent i = new Intent(this, CCementite.class);
				i.setData(Uri.parse("Fayalite"));
				startActivity(i);				    	
				break;
			}
			case R.id.buttonHematite: 
			{
				Intent i = new Intent(this, CHCP.class);
				i.setData(Uri.parse("Hematite"));
				startActivity(i);				    	
				break;
			}
			case R.id.buttonMagnetite: 
			{
				Intent i = new Intent(this, CCubic.class);
				i.setData(Uri.parse("Magnetite"));
				startActivity(i);			    	
				break;	    		    	
			}
			case R.id.buttonConf: 
			{
		    	showDialog(DIALOG_CONFIGURE);
				break;	
			}
			
			case R.id.buttonWeb: 
			{
				startActivity( new Intent( this, CWeb.class));
				break;
			}
		}
	}
}
