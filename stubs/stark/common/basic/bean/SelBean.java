// Stand-in for the maker's SDK selectable bean: the base class of the app's list beans (no
// caller reads or sets its selected flag, so none is kept).
package stark.common.basic.bean;

public class SelBean extends BaseBean {
}
