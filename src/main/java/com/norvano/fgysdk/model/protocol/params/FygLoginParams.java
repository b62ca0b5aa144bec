package com.norvano.fgysdk.model.protocol.params;

/**
 * What /Api/Common/FusionLogin sends: the base64 of the Guopan login JSON.
 */
public class FygLoginParams {
    private String oauthinfo;

    public FygLoginParams(String oauthinfo) {
        this.oauthinfo = oauthinfo;
    }
}
