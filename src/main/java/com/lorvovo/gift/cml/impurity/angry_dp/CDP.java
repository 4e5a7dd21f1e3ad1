/*
 * Shows one picture chosen by a text key: the launching intent's data URI, as a string, becomes
 * both the custom title text and the lookup key. A leading family prefix selects one group of
 * checks, and the key's ending then selects the drawable in that group. For example, the key
 * "FCC_112" shows fcc_112. All the work happens in the single onCreate call, and no state is kept
 * between calls. CHCP builds strings of the same shape (prefix, underscore, three digits) in its
 * click handler.
 */
package com.lorvovo.gift.cml.impurity.angry_dp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The class has no fields, so when Android recreates the activity, for example on rotation,
 * onCreate rebuilds the same view from the same intent.
 */
public class CDP extends Activity
{
	/**
	 * The matching is a chain of independent if statements, not else-if, but it still sets at most
	 * one image. No family prefix is the start of another, and within a group the tested endings
	 * are distinct strings, so one key fires at most one branch.
	 */
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// getData() must be non-null, because the whole key is the URI's toString(). The text is
		// never split or trimmed, so a URI whose string form is "BCC_111" is matched, and
		// displayed, exactly as written.
		String type = getIntent().getData().toString();

		// This must come before setContentView. Android accepts window features only before
		// content is added, and calling requestWindowFeature later throws an
		// AndroidRuntimeException.
		requestWindowFeature( Window.FEATURE_CUSTOM_TITLE );
		setContentView( R.layout.dp_dialog );
		// The dp_title layout can be installed as the custom title only after the feature was
		// requested and the content set, which is why this call follows those two.
		getWindow( ).setFeatureInt( Window.FEATURE_CUSTOM_TITLE, R.layout.dp_title );
		
		// R.id.title is looked up after the custom title is installed, so a view with that id can
		// be found in either layout. The raw key, underscore included, is shown unchanged.
		TextView title = findViewById( R.id.title );
		title.setText( type );

		// If the key matches no family prefix, or no ending within its family, none of the
		// setImageResource calls below runs and the ImageView keeps what dp_dialog gives it.
		ImageView image = findViewById( R.id.imageViewDP );

		// Cubic
		if( type.startsWith( "Cubic" ) )
		{
			// Endings are tested on the whole key, so "Cubic_001" matches this line. The group
			// covers twelve three-digit endings. An ending not in the list, such as "Cubic_100",
			// leaves the image unchanged.
			if( type.endsWith( "001" ) )  image.setImageResource( R.drawable.cubic_001 );
			if( type.endsWith( "011" ) )  image.setImageResource( R.drawable.cubic_011 );
			if( type.endsWith( "111" ) )  image.setImageResource( R.drawable.cubic_111 );
			
			if( type.endsWith( "012" ) )  image.setImageResource( R.drawable.cubic_012 );
			if( type.endsWith( "112" ) )  image.setImageResource( R.drawable.cubic_112 );
			if( type.endsWith( "122" ) )  image.setImageResource( R.drawable.cubic_122 );
			
			if( type.endsWith( "013" ) )  image.setImageResource( R.drawable.cubic_013 );
			if( type.endsWith( "113" ) )  image.setImageResource( R.drawable.cubic_113 );
			if( type.endsWith( "023" ) )  image.setImageResource( R.drawable.cubic_023 );
			if( type.endsWith( "123" ) )  image.setImageResource( R.drawable.cubic_123 );
			if( type.endsWith( "133" ) )  image.setImageResource( R.drawable.cubic_133 );
			if( type.endsWith( "233" ) )  image.setImageResource( R.drawable.cubic_233 );
			
			if( type.endsWith( "Kikuchi" ) );
			// An "Xray" ending picks this family's xray drawable. A key like "Cubic_Xray" ends in
			// no digit triple, so none of the checks above can also fire.
			if( type.endsWith( "Xray" ) )  image.setImageResource( R.drawable.cubic_xray );
		}

