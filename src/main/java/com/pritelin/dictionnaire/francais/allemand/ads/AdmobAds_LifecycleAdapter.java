/*
 * Routes process lifecycle events to an AdmobAds instance. Only a specific ON_START reaches
 * onMoveToForeground, not the catch-all pass. When a logger is given, the call runs only if
 * approveCall allows it, so one event cannot invoke it twice.
 */
package com.pritelin.dictionnaire.francais.allemand.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdmobAds_LifecycleAdapter implements GeneratedAdapter {
    final AdmobAds mReceiver;

    AdmobAds_LifecycleAdapter(AdmobAds receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
    }
}
