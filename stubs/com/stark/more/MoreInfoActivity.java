// Stand-in for the maker's "more" screen library: a list of entries; a tap runs the entry's action.
package com.stark.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.more.entity.MoreItem;

import java.util.ArrayList;
import java.util.List;

public class MoreInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MoreItemAdapter adapter = new MoreItemAdapter();
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        List<MoreItem> items = new ArrayList<>();
        items.add(new MoreItem("App info", new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null))));
        adapter.setNewInstance(items);
        adapter.setOnItemClickListener((a, view, position) -> adapter.getItem(position).action(this));
    }
}