		// BCC
		if( type.startsWith( "BCC" ) )
		{
			// This group uses the same twelve endings as Cubic, mapped to bcc_ drawables. Here a
			// "Kikuchi" ending also has its own image: "BCC_Kikuchi" gives bcc_kikuchi.
			if( type.endsWith( "001" ) )  image.setImageResource( R.drawable.bcc_001 );
			if( type.endsWith( "011" ) )  image.setImageResource( R.drawable.bcc_011 );
			if( type.endsWith( "111" ) )  image.setImageResource( R.drawable.bcc_111 );
			
			if( type.endsWith( "012" ) )  image.setImageResource( R.drawable.bcc_012 );
			if( type.endsWith( "112" ) )  image.setImageResource( R.drawable.bcc_112 );
			if( type.endsWith( "122" ) )  image.setImageResource( R.drawable.bcc_122 );
			
			if( type.endsWith( "013" ) )  image.setImageResource( R.drawable.bcc_013 );
			if( type.endsWith( "113" ) )  image.setImageResource( R.drawable.bcc_113 );
			if( type.endsWith( "023" ) )  image.setImageResource( R.drawable.bcc_023 );
			if( type.endsWith( "123" ) )  image.setImageResource( R.drawable.bcc_123 );
			if( type.endsWith( "133" ) )  image.setImageResource( R.drawable.bcc_133 );
			if( type.endsWith( "233" ) )  image.setImageResource( R.drawable.bcc_233 );
			
			if( type.endsWith( "Kikuchi" ) )  image.setImageResource( R.drawable.bcc_kikuchi );
			if( type.endsWith( "Xray" ) )  image.setImageResource( R.drawable.bcc_xray );
		}

		// FCC
		if( type.startsWith( "FCC" ) )
		{
			// startsWith is case-sensitive, so "fcc_001" matches no family at all and leaves the
			// image unset. "FCC_001" lands here and picks fcc_001.
			if( type.endsWith( "001" ) )  image.setImageResource( R.drawable.fcc_001 );
			if( type.endsWith( "011" ) )  image.setImageResource( R.drawable.fcc_011 );
			if( type.endsWith( "111" ) )  image.setImageResource( R.drawable.fcc_111 );
			
			if( type.endsWith( "012" ) )  image.setImageResource( R.drawable.fcc_012 );
			if( type.endsWith( "112" ) )  image.setImageResource( R.drawable.fcc_112 );
			if( type.endsWith( "122" ) )  image.setImageResource( R.drawable.fcc_122 );
			
			if( type.endsWith( "013" ) )  image.setImageResource( R.drawable.fcc_013 );
			if( type.endsWith( "113" ) )  image.setImageResource( R.drawable.fcc_113 );
			if( type.endsWith( "023" ) )  image.setImageResource( R.drawable.fcc_023 );
			if( type.endsWith( "123" ) )  image.setImageResource( R.drawable.fcc_123 );
			if( type.endsWith( "133" ) )  image.setImageResource( R.drawable.fcc_133 );
			if( type.endsWith( "233" ) )  image.setImageResource( R.drawable.fcc_233 );
			
			if( type.endsWith( "Kikuchi" ) )  image.setImageResource( R.drawable.fcc_kikuchi );
			if( type.endsWith( "Xray" ) )  image.setImageResource( R.drawable.fcc_xray );
		}

		// HCP
		if( type.startsWith( "HCP" ) )
		{
			// The HCP group uses a different set of eleven endings, including orders such as "010"
			// and "021" that the Cubic-style groups lack. For example, "HCP_021" ends only with
			// "021" and picks hcp_021. These eleven endings are exactly the ones CHCP's buttons
			// append.
			if( type.endsWith( "001" ) )  image.setImageResource( R.drawable.hcp_001 );
			if( type.endsWith( "010" ) )  image.setImageResource( R.drawable.hcp_010 );
			if( type.endsWith( "011" ) )  image.setImageResource( R.drawable.hcp_011 );
			if( type.endsWith( "110" ) )  image.setImageResource( R.drawable.hcp_110 );
			if( type.endsWith( "111" ) )  image.setImageResource( R.drawable.hcp_111 );
			
			if( type.endsWith( "012" ) )  image.setImageResource( R.drawable.hcp_012 );
			if( type.endsWith( "021" ) )  image.setImageResource( R.drawable.hcp_021 );
			if( type.endsWith( "112" ) )  image.setImageResource( R.drawable.hcp_112 );
			if( type.endsWith( "121" ) )  image.setImageResource( R.drawable.hcp_121 );
			if( type.endsWith( "221" ) )  image.setImageResource( R.drawable.hcp_221 );
			if( type.endsWith( "122" ) )  image.setImageResource( R.drawable.hcp_122 );
			
			if( type.endsWith( "Kikuchi" ) )  image.setImageResource( R.drawable.hcp_kikuchi );
			if( type.endsWith( "Xray" ) )  image.setImageResource( R.drawable.hcp_xray );
		}

