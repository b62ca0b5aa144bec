// Stand-in for the KL SDK: a request that sends no values.
package com.norvano.model.protocol.params;

public class NoDataParams {
}
