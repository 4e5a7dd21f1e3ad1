/*
 * Reads a type string from the data URI of the launching intent and turns button presses into
 * launches of other activities, most of which carry that type onward as intent data. PostCreate
 * wires four buttons to one shared listener, and onClickAction sends each press by view id. Camera
 * opens CCamera, Kikuchi and Xray open CDP, and Photo first shows a chooser dialog that opens
 * CPhoto with one of two prefixes.
 */
package com.lorvovo.gift.cml.impurity.angry_dp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class CStructure extends Activity {

 	protected String m_strType;
 	protected Button btKikuchi, btXray, btPhoto, btCamera;
		protected TextView m_text ;
		protected ImageView m_image ;
 	private static final int DIALOG_PHOTO = 1000;
 	View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View v) { onClickAction(v);}
	};
@Override
public void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   // The launching intent must carry data, or getData() returns null and this line throws. The
	   // URI text is kept as the prefix for later URIs. For example, "X" later becomes "X_Kikuchi"
	   // or "Photo1_X".
	   m_strType = getIntent().getData().toString();      
	   
}
/**
 * Call this only after a layout holding these ids has been set, since onCreate here sets none.
 * Otherwise findViewById returns null and setOnClickListener throws.
 */
public void PostCreate() 
{
	m_text = findViewById(R.id.textView);
	m_image = findViewById(R.id.imageView);
	btKikuchi = findViewById(R.id.buttonKikuchi);
	btXray = findViewById(R.id.buttonXray);
	btPhoto = findViewById(R.id.buttonPhoto);
	btCamera = findViewById(R.id.buttonCamera);
	btKikuchi.setOnClickListener(clickListener);
	btXray.setOnClickListener(clickListener);
	btPhoto.setOnClickListener(clickListener);
	btCamera.setOnClickListener(clickListener);
}

public void onClickDP(String type) 
{
	Intent intent = new Intent(this, CDP.class);
	intent.setData(Uri.parse(type));
	startActivity(intent);
}
public void onClickPhoto2()
{
	Intent intent = new Intent(this, CPhoto.class);
	intent.setData(Uri.parse("Photo2_"+m_strType));
	startActivity(intent);
}
public void onClickPhoto1()
{
	Intent intent = new Intent(this, CPhoto.class);
	intent.setData(Uri.parse("Photo1_"+m_strType));
	startActivity(intent);
}
public void onClickCamera()
{
	Intent i = new Intent(this, CCamera.class);
	startActivity(i);
}

/**
 * Only DIALOG_PHOTO builds a dialog, and any other id gets null.
 */
protected Dialog onCreateDialog(int id) { 
Dialog dialog; 
switch(id) { 
	case DIALOG_PHOTO: 
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		builder.setMessage("Select a Method") 
		.setPositiveButton("Taking a Picture", new DialogInterface.OnClickListener() { 	
			public void onClick(DialogInterface dialog, int id) {
				onClickPhoto1();}})
		.setNegativeButton("From Album", new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialog, int id) {
				onClickPhoto2();}}); 
		dialog = builder.create(); 
		break; 
	default:
		dialog = null; 
} 
	return dialog; 
}

/**
 * A view whose id matches no case does nothing.
 */
public void onClickAction(View v) {
	switch(v.getId()) {
	case R.id.buttonCamera:
		onClickCamera();
		break;
	case R.id.buttonPhoto:
		showDialog(DIALOG_PHOTO);
		break;
	case R.id.buttonKikuchi:
		onClickDP(m_strType+"_Kikuchi");
		break;
	case R.id.buttonXray:
		onClickDP(m_strType+"_Xray");
		break;}
}
}
