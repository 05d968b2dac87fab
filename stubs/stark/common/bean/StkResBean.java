// Stand-in for the maker's SDK resource bean: one entry of the resource API (a novel or a reading
// material); equal when the ids are equal.
package stark.common.bean;

import java.io.Serializable;
import java.util.List;

public class StkResBean implements Serializable {
    private int id;
    private String name;
    private String desc;
    private String actor;
    private String thumbUrl;
    private String url;
    private List<String> tagNameList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getActor() {
        return actor;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StkResBean && ((StkResBean) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
