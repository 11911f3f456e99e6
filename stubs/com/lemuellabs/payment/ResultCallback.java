// Stand-in for the lemuellabs payment result callback.
package com.lemuellabs.payment;

public interface ResultCallback {
}
