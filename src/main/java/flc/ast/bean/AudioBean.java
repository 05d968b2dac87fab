/*
 * Record of one played audio: the local file path, the creation time as text and the StkResBean
 * whose name, description and thumbnail the play-record adapters show. Equality and hashing use
 * only path and creation time, so two records for the same file and time are equal even when their
 * beans differ.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Objects;

import stark.common.basic.bean.SelBean;
import stark.common.bean.StkResBean;

@Keep
public class AudioBean extends SelBean {

    /**
     * 音频路径
     */
    private String audioPath;

    /**
     * 音频创建时间
     */
    private String createTime;

    /**
     * 文件信息
     */
    private StkResBean bean;

    public AudioBean(String audioPath, String createTime, StkResBean bean) {
        this.audioPath = audioPath;
        this.createTime = createTime;
        this.bean = bean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AudioBean audioBean = (AudioBean) o;
        // Example: two beans with path "/a.mp3" and time "t1" are equal regardless of their
        // StkResBean or any state inherited from SelBean.
        return Objects.equals(audioPath, audioBean.audioPath) && Objects.equals(createTime, audioBean.createTime);
    }

    public String getAudioPath() {
        return audioPath;
    }

    public StkResBean getBean() {
        return bean;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal records always share a hash
        // code.
        return Objects.hash(audioPath, createTime);
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setBean(StkResBean bean) {
        this.bean = bean;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
