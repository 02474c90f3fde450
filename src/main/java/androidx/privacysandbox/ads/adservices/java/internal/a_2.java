/*
 * Bridges a coroutine Deferred to a callback-to-future completer by registering a completion
 * handler that passes the Deferred's outcome on to the completer.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobSupport;

public final class a_2 implements CallbackToFutureAdapter.Resolver {
    public final Deferred a;

    public a_2(Deferred deferred) {
        this.a = deferred;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((JobSupport) this.a).invokeOnCompletion(new CoroutineAdapterKt$asListenableFuture$1$1(completer, this.a));
        // The returned string serves only as a debug label for the resulting future.
        return "Deferred.asListenableFuture";
    }
}
