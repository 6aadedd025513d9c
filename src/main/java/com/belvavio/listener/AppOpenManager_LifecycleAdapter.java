/*
 * Forwards lifecycle events to an AppOpenManager. It handles only ON_START, by calling onStart,
 * and ignores onAny dispatches and all other events. When a logger is given, it must approve the
 * call before onStart runs.
 */
package com.belvavio.listener;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

	final AppOpenManager mReceiver;

	AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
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
			if (!hasLogger || logger.approveCall("onStart", 1)) {
				mReceiver.onStart();
			}
			return;
		}
	}
}
