/*
 * Displays an asset file as formatted text: onCreate takes the file name and title from the
 * launching intent, then LoadHTMLTask opens the asset and converts its HTML off the UI thread, and
 * onPostExecute puts the result into contentView.
 */
package com.obvevan.wordgame.pages;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.obvevan.wordgame.BaseActivity;
import com.obvevan.wordgame.R;

import java.io.IOException;
import java.io.InputStream;

import common.StreamReader;

public class HTMLViewerActivity extends BaseActivity {

	private TextView contentView;
	private String fileName="privacy_policy.txt";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_html_viewer);
		
		setupWindow();
		contentView = (TextView) this.findViewById(R.id.etLicense);
		TextView tvTitle = (TextView) this.findViewById(R.id.tvHeader);
		Intent i =getIntent();		
		// Overrides the default name and must happen before execute, since doInBackground reads
		// fileName.
		fileName= i.getStringExtra("FILENAME");
		tvTitle.setText(i.getStringExtra("TITLE"));
		LoadHTMLTask loadTask = new LoadHTMLTask();
		
		loadTask.execute("");
		
		
	}

		
    @Override
	public void onResume() {
    	super.onResume();
    	
    		
	}
	
	private class LoadHTMLTask extends
			AsyncTask<String, String, Spanned> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Spanned doInBackground(String... params) {
			InputStream fis = null;
			try {

				fis = HTMLViewerActivity.this.getResources().getAssets().open(fileName);
			} catch (IOException e1) {

			}

			// Html.fromHtml turns tags such as <b> into styled spans, so the TextView shows
			// formatting rather than markup.
			Spanned s = Html.fromHtml(StreamReader.readString(
					fis));
			return s;
		}

		@Override
		protected void onPostExecute(Spanned result) {
			super.onPostExecute(result);

			// onPostExecute runs on the UI thread, where the view may be updated.
			contentView.setText(result);
		}

	}
}
