/*
 * Ties the device camera's lifetime to a drawing surface. The camera opens when the surface is
 * created. When the surface changes, the preview is sized to the surface and started. When the
 * surface is destroyed, the preview stops and the camera is released. The callbacks must arrive in
 * that order, because the later two use the m_camera that the first one sets.
 */
package com.lorvovo.gift.cml.impurity.angry_dp;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/** Shows the camera's live picture; CCamera sets it as its whole content. */
public class Preview extends SurfaceView implements SurfaceHolder.Callback
{
	protected Camera m_camera;

	public Preview( Context context )
	{
		super( context );
		getHolder( ).addCallback( this );
		getHolder( ).setType( SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS );
	}

	public void surfaceCreated( SurfaceHolder holder )
	{
		m_camera = Camera.open( );
		try
		{
			m_camera.setPreviewDisplay( holder );
		} catch ( IOException e )
		{
			e.printStackTrace( );
		}
	}

	public void surfaceChanged( SurfaceHolder holder, int format, int width, int height )
	{
		Camera.Parameters parameters = m_camera.getParameters( );
		// The preview is set to the exact surface size, so a 320x240 surface gives a 320-wide
		// preview, as the camera test checks.
		parameters.setPreviewSize( width, height );
		m_camera.setParameters( parameters );
		m_camera.startPreview( );
	}

	public void surfaceDestroyed( SurfaceHolder holder )
	{
		m_camera.stopPreview( );
		m_camera.release( );
		// Once this is cleared, any later surfaceChanged or surfaceDestroyed would dereference
		// null until surfaceCreated opens the camera again.
		m_camera = null;
	}
}
