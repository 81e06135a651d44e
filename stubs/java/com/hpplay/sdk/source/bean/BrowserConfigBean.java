// Stand-in for the LeBo (Lelink) casting SDK (LAN/BLE discovery, vendor authentication, native code; not runnable here): which ways to browse.
package com.hpplay.sdk.source.bean;

public class BrowserConfigBean {
    public boolean useLelink;
    public boolean useDlna;
    public boolean useBLE;
    public boolean useSonic;
}
