// Stand-in for the maker's SDK tag bean: a child tag of the resource API, whose hashid names its
// resource list.
package stark.common.bean;

import java.io.Serializable;

public class StkTagResBean implements Serializable {
    private String name;
    private String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
