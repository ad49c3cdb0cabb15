/*
 * Relays Android activity lifecycle callbacks to each listener in the shared SessionTracker,
 * mapping started, resumed, paused and stopped events onto listener methods and ignoring the rest.
 */
package app.telemetry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
	/**
	 * The listeners collection is read afresh on every callback, so later additions also receive
	 * events.
	 */
	public final SessionTracker hub;
	
	public ActivityLifecycleForwarder(SessionTracker h) {
		hub=h;
	}
	
	@Override
	public final void onActivityCreated(Activity a, Bundle b) {}
	
	@Override
	public final void onActivityStarted(Activity a) {
		// A null activity throws NullPointerException here, before any listener is notified.
		a.toString();
		for(SessionTracker.LifecycleListener l:hub.listeners)l.onActivityResumed(a);
	}
	
	@Override
	public final void onActivityResumed(Activity a) {
		a.toString();
		for(SessionTracker.LifecycleListener l:hub.listeners)l.onActivityPaused(a);
	}
	
	@Override
	public final void onActivityPaused(Activity a) {
		a.toString();
		for(SessionTracker.LifecycleListener l:hub.listeners)l.onTick();
	}
	
	@Override
	public final void onActivityStopped(Activity a) {
		a.toString();
		for(SessionTracker.LifecycleListener l:hub.listeners)l.onActivityStopped(a);
	}
	
	@Override
	public final void onActivitySaveInstanceState(Activity a, Bundle b) {}
	
	@Override
	public final void onActivityDestroyed(Activity a) {}
}
