/*
 * Stand-in for the ads library, which is not rebuilt here: a request for an ad.
 */
package com.google.ads;

public class AdRequest {
}
