package com.lorvovo.gift.cml.impurity.angry_dp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class CCamera extends Activity
{

	private Preview mPreview;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    
	    
	    // Hide the window title.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);

	    // Create our Preview view and set it as the content of our activity.
	    mPreview = new Preview(this);
	    // requestWindowFeature above must run before setContentView; calling it afterwards throws
	    // AndroidRuntimeException.
	    setContentView(mPreview);
	}
	
}