		// Cementite
		if( type.startsWith( "CMT" ) )
		{
			// This group uses thirteen endings, with digits permuted across all three positions,
			// such as "100", "101" and "211". A key "CMT_211" matches only "211", because every
			// tested ending is exactly three characters and a string has one last-three-character
			// ending.
			if( type.endsWith( "001" ) )  image.setImageResource( R.drawable.cementite_001 );
			if( type.endsWith( "010" ) )  image.setImageResource( R.drawable.cementite_010 );
			if( type.endsWith( "100" ) )  image.setImageResource( R.drawable.cementite_100 );
			if( type.endsWith( "011" ) )  image.setImageResource( R.drawable.cementite_011 );
			if( type.endsWith( "101" ) )  image.setImageResource( R.drawable.cementite_101 );
			if( type.endsWith( "110" ) )  image.setImageResource( R.drawable.cementite_110 );
			if( type.endsWith( "111" ) )  image.setImageResource( R.drawable.cementite_111 );
			
			if( type.endsWith( "112" ) )  image.setImageResource( R.drawable.cementite_112 );
			if( type.endsWith( "121" ) )  image.setImageResource( R.drawable.cementite_121 );
			if( type.endsWith( "211" ) )  image.setImageResource( R.drawable.cementite_211 );
			if( type.endsWith( "122" ) )  image.setImageResource( R.drawable.cementite_122 );
			if( type.endsWith( "212" ) )  image.setImageResource( R.drawable.cementite_212 );
			if( type.endsWith( "221" ) )  image.setImageResource( R.drawable.cementite_221 );
			
			if( type.endsWith( "Kikuchi" ) );
			if( type.endsWith( "Xray" ) )  image.setImageResource( R.drawable.cementite_xray );
		}

		// epsilon carbide
		if( type.startsWith( "ECarbide" ) )
		{
			// This group uses the same eleven endings as HCP. Each of CHCP's eleven button endings
			// therefore has a matching ecarbide_ drawable here.
			if( type.endsWith( "001" ) )  image.setImageResource( R.drawable.ecarbide_001 );
			if( type.endsWith( "010" ) )  image.setImageResource( R.drawable.ecarbide_010 );
			if( type.endsWith( "011" ) )  image.setImageResource( R.drawable.ecarbide_011 );
			if( type.endsWith( "110" ) )  image.setImageResource( R.drawable.ecarbide_110 );
			if( type.endsWith( "111" ) )  image.setImageResource( R.drawable.ecarbide_111 );
			
			if( type.endsWith( "012" ) )  image.setImageResource( R.drawable.ecarbide_012 );
			if( type.endsWith( "021" ) )  image.setImageResource( R.drawable.ecarbide_021 );
			if( type.endsWith( "112" ) )  image.setImageResource( R.drawable.ecarbide_112 );
			if( type.endsWith( "121" ) )  image.setImageResource( R.drawable.ecarbide_121 );
			if( type.endsWith( "221" ) )  image.setImageResource( R.drawable.ecarbide_221 );
			if( type.endsWith( "122" ) )  image.setImageResource( R.drawable.ecarbide_122 );
			
			if( type.endsWith( "Kikuchi" ) );
			if( type.endsWith( "Xray" ) )  image.setImageResource( R.drawable.ecarbide_xray );
		}

		// M23C6
		if( type.startsWith( "M23C6" ) )
		{
			// The prefix contains digits, but startsWith compares characters literally. So
			// "M23C6_013" selects this group, and its "013" ending then picks m23c6_013. This
			// group uses the same twelve endings as Cubic.
			if( type.endsWith( "001" ) )  image.setImageResource( R.drawable.m23c6_001 );
			if( type.endsWith( "011" ) )  image.setImageResource( R.drawable.m23c6_011 );
			if( type.endsWith( "111" ) )  image.setImageResource( R.drawable.m23c6_111 );

			if( type.endsWith( "012" ) )  image.setImageResource( R.drawable.m23c6_012 );
			if( type.endsWith( "112" ) )  image.setImageResource( R.drawable.m23c6_112 );
			if( type.endsWith( "122" ) )  image.setImageResource( R.drawable.m23c6_122 );
			
			if( type.endsWith( "013" ) )  image.setImageResource( R.drawable.m23c6_013 );
			if( type.endsWith( "113" ) )  image.setImageResource( R.drawable.m23c6_113 );
			if( type.endsWith( "023" ) )  image.setImageResource( R.drawable.m23c6_023 );
			if( type.endsWith( "123" ) )  image.setImageResource( R.drawable.m23c6_123 );
			if( type.endsWith( "133" ) )  image.setImageResource( R.drawable.m23c6_133 );
			if( type.endsWith( "233" ) )  image.setImageResource( R.drawable.m23c6_233 );
			
			if( type.endsWith( "Kikuchi" ) );
			if( type.endsWith( "Xray" ) )  image.setImageResource( R.drawable.m23c6_xray );
		}

