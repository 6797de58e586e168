/*
 * onCreate reads FILENAME and TITLE from the intent, wires the rate button and starts
 * LoadAppInfoTask; the task reads the asset lines off the UI thread and, in onPostExecute, parses
 * them into appItems before populateAppList binds them to the ListView.
 */
package com.obvevan.wordgame.pages;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvevan.wordgame.BaseActivity;
import com.obvevan.wordgame.R;
import com.obvevan.wordgame.custom_view.AbImageButton;

import java.util.ArrayList;
import java.util.List;

import applist.AppInfo;
import applist.AppListAdapter;
import util.RandomUtil;

/**
 * 
 * Lists the app information read from an asset file and offers a rate button.
 * 
 */

public class AboutActivityV1 extends BaseActivity {

	private ListView appList;
	private List<AppInfo> appItems;
	/**
	 * Default name, replaced in onCreate by the FILENAME extra before the task reads it.
	 */
	private String infoFileName="app_info.txt";

	
	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
    	public void onItemClick(AdapterView<?> parent, View v, final int pos, long id)
    	{
    		
    	}
    };
    
    
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_v1);
		setupWindow();
		Intent i =getIntent();		
		// Set before loadTask.execute below, because doInBackground reads this field.
		infoFileName= i.getStringExtra("FILENAME");
		String title=i.getStringExtra("TITLE");
		TextView tvTitle = (TextView) this.findViewById(R.id.tvListTitle);
		tvTitle.setText(title);
		
		AbImageButton btnRate = (AbImageButton) findViewById(R.id.btnRate);
		btnRate.setOnClickListener(rateClickListener);
		

		LoadAppInfoTask loadTask = new LoadAppInfoTask();
		// The argument is ignored; doInBackground reads the field instead.
		loadTask.execute("");
		
		TextView tvVersion = (TextView) this.findViewById(R.id.tvVersion);
		tvVersion.setText("ver-" + String.valueOf(6) + ".1.0.6.2023-06-08T16:35Z");
	}

	
	/**
	 * Turns the loaded lines into list items; a leading '#' marks a header line.
	 */
	private List<AppInfo> parseAppLines(
			ArrayList<String> appItemsList) {
		
		List<AppInfo> apps = new ArrayList<AppInfo>();
		
		for (String name : appItemsList) {
			AppInfo ai = new AppInfo();
			// The length check keeps charAt(0) from throwing on an empty line; "#Games" becomes a
			// header with text "Games", while "" stays a plain item with empty text.
			if (name.length() > 0 && name.charAt(0)=='#') {
				ai.setHeader(true);
				name=name.substring(1,name.length());
			} else {
				ai.setHeader(false);
			}
			ai.setText(name);
			// Every item, header or not, gets the same text color.
			ai.setTextColor(0xFF8C73FF);
			apps.add(ai);
		}
		
		return apps;
	}

	/**
	 * Runs from onPostExecute on the UI thread after appItems is set; the ListView is looked up
	 * here rather than in onCreate.
	 */
	private void populateAppList() {
		
		appList = (ListView) findViewById(R.id.appList);
	
		AppListAdapter  adapter = new AppListAdapter(this, appItems);
		
		
		appList.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		appList.setOnItemClickListener(itemClickListener);
		
		
	}

	
    @Override
	public void onResume() {
    	super.onResume();
    	
    		
	}
	
	private class LoadAppInfoTask extends
			AsyncTask<String, String, ArrayList<String>> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			
		}

		@Override
		protected ArrayList<String> doInBackground(String... params) {
			// Runs off the UI thread, so it only reads the asset; no views are touched until
			// onPostExecute.
			ArrayList<String> appItemsList = RandomUtil.readAssetLines(AboutActivityV1.this,infoFileName);
			 
			return appItemsList;
		}

		@Override
		protected void onPostExecute(ArrayList<String> result) {
			super.onPostExecute(result);		
			appItems=parseAppLines(result);
			populateAppList();
			
		}

	}
	
	 
	/**
	 * Handle click event for the button
	 */
	View.OnClickListener rateClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			int id=v.getId();
			switch (id) {				
				case R.id.btnRate:
					// Opens the store listing for this app's own package name.
					RandomUtil.openStorePage("com.obvevan.wordgame");
					break;
			
			}
		}
	};
}
