/*
 * Sets up a screen of eleven index buttons for the HCP, ECarbide and Hematite types. After the
 * shared base setup, it picks a caption and icon from the type prefix and wires every button to
 * the inherited clickListener. On a press, it turns the button id into a key made of the type, an
 * underscore and three digits, which it passes to onClickDP. The eleven endings are the same ones
 * CDP maps for those three prefixes.
 */
package com.lorvovo.gift.cml.impurity.angry_dp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class CHCP extends CStructure
{
	protected Button bt001;
	protected Button bt010;
	protected Button bt011;
	protected Button bt110;
	protected Button bt111;
	protected Button bt112;
	protected Button bt121;
	protected Button bt221;
	protected Button bt122;
	protected Button bt012;
	protected Button bt021;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		// The layout is set before PostCreate and before the findViewById calls below, because
		// those calls read views from hcp_dialog.
		super.onCreate( savedInstanceState );
		setContentView( R.layout.hcp_dialog );
		super.PostCreate( );
		
		// Set image and text.
		if( m_strType.startsWith( "HCP" ) )
		{
			m_text.setText( "Hexagonal Closed Packed" );
			m_image.setImageResource( R.drawable.hcp_icon );
		}
		// A type that matches none of the three prefixes keeps whatever caption and image it
		// already has, because no else branch resets them.
		if( m_strType.startsWith( "ECarbide" ) )
		{
			m_text.setText( "Epsilon carbide" );
			m_image.setImageResource( R.drawable.ecarbide_icon );
		}
		if( m_strType.startsWith( "Hematite" ) )
		{
			m_text.setText( "Hematite(Fe2O3)" );
			m_image.setImageResource( R.drawable.hematite_icon );
		}

		bt001 = findViewById( R.id.button_001 );
		bt010 = findViewById( R.id.button_010 );
		bt011 = findViewById( R.id.button_011 );
		bt110 = findViewById( R.id.button_110 );
		bt111 = findViewById( R.id.button_111 );
		bt012 = findViewById( R.id.button_012 );
		bt021 = findViewById( R.id.button_021 );
		bt112 = findViewById( R.id.button_112 );
		bt121 = findViewById( R.id.button_121 );
		bt221 = findViewById( R.id.button_221 );
		bt122 = findViewById( R.id.button_122 );

		// All eleven buttons share one listener, so the choice of which button was pressed is made
		// in onClickAction by view id.
		bt001.setOnClickListener( clickListener );
		bt010.setOnClickListener( clickListener );
		bt011.setOnClickListener( clickListener );
		bt110.setOnClickListener( clickListener );
		bt111.setOnClickListener( clickListener );
		bt012.setOnClickListener( clickListener );
		bt021.setOnClickListener( clickListener );
		bt112.setOnClickListener( clickListener );
		bt121.setOnClickListener( clickListener );
		bt221.setOnClickListener( clickListener );
		bt122.setOnClickListener( clickListener );
	}

	@Override
	public void onClickAction( View v )
	{
		// The base handler runs first on every click, before the id is matched.
		super.onClickAction( v );
		
		// For example, with m_strType "Hematite", the 110 button yields "Hematite_110", whose
		// prefix and ending select hematite_110 in CDP.
		switch ( v.getId( ) )
		{
			case R.id.button_001:
				onClickDP( m_strType + "_001" );
				break;
				
			case R.id.button_010:
				onClickDP( m_strType +"_010" );
				break;
				
			case R.id.button_011:
				onClickDP( m_strType + "_011" );
				break;
				
			case R.id.button_110:
				onClickDP( m_strType + "_110" );
				break;

			case R.id.button_111:
				onClickDP(m_strType + "_111" );
				break;
				
			case R.id.button_112:
				onClickDP( m_strType + "_112" );
				break;
				
			case R.id.button_121:
				onClickDP( m_strType + "_121" );
				break;
				
			case R.id.button_122:
				onClickDP( m_strType + "_122" );
				break;
				
			case R.id.button_221:
				onClickDP( m_strType + "_221" );
				break;
				
			case R.id.button_012:
				onClickDP( m_strType  + "_012" );
				break;
				
			case R.id.button_021:
				onClickDP( m_strType + "_021" );
				break;
				
			// Any id other than the eleven buttons falls here and produces no key.
			default :
		}
	}
}
