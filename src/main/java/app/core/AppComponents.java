/*
 * Interface exposing an Android Context and four shared components through getters that
 * implementers supply.
 */
package app.core;

import android.content.Context;

import r8.WallClock;

import app.location.TaggedDispatcher;

public interface AppComponents {
   PrefsWriter getLogger();

   DateFormatter getScheduler();

   Context getContext();

   TaggedDispatcher getClock();

   WallClock getCryptoHelper();
}
