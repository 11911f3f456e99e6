// Stand-in for Xiaomi's mimo ad worker.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void load(String positionId);

    void show();
}
