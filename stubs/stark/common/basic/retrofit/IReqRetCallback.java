// Stand-in for the maker's SDK request callback: the answer of a resource request.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