		// Diamond
		if( type.startsWith( "Diamond" ) )
		{
			// This group uses the same twelve endings as Cubic. For example, "Diamond_233" shows
			// diamond_233 and "Diamond_Xray" shows diamond_xray.
			if( type.endsWith( "001" ) )  image.setImageResource( R.drawable.diamond_001 );
			if( type.endsWith( "011" ) )  image.setImageResource( R.drawable.diamond_011 );
			if( type.endsWith( "111" ) )  image.setImageResource( R.drawable.diamond_111 );
			
			if( type.endsWith( "012" ) )  image.setImageResource( R.drawable.diamond_012 );
			if( type.endsWith( "112" ) )  image.setImageResource( R.drawable.diamond_112 );
			if( type.endsWith( "122" ) )  image.setImageResource( R.drawable.diamond_122 );
			
			if( type.endsWith( "013" ) )  image.setImageResource( R.drawable.diamond_013 );
			if( type.endsWith( "113" ) )  image.setImageResource( R.drawable.diamond_113 );
			if( type.endsWith( "023" ) )  image.setImageResource( R.drawable.diamond_023 );
			if( type.endsWith( "123" ) )  image.setImageResource( R.drawable.diamond_123 );
			if( type.endsWith( "133" ) )  image.setImageResource( R.drawable.diamond_133 );
			if( type.endsWith( "233" ) )  image.setImageResource( R.drawable.diamond_233 );
			
			if( type.endsWith( "Kikuchi" ) );
			if( type.endsWith( "Xray" ) )  image.setImageResource( R.drawable.diamond_xray );
		}

		// Salt(NaCl)
		if( type.startsWith( "B1_" ) )
		{
			// The prefix keeps its underscore, so only keys that begin exactly with "B1_" land
			// here. This cannot overlap the BCC group, even though both begin with B.
			if( type.endsWith( "001" ) )  image.setImageResource( R.drawable.b1_001 );
			if( type.endsWith( "011" ) )  image.setImageResource( R.drawable.b1_011 );
			if( type.endsWith( "111" ) )  image.setImageResource( R.drawable.b1_111 );
			
			if( type.endsWith( "012" ) )  image.setImageResource( R.drawable.b1_012 );
			if( type.endsWith( "112" ) )  image.setImageResource( R.drawable.b1_112 );
			if( type.endsWith( "122" ) )  image.setImageResource( R.drawable.b1_122 );
			
			if( type.endsWith( "013" ) )  image.setImageResource( R.drawable.b1_013 );
			if( type.endsWith( "113" ) )  image.setImageResource( R.drawable.b1_113 );
			if( type.endsWith( "023" ) )  image.setImageResource( R.drawable.b1_023 );
			if( type.endsWith( "123" ) )  image.setImageResource( R.drawable.b1_123 );
			if( type.endsWith( "133" ) )  image.setImageResource( R.drawable.b1_133 );
			if( type.endsWith( "233" ) )  image.setImageResource( R.drawable.b1_233 );
			
			if( type.endsWith( "Kikuchi" ) );
			if( type.endsWith( "Xray" ) )  image.setImageResource( R.drawable.b1_xray );
		}

