// Stand-in for the maker's SDK result set bean: the answer of a resource search.
package stark.common.bean;

import java.io.Serializable;
import java.util.List;

public class StkResSetBean implements Serializable {
    public List<StkResBean> articleList;
}
