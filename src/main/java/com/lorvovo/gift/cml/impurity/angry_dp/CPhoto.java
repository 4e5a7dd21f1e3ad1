/*
 * Lets the user take or pick a photo of a spot pattern, find its bright spots, and label them with
 * integer three-component indices for a chosen lattice type. The intent data string picks both the
 * image source (by prefix) and the lattice (by suffix). convertImage scales the bitmap into two
 * pixel arrays, and onClickPeak scans one of them to fill m_listPeak. onClickIndex then runs
 * sortingList, generateDatabase and Indexing in that order: the peaks are ordered around the
 * largest one, and the two nearest non-collinear spot vectors are matched to a pair of lattice
 * vectors. draw repaints the background with peak circles and, once a match exists, a grid of
 * labels.
 */
package com.lorvovo.gift.cml.impurity.angry_dp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class CPhoto extends Activity
{
	private static final int REQUEST_PHOTO = 101;
	private static final int REQUEST_ALBUM = 102;
	/**
	 * Bounds each database coordinate to the range -4 to 3, because the loops run from -GRID_SIZE
	 * up to but not including GRID_SIZE.
	 */
	private static final int GRID_SIZE = 4;
	private static final int IMAGE_SIZE = 100;
	
	protected ImageView m_image;
	protected Button btPeak;
	protected Button btIndex;
	protected RadioButton radioDefault;
	protected RadioButton radioAdd;
	protected RadioButton radioRemove;
	
	/**
	 * Working copy of the scaled image that addPoint marks, so it is changed by each peak search.
	 */
	protected int[] m_pixels;
	protected Bitmap m_bitmap;
	protected int m_nWidth;
	protected int m_nHeight;	
	protected int[] m_pixelsBackground;
	protected Bitmap m_bmpResult;
	/**
	 * Limits both how far addPoint scans from a pixel and how many peaks onClickPeak collects.
	 */
	private static final int MAX_SIZE = 100;
	private static final int DIALOG_NOTIMPLEMENTED = 10;
	private static final int DIALOG_INDEXINGFAIL = 11;
	/**
	 * 0 ignores touches, 1 adds a peak where touched and 2 removes one; set by the radio buttons.
	 */
	protected int m_nPeakMode;
	
	/**
	 * Position in m_listPeak of the peak with the largest size; both sortingList and draw
	 * recompute it.
	 */
	protected int m_nCenterIndex;
	/**
	 * Holds CPeak objects, in scan order or in the order they were added by touch.
	 */
	protected List m_listPeak;
	protected List m_listSorting;
	protected List m_listDB;
	
	/**
	 * The prefix "Photo1" or "Photo2" chooses camera or gallery, and the suffix chooses the
	 * lattice used by generateDatabase and onClickIndex.
	 */
	protected String m_strType;
	/**
	 * A detected spot: its centre in scaled-image pixels and its half-width as measured by
	 * addPoint.
	 */
	public class CPeak
	{
		private int m_posx;
		private int m_posy;
		private int m_size;
		CPeak(int posx, int posy, int size)
		{
			m_posx = posx;
			m_posy = posy;
			m_size = size;
		}
	}

	/**
	 * A peak kept by sortingList, with its squared pixel distance from the centre peak; m_DBIndex
	 * stays -1 until Indexing matches it to a database vector.
	 */
	public class CElement
	{
		private int m_x;
		private int m_y;
		private float m_distance;
		private String m_strIndex;
		private int m_DBIndex;
		
		CElement(int x, int y, float dist)
		{
			m_x = x;
			m_y = y;
			m_distance = dist;
			m_strIndex = "";
			m_DBIndex = -1;
		}
	}

	/**
	 * A lattice vector with integer components and its Euclidean length, which Indexing uses for
	 * ratios and angles.
	 */
	public class CDB
	{
		private int m_x;
		private int m_y;
		private int m_z;
		private boolean m_v;
		private double m_length;
		CDB(int x, int y, int z, boolean v)
		{
			m_x = x;
			m_y = y;
			m_z = z;
			m_v = v;
			m_length = Math.sqrt(x*x+y*y+z*z);
		}
	}

	// Activity life cycle
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.photo_dialog );
		
		btPeak = findViewById( R.id.buttonPeak );
		btIndex = findViewById( R.id.buttonIndex );
		btPeak.setOnClickListener( clickListener );
		btIndex.setOnClickListener( clickListener );

		radioDefault = findViewById( R.id.radioDefault );
		radioAdd = findViewById( R.id.radioAdd );
		radioRemove = findViewById( R.id.radioRemove );
		radioDefault.setOnClickListener( clickListener );
		radioAdd.setOnClickListener( clickListener );
		radioRemove.setOnClickListener( clickListener );
		m_nPeakMode = 0;
		
		// Throws if the intent has no data, so callers must always supply a typed URI string.
		m_strType = getIntent().getData().toString();
		
		m_image = findViewById( R.id.imageView );
		m_image.setOnTouchListener( touchListener );
		
		// The two prefixes are tested separately; with neither, no image is requested and the
		// pixel arrays stay null.
		if ( m_strType.startsWith( "Photo1" ) )
		{
	        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File("/sdcard/picturefile.jpg")));
	        startActivityForResult(intent, REQUEST_PHOTO);
		}
		if ( m_strType.startsWith( "Photo2" ) )
		{
	        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
	        intent.setType("image/*");
	        startActivityForResult(intent, REQUEST_ALBUM);
		}
		
		// The result of startActivityForResult arrives only after onCreate returns, so these lists
		// exist before onActivityResult calls draw.
		m_listPeak = new LinkedList();
		m_listPeak.clear();
		m_listSorting = new LinkedList();
		m_listSorting.clear();
		m_listDB = new LinkedList();
		m_listDB.clear();
	}
	
	/**
	 * Finds the bright blob around a seed pixel by walking out in four directions until a pixel's
	 * low byte drops below 127, and records it as a peak if its half-width is over 3.
	 */
	public void addPoint( int posx, int posy )
	{

		int top, bottom, left, right, pos, value, size;
		int i;
		
		size = 0;
		// Two passes re-centre the point: each pass first moves posy to the middle of the vertical
		// run, then moves posx to the middle of the horizontal run at that new row.
		for ( int j = 0 ; j < 2 ; j++ )
		{
			//top
			for ( i = 0 ; ( i < MAX_SIZE ) && ( posy-i >= 0 ) ; i++ )
			{
				pos = ( posy - i )*m_nWidth + posx;
				value = m_pixels[pos] & 0xff;
				if ( value < 127 ) break;
			}
			top = -i;
	
			//bottom
			for ( i = 0 ; ( i < MAX_SIZE ) && ( posy+i < m_nHeight ) ; i++ )
			{
				pos = ( posy + i )*m_nWidth + posx;
				value = m_pixels[pos] & 0xff;
				if ( value < 127 ) break;
			}
			bottom = i;
			// Example: a dark pixel 4 rows above and 6 rows below gives top -4 and bottom 6, so
			// posy moves down by 1 and size becomes 5.
			posy += ( top + bottom ) / 2;
			if ( ( bottom - top ) / 2 > size ) size = ( bottom - top ) / 2;
	
			//left
			for ( i = 0 ; ( i < MAX_SIZE ) && ( posx-i >= 0 ) ; i++ )
			{
				pos = m_nWidth*posy + ( posx - i );
				value = m_pixels[pos] & 0xff;
				if ( value < 127 ) break;
			}
			left = -i;
	
			//right
			for ( i = 0 ; ( i < MAX_SIZE ) && ( posx+i < m_nWidth ) ; i++ )
			{
				pos = m_nWidth*posy + ( posx + i );
				value = m_pixels[pos] & 0xff;
				if ( value < 127 ) break;
			}
			right = i;
			posx += ( left + right ) / 2;
			if ( ( right - left ) / 2 > size ) size = ( right - left ) / 2;
		}
		
	
		// Blobs with a half-width of 3 or less are not recorded, but their area is still marked
		// below, so the scan does not seed them again.
		if ( size > 3 )
		{
			CPeak point = new CPeak( posx, posy, size );
			m_listPeak.add( point );	
		}
		
		
        // The square is painted yellow, whose low byte is 0, so the scan in onClickPeak never
        // starts another peak inside an area already taken; draw uses m_pixelsBackground, so these
        // marks are not shown.
        size = (int)(size*1.2);
		for ( int x = posx - size ; x < posx + size ; x++ )
		for ( int y = posy - size ; y < posy + size ; y++ )
		{
			if ( x >= 0 && x < m_nWidth && y >= 0 && y < m_nHeight )
			{
				pos = m_nWidth*y + x;
				m_pixels[pos] = Color.YELLOW;
			}
		}
	}
	
	
	/**
	*	
	*	Convert Image
	*
	*/
	public void convertImage()
	{
		int nWidth, nHeight;
		float ftScale;
		int[] pixels;
		
		nWidth = m_bitmap.getWidth();
		nHeight = m_bitmap.getHeight();

		// Scales the image to about 800 pixels wide, keeping the aspect ratio; for a 1600x1200
		// source the scale is 0.5 and the result is 800x600.
		ftScale = 800.0f / nWidth;
		pixels = new int[nWidth*nHeight];
		m_bitmap.getPixels( pixels, 0, nWidth, 0, 0, nWidth, nHeight);

		m_nWidth = (int)( nWidth*ftScale );
		m_nHeight = (int)( nHeight*ftScale );
		
		m_pixelsBackground = new int[m_nWidth*m_nHeight];
		m_pixels = new int[m_nWidth*m_nHeight];

		for ( int x = 0 ; x < m_nWidth ; x++ )
		{
			for ( int y = 0 ; y < m_nHeight ; y++ )
			{
				int value, pos;
				
				// Nearest-neighbour sampling: with scale 0.5, target pixel (x, y) reads source
				// pixel (2x, 2y), and with scale 2 each source pixel fills a 2x2 block.
				pos = (int)( y/ftScale)*nWidth + (int)( x/ftScale );
				value = pixels[pos] & 0xff;

				if ( value > 127 ) m_pixelsBackground[m_nWidth*y+x] = Color.WHITE;
				else m_pixelsBackground[m_nWidth*y+x] = Color.BLACK;
				// m_pixelsBackground keeps the unmarked scaled colours as the background for draw,
				// and m_pixels receives the marks made by addPoint.
				m_pixelsBackground[m_nWidth*y+x] = pixels[pos];
				
				m_pixels[m_nWidth*y+x] = pixels[pos];
			}
		}
	}
	
	/**
	 * 
	 * Image Processing
	 * 
	 */
	
	public void onClickPeak( View v )
	{
		int x, y, pos;
		m_listPeak.clear();
		m_listSorting.clear();

		// convertImage resets m_pixels, so each press searches a fresh copy without the yellow
		// marks of the previous search.
		convertImage();
		
		for ( y = 0 ; y < m_nHeight ; y++ )
		{
			for ( x = 0 ; x < m_nWidth ; x++ )
			{
				pos = m_nWidth*y + x;
				// Only the low (blue) byte is tested; marked pixels fail this test and are
				// skipped. Once 100 peaks are stored, no further seeds are examined.
				if ( ( m_pixels[pos] & 0xff ) > 127 )
				{
					if ( m_listPeak.size() < MAX_SIZE ) addPoint( x, y );
				}
			}
		}

		draw();
	}
	
	
	/**
	 * 
	 * Generate Database
	 * 
	 */
	public void generateDatabase()
	{
		m_listDB.clear();
		
		List listDB = new LinkedList();
		listDB.clear();
		
		// Builds the candidate vectors for the lattice named by the suffix of m_strType, then
		// copies them into m_listDB sorted by length; with an unknown suffix the list ends up
		// empty.
		for ( int x = -GRID_SIZE ; x < GRID_SIZE ; x++ )
			for ( int y = -GRID_SIZE ; y < GRID_SIZE ; y++ )
				for ( int z = -GRID_SIZE ; z < GRID_SIZE ; z++ )
				{
					// The origin (0,0,0) is skipped, so every stored vector has a non-zero
					// m_length, and the ratio and angle in Indexing never divide by zero.
					if ( 0 == x && 0 == y && 0 == z ) continue;

					if ( m_strType.endsWith( "Cubic" ) )
					{
						listDB.add( new CDB( x, y, z, true ) );
					}
					
					if ( m_strType.endsWith( "BCC" ) )
					{
						// Keeps vectors whose component sum is even; for example (1,1,0) is kept
						// and (1,0,0) is dropped.
						if ( (x+y+z)%2 == 0 )
						listDB.add( new CDB( x, y, z, true ) );
					}
				
					if ( m_strType.endsWith( "FCC" ) || m_strType.endsWith( "B1" ) )
					{
						// All even or all odd; in Java -3 % 2 is -1, so odd is tested as not 0.
						if ( 0 == x%2 && 0 == y%2 && 0 == z%2 || 0 != x%2 && 0 != y%2 && 0 != z%2 )
						listDB.add( new CDB( x, y, z, true ) );
					}
					
					if ( m_strType.endsWith( "Diamond" ) )
					{
						// Among all-even or all-odd vectors, only the six of the form (±2,0,0)
						// have a squared length of 4, so these are the only ones this test
						// removes.
						if ( x*x+y*y+z*z != 4 )
						{
							if ( 0 == x%2 && 0 == y%2 && 0 == z%2 || 0 != x%2 && 0 != y%2 && 0 != z%2 )
							listDB.add( new CDB( x, y, z, true ) );
						}
					}
				}
		
		int size1 = listDB.size();
		
		// insert each vector into m_listDB ordered by length
		for ( int i = 0 ; i < size1 ; i++ )
		{
			CDB c1 = (CDB) listDB.get( i );
			int size2 = m_listDB.size();
			int j;
			for ( j = 0 ; j < size2 ; j++ )
			{
				CDB c2 = (CDB) m_listDB.get( j );
				// Breaks only at a strictly longer entry, so vectors of equal length keep their
				// generation order.
				if ( c1.m_length < c2.m_length ) break;
			}
			CDB c = new CDB( c1.m_x, c1.m_y, c1.m_z, true );
			m_listDB.add( j, c );
		}
	}
	
	public void onClickIndex( View v )
	{
		// At least five peaks are needed. All five known lattice suffixes take the same steps; any
		// other suffix shows the not-implemented dialog.
		if ( m_listPeak.size() > 4 )
		{
			sortingList();
			generateDatabase();
			
			if ( m_strType.endsWith( "Cubic" ) )
			{
				Indexing();
				draw();
			}
			else if ( m_strType.endsWith( "BCC" ) )
			{
				Indexing();
				draw();
			}
			else if ( m_strType.endsWith( "FCC" ) )
			{
				Indexing();
				draw();
			}
			else if ( m_strType.endsWith( "Diamond" ) )
			{
				Indexing();
				draw();
			}
			else if ( m_strType.endsWith( "B1" ) )
			{
				Indexing();
				draw();
			}
			else
			{
				showDialog( DIALOG_NOTIMPLEMENTED );
			}
		}
		else
		{
			showDialog( DIALOG_INDEXINGFAIL );
		}
	}
	
	/**
	 * 
	 * Sort the peaks around the largest one by distance
	 * 
	 */
	public void sortingList()
	{
		m_listSorting.clear();
		
		int size = m_listPeak.size();
		m_nCenterIndex = 0;
		int nCenterRadius = 0;
		
		// Ties keep the earlier peak because the comparison is strict.
		for ( int i = 0 ; i < size ; i++ )
		{
			CPeak peak = (CPeak) m_listPeak.get( i );
			if ( peak.m_size > nCenterRadius )
			{
				m_nCenterIndex = i;
				nCenterRadius = peak.m_size;
			}
		}
		
		CPeak center = (CPeak) m_listPeak.get( m_nCenterIndex );
		
		for ( int i = 0 ; i < size ; i++ )
		{
			CPeak peak = (CPeak) m_listPeak.get( i );
			float ftDist;
			int j;
			
			// Keeps peaks that are left of or level with the centre and no more than 9 pixels
			// below it. The centre itself passes with distance 0, so it always becomes element 0
			// of m_listSorting.
			if ( center.m_posx >= peak.m_posx && center.m_posy - peak.m_posy > -10 )
			{
				int x = center.m_posx - peak.m_posx;
				int y = center.m_posy - peak.m_posy;
				ftDist = x*x + y*y;
				
				int size2 = m_listSorting.size();
				for ( j = 0 ; j < size2 ; j++ )
				{
					CElement e = (CElement) m_listSorting.get( j );
					if ( ftDist < e.m_distance ) break;
				}
				CElement e = new CElement( peak.m_posx, peak.m_posy, ftDist );
				m_listSorting.add( j, e );
			}
			
			// Also keeps peaks to the right that lie more than 10 pixels above the centre; for
			// example, with the centre at (100,100), a peak at (120,95) is not kept.
			if ( center.m_posx < peak.m_posx && center.m_posy - peak.m_posy > 10 )
			{
				int x = center.m_posx - peak.m_posx;
				int y = center.m_posy - peak.m_posy;
				ftDist = x*x + y*y;
				
				int size2 = m_listSorting.size();
				for ( j = 0 ; j < size2 ; j++ )
				{
					CElement e = (CElement) m_listSorting.get( j );
					if ( e.m_distance > ftDist ) break;
				}
				CElement e = new CElement( peak.m_posx, peak.m_posy, ftDist );
				m_listSorting.add( j, e );
			}
		}
	}
	
	/**
	 * 
	 * Indexing
	 * 
	 */
	public void Indexing()
	{
		double ftR1 = 0.0;
		double ftA1 = 0.0;
		
		int size = m_listSorting.size();
		if ( size > 3 )
		{
			// e0 is the centre and e1 is the nearest kept peak, so x1 and y1 give the shortest
			// spot vector.
			CElement e0 = (CElement) m_listSorting.get( 0 );
			CElement e1 = (CElement) m_listSorting.get( 1 );
			CElement e2 = (CElement) m_listSorting.get( 2 );
			
			int x1 = e1.m_x - e0.m_x;
			int y1 = e1.m_y - e0.m_y;
			
			// drop peaks lying on the same line as the first vector
			int i = 2;
			while ( i < size )
			{
				e2 = (CElement) m_listSorting.get( i );
				int x2 = e2.m_x - e0.m_x;
				int y2 = e2.m_y - e0.m_y;
				
				double ftD1 = Math.sqrt( (double)x1*x1 + (double)y1*y1 );
				double ftD2 = Math.sqrt( (double)x2*x2 + (double)y2*y2 );
				
				ftR1 = ftD2 / ftD1;
				// Example: v1 = (10,0) and v2 = (0,20) give a ratio of 2 and an angle of 90
				// degrees.
				ftA1 = Math.acos( ( (double)x1*x2 + (double)y1*y2 ) / ( ftD1*ftD2 ) ) / 3.14159265 * 180.0;
				
				// Only peaks within 3 degrees of v1's direction are removed; a peak in the
				// opposite direction gives about 180 degrees and stops the loop.
				if ( !( ftA1 < 3.0 ) ) break;
				
				m_listSorting.remove( i );
				size--;
			}
			
			// find the database vector pair matching length ratio and angle
			int DBSize = m_listDB.size();
			for ( int k = 0 ; k < DBSize ; k++ )
			{
				CDB d1 = (CDB) m_listDB.get( k );
				int j;
				for ( j = k + 1 ; j < DBSize ; j++ )
				{
					CDB d = (CDB) m_listDB.get( j );
					// m_listDB is sorted by length and j is greater than k, so r1 is at least 1,
					// as is ftR1 for peaks sorted by distance.
					double r1 = d.m_length / d1.m_length;
					double a1 = Math.acos( ( d.m_x*d1.m_x + d.m_y*d1.m_y + d.m_z*d1.m_z ) / ( d.m_length*d1.m_length ) ) / 3.14159265 * 180.0;
					
					// With a cubic lattice, a ratio of 2 at 90 degrees first matches (-1,0,0) with
					// (0,-2,0), because the lengths of √2 and √3 give other ratios.
					if ( Math.abs( ftR1 - r1 ) < 0.05 && Math.abs( ftA1 - a1 ) < 3.0 )
					{
						e1.m_DBIndex = k;
						e2.m_DBIndex = j;
						break;
					}
				}
				// j is less than DBSize only when the inner loop broke on a match, so the first
				// matching pair in sorted order wins.
				if ( j < DBSize ) return;
			}
		}
	}
	
	/**
	 * 
	 * Draw
	 * 
	 */
	public void draw()
	{
		Bitmap b = Bitmap.createBitmap( m_nWidth, m_nHeight, Bitmap.Config.ARGB_8888 );
		// Starts from the unmarked background, so addPoint's yellow squares never appear on
		// screen.
		b.setPixels( m_pixelsBackground, 0, m_nWidth, 0, 0, m_nWidth, m_nHeight );
		
		Canvas c = new Canvas( b );
		Paint p = new Paint();
		p.setTextSize( 20.0f );
		// Peak circles are semi-transparent yellow, radius 20 for the largest peak and 10 for the
		// rest.
		p.setColor( 0x88FFFF00 );
		
		int size = m_listPeak.size();
		m_nCenterIndex = 0;
		int nCenterRadius = 0;
		int i;
		
		for ( i = 0 ; i < size ; i++ )
		{
			CPeak peak = (CPeak) m_listPeak.get( i );
			if ( peak.m_size > nCenterRadius )
			{
				m_nCenterIndex = i;
				nCenterRadius = peak.m_size;
			}
		}
		
		size = m_listPeak.size();
		for ( i = 0 ; i < size ; i++ )
		{
			CPeak peak = (CPeak) m_listPeak.get( i );
			if ( i == m_nCenterIndex ) c.drawCircle( peak.m_posx, peak.m_posy, 20.0f, p );
			else c.drawCircle( peak.m_posx, peak.m_posy, 10.0f, p );
		}
		
		size = m_listSorting.size();
		p.setTextSize( 30.0f );
		p.setColor( Color.BLUE );
		
		if ( size > 3 )
		{
			CElement c0 = (CElement) m_listSorting.get( 0 );
			CElement c1 = (CElement) m_listSorting.get( 1 );
			CElement c2 = (CElement) m_listSorting.get( 2 );
			
			if ( c1.m_DBIndex >= 0 && c2.m_DBIndex >= 0 )
			{
				CDB e1 = (CDB) m_listDB.get( c1.m_DBIndex );
				CDB e2 = (CDB) m_listDB.get( c2.m_DBIndex );
				
				int x1 = c1.m_x - c0.m_x;
				int y1 = c1.m_y - c0.m_y;
				int x2 = c2.m_x - c0.m_x;
				int y2 = c2.m_y - c0.m_y;
				
				// Draws the 11x11 grid of points c0 + i·v1 + j·v2; points not strictly inside the
				// bitmap are skipped.
				for ( i = -5 ; i <= 5 ; i++ )
				for ( int j = -5 ; j <= 5 ; j++ )
				{
					int posx = c0.m_x + i*x1 + j*x2;
					int posy = c0.m_y + i*y1 + j*y2;
					
					if ( posx > 0 && posx < m_nWidth && posy > 0 && posy < m_nHeight )
					{
						if ( i == 0 && j == 0 )
						{
							// zone axis from the cross product
							int i_x = e1.m_y*e2.m_z - e1.m_z*e2.m_y;
							int i_y = e1.m_z*e2.m_x - e1.m_x*e2.m_z;
							int i_z = e1.m_x*e2.m_y - e1.m_y*e2.m_x;
							
							// Divides by 5, 4, 3 and then 2, each at most once; for example
							// (0,0,2) becomes (0,0,1) and the label reads "[001] zone".
							for ( int k = 5 ; k > 1 ; k-- )
							{
								if ( i_x % k == 0 && i_y % k == 0 && i_z % k == 0 )
								{
									i_x /= k;
									i_y /= k;
									i_z /= k;
								}
							}
							
							p.setTextSize( 20.0f );
							p.setColor( Color.BLUE );
							c.drawCircle( posx, posy, 5.0f, p );
							c.drawText( "[" + i_x + i_y + i_z + "] zone", posx - 40, posy - 10, p );
							continue;
						}
						
						// Each grid point is labelled with the same integer combination of the two
						// matched database vectors.
						int i_x = e1.m_x*i + e2.m_x*j;
						int i_y = e1.m_y*i + e2.m_y*j;
						int i_z = e1.m_z*i + e2.m_z*j;
						
						p.setTextSize( 20.0f );
						p.setColor( Color.BLUE );
						c.drawCircle( posx, posy, 3.0f, p );
						// Components are joined with no separator, so (-1,2,0) is shown as "-120".
						c.drawText( "" + i_x + i_y + i_z, posx - 15, posy - 10, p );
					}
				}
			}
		}
		
		m_image.setImageBitmap( b );
	}
	
	public void onTouchAction( View v, MotionEvent e )
	{
		if ( e.getAction() == MotionEvent.ACTION_DOWN )
		{
			// The touch position is used as a bitmap pixel position with no scaling.
			if ( m_nPeakMode == 1 )
			{
				int x = (int) e.getX();
				int y = (int) e.getY();
				CPeak p = new CPeak( x, y, 10 );
				m_listPeak.add( p );
				draw();
			}
			
			// Removes at most one peak, the first in list order within 20 pixels (squared distance
			// under 400), then redraws whether or not one was removed.
			if ( m_nPeakMode == 2 )
			{
				int size = m_listPeak.size();
				for ( int i = 0 ; i < size ; i++ )
				{
					CPeak peak = (CPeak) m_listPeak.get( i );
					int x1 = peak.m_posx;
					int y1 = peak.m_posy;
					int x2 = (int) e.getX();
					int y2 = (int) e.getY();
					int x = x1 - x2;
					int y = y1 - y2;
					if ( x*x + y*y < 400 )
					{
						m_listPeak.remove( i );
						break;
					}
				}
				draw();
			}
		}
	}
	
	/**
	 * Created as an instance field, so it already exists when onCreate registers it.
	 */
	View.OnClickListener clickListener = new View.OnClickListener()
	{
		public void onClick( View v )
		{
			if ( v.getId() == R.id.buttonPeak ) onClickPeak( v );
			if ( v.getId() == R.id.buttonIndex ) onClickIndex( v );

			if ( v.getId() == R.id.radioDefault ) m_nPeakMode = 0;
			if ( v.getId() == R.id.radioAdd ) m_nPeakMode = 1;
			if ( v.getId() == R.id.radioRemove ) m_nPeakMode = 2;
		}
	};

	View.OnTouchListener touchListener = new View.OnTouchListener()
	{
		public boolean onTouch( View v, MotionEvent event )
		{
			onTouchAction( v, event );
			// Returning true consumes the event, so the view keeps receiving the rest of the
			// gesture.
			return true;
		}
	};

	@Override
	public void onStart()
	{
		super.onStart();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
	}
	 
	@Override 
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) 
	{ 
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelling the camera or the gallery closes this screen.
		if( resultCode == RESULT_CANCELED ) finish();
		
		if( resultCode == RESULT_OK )
		{
			if ( requestCode == REQUEST_PHOTO )
			{
			    // Load the bitmap with file name.
	            try
	            {
	            	File file = new File("/sdcard/picturefile.jpg");

	            	// Reads back the file the camera was told to write in onCreate.
	            	m_bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(file)); 
	            	m_image.setImageBitmap(m_bitmap);

	            	// Set the image
	    			convertImage();
	    			draw();
	            } catch (Exception e) {
	                e.printStackTrace();
	                finish();
	            }
	    	}
			
			if ( requestCode == REQUEST_ALBUM )
			{
				// Load the bitmap from the selected content.
	            try
	            {
	            	// On success the scaled image is shown at once; no peaks are drawn until the
	            	// Peak button is pressed.
	            	m_bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData()); 
	            	m_image.setImageBitmap(m_bitmap);

	            	// Set the image
	    			convertImage();
	    			draw();
	            } catch (FileNotFoundException e)
	            {
	                e.printStackTrace();
	                finish();
	            } catch (IOException e)
	            {
	                e.printStackTrace();
	                finish();
	            }
	        }
		}
	}

	/**
	 * Builds the dialogs requested by showDialog; both are not cancelable and are closed only with
	 * their Close button.
	 */
	@Override
	protected Dialog onCreateDialog(int id) 
	{
		Dialog dialog = null;
		AlertDialog.Builder builder = null;


		switch(id) 
		{
		case DIALOG_NOTIMPLEMENTED:
			builder = new AlertDialog.Builder(this);
			builder.setMessage( "Sorry.. not implemented.. " )
		    	   .setCancelable(false)
		    	   .setPositiveButton("Close", 
		    			   new DialogInterface.OnClickListener() 
		    				{
		    				    public void onClick(DialogInterface dialog, int id) 
		    				    {
		    				    	dialog.cancel();
		    				    }
		    			}
		    	);

			dialog = builder.create();
		break;
		
		case DIALOG_INDEXINGFAIL:
			builder = new AlertDialog.Builder(this);
			builder.setMessage( "Fail to indexing.. " )
		    	   .setCancelable(false)
		    	   .setPositiveButton("Close", 
		    			   new DialogInterface.OnClickListener() 
		    				{
		    				    public void onClick(DialogInterface dialog, int id) 
		    				    {
		    				    	dialog.cancel();
		    				    }
		    			}
		    	);

			dialog = builder.create();
		break;

		default:
		break;
		}

		// Returns null for any id other than the two defined above.
		return dialog;
	}
}
