// Stand-in for the maker's SDK bean base class: a plain serializable bean.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
