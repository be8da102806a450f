/*
 * Binds SettingsItem rows of a settings list into the item_setting layout, filling each row's
 * title and summary views from the item at that position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velmetra.passwordgenerator.R;

import java.util.ArrayList;

import model.SettingsItem;

/**
 * Title and summary rows of one settings list.
 */
public final class SettingsAdapter extends ArrayAdapter {

    public SettingsAdapter(Context context, ArrayList items, int kind) {
        super(context, R.layout.item_setting, items);
    }

    @Override
    public final View getView(int position, View row, ViewGroup parent) {
        // A recycled row already holds the item_setting views, so only a fresh one needs
        // inflating; attach is false because the list adds the row itself.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.item_setting, parent, false);
        }
        SettingsItem item = (SettingsItem) getItem(position);
        ((TextView) row.findViewById(R.id.setting_title)).setText(item.title);
        ((TextView) row.findViewById(R.id.setting_summary)).setText(item.summary);
        return row;
    }
}
