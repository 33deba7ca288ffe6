package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An end of a request whose task already showed its result; errors are swallowed. */
public class SimpleObserver implements Observer<String> {
    public final int index;

    public SimpleObserver(int index) {
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
