// Stand-in for the lemuellabs payment listener.
package com.lemuellabs.payment;

public interface UnitedListener {
    void cancel(int index);

    void complete(int index, boolean success);

    void pay(int index, int arg1, int arg2, ResultCallback callback);
}
