/*
 * Shows an attached popup whose two views each get a RecordPopupClickListener bound to this popup,
 * with 0 or 1 telling the two apart; the listener set through setListener is kept on the popup for
 * those handlers to reach.
 */
package flc.ast.popup;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

import listener.CreateRecordListener;
import listener.RecordPopupClickListener;

public class CreateRecordPopup extends AttachPopupView
{
    public CreateRecordListener listener;
    
    public CreateRecordPopup(final Context context) {
        super(context);
    }
    
    @Override
    public int getImplLayoutId() {
        return 2131559872;
    }
    
    @Override
    public final void onCreate() {
        super.onCreate();
        this.findViewById(2131362673).setOnClickListener(new RecordPopupClickListener(this, 0));
        this.findViewById(2131362706).setOnClickListener(new RecordPopupClickListener(this, 1));
    }
    
    public void setListener(final CreateRecordListener listener) {
        this.listener = listener;
    }
}
