package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The answer of a resource request; the one listener type the request helpers pass around.
 */
public interface StartTimeListener<T> extends IReqRetCallback<T> {
}
