/*
 * An RxJava error consumer that takes a WatchDogService but keeps nothing and ignores every
 * throwable it gets.
 */
package app.daemon;

import com.xdandroid.hellodaemon.WatchDogService;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    public ErrorConsumer(WatchDogService service) {

    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
