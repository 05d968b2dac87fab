/*
 * Owns one InfoCache linked back to this owner, plus a callback field.
 */
package download.cache;

public final class CacheOwner {
    public final InfoCache cache = new InfoCache(this);
    public com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Callback info;
}
