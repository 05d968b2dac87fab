// Stand-in for the maker's SDK RxJava helper: runs Callback.doBackground on an I/O worker and
// hands each emitted value to Callback.accept on the main thread (RxJava 3).
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> extends Consumer<T> {
        /** Runs on a worker; emit the result with emitter.onNext. */
        void doBackground(ObservableEmitter<T> emitter);
    }

    public static <T> Disposable create(Callback<T> callback) {
        return Observable.<T>create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, Throwable::printStackTrace);
    }
}
