// Stand-in for the JD Kepler SDK, which can't be had: only what this app calls.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
