// Stand-in for the JD Kepler SDK, which can't be had: only what this app calls.
package com.kepler.jd.sdk.exception;

public class KeplerBufferOverflowException extends Exception {
}
