/*
 * A TextView that wraps any background it is given in a stateful layer drawable, so the view gets
 * press and disabled feedback without separate drawables. On each state change the layer tints
 * itself while enabled and pressed, and otherwise clears the tint and sets a full or reduced
 * alpha; setClickEffect turns this off.
 */
package com.obvevan.wordgame.custom_view;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class AbImageButton extends TextView {

	private boolean clickEffectEnabled=true;
	public AbImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AbImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	
	@Override
	public void setBackgroundDrawable(Drawable d) {
		super.setBackgroundDrawable(new PressFeedbackDrawable(d));
	}
	
	public void setClickEffect(boolean value)
	{
		clickEffectEnabled=value;
	}
	
	protected class PressFeedbackDrawable extends LayerDrawable
	{
		/**
		 * LightingColorFilter multiplies each color channel by the first argument and adds the
		 * second.
		 */
		protected ColorFilter pressedColorFilter = new LightingColorFilter(0x44B4101F, 1);
		protected int disabledAlpha=100;
		protected int enabledAlpha=255;
		
		public PressFeedbackDrawable(Drawable d) {
			super(new Drawable[] { d });
		}
		
		/**
		 * Returning true makes the framework deliver state changes to onStateChange.
		 */
		@Override
		public boolean isStateful() {
			return true;
		}
		
		@Override
		protected boolean onStateChange(int[] states) {
			
			if(!clickEffectEnabled)
			{
				return super.onStateChange(states);	
			}
			boolean enabled=false;
			boolean pressed=false;
			for (int state : states) {	
				
				if(state == android.R.attr.state_enabled)
				{
					enabled = true;
				}
				if(state == android.R.attr.state_pressed)
				{
					pressed = true;
				}
			}
			// Mutates first, so the filter and alpha changes do not reach other drawables sharing
			// the same state.
			this.mutate();
			if(enabled && pressed)
			{
				this.setColorFilter(pressedColorFilter);				
			}
			else
			{
				this.setColorFilter(null);
				this.setAlpha(enabled ? enabledAlpha : disabledAlpha);
			}
			invalidateSelf();
			return super.onStateChange(states);
		}
	}
}
