// Stand-in for the LeBo (Lelink) casting SDK (LAN/BLE discovery, vendor authentication, native code; not runnable here): result of binding.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
