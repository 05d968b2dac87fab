package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.AudioBean;

import java.util.List;

/**
 * Subclass so Gson can read the List<AudioBean> element type at runtime.
 */
class AudioRecordManager$1 extends TypeToken<List<AudioBean>> {
    final AudioRecordManager this$0;
    
    public AudioRecordManager$1(final AudioRecordManager this$0) {
        this.this$0 = this$0;
    }
}
