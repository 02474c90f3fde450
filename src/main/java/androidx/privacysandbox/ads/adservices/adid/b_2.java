/*
 * Runs each submitted task right away on the calling thread, with no queueing or thread handoff.
 */
package androidx.privacysandbox.ads.adservices.adid;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        command.run();
    }
}
