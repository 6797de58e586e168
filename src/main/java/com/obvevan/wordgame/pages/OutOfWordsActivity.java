/*
 * Screen with two buttons, both handled by one listener that plays a click sound and then, by view
 * id, either goes back or calls AppRestarter.restart.
 */
package com.obvevan.wordgame.pages;

import android.os.Bundle;
import android.view.View;

import com.obvevan.wordgame.BaseActivity;
import com.obvevan.wordgame.R;
import com.obvevan.wordgame.custom_view.AbImageButton;

import sound.SoundPlayer;
import app.wordcache.AppRestarter;

public class OutOfWordsActivity extends BaseActivity {

	/**
	 * Handles the back and reset buttons.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The sound plays for any click, before the id is checked.
			SoundPlayer.getInstance(OutOfWordsActivity.this).play(R.raw.click);
			int id = v.getId();
			switch (id) {
			case R.id.btnBackMM:
				OutOfWordsActivity.this.onBackPressed();
				break;
			case R.id.btnReset:
				resetProgress();
				break;
			}
		}
	};
	
	/**
	 * Reset goes only through AppRestarter.restart with this activity; nothing else is cleared
	 * here.
	 */
	private void resetProgress() {

		(new AppRestarter()).restart(this);
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_out_of_words);
		setupWindow();
		AbImageButton btnBackToMainMenu = (AbImageButton) this
				.findViewById(R.id.btnBackMM);
		AbImageButton btnReset = (AbImageButton) this.findViewById(R.id.btnReset);

		// Both buttons share clickListener, which tells them apart by getId.
		btnBackToMainMenu.setOnClickListener(this.clickListener);
		btnReset.setOnClickListener(this.clickListener);
		
	}

	@Override
	public void onResume() {
		super.onResume();
		

	}
}
