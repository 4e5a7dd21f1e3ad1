/*
 * Screen for the structures opened with type "CMT" or "Fayalite". onCreate sets the cmt_dialog
 * layout, lets CStructure's PostCreate run, sets the title and image from m_strType, and wires
 * thirteen index buttons to the inherited clickListener. onClickAction first defers to the parent,
 * then turns the clicked button id into a pattern key for onClickDP.
 */
package com.lorvovo.gift.cml.impurity.angry_dp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/** Creates DP for cementite and fayalite **/
public class CCementite extends CStructure 
{
	// Creates diffraction pattern based on clicking
	protected Button bt001;	
	protected Button bt010;	
	protected Button bt100;	
	protected Button bt110;
	protected Button bt101;	
	protected Button bt011;
	protected Button bt111;	
	protected Button bt112;
	protected Button bt121;
	protected Button bt211;
	protected Button bt122;
	protected Button bt212;
	protected Button bt221;
		
	@Override
	public void onCreate(Bundle icicle) 
	{
	    super.onCreate( icicle );
		
	    // The layout is set before PostCreate and before the lookups below, since findViewById
	    // finds only ids in the current content view.
	    setContentView(R.layout.cmt_dialog);
	    super.PostCreate();
		
	    // The two checks run independently, and their prefixes cannot both match. A type matching
	    // neither leaves m_text and m_image unchanged here.
	    if( m_strType.startsWith("CMT"))
	    {
	    	m_text.setText("Cementite(Fe3C)");
	    	m_image.setImageResource(R.drawable.cementite_icon);
	    }
	    if( m_strType.startsWith("Fayalite"))
	    {
	    	m_text.setText("Fayalite(Fe2SiO4)");
	    	m_image.setImageResource(R.drawable.fayalite_icon);
	    }
	    
	    // Unlike CCubic, permuted indices such as 001, 010 and 100 each get their own button,
	    // thirteen in all.
	    bt001 = findViewById(R.id.button_001);
	    bt010 = findViewById(R.id.button_010);
	    bt100 = findViewById(R.id.button_100);
	    bt011 = findViewById(R.id.button_011);
	    bt101 = findViewById(R.id.button_101);
	    bt110 = findViewById(R.id.button_110);
	    bt111 = findViewById(R.id.button_111);
	    bt112 = findViewById(R.id.button_112);
	    bt121 = findViewById(R.id.button_121);
	    bt211 = findViewById(R.id.button_211);
	    bt122 = findViewById(R.id.button_122);
	    bt212 = findViewById(R.id.button_212);
	    bt221 = findViewById(R.id.button_221);
	    
	    // clickListener is not declared in this class, so it is the one inherited from CStructure.
	    bt001.setOnClickListener(clickListener);
	    bt010.setOnClickListener(clickListener);
	    bt100.setOnClickListener(clickListener);
	    bt110.setOnClickListener(clickListener);
	    bt101.setOnClickListener(clickListener);
	    bt011.setOnClickListener(clickListener);
	    bt111.setOnClickListener(clickListener);
	    bt112.setOnClickListener(clickListener);
	    bt121.setOnClickListener(clickListener);
	    bt211.setOnClickListener(clickListener);
	    bt122.setOnClickListener(clickListener);
	    bt212.setOnClickListener(clickListener);
	    bt221.setOnClickListener(clickListener);
	}

	/**
	 * The key is m_strType, an underscore and the button's three digits, so a 110 click on
	 * Fayalite requests "Fayalite_110". Ids outside the switch get only the parent call.
	 */
	public void onClickAction(View v)
	{
		// Call Parent's OnClickAction
		super.onClickAction(v);
		
		// Do local actions.. based on view ...
		switch( v.getId() )
		{
		    case R.id.button_001:
		    	onClickDP(m_strType + "_001");
		    	break;
		    case R.id.button_010:
		    	onClickDP(m_strType + "_010");
		    	break;
		    case R.id.button_100:
		    	onClickDP(m_strType + "_100");
		    	break;
		    case R.id.button_011:
		    	onClickDP(m_strType + "_011");
		    	break;
		    case R.id.button_101:
		    	onClickDP(m_strType + "_101");
		    	break;
		    case R.id.button_110:
		    	onClickDP(m_strType + "_110");
		    	break;
		    case R.id.button_111:
		    	onClickDP(m_strType + "_111");
		    	break;
		    case R.id.button_112:
		    	onClickDP(m_strType + "_112");
		    	break;
		    case R.id.button_121:
		    	onClickDP(m_strType + "_121");
		    	break;
		    case R.id.button_211:
		    	onClickDP(m_strType + "_211");
		    	break;
		    case R.id.button_122:
		    	onClickDP(m_strType + "_122");
		    	break;
		    case R.id.button_212:
		    	onClickDP(m_strType + "_212");
		    	break;
		    case R.id.button_221:
		    	onClickDP(m_strType + "_221");
		    	break;	    		    		    		    		    		    		    		    		    		    	
		}
	}
	
    
}
