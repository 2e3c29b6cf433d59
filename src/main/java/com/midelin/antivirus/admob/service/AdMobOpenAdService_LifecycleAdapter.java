/*
 * Implements the lifecycle library's GeneratedAdapter for AdMobOpenAdService, routing process
 * lifecycle events to it by direct call. Only ON_START is handled, and only on a pass that is not
 * ON_ANY, where it invokes onStart.
 */
package com.midelin.antivirus.admob.service;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdMobOpenAdService_LifecycleAdapter implements GeneratedAdapter {
    final AdMobOpenAdService mReceiver;

    AdMobOpenAdService_LifecycleAdapter(AdMobOpenAdService receiver) {
        this.mReceiver = receiver;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // When a logger is present it can refuse the call, which keeps onStart from
                // running twice for one event.
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    this.mReceiver.onStart();
                }
            }
        }
    }
}