		// Fayalite(Fe2SiO4)
		if( type.startsWith( "Fayalite" ) )
		{
			// This group uses the same thirteen endings as the CMT group, mapped to fayalite_
			// drawables. For example, "Fayalite_212" picks fayalite_212.
			if( type.endsWith( "001" ) )  image.setImageResource( R.drawable.fayalite_001 );
			if( type.endsWith( "010" ) )  image.setImageResource( R.drawable.fayalite_010 );
			if( type.endsWith( "100" ) )  image.setImageResource( R.drawable.fayalite_100 );
			if( type.endsWith( "011" ) )  image.setImageResource( R.drawable.fayalite_011 );
			if( type.endsWith( "101" ) )  image.setImageResource( R.drawable.fayalite_101 );
			if( type.endsWith( "110" ) )  image.setImageResource( R.drawable.fayalite_110 );
			if( type.endsWith( "111" ) )  image.setImageResource( R.drawable.fayalite_111 );

			if( type.endsWith( "112" ) )  image.setImageResource( R.drawable.fayalite_112 );
			if( type.endsWith( "121" ) )  image.setImageResource( R.drawable.fayalite_121 );
			if( type.endsWith( "211" ) )  image.setImageResource( R.drawable.fayalite_211 );
			if( type.endsWith( "122" ) )  image.setImageResource( R.drawable.fayalite_122 );
			if( type.endsWith( "212" ) )  image.setImageResource( R.drawable.fayalite_212 );
			if( type.endsWith( "221" ) )  image.setImageResource( R.drawable.fayalite_221 );

			if( type.endsWith( "Kikuchi" ) );
			if( type.endsWith( "Xray" ) )  image.setImageResource( R.drawable.fayalite_xray );
		}

		// Hematite(Fe2O3)
		if( type.startsWith( "Hematite" ) )
		{
			// This group uses the same eleven endings as HCP and ECarbide. These are the three
			// prefixes CHCP gives captions to, so each of its buttons has a hematite_ drawable
			// here.
			if( type.endsWith( "001" ) )  image.setImageResource( R.drawable.hematite_001 );
			if( type.endsWith( "010" ) )  image.setImageResource( R.drawable.hematite_010 );
			if( type.endsWith( "011" ) )  image.setImageResource( R.drawable.hematite_011 );
			if( type.endsWith( "110" ) )  image.setImageResource( R.drawable.hematite_110 );
			if( type.endsWith( "111" ) )  image.setImageResource( R.drawable.hematite_111 );

			if( type.endsWith( "012" ) )  image.setImageResource( R.drawable.hematite_012 );
			if( type.endsWith( "021" ) )  image.setImageResource( R.drawable.hematite_021 );
			if( type.endsWith( "112" ) )  image.setImageResource( R.drawable.hematite_112 );
			if( type.endsWith( "121" ) )  image.setImageResource( R.drawable.hematite_121 );
			if( type.endsWith( "221" ) )  image.setImageResource( R.drawable.hematite_221 );
			if( type.endsWith( "122" ) )  image.setImageResource( R.drawable.hematite_122 );

			if( type.endsWith( "Kikuchi" ) );
			if( type.endsWith( "Xray" ) )  image.setImageResource( R.drawable.hematite_xray );
		}
		
		// Magnetite(Fe3O4)
		if( type.startsWith( "Magnetite" ) )
		{
			// This group uses the same twelve endings as Cubic. For example, "Magnetite_113" picks
			// magnetite_113 and "Magnetite_Xray" picks magnetite_xray.
			if( type.endsWith( "001" ) )  image.setImageResource( R.drawable.magnetite_001 );
			if( type.endsWith( "011" ) )  image.setImageResource( R.drawable.magnetite_011 );
			if( type.endsWith( "111" ) )  image.setImageResource( R.drawable.magnetite_111 );
			
			if( type.endsWith( "012" ) )  image.setImageResource( R.drawable.magnetite_012 );
			if( type.endsWith( "112" ) )  image.setImageResource( R.drawable.magnetite_112 );
			if( type.endsWith( "122" ) )  image.setImageResource( R.drawable.magnetite_122 );
			
			if( type.endsWith( "013" ) )  image.setImageResource( R.drawable.magnetite_013 );
			if( type.endsWith( "113" ) )  image.setImageResource( R.drawable.magnetite_113 );
			if( type.endsWith( "023" ) )  image.setImageResource( R.drawable.magnetite_023 );
			if( type.endsWith( "123" ) )  image.setImageResource( R.drawable.magnetite_123 );
			if( type.endsWith( "133" ) )  image.setImageResource( R.drawable.magnetite_133 );
			if( type.endsWith( "233" ) )  image.setImageResource( R.drawable.magnetite_233 );
			
			if( type.endsWith( "Kikuchi" ) );
			if( type.endsWith( "Xray" ) )  image.setImageResource( R.drawable.magnetite_xray );
		}
	}
}
