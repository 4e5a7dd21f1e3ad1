/*
 * Shows one screen holding only a WebView, which loads the fixed start page when the activity is
 * created. Nothing is read from the starting intent, so every launch shows the same page.
 */
package com.lorvovo.gift.cml.impurity.angry_dp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the institute's home page; Angry_DP's Web button starts it with no data. */
public class CWeb extends Activity
{
	static final String START_PAGE = "http://gift.postech.ac.kr/";

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.web_dialog );
		WebView web = findViewById( R.id.webView );
		web.loadUrl( START_PAGE );
	}
}
