/*
 * Screen for the seven type strings Cubic, BCC, FCC, Diamond, B1, M23C6 and Magnetite. onCreate
 * sets the cubic_dialog layout, runs CStructure's PostCreate, picks the title and image by the
 * prefix of m_strType, and wires twelve index buttons to the inherited clickListener.
 * onClickAction calls the parent first, then sends m_strType plus the button's index to onClickDP.
 */
package com.lorvovo.gift.cml.impurity.angry_dp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/** Creates DP for cubic structures **/
public class CCubic extends CStructure 
{
    
	// Creates diffraction pattern based on clicking
	protected Button bt001;	
	/**
	 * There is one button per index family, with digits in ascending order (012, 113, 233), so no
	 * permutations of an index appear.
	 */
	protected Button bt011;
	protected Button bt111;	
    protected Button bt112;
    protected Button bt122;
	protected Button bt012;
	protected Button bt113;
	protected Button bt013;
	protected Button bt023;
	protected Button bt123;
	protected Button bt133;
	protected Button bt233;


	@Override
	public void onCreate(Bundle icicle) 
	{
	    super.onCreate( icicle );
		
	    // The layout comes first so that the findViewById calls below find this layout's buttons
	    // rather than returning null.
	    setContentView(R.layout.cubic_dialog);
	    super.PostCreate();
	    
	    // Each prefix check is independent, but the seven prefixes differ within their first two
	    // characters ("B1" and "BCC" split at the second). So at most one branch matches a given
	    // type.
	    if( m_strType.startsWith("Cubic"))
	    {
	    	m_text.setText("Simple Cubic");
	    	m_image.setImageResource(R.drawable.cubic_icon);
	    }
	    if( m_strType.startsWith("BCC"))
	    {
	    	m_text.setText("Body Centered Cubic");
	    	m_image.setImageResource(R.drawable.bcc_icon);
	    }
	    if( m_strType.startsWith("FCC"))
	    {
	    	m_text.setText("Face Centered Cubic");
	    	m_image.setImageResource(R.drawable.fcc_icon);
	    }
	    if( m_strType.startsWith("Diamond"))
	    {
	    	m_text.setText("Diamond");
	    	m_image.setImageResource(R.drawable.diamond_icon);
	    }
	    if( m_strType.startsWith("B1"))
	    {
	    	m_text.setText("B1");
	    	m_image.setImageResource(R.drawable.b1_icon);
	    }
	    if( m_strType.startsWith("M23C6"))
	    {
	    	m_text.setText("M23C6");
	    	m_image.setImageResource(R.drawable.m23c6_icon);
	    }
	    if( m_strType.startsWith("Magnetite"))
	    {
	    	m_text.setText("Magnetite(Fe3O4)");
	    	m_image.setImageResource(R.drawable.magnetite_icon);
	    }
	    
	    bt001 = findViewById(R.id.button_001);
	    bt011 = findViewById(R.id.button_011);
	    bt111 = findViewById(R.id.button_111);
	    bt012 = findViewById(R.id.button_012);
	    bt112 = findViewById(R.id.button_112);
	    bt122 = findViewById(R.id.button_122);
	    bt013 = findViewById(R.id.button_013);
	    bt113 = findViewById(R.id.button_113);
	    bt023 = findViewById(R.id.button_023);
	    bt123 = findViewById(R.id.button_123);
	    bt133 = findViewById(R.id.button_133);
	    bt233 = findViewById(R.id.button_233);
	    
	    // clickListener is inherited from CStructure, and all twelve buttons share it.
	    bt001.setOnClickListener(clickListener);
	    bt011.setOnClickListener(clickListener);
	    bt111.setOnClickListener(clickListener);	    
	    bt012.setOnClickListener(clickListener);
	    bt112.setOnClickListener(clickListener);
	    bt122.setOnClickListener(clickListener);
	    bt013.setOnClickListener(clickListener);
	    bt113.setOnClickListener(clickListener);
	    bt023.setOnClickListener(clickListener);
	    bt123.setOnClickListener(clickListener);
	    bt133.setOnClickListener(clickListener);  
	    bt233.setOnClickListener(clickListener);  
	}

	/**
	 * With m_strType "FCC", the 111 button calls onClickDP("FCC_111"). The key is the type string,
	 * an underscore and the three index digits, and unmatched ids do nothing beyond the parent
	 * call.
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
		    case R.id.button_011:
		    	onClickDP(m_strType + "_011");
		    	break;
		    case R.id.button_111:
		    	onClickDP(m_strType + "_111");
		    	break;
		    case R.id.button_112:
		    	onClickDP(m_strType + "_112");
		    	break;
		    case R.id.button_122:
		    	onClickDP(m_strType + "_122");
		    	break;
		    case R.id.button_012:
		    	onClickDP(m_strType + "_012");
		    	break;
		    case R.id.button_013:
		    	onClickDP(m_strType + "_013");
		    	break;
		    case R.id.button_113:
		    	onClickDP(m_strType + "_113");
		    	break;
		    case R.id.button_023:
		    	onClickDP(m_strType + "_023");
		    	break;
		    case R.id.button_123:
		    	onClickDP(m_strType + "_123");
		    	break;
		    case R.id.button_133:
		    	onClickDP(m_strType + "_133");
		    	break;
		    case R.id.button_233:
		    	onClickDP(m_strType + "_233");
		    	break;		    	
		}
	}
}
