/*
 * Lets ArrayAdapter inflate or reuse each row, then restyles the row's one text view from the
 * AppInfo at that position.
 */
package applist;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvevan.wordgame.R;

import java.util.List;

/**
 * Shows the info lines, headers in bold and larger.
 */
public class AppListAdapter extends ArrayAdapter<AppInfo> {

    public AppListAdapter(Context context, List<AppInfo> items) {
        // The text view id tells ArrayAdapter where to put each item's toString, which getView
        // then overwrites with the item's text.
        super(context, R.layout.item_app_info, R.id.tvAppText, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        AppInfo info = getItem(position);
        TextView text = row.findViewById(R.id.tvAppText);
        text.setText(info.getText());
        text.setTextColor(info.getTextColor());
        // Both styles are set on every call, because a reused row may still carry a header's bold,
        // larger text.
        text.setTypeface(null, info.isHeader() ? Typeface.BOLD : Typeface.NORMAL);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, info.isHeader() ? 20 : 15);
        return row;
    }
}
