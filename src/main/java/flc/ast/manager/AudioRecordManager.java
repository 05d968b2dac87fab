/*
 * Provides one shared collect manager for recorded audio entries, created lazily on the first
 * getInstance call with double-checked locking. It gives BaseCollectManager the storage name
 * audio, the key record and a Gson type for a list of AudioBean.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.AudioBean;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class AudioRecordManager extends BaseCollectManager
{
    public static AudioRecordManager instance;
    
    public static AudioRecordManager getInstance() {
        if (AudioRecordManager.instance == null) {
            synchronized (BookCollectManager.class) {
                if (AudioRecordManager.instance == null) {
                    AudioRecordManager.instance = new AudioRecordManager();
                }
            }
        }
        return AudioRecordManager.instance;
    }
    
    @Override
    public final String getKey() {
        return "record";
    }
    
    @Override
    public final Type getListType() {
        return new TypeToken<List<AudioBean>>() {}.getType();
    }
    
    @Override
    public final String getSpName() {
        return "audio";
    }
}
