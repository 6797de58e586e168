package adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A BaseAdapter over a list whose items a grid can reorder.
 */
public abstract class BaseListAdapter extends BaseAdapter {

    private final Context context;
    private final List<Object> items;

    /**
     * The column count is the grid's concern; the grid sets it itself.
     */
    @SuppressWarnings("unchecked")
    public BaseListAdapter(Context context, List<?> items, int columns) {
        this.context = context;
        this.items = (List<Object>) items;
    }

    public Context getContext() {
        return context;
    }

    public List<?> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Moves the item at from to the place to, shifting those between, and refreshes the cells.
     */
    public void reorder(int from, int to) {
        items.add(to, items.remove(from));
        notifyDataSetChanged();
    }
}
