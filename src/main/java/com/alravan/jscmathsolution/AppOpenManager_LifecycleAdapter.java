/*
 * Forwards lifecycle events to an AppOpenManager. Only ON_START is acted on, by calling its
 * onStart, and the any-event pass returns without doing anything.
 */
package com.alravan.jscmathsolution;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class  AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    final AppOpenManager mReceiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
       if (event == Lifecycle.Event.ON_START) {
            // With a logger, approveCall for onStart with call type 1 decides whether the call
            // runs; without a logger it runs on every ON_START.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
