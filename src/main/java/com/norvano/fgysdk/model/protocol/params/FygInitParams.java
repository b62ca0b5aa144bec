/*
 * Request body that wraps one DeviceInfo, set only through the constructor and never read back
 * here.
 */
package com.norvano.fgysdk.model.protocol.params;

import com.norvano.model.data.DeviceInfo;

/**
 * What /Api/Common/FusionInit sends.
 */
public class FygInitParams {
    private DeviceInfo deviceinfo;

    public FygInitParams(DeviceInfo deviceinfo) {
        this.deviceinfo = deviceinfo;
    }
}
