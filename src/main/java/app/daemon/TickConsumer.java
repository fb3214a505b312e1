/*
 * An RxJava consumer of Long ticks for a WatchDogService, whose constructor and accept both do
 * nothing.
 */
package app.daemon;

import com.xdandroid.hellodaemon.WatchDogService;

import io.reactivex.functions.Consumer;

public class TickConsumer implements Consumer<Long> {
    public TickConsumer(WatchDogService service){

    }

    @Override
    public void accept(Long aLong) {

    }
}
