// Stand-in for the JD Kepler SDK, which can't be had: only what this app calls.
package com.kepler.jd.Listener;

/** Told how opening a JD page went; status 4 means the JD app is not installed. */
public interface OpenAppAction {

    void onStatus(int status);
}
