/*
 * Shows an attached popup listing four audio formats in a RecyclerView, with row clicks handled by
 * a CallbackDispatcher that wraps this popup. onCreate builds the adapter, and getFormatData seeds
 * the adapter's selection from selectedIndex before filling the rows.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.adapter.SelFormatAdapter;
import app.data.provider.CallbackDispatcher;

import java.util.ArrayList;

import listener.SeekListener;

import stark.common.basic.view.container.StkRecycleView;

public class SelFormatPopup extends AttachPopupView
{
    public SelFormatAdapter adapter;
    public SeekListener listener;
    /**
     * Must be set before the popup is created to preselect a row, because getFormatData copies it
     * into the adapter once during onCreate; the default 0 selects mp3.
     */
    public int selectedIndex;
    
    public SelFormatPopup(final Context context) {
        super(context);
    }
    
    private void getFormatData() {
        final ArrayList<String> list = new ArrayList<String>();
        // The order fixes each format's index, mp3 0, wav 1, aac 2 and flac 3, which is the
        // position passed on when a row is clicked.
        list.add("mp3");
        list.add("wav");
        list.add("aac");
        list.add("flac");
        this.adapter.selectedPosition = this.selectedIndex;
        this.adapter.setList(list);
    }
    
    @Override
    public int getImplLayoutId() {
        return 2131559797;
    }
    
    @Override
    public final void onCreate() {
        super.onCreate();
        final RecyclerView recyclerView = (StkRecycleView)this.findViewById(2131362478);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.adapter = new SelFormatAdapter();
        recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new CallbackDispatcher(this));
        this.getFormatData();
    }
    
    public void setListener(final SeekListener listener) {
        this.listener = listener;
    }
}
