package flc.ast.activity;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.i_2;

import java.util.List;

import flc.ast.audio.PronounceListener;

import callback.StartTimeListener;

public final class ReadShowResultCallback implements PronounceListener, StartTimeListener {
    public final ReadShowActivity activity;

    public ReadShowResultCallback(ReadShowActivity readShowActivity) {
        this.activity = readShowActivity;
    }

    @Override // callback.StartTimeListener
    public void onResult(boolean z, String str, Object obj) {
        // On success the list replaces the detail adapter's items unless i_2.J returns true for
        // it. On failure the message goes to W_2.b.
        List list = (List) obj;
        if (z) {
            if (!i_2.J(list)) {
                ReadShowActivity.getDetailAdapter(this.activity).setList(list);
                return;
            }
            return;
        }
        W_2.b(str);
    }
}
