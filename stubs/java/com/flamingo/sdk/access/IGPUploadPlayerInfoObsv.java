// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): player info observer.
package com.flamingo.sdk.access;

public interface IGPUploadPlayerInfoObsv {
    void onUploadFinish(GPUploadPlayerInfoResult result);
}
