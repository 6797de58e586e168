package com.obvevan.wordgame.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import adapter.BaseListAdapter;

/**
 * A grid whose tiles are dragged to new places while it is in edit mode: the tile under the
 * finger moves into each place it is dragged over, and the listener hears when the drag ends.
 */
public class DynamicGridView extends GridView {

    public interface OnTouchEndListener {
        void onGridSettled();
    }

    private boolean editMode;
    private int dragPosition = INVALID_POSITION;
    private OnTouchEndListener touchEndListener;

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Enters edit mode with the tile at the position as the one dragged; a touch picks up the
     * tile under it.
     */
    public void startEditMode(int position) {
        editMode = true;
        dragPosition = position;
    }

    public void stopEditMode() {
        editMode = false;
        dragPosition = INVALID_POSITION;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setCallbackTouchEnd(OnTouchEndListener listener) {
        touchEndListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editMode) return super.onTouchEvent(event);
        int position = pointToPosition((int) event.getX(), (int) event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragPosition = position;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragPosition != INVALID_POSITION && position != INVALID_POSITION
                        && position != dragPosition) {
                    ((BaseListAdapter) getAdapter()).reorder(dragPosition, position);
                    dragPosition = position;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragPosition = INVALID_POSITION;
                // after the cells have been refreshed
                if (touchEndListener != null) post(touchEndListener::onGridSettled);
                break;
        }
        return true;
    }
}
